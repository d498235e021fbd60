/*
 * Dispenser behaviour that launches an EntityQuiverModArrow built from the dispensed stack.
 * func_82487_b takes the dispenser's output position and facing and asks getProjectileEntity for
 * the arrow. It then aims the arrow along the facing, spawns it and removes one item.
 */
package galrolia.quivermod;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorProjectileDispense;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import galrolia.quivermod.entities.EntityQuiverModArrow;

public class DispenserBehaviorQuiverModArrow extends BehaviorProjectileDispense
{
	/**
     * Unused; the stack-aware getProjectileEntity creates the projectile instead.
     */
    protected IProjectile func_82499_a(World world, IPosition position)
    {
        return null;
    }
    
    protected IProjectile getProjectileEntity(World world, ItemStack stack, IPosition position, IBlockSource blockSource)
    {
    	TileEntityDispenser dispenserTileEntity = (TileEntityDispenser)blockSource.func_82619_j();
    	
    	EntityQuiverModArrow arrow = new EntityQuiverModArrow(world, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
    	// field_70251_a is set to 1 before setValuesForStack copies values from the stack onto the
    	// arrow.
    	arrow.field_70251_a = 1;
    	arrow.setValuesForStack(stack);
    	return arrow;
    }
    
    /**
     * Fires the specified stack as a projectile and removes one item from it.
     */
    @Override
    public ItemStack func_82487_b(IBlockSource blockSource, ItemStack stack)
    {
    	World world = blockSource.func_82618_k();

        // The arrow is created and spawned only when world.field_72995_K is false, but the stack
        // is reduced in both cases.
        if (!world.field_72995_K)
        {
            IPosition iposition = BlockDispenser.func_82525_a(blockSource);
            EnumFacing enumfacing = BlockDispenser.func_100009_j_(blockSource.func_82620_h());
            IProjectile iprojectile = this.getProjectileEntity(world, stack, iposition, blockSource);
            // The direction is the facing's three components with 0.1 added to the middle one. The
            // inherited func_82500_b and func_82498_a supply the last two arguments.
            iprojectile.func_70186_c(enumfacing.func_82601_c(), enumfacing.func_96559_d() + 0.1F, enumfacing.func_82599_e(), this.func_82500_b(), this.func_82498_a());
            world.func_72838_d((Entity)iprojectile);
        }

        // Takes one item; the same stack object is handed back to the dispenser.
        stack.func_77979_a(1);
        return stack;
    }
}
