// Stand-in for Minecraft's Explosion: its public fields; only ModExplosion's overrides run.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class Explosion
{
	public boolean field_77286_a;
	public boolean field_82755_b = true;
	public double field_77284_b, field_77285_c, field_77282_d;
	public Entity field_77283_e;
	public float field_77280_f;
	public List field_77281_g = new ArrayList();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size)
	{
		field_77283_e = exploder;
		field_77284_b = x;
		field_77285_c = y;
		field_77282_d = z;
		field_77280_f = size;
	}

	/**
	 * Empty here, whereas Minecraft's finds blocks and hurts entities.
	 */
	public void func_77278_a()
	{
	}

	public void func_77279_a(boolean spawnParticles)
	{
	}

	/**
	 * Always null, unlike Minecraft's.
	 */
	public EntityLivingBase func_94613_c()
	{
		return null;
	}
}
