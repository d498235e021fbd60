// Stand-in for Minecraft's World: blocks and metadata in a map, tile entities in another, entities in a list, sounds and particles counted by name.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;

public class World
{
	public final boolean field_72995_K;
	public Random field_73012_v = new Random();
	public final List<Entity> entities = new ArrayList<Entity>();
	public final Map<String, Integer> effects = new TreeMap<String, Integer>();
	private final Map<ChunkPosition, int[]> blocks = new HashMap<ChunkPosition, int[]>();
	public final Map<ChunkPosition, TileEntity> tileEntities = new HashMap<ChunkPosition, TileEntity>();

	public World(boolean isRemote)
	{
		field_72995_K = isRemote;
	}

	public int func_72798_a(int x, int y, int z)
	{
		int[] block = blocks.get(new ChunkPosition(x, y, z));
		return block == null ? 0 : block[0];
	}

	public int func_72805_g(int x, int y, int z)
	{
		int[] block = blocks.get(new ChunkPosition(x, y, z));
		return block == null ? 0 : block[1];
	}

	public boolean func_94575_c(int x, int y, int z, int blockID)
	{
		return func_72832_d(x, y, z, blockID, 0, 3);
	}

	/**
	 * Ignores the flags, so there are no neighbour updates as in Minecraft, and always returns
	 * true.
	 */
	public boolean func_72832_d(int x, int y, int z, int blockID, int metadata, int flags)
	{
		if (blockID == 0) blocks.remove(new ChunkPosition(x, y, z));
		else blocks.put(new ChunkPosition(x, y, z), new int[] {blockID, metadata});
		return true;
	}

	public boolean func_72838_d(Entity entity)
	{
		return entities.add(entity);
	}

	public Entity func_73045_a(int id)
	{
		for (Entity entity : entities) if (entity.field_70157_k == id) return entity;
		return null;
	}

	/**
	 * Tests each entity's position, not its bounding box as Minecraft does.
	 */
	public List func_72839_b(Entity except, AxisAlignedBB box)
	{
		List<Entity> found = new ArrayList<Entity>();

		for (Entity entity : entities)
		{
			if (entity != except && box.contains(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v)) found.add(entity);
		}

		return found;
	}

	public Vec3 func_82732_R()
	{
		return new Vec3(0.0D, 0.0D, 0.0D);
	}

	/**
	 * Fixed at 1, where Minecraft measures the unblocked fraction of rays.
	 */
	public float func_72842_a(Vec3 from, AxisAlignedBB box)
	{
		return 1.0F;
	}

	/**
	 * Only counts the sound and plays nothing.
	 */
	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
		count(sound);
	}

	public void func_72869_a(String particle, double x, double y, double z, double velX, double velY, double velZ)
	{
		count(particle);
	}

	public void count(String name)
	{
		Integer n = effects.get(name);
		effects.put(name, n == null ? 1 : n + 1);
	}

	public TileEntity func_72796_p(int x, int y, int z)
	{
		return tileEntities.get(new ChunkPosition(x, y, z));
	}
}
