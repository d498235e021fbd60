// Stand-in for Forge's ForgeDirection.
package net.minecraftforge.common;

public enum ForgeDirection
{
	UP
}
