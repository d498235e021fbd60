package galrolia.quivermod.entities;

import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityQuiverModArrow extends EntityArrow
{
	public boolean explosive = false;
	
	public EntityQuiverModArrow(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
	
	public void setValuesForStack(ItemStack stack)
	{
		this.explosive = stack.func_77960_j() != 0;
	}
}
