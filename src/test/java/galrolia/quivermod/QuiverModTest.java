package galrolia.quivermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import galrolia.quivermod.entities.EntityQuiverModArrow;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorProjectileDispense;
import net.minecraft.dispenser.BlockSourceImpl;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.BeforeClass;
import org.junit.Test;

public class QuiverModTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		Loader.load(Side.CLIENT, QuiverMod.class);
		new Block(23, 2.1F, 0);
	}

	/** A dispenser at (0, 1, 0) facing east fires from a stack of 3 arrows of damage 1. */
	static ItemStack dispense(World world)
	{
		world.func_72832_d(0, 1, 0, 23, 5, 3);
		ItemStack stack = new ItemStack(Item.field_77704_l, 3, 1);
		((BehaviorProjectileDispense)BlockDispenser.field_82527_a.func_82594_a(Item.field_77704_l)).func_82482_a(new BlockSourceImpl(world, 0, 1, 0), stack);
		return stack;
	}

	@Test
	public void dispenserFiresOneExplosiveArrowEast()
	{
		World world = new WorldServer();
		ItemStack stack = dispense(world);
		assertEquals(2, stack.field_77994_a);
		assertEquals(1, world.entities.size());
		EntityQuiverModArrow arrow = (EntityQuiverModArrow)world.entities.get(0);
		assertEquals(1.2D, arrow.field_70165_t, 1e-9);
		assertEquals(1.5D, arrow.field_70163_u, 1e-9);
		assertEquals(0.5D, arrow.field_70161_v, 1e-9);
		assertEquals(1, arrow.field_70251_a);
		assertTrue(arrow.explosive);
		assertTrue(arrow.field_70159_w > 0.9D && Math.abs(arrow.field_70179_y) < 0.3D);
	}

	@Test
	public void dispenserOnClientWorldSpawnsNothing()
	{
		World world = new World(true);
		dispense(world);
		assertTrue(world.entities.isEmpty());
	}
}
