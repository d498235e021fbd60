// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

public class ItemStack
{
	public Item item;
	public int field_77994_a;
	private final int damage;

	public ItemStack(Item item, int size, int damage)
	{
		this.item = item;
		field_77994_a = size;
		this.damage = damage;
	}

	/**
	 * Unlike Minecraft's, the split stack carries no NBT tag.
	 */
	public ItemStack func_77979_a(int amount)
	{
		field_77994_a -= amount;
		return new ItemStack(item, amount, damage);
	}

	public int func_77960_j()
	{
		return damage;
	}
}
