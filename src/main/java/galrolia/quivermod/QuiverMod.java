/*
 * Mod entry point: the proxy field gets the client or server class for the running side, and at
 * initialization that proxy registers first, then the arrow item is mapped in the dispenser
 * behaviour registry to the mod's own behaviour.
 */
package galrolia.quivermod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.minecraft.block.BlockDispenser;
import net.minecraft.item.Item;

@Mod(modid = QuiverMod.ID, name = "Better Archery", version = "1.6")
public class QuiverMod
{
	public static final String ID = "QuiverMod";
	
	@SidedProxy(clientSide="galrolia.quivermod.ClientProxy", serverSide="galrolia.quivermod.CommonProxy")
	public static CommonProxy proxy;
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		proxy.register();
		BlockDispenser.field_82527_a.func_82595_a(Item.field_77704_l, new DispenserBehaviorQuiverModArrow());
	}
}
