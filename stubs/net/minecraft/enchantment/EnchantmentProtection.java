// Stand-in for Minecraft's EnchantmentProtection: no armour, so knockback is unchanged.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;

public class EnchantmentProtection
{
	public static double func_92092_a(Entity entity, double knockback)
	{
		return knockback;
	}
}
