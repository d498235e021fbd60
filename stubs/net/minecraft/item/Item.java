// Stand-in for Minecraft's Item: the arrow alone.
package net.minecraft.item;

public class Item
{
	public static final Item field_77704_l = new Item();
}
