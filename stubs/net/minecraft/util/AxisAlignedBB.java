// Stand-in for Minecraft's AxisAlignedBB and its pool.
package net.minecraft.util;

public class AxisAlignedBB
{
	public double minX, minY, minZ, maxX, maxY, maxZ;

	/**
	 * A new box each call, not Minecraft's shared pool.
	 */
	public static AxisAlignedBB func_72332_a()
	{
		return new AxisAlignedBB();
	}

	public AxisAlignedBB func_72299_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
		return this;
	}

	public boolean contains(double x, double y, double z)
	{
		return x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ;
	}
}
