/*
 * Client proxy that registers itself as a client tick handler and, at the end of each client tick,
 * sends the state of the horse the local player rides to the server. register is called from the
 * mod's init, and nothing is sent until postInit has set finishedLoading.
 */
package galrolia.clientsidedhorses;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.EnumSet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.passive.EntityHorse;

public class ClientProxy extends CommonProxy implements ITickHandler
{
	@Override
	public void register()
	{
		TickRegistry.registerTickHandler(this, Side.CLIENT);
	}
	
	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData)
	{
	}
	
	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData)
	{
		EntityPlayer player = ClientSidedHorsesMod.getMC().field_71439_g;
		
		// Sends nothing while no player exists or while the player's field_70154_o is not an
		// EntityHorse.
		if (ClientSidedHorsesMod.finishedLoading && player != null && player.field_70154_o instanceof EntityHorse)
		{
			ClientSidedHorsesMod.sendHorseUpdateToServer((EntityHorse)player.field_70154_o);
		}
	}
	
	@Override
	public EnumSet<TickType> ticks()
	{
		return EnumSet.of(TickType.CLIENT);
	}
	
	@Override
	public String getLabel()
	{
		return "ClientSidedHorses";
	}
}
