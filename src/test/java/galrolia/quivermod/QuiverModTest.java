package galrolia.quivermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import example.Start;
import galrolia.quivermod.entities.EntityQuiverModArrow;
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
	}

	@Test
	public void dispenserFiresOneExplosiveArrowEast()
	{
		World world = new WorldServer();
		ItemStack stack = Start.dispense(world);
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
		Start.dispense(world);
		assertTrue(world.entities.isEmpty());
	}
}
