// The example start: plays the host's part. It loads both mods as a client does, then plays each job on a small world and prints what happened.
package example;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;
import galrolia.clientsidedhorses.ClientSidedHorsesMod;
import galrolia.quivermod.QuiverMod;
import galrolia.quivermod.entities.EntityQuiverModArrow;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.NetClientHandler;
import net.minecraft.dispenser.BehaviorProjectileDispense;
import net.minecraft.dispenser.BlockSourceImpl;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import java.util.ArrayList;

public class Start
{
	static final Block dispenser = new Block(23, 2.1F, 0), stone = new Block(1, 6.0F, 0), planks = new Block(5, 3.0F, 20);

	public static void main(String[] args) throws Exception
	{
		Loader.load(Side.CLIENT, ClientSidedHorsesMod.class, QuiverMod.class);

		WorldServer world = new WorldServer();
		buildRange(world);
		ItemStack stack = dispense(world);
		EntityQuiverModArrow arrow = (EntityQuiverModArrow)world.entities.get(0);
		System.out.printf("dispensed %s at (%.2f, %.2f, %.2f) motion (%.3f, %.3f, %.3f) explosive %s; stack left %d%n", arrow.getClass().getSimpleName(), arrow.field_70165_t, arrow.field_70163_u, arrow.field_70161_v, arrow.field_70159_w, arrow.field_70181_x, arrow.field_70179_y, arrow.explosive, stack.field_77994_a);

		land(arrow);
		printRange("explosive arrow landed", world);

		world = new WorldServer();
		buildRange(world);
		dispense(world);
		arrow = (EntityQuiverModArrow)world.entities.get(0);
		arrow.func_70015_d(5);
		land(arrow);
		printRange("burning explosive arrow landed", world);

		EntityHorse horse = rideHorse();
		printHorse("before", horse);
		TickRegistry.tick(Side.CLIENT, TickType.CLIENT);
		printHorse("after one client tick", horse);
	}

	/** A dispenser at (0, 1, 0) facing east dispenses from a stack of 3 arrows of damage 1, through the registry. */
	public static ItemStack dispense(World world)
	{
		world.func_72832_d(0, 1, 0, dispenser.field_71990_ca, 5, 3);
		ItemStack stack = new ItemStack(Item.field_77704_l, 3, 1);
		((BehaviorProjectileDispense)BlockDispenser.field_82527_a.func_82594_a(Item.field_77704_l)).func_82482_a(new BlockSourceImpl(world, 0, 1, 0), stack);
		return stack;
	}

	/** A stone floor east of the dispenser, up to a stone wall with wooden planks beside it. */
	public static void buildRange(World world)
	{
		for (int x = 0; x <= 6; x++)
		{
			for (int z = -3; z <= 3; z++)
			{
				world.func_94575_c(x, 0, z, stone.field_71990_ca);
				for (int y = 1; y <= 3; y++) world.func_94575_c(6, y, z, (z < 2 ? stone : planks).field_71990_ca);
			}
		}
	}

	/** Updates the arrow's world until the arrow lands or is gone. */
	public static void land(EntityArrow arrow)
	{
		for (int tick = 0; tick < 100 && !arrow.field_70128_L && arrow.field_70249_b == 0; tick++)
		{
			for (Entity entity : new ArrayList<Entity>(arrow.field_70170_p.entities)) entity.func_70071_h_();
		}
	}

	private static void printRange(String what, World world)
	{
		int[] counts = new int[52];

		for (int x = 0; x <= 6; x++) for (int y = 0; y <= 4; y++) for (int z = -3; z <= 3; z++) counts[world.func_72798_a(x, y, z)]++;

		System.out.printf("%s: stone %d of 64, planks %d of 6, fire %d; effects %s%n", what, counts[stone.field_71990_ca], counts[planks.field_71990_ca], counts[Block.field_72067_ar.field_71990_ca], world.effects);
	}

	/** A server world where a player rides a horse, and the client's copies of both: the client's horse moved, turned and moving, its rider steering. Returns the server's horse. */
	public static EntityHorse rideHorse()
	{
		WorldServer server = new WorldServer();
		EntityPlayer serverPlayer = new EntityPlayer(server);
		EntityHorse serverHorse = new EntityHorse(server);
		serverHorse.func_70107_b(0.5D, 64.0D, 0.5D);
		mount(serverPlayer, serverHorse);
		World client = new World(true);
		EntityClientPlayerMP player = new EntityClientPlayerMP(client, new NetClientHandler(serverPlayer));
		EntityHorse horse = new EntityHorse(client);
		horse.field_70157_k = serverHorse.field_70157_k;
		mount(player, horse);
		horse.func_70107_b(3.25D, 65.0D, -2.75D);
		horse.field_70177_z = 90.0F;
		horse.field_70125_A = 10.0F;
		horse.field_70159_w = 0.2D;
		horse.field_70179_y = -0.1D;
		player.field_70701_bs = 0.98F;
		player.field_70702_br = -0.5F;
		Minecraft.func_71410_x().field_71439_g = player;
		return serverHorse;
	}

	private static void mount(EntityPlayer rider, EntityHorse horse)
	{
		rider.field_70154_o = horse;
		horse.field_70153_n = rider;
		horse.field_70170_p.func_72838_d(horse);
		rider.field_70170_p.func_72838_d(rider);
	}

	private static void printHorse(String when, EntityHorse horse)
	{
		EntityPlayer rider = (EntityPlayer)horse.field_70153_n;
		System.out.printf("server horse %s: at (%.2f, %.2f, %.2f) yaw %.1f pitch %.1f motion (%.2f, %.2f); rider forward %.2f strafe %.2f%n", when, horse.field_70165_t, horse.field_70163_u, horse.field_70161_v, horse.field_70177_z, horse.field_70125_A, horse.field_70159_w, horse.field_70179_y, rider.field_70701_bs, rider.field_70702_br);
	}
}
