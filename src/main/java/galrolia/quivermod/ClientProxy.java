/*
 * Client proxy: register stores the client game instance in the shared mc field.
 */
package galrolia.quivermod;

import net.minecraft.client.Minecraft;

public class ClientProxy extends CommonProxy
{
	@Override
	public void register()
	{
		mc = Minecraft.func_71410_x();
	}
}
