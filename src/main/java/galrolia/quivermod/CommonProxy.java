/*
 * Server proxy: register does nothing, so the mc field stays null on that side.
 */
package galrolia.quivermod;

import net.minecraft.client.Minecraft;

public class CommonProxy
{
	public Minecraft mc;
	
	public void register(){}
}
