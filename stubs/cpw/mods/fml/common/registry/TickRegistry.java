// Stand-in for FML's TickRegistry: keeps the tick handlers per side and runs a tick for the host.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class TickRegistry
{
	private static final List<ITickHandler> client = new ArrayList<ITickHandler>(), server = new ArrayList<ITickHandler>();

	public static void registerTickHandler(ITickHandler handler, Side side)
	{
		(side == Side.CLIENT ? client : server).add(handler);
	}

	public static void tick(Side side, TickType type)
	{
		for (ITickHandler handler : side == Side.CLIENT ? client : server)
		{
			EnumSet<TickType> types = EnumSet.of(type);
			types.retainAll(handler.ticks());
			if (types.isEmpty()) continue;
			handler.tickStart(types);
			handler.tickEnd(types);
		}
	}
}
