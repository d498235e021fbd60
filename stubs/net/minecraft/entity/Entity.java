// Stand-in for Minecraft's Entity: position, motion, riding, fire and death, without physics.
package net.minecraft.entity;

import net.minecraft.block.Block;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class Entity
{
	private static int nextId;
	public int field_70157_k = nextId++;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public Entity field_70153_n, field_70154_o;
	public AxisAlignedBB field_70121_D;
	public boolean field_70128_L;
	private int fireTicks;

	public Entity(World world)
	{
		field_70170_p = world;
	}

	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public double func_70011_f(double x, double y, double z)
	{
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public float func_70047_e()
	{
		return 0.0F;
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	public float func_82146_a(Explosion explosion, World world, int x, int y, int z, Block block)
	{
		return block.getExplosionResistance(this, world, x, y, z, explosion.field_77284_b, explosion.field_77285_c, explosion.field_77282_d);
	}

	public boolean func_96091_a(Explosion explosion, World world, int x, int y, int z, int blockID, float strength)
	{
		return true;
	}

	/**
	 * Empty here, where Minecraft's update moves the entity and burns down its fire time.
	 */
	public void func_70071_h_()
	{
	}

	public void func_70106_y()
	{
		field_70128_L = true;
	}

	public void func_70015_d(int seconds)
	{
		// Overwrites the fire time, where Minecraft only ever raises it.
		fireTicks = seconds * 20;
	}

	public boolean func_70027_ad()
	{
		return fireTicks > 0;
	}
}
