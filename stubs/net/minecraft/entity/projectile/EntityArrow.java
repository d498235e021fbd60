// Stand-in for Minecraft's EntityArrow: plain flight with gravity; moving a tenth of its motion at a time, it stops in front of the first block in its way, with its shake set to 7.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityArrow extends Entity implements IProjectile
{
	public int field_70251_a;
	public Entity field_70250_c;
	public int field_70249_b;
	private boolean inGround;

	public EntityArrow(World world, double x, double y, double z)
	{
		super(world);
		func_70107_b(x, y, z);
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		double length = Math.sqrt(x * x + y * y + z * z);
		field_70159_w = (x / length + field_70170_p.field_73012_v.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		field_70181_x = (y / length + field_70170_p.field_73012_v.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		field_70179_y = (z / length + field_70170_p.field_73012_v.nextGaussian() * 0.0075D * inaccuracy) * velocity;
	}

	@Override
	public void func_70071_h_()
	{
		if (field_70249_b > 0) --field_70249_b;
		if (inGround) return;
		for (int step = 0; step < 10; step++)
		{
			double x = field_70165_t + field_70159_w / 10.0D, y = field_70163_u + field_70181_x / 10.0D, z = field_70161_v + field_70179_y / 10.0D;

			if (field_70170_p.func_72798_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)) != 0)
			{
				inGround = true;
				field_70249_b = 7;
				field_70159_w = field_70181_x = field_70179_y = 0.0D;
				return;
			}

			func_70107_b(x, y, z);
		}

		field_70181_x -= 0.05D;
	}
}
