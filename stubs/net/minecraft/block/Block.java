// Stand-in for Minecraft's Block, with Forge's additions: plain resistance and flammability values.
package net.minecraft.block;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class Block
{
	public static final Block[] field_71973_m = new Block[4096];
	public static final Block field_71943_B = new Block(8, 100.0F, 0), field_71942_A = new Block(9, 100.0F, 0);
	public static final Block field_71938_D = new Block(10, 100.0F, 0), field_71944_C = new Block(11, 100.0F, 0);
	public static final Block field_72067_ar = new Block(51, 0.0F, 0);
	public final int field_71990_ca;
	private final float resistance;
	private final int flammability;

	public Block(int id, float resistance, int flammability)
	{
		field_71990_ca = id;
		this.resistance = resistance;
		this.flammability = flammability;
		field_71973_m[id] = this;
	}

	public float getExplosionResistance(Entity entity, World world, int x, int y, int z, double explosionX, double explosionY, double explosionZ)
	{
		// Returned as given, unlike Forge, which divides the block's resistance by five.
		return resistance;
	}

	public int getFlammability(World world, int x, int y, int z, int metadata, ForgeDirection face)
	{
		return flammability;
	}

	public boolean func_71930_b(World world, int x, int y, int z)
	{
		return world.func_72798_a(x, y, z) == 0 && world.func_72798_a(x, y - 1, z) != 0;
	}

	public boolean func_85103_a(Explosion explosion)
	{
		return true;
	}

	public void func_71914_a(World world, int x, int y, int z, int metadata, float chance, int fortune)
	{
		// Only counts a drop, where Minecraft spawns the block's items.
		if (world.field_73012_v.nextFloat() <= chance) world.count("drop");
	}

	public void onBlockExploded(World world, int x, int y, int z, Explosion explosion)
	{
		world.func_94575_c(x, y, z, 0);
	}
}
