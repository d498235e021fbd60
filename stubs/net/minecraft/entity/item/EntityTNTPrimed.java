// Stand-in for Minecraft's primed TNT: who placed it.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity
{
	private final EntityLivingBase placedBy;

	public EntityTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy)
	{
		super(world);
		// Sets no fuse or motion, unlike Minecraft.
		func_70107_b(x, y, z);
		this.placedBy = placedBy;
	}

	public EntityLivingBase func_94083_c()
	{
		return placedBy;
	}
}
