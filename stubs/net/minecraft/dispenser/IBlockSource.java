// Stand-in for Minecraft's IBlockSource.
package net.minecraft.dispenser;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface IBlockSource extends IPosition
{
	World func_82618_k();
	int func_82620_h();
	TileEntity func_82619_j();
}
