// The example start: plays the host's part. It loads both mods as a client does, then plays each job on a small world and prints what happened.
package example;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import galrolia.clientsidedhorses.ClientSidedHorsesMod;
import galrolia.quivermod.QuiverMod;
import galrolia.quivermod.entities.EntityQuiverModArrow;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorProjectileDispense;
import net.minecraft.dispenser.BlockSourceImpl;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;

public class Start
{
	public static void main(String[] args) throws Exception
	{
		Loader.load(Side.CLIENT, ClientSidedHorsesMod.class, QuiverMod.class);

		WorldServer world = new WorldServer();
		new Block(23, 2.1F, 0);
		world.func_72832_d(0, 1, 0, 23, 5, 3);
		ItemStack stack = new ItemStack(Item.field_77704_l, 3, 1);
		BehaviorProjectileDispense behavior = (BehaviorProjectileDispense)BlockDispenser.field_82527_a.func_82594_a(Item.field_77704_l);
		behavior.func_82482_a(new BlockSourceImpl(world, 0, 1, 0), stack);
		EntityQuiverModArrow arrow = (EntityQuiverModArrow)world.entities.get(0);
		System.out.printf("dispensed %s at (%.2f, %.2f, %.2f) motion (%.3f, %.3f, %.3f) explosive %s; stack left %d%n", arrow.getClass().getSimpleName(), arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, arrow.field_70159_w, arrow.field_70181_x, arrow.field_70179_y, arrow.explosive, stack.field_77994_a);
	}
}
