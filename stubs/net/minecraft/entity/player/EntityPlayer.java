// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.Player;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Concrete here; Minecraft's is abstract.
 */
public class EntityPlayer extends EntityLivingBase implements Player
{
	public EntityPlayer(World world)
	{
		super(world);
	}
}
