// Stand-in for Minecraft's BlockDispenser: the behaviour registry, the facing and the dispense position.
package net.minecraft.block;

import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IRegistry;

public class BlockDispenser
{
	public static final IRegistry field_82527_a = new IRegistry();

	public static IPosition func_82525_a(IBlockSource source)
	{
		final EnumFacing facing = func_100009_j_(source.func_82620_h());
		final double x = source.func_82615_a() + 0.7D * facing.func_82601_c(), y = source.func_82617_b() + 0.7D * facing.func_96559_d(), z = source.func_82616_c() + 0.7D * facing.func_82599_e();
		return new IPosition()
		{
			public double func_82615_a() { return x; }
			public double func_82617_b() { return y; }
			public double func_82616_c() { return z; }
		};
	}

	public static EnumFacing func_100009_j_(int metadata)
	{
		// Metadata 6 or 7 throws here, while Minecraft wraps the index modulo the six directions.
		return EnumFacing.values()[metadata & 7];
	}
}
