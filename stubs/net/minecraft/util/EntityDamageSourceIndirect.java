// Stand-in for Minecraft's EntityDamageSourceIndirect: it names the indirect entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource
{
	private final Entity indirectEntity;

	public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect)
	{
		super(type, direct);
		indirectEntity = indirect;
	}

	@Override
	public Entity func_76346_g()
	{
		return indirectEntity;
	}
}
