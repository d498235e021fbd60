// Stand-in for Minecraft's client connection: client and server share one JVM, so a payload goes straight to its channel's handler with the server's player.
package net.minecraft.client.multiplayer;

import cpw.mods.fml.common.Loader;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet250CustomPayload;

public class NetClientHandler
{
	private final EntityPlayer serverPlayer;

	public NetClientHandler(EntityPlayer serverPlayer)
	{
		this.serverPlayer = serverPlayer;
	}

	public void func_72552_c(Packet250CustomPayload packet)
	{
		Loader.channels.get(packet.field_73630_a).onPacketData(null, packet, serverPlayer);
	}
}
