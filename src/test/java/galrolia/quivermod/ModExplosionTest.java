/*
 * Exercises ModExplosion directly on small worlds: which blocks a blast removes, where a flaming
 * blast lights fire, which water effects appear on each side, and who counts as the placer.
 */
package galrolia.quivermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import galrolia.quivermod.entities.EntityQuiverModArrow;
import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.BeforeClass;
import org.junit.Test;

public class ModExplosionTest
{
	/** rock outlasts every ray and burns readily; dirt gives way to any. */
	private static final Block rock = new Block(100, 1000.0F, 300), dirt = new Block(101, 0.0F, 0);

	@BeforeClass
	public static void load() throws Exception
	{
		Loader.load(Side.SERVER, QuiverMod.class);
	}

	/**
	 * Builds a 7 by 7 rock floor at y 0 over x and z from -3 to 3 and puts centreBlock (0 for air)
	 * at (0, 1, 0), the block the blast is centred in.
	 */
	private static World floor(int centreBlock)
	{
		World world = new WorldServer();
		for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) world.func_94575_c(x, 0, z, rock.field_71990_ca);
		world.func_94575_c(0, 1, 0, centreBlock);
		return world;
	}

	/**
	 * Blasts from the centre of (0, 1, 0) with no exploder; the first part must run before the
	 * second, which is passed true.
	 */
	private static ModExplosion explode(World world, float size, boolean flaming)
	{
		ModExplosion explosion = new ModExplosion(world, null, 0.5D, 1.5D, 0.5D, size);
		explosion.field_77286_a = flaming;
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	@Test
	public void resistantBlocksStayAndTheSecondPartSeesTheFirstSize()
	{
		World world = floor(dirt.field_71990_ca);
		// The size read back after both parts is still the 1.5 given.
		assertEquals(1.5F, explode(world, 1.5F, false).field_77280_f, 0.0F);
		// At size 1.5 one largeexplode effect is counted and no hugeexplosion.
		assertEquals(1, (int)world.effects.get("largeexplode"));
		assertNull(world.effects.get("hugeexplosion"));
		// The dirt in the centre is gone while the rock beneath it holds.
		assertEquals(0, world.func_72798_a(0, 1, 0));
		assertEquals(rock.field_71990_ca, world.func_72798_a(0, 0, 0));
	}

	@Test
	public void onlyAFlamingExplosionSetsFireBesideFlammableBlocks()
	{
		World world = floor(0);
		explode(world, 2.0F, true);
		// Both a side neighbour and a corner neighbour above the rock get fire.
		assertEquals(Block.field_72067_ar.field_71990_ca, world.func_72798_a(1, 1, 0));
		assertEquals(Block.field_72067_ar.field_71990_ca, world.func_72798_a(-1, 1, -1));
		world = floor(0);
		explode(world, 2.0F, false);
		assertEquals(0, world.func_72798_a(1, 1, 0));
	}

	@Test
	public void underWaterOnlyAClientWithParticlesSeesBubblesAndSplashes() throws Exception
	{
		// Reloading on the client side swaps in the client proxy for this test.
		Loader.load(Side.CLIENT, QuiverMod.class);
		World world = floor(Block.field_71943_B.field_71990_ca);
		explode(world, 2.0F, false);
		// Water in the centre yields 256 bubble and 2048 splash effects on the client.
		assertEquals(256, (int)world.effects.get("bubble"));
		assertEquals(2048, (int)world.effects.get("splash"));
		// Back to the server side, so the same blast counts no water effects and later tests see
		// the server proxy.
		Loader.load(Side.SERVER, QuiverMod.class);
		world = floor(Block.field_71943_B.field_71990_ca);
		explode(world, 2.0F, false);
		assertNull(world.effects.get("bubble"));
		assertNull(world.effects.get("splash"));
	}

	@Test
	public void placerIsTheTntPlacerOrTheLivingExploder()
	{
		World world = new WorldServer();
		EntityPlayer player = new EntityPlayer(world);
		// Primed TNT credits the player who placed it, a living exploder credits itself, and an
		// arrow exploder gives null.
		assertSame(player, new ModExplosion(world, new EntityTNTPrimed(world, 0.0D, 0.0D, 0.0D, player), 0.0D, 0.0D, 0.0D, 1.0F).func_94613_c());
		assertSame(player, new ModExplosion(world, player, 0.0D, 0.0D, 0.0D, 1.0F).func_94613_c());
		assertNull(new ModExplosion(world, new EntityQuiverModArrow(world, 0.0D, 0.0D, 0.0D), 0.0D, 0.0D, 0.0D, 1.0F).func_94613_c());
	}
}
