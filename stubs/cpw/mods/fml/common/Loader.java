// Stand-in for FML's mod loading: creates the @Mod classes, fills their instance and proxy fields, registers their channels, then runs pre-init, init and post-init.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Loader
{
	public static final Map<String, IPacketHandler> channels = new HashMap<String, IPacketHandler>();

	public static void load(Side side, Class<?>... modClasses) throws Exception
	{
		List<Object> mods = new ArrayList<Object>();

		for (Class<?> modClass : modClasses)
		{
			Object mod = modClass.newInstance();
			mods.add(mod);

			for (Field field : modClass.getFields())
			{
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (field.isAnnotationPresent(Mod.Instance.class)) field.set(mod, mod);
				if (proxy != null) field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}

			NetworkMod network = modClass.getAnnotation(NetworkMod.class);

			if (network != null)
			{
				IPacketHandler handler = network.packetHandler().newInstance();
				for (String channel : network.channels()) channels.put(channel, handler);
			}
		}

		for (Class<?> eventClass : new Class<?>[] {FMLPreInitializationEvent.class, FMLInitializationEvent.class, FMLPostInitializationEvent.class})
		{
			for (Object mod : mods)
			{
				for (Method method : mod.getClass().getMethods())
				{
					// Each handler gets a fresh event made with no arguments, unlike FML, whose
					// events carry data such as the mod's configuration.
					if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == eventClass) method.invoke(mod, eventClass.newInstance());
				}
			}
		}
	}
}
