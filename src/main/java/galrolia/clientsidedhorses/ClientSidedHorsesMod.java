/*
 * Mod entry that copies a ridden horse's client-side state onto the server over the SetHorsePos
 * custom-payload channel. In init it has the sided proxy register itself and registers EntityHorse
 * as a mod entity. On the client, that proxy is a tick handler that calls sendHorseUpdateToServer
 * every tick once postInit has set finishedLoading. The client writes an int, two doubles, four
 * floats and two doubles. onPacketData reads them back in the same order and applies them only to
 * a horse whose field_70153_n is the sending player.
 */
package galrolia.clientsidedhorses;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.common.registry.EntityRegistry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.World;

@Mod(modid = ClientSidedHorsesMod.ID, name = "Better Archery", version = "1.6")
@NetworkMod(
	clientSideRequired = true,
	serverSideRequired = true,
	channels = {"SetHorsePos"},
	packetHandler = ClientSidedHorsesMod.class
)
public class ClientSidedHorsesMod implements IPacketHandler
{
	public static final String ID = "ClientSidedHorsesMod";
	
	// ClientProxy reads this each tick, so it stays false until postInit and no packets are sent
	// during loading.
	public static boolean finishedLoading = false;
	
	@Mod.Instance(value = ID)
	public static ClientSidedHorsesMod instance;
	
	@SidedProxy(clientSide="galrolia.clientsidedhorses.ClientProxy", serverSide="galrolia.clientsidedhorses.CommonProxy")
	public static CommonProxy proxy;
	
	// Fetched on the first getMC call and cached for every later call.
	private static Minecraft mc;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		proxy.register();
        // FML arguments: mod entity id 0, tracking range 256, update frequency 3, velocity updates
        // on.
        EntityRegistry.registerModEntity(EntityHorse.class, "Horse", 0, this, 256, 3, true);
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		finishedLoading = true;
	}
	
	public static Minecraft getMC()
	{
		if (mc == null) mc = Minecraft.func_71410_x();
		return mc;
	}
	
	// The horse's field_70153_n is cast to EntityPlayer, so the horse must be ridden by a player.
	// If writing throws, the stack trace is printed and the packet is still built from whatever
	// bytes were written before the failure.
	public static void sendHorseUpdateToServer(EntityHorse horse)
	{
		ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
		
		try
		{
			DataOutputStream output = new DataOutputStream(byteOutput);
			
			// The int goes first because the server uses it to look up the entity before reading
			// anything else.
			output.writeInt(horse.field_70157_k);
			output.writeDouble(horse.field_70165_t);
			output.writeDouble(horse.field_70161_v);
			output.writeFloat(horse.field_70177_z);
			output.writeFloat(horse.field_70125_A);
			
			// The rider's two floats sit between the rotation floats and the final doubles. The
			// server reads them every time, so they must be written every time.
			EntityPlayer player = (EntityPlayer)horse.field_70153_n;
			output.writeFloat(player.field_70701_bs);
			output.writeFloat(player.field_70702_br);
			
			output.writeDouble(horse.field_70159_w);
			output.writeDouble(horse.field_70179_y);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
		// The payload is 52 bytes: 4 for the int, 4 × 8 for the doubles and 4 × 4 for the floats.
		Packet250CustomPayload packet = new Packet250CustomPayload("SetHorsePos", byteOutput.toByteArray());
		// Sent through the local player's field_71174_a, so the player must exist; the tick
		// handler checks this before calling.
		getMC().field_71439_g.field_71174_a.func_72552_c(packet);
	}
	
	@Override
	public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player)
	{
		EntityPlayer sender = (EntityPlayer)player;
		World world = sender.field_70170_p;
		
		// This must match the channel string used when building the packet and the one listed in
		// @NetworkMod.
		if (packet.field_73630_a.equals("SetHorsePos"))
		{
			ByteArrayInputStream byteInput = new ByteArrayInputStream(packet.field_73629_c);
			DataInputStream input = new DataInputStream(byteInput);
			
			try
			{
				Entity entity = world.func_73045_a(input.readInt());
				
				// Updates apply only when the id resolves to an EntityHorse ridden by the sender;
				// otherwise the rest of the payload is left unread.
				if (entity instanceof EntityHorse && entity.field_70153_n == sender)
				{
					EntityHorse horse = (EntityHorse)entity;
					
					horse.field_70165_t = input.readDouble();
					horse.field_70161_v = input.readDouble();
					horse.field_70177_z = input.readFloat();
					horse.field_70125_A = input.readFloat();
					
					EntityPlayer riddenByPlayer = (EntityPlayer)horse.field_70153_n;
					
					// The rider's movement values are always part of the payload
					float forward = input.readFloat();
					float strafing = input.readFloat();
					
					if (riddenByPlayer != null)
					{
						riddenByPlayer.field_70701_bs = forward;
						riddenByPlayer.field_70702_br = strafing;
					}
					
					horse.field_70159_w = input.readDouble();
					horse.field_70179_y = input.readDouble();
					
					// func_70107_b gets the updated field_70165_t and field_70161_v together with
					// the horse's own field_70163_u, which the packet never carries.
					horse.func_70107_b(horse.field_70165_t, horse.field_70163_u, horse.field_70161_v);
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}
}
