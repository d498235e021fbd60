// Stand-in for Minecraft's client player: a player with its send queue.
package net.minecraft.client.entity;

import net.minecraft.client.multiplayer.NetClientHandler;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer
{
	public NetClientHandler field_71174_a;

	public EntityClientPlayerMP(World world, NetClientHandler sendQueue)
	{
		super(world);
		field_71174_a = sendQueue;
	}
}
