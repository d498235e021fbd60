/*
 * Checks the client-side horse mod: one client tick should copy the ridden client horse's
 * position, facing, motion and rider input onto the server horse, but only when the sending player
 * rides that server horse and the client player rides something. Each test builds a fresh pair of
 * worlds and reads the server horse.
 */
package galrolia.clientsidedhorses;

import static org.junit.Assert.assertEquals;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;
import example.Start;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;

import org.junit.BeforeClass;
import org.junit.Test;

public class ClientSidedHorsesModTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		Loader.load(Side.CLIENT, ClientSidedHorsesMod.class);
	}

	/**
	 * The server horse's starting values from rideHorse: x 0.5, yaw 0 and rider forward input 0,
	 * none of which the client's copy shares.
	 */
	private static void assertUnchanged(EntityHorse horse)
	{
		assertEquals(0.5D, horse.field_70165_t, 0.0D);
		assertEquals(0.0F, horse.field_70177_z, 0.0F);
		assertEquals(0.0F, ((EntityPlayer)horse.field_70153_n).field_70701_bs, 0.0F);
	}

	@Test
	public void clientTickSendsRiddenHorseToServer()
	{
		// Loading the mod must have registered the Horse name for EntityHorse.
		assertEquals(EntityHorse.class, EntityRegistry.entities.get("Horse"));
		EntityHorse horse = Start.rideHorse();
		TickRegistry.tick(Side.CLIENT, TickType.CLIENT);
		// x and z come from the client horse, but y stays the server's 64 although the client
		// horse is at 65.
		assertEquals(3.25D, horse.field_70165_t, 0.0D);
		assertEquals(64.0D, horse.field_70163_u, 0.0D);
		assertEquals(-2.75D, horse.field_70161_v, 0.0D);
		assertEquals(90.0F, horse.field_70177_z, 0.0F);
		assertEquals(10.0F, horse.field_70125_A, 0.0F);
		assertEquals(0.2D, horse.field_70159_w, 0.0D);
		assertEquals(-0.1D, horse.field_70179_y, 0.0D);
		EntityPlayer rider = (EntityPlayer)horse.field_70153_n;
		assertEquals(0.98F, rider.field_70701_bs, 0.0F);
		assertEquals(-0.5F, rider.field_70702_br, 0.0F);
	}

	@Test
	public void serverIgnoresHorseTheSenderDoesNotRide()
	{
		EntityHorse horse = Start.rideHorse();
		EntityPlayer rider = (EntityPlayer)horse.field_70153_n;
		// Another rider takes the server horse so the sender no longer rides it; the original
		// rider is put back before checking so its input can be read.
		horse.field_70153_n = new EntityPlayer(horse.field_70170_p);
		TickRegistry.tick(Side.CLIENT, TickType.CLIENT);
		horse.field_70153_n = rider;
		assertUnchanged(horse);
	}

	@Test
	public void clientTickWithoutHorseSendsNothing()
	{
		EntityHorse horse = Start.rideHorse();
		// With the client player riding nothing, there is no horse to report.
		Minecraft.func_71410_x().field_71439_g.field_70154_o = null;
		TickRegistry.tick(Side.CLIENT, TickType.CLIENT);
		assertUnchanged(horse);
	}
}
