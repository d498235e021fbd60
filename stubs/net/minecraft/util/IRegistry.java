// Stand-in for Minecraft's IRegistry: a plain map.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class IRegistry
{
	private final Map<Object, Object> map = new HashMap<Object, Object>();

	public void func_82595_a(Object key, Object value)
	{
		map.put(key, value);
	}

	public Object func_82594_a(Object key)
	{
		return map.get(key);
	}
}
