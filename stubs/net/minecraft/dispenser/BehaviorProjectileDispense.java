// Stand-in for Minecraft's BehaviorProjectileDispense: the host's dispense call runs the behaviour's func_82487_b.
package net.minecraft.dispenser;

import net.minecraft.entity.IProjectile;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class BehaviorProjectileDispense
{
	public final ItemStack func_82482_a(IBlockSource source, ItemStack stack)
	{
		// Only runs func_82487_b, skipping the sound and particles Minecraft's dispense adds.
		return func_82487_b(source, stack);
	}

	protected abstract IProjectile func_82499_a(World world, IPosition position);

	protected abstract ItemStack func_82487_b(IBlockSource source, ItemStack stack);

	protected float func_82500_b()
	{
		return 1.1F;
	}

	protected float func_82498_a()
	{
		return 6.0F;
	}
}
