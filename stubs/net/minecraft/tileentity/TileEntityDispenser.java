// Stand-in for Minecraft's TileEntityDispenser.
package net.minecraft.tileentity;

public class TileEntityDispenser extends TileEntity
{
}
