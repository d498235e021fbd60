// Stand-in for FML's EntityRegistry: records each mod entity class under its name.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

public class EntityRegistry
{
	public static final Map<String, Class<?>> entities = new HashMap<String, Class<?>>();

	public static void registerModEntity(Class<?> entityClass, String name, int id, Object mod, int range, int frequency, boolean velocityUpdates)
	{
		entities.put(name, entityClass);
	}
}
