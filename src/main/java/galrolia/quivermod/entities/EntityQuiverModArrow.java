/*
 * An arrow that takes an explosive flag from the stack it was fired from; after each normal
 * update, a flagged arrow on the server whose field_70249_b has turned positive explodes where it
 * is and removes itself, so it explodes once.
 */
package galrolia.quivermod.entities;

import galrolia.quivermod.ModExplosion;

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
		// Any nonzero stack damage, such as the 1 the dispense helper uses, makes it explosive; 0
		// leaves it plain.
		this.explosive = stack.func_77960_j() != 0;
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		
		if (this.explosive && this.field_70249_b > 0 && !this.field_70170_p.field_72995_K)
		{
			ModExplosion explosion = new ModExplosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0F);
			// The shooter is credited as the exploder, so blast damage traces back to it.
			explosion.indirectExploder = this.field_70250_c;
			// A burning arrow gives a flaming explosion.
			explosion.field_77286_a = this.func_70027_ad();
			explosion.func_77278_a();
			explosion.func_77279_a(true);
			this.func_70106_y();
		}
	}
}
