/*
 * Drives the dispenser and the explosive arrow end to end with the client proxy loaded: the
 * dispense helper fires through the registered behaviour, and the land helper ticks the world
 * until the arrow lands.
 */
package galrolia.quivermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import example.Start;
import galrolia.quivermod.entities.EntityQuiverModArrow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.ChunkPosition;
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
	public void dispenserFiresOneExplosiveArrowEastPastAChest()
	{
		World world = new WorldServer();
		// A tile entity in the block right in front of the dispenser does not stop the arrow
		// spawning.
		world.tileEntities.put(new ChunkPosition(1, 1, 0), new TileEntity());
		ItemStack stack = Start.dispense(world);
		// One arrow is used, leaving 2 of the 3.
		assertEquals(2, stack.field_77994_a);
		assertEquals(1, world.entities.size());
		EntityQuiverModArrow arrow = (EntityQuiverModArrow)world.entities.get(0);
		// Spawn point: the dispenser centre 0.5 plus 0.7 east gives x 1.2; y and z stay at the
		// centre.
		assertEquals(1.2D, arrow.field_70165_t, 1e-9);
		assertEquals(1.5D, arrow.field_70163_u, 1e-9);
		assertEquals(0.5D, arrow.field_70161_v, 1e-9);
		assertEquals(1, arrow.field_70251_a);
		assertTrue(arrow.explosive);
		// Motion points mostly east, with only a small sideways spread.
		assertTrue(arrow.field_70159_w > 0.9D && Math.abs(arrow.field_70179_y) < 0.3D);
	}

	@Test
	public void dispenserOnClientWorldSpawnsNothing()
	{
		// A World built with true is a client world, where dispensing spawns no entity.
		World world = new World(true);
		Start.dispense(world);
		assertTrue(world.entities.isEmpty());
	}

	@Test
	public void explosiveArrowExplodesWhereItLands()
	{
		World world = new WorldServer();
		Start.buildRange(world);
		Start.dispense(world);
		EntityQuiverModArrow arrow = (EntityQuiverModArrow)world.entities.get(0);
		// A shooter is set so the blast's damage can be traced to it.
		arrow.field_70250_c = new EntityPlayer(world);
		EntityHorse horse = new EntityHorse(world);
		// The horse stands between the dispenser and the wall at x 6.
		horse.func_70107_b(4.5D, 1.0D, 0.5D);
		world.func_72838_d(horse);
		Start.land(arrow);
		assertTrue(arrow.field_70128_L);
		// The wall block at x 6 in line with the arrow is destroyed.
		assertEquals(0, world.func_72798_a(6, MathHelper.func_76128_c(arrow.field_70163_u), MathHelper.func_76128_c(arrow.field_70161_v)));
		// The horse is hurt and pushed west, away from the blast at the wall.
		assertTrue(horse.health < 20.0F && horse.field_70159_w < 0.0D);
		assertEquals("explosion", horse.lastDamageSource.field_76373_n);
		assertSame(arrow.field_70250_c, horse.lastDamageSource.func_76346_g());
	}
}
