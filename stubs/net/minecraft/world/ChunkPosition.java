// Stand-in for Minecraft's ChunkPosition: a block position, equal when its coordinates are.
package net.minecraft.world;

public class ChunkPosition
{
	public final int field_76930_a, field_76928_b, field_76929_c;

	public ChunkPosition(int x, int y, int z)
	{
		field_76930_a = x;
		field_76928_b = y;
		field_76929_c = z;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof ChunkPosition)) return false;
		ChunkPosition p = (ChunkPosition)o;
		return p.field_76930_a == field_76930_a && p.field_76928_b == field_76928_b && p.field_76929_c == field_76929_c;
	}

	/**
	 * Hashes differently from Minecraft's, though equal positions still hash equal.
	 */
	@Override
	public int hashCode()
	{
		return (field_76930_a * 31 + field_76928_b) * 31 + field_76929_c;
	}
}
