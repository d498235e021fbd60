// Stand-in for Minecraft's EntityLivingBase: movement input, and health lowered by damage.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity
{
	public float field_70701_bs, field_70702_br;
	public float health = 20.0F;
	public DamageSource lastDamageSource;

	public EntityLivingBase(World world)
	{
		super(world);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		health -= amount;
		lastDamageSource = source;
		return true;
	}
}
