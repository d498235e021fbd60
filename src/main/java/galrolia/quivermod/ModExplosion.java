/*
 * Explosion subclass that adds an optional indirect damage source, extra particles, and fire whose
 * chance depends on nearby flammability. func_77278_a casts rays from the origin to gather
 * affected positions into field_77281_g, then damages and pushes entities. func_77279_a reads that
 * set, so it must run afterwards. It plays the sound and particles, breaks blocks when
 * field_82755_b is set, and places Block.field_72067_ar when field_77286_a is set. field_77280_f
 * is doubled only during the entity pass and restored, so both phases see the same value.
 */
package galrolia.quivermod;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class ModExplosion extends Explosion
{
    /** the world object blown up */
    public World field_77287_j = null;
    /**
     * Ray grid size per axis. Only cells on the outer faces of the 16 × 16 × 16 cube cast rays,
     * giving 4096 − 2744 = 1352 rays.
     */
    public int field_77289_h = 16;
    /**
     * Used only for the fire roll; strength and particles draw on the world's own random.
     */
    public Random field_77290_i = new Random();
    /**
     * When set, entity damage uses an indirect source that names this entity together with
     * field_77283_e.
     */
    public Entity indirectExploder = null;
    /**
     * Scales the neighbourhood flammability before it becomes a fire chance.
     */
    public int flameMultiplier = 10;
    /**
     * Upper bound on N in the 1-in-N fire roll, so a position that passes canSetFire ignites with
     * at least 1/5 probability.
     */
    public int maxFlameChance = 5;
	
	public ModExplosion(World world, Entity exploder, double x, double y, double z, float size)
	{
		super(world, exploder, x, y, z, size);
		
		// Every method here reads the world through this class's own field_77287_j, whose
		// initializer has just set it to null.
		field_77287_j = world;
	}
	
	/**
     * Collects the blocks affected by the explosion, then damages and pushes nearby entities
     */
	@Override
    public void func_77278_a()
    {
        // Saved so field_77280_f can be restored after the entity pass doubles it.
        float initialSize = this.field_77280_f;
		// A set merges positions hit by several rays before they are added to field_77281_g.
		HashSet hashset = new HashSet();

        for (int i = 0; i < this.field_77289_h; ++i)
        {
            for (int j = 0; j < this.field_77289_h; ++j)
            {
                for (int k = 0; k < this.field_77289_h; ++k)
                {
                    // Interior cells are skipped, so only the cube's surface sets ray directions.
                    if (i == 0 || i == this.field_77289_h - 1 || j == 0 || j == this.field_77289_h - 1 || k == 0 || k == this.field_77289_h - 1)
                    {
                        // Maps index 0..15 onto −1..1, e.g. 5 gives 5/15 × 2 − 1 ≈ −0.333; the
                        // vector is then normalised to unit length.
                        double dirX = i / (this.field_77289_h - 1.0F) * 2.0F - 1.0F;
                        double dirY = j / (this.field_77289_h - 1.0F) * 2.0F - 1.0F;
                        double dirZ = k / (this.field_77289_h - 1.0F) * 2.0F - 1.0F;
                        double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
                        dirX /= length;
                        dirY /= length;
                        dirZ /= length;
                        // Each ray starts with 0.7 to 1.3 times field_77280_f, so a value of 4
                        // gives 2.8 to 5.2.
                        float strength = this.field_77280_f * (0.7F + this.field_77287_j.field_73012_v.nextFloat() * 0.6F);
                        double rayX = this.field_77284_b;
                        double rayY = this.field_77285_c;
                        double rayZ = this.field_77282_d;
                        float step = 0.3F;

                        // Each 0.3-block step costs 0.225 strength. In open air a strength of 3
                        // therefore samples 14 positions, reaching 3.9 blocks out.
                        for (; strength > 0.0F; strength -= step * 0.75F)
                        {
                            int x = MathHelper.func_76128_c(rayX);
                            int y = MathHelper.func_76128_c(rayY);
                            int z = MathHelper.func_76128_c(rayZ);
                            int blockID = this.field_77287_j.func_72798_a(x, y, z);

                            if (blockID > 0)
                            {
                                Block block = Block.field_71973_m[blockID];
                                // With an exploder, its func_82146_a supplies the resistance;
                                // without one, the block's Forge getExplosionResistance does.
                                float resistance = this.field_77283_e != null ? this.field_77283_e.func_82146_a(this, this.field_77287_j, x, y, z, block) : block.getExplosionResistance(this.field_77283_e, this.field_77287_j, x, y, z, this.field_77284_b, this.field_77285_c, this.field_77282_d);
                                // A non-air block costs an extra (resistance + 0.3) × 0.3, e.g.
                                // 0.6 for a resistance of 1.7.
                                strength -= (resistance + 0.3F) * step;
                            }

                            // A position is kept while strength remains and, with an exploder,
                            // only if its func_96091_a agrees. Air positions are collected too.
                            if (strength > 0.0F && (this.field_77283_e == null || this.field_77283_e.func_96091_a(this, this.field_77287_j, x, y, z, blockID, strength)))
                            {
                                hashset.add(new ChunkPosition(x, y, z));
                            }

                            rayX += dirX * step;
                            rayY += dirY * step;
                            rayZ += dirZ * step;
                        }
                    }
                }
            }
        }

        this.field_77281_g.addAll(hashset);
        // Doubling widens the entity box to field_77280_f × 2 + 1 around the origin on each axis.
        this.field_77280_f *= 2.0F;
        int minX = MathHelper.func_76128_c(this.field_77284_b - this.field_77280_f - 1.0D);
        int maxX = MathHelper.func_76128_c(this.field_77284_b + this.field_77280_f + 1.0D);
        int minY = MathHelper.func_76128_c(this.field_77285_c - this.field_77280_f - 1.0D);
        int maxY = MathHelper.func_76128_c(this.field_77285_c + this.field_77280_f + 1.0D);
        int minZ = MathHelper.func_76128_c(this.field_77282_d - this.field_77280_f - 1.0D);
        int maxZ = MathHelper.func_76128_c(this.field_77282_d + this.field_77280_f + 1.0D);
        List list = this.field_77287_j.func_72839_b(this.field_77283_e, AxisAlignedBB.func_72332_a().func_72299_a(minX, minY, minZ, maxX, maxY, maxZ));
        Vec3 center = this.field_77287_j.func_82732_R().func_72345_a(this.field_77284_b, this.field_77285_c, this.field_77282_d);

        for (int index = 0; index < list.size(); ++index)
        {
            Entity entity = (Entity)list.get(index);
            // The ratio is distance over the doubled value; anything above 1 is outside the sphere
            // and skipped.
            double distanceRatio = entity.func_70011_f(this.field_77284_b, this.field_77285_c, this.field_77282_d) / this.field_77280_f;

            if (distanceRatio <= 1.0D)
            {
                double diffX = entity.field_70165_t - this.field_77284_b;
                double diffY = entity.field_70163_u + entity.func_70047_e() - this.field_77285_c;
                double diffZ = entity.field_70161_v - this.field_77282_d;
                double distance = MathHelper.func_76133_a(diffX * diffX + diffY * diffY + diffZ * diffZ);

                // Skips an entity whose measured point sits exactly on the origin, which would
                // otherwise divide by zero.
                if (distance != 0.0D)
                {
                    diffX /= distance;
                    diffY /= distance;
                    diffZ /= distance;
                    double exposure = this.field_77287_j.func_72842_a(center, entity.field_70121_D);
                    // func_72842_a between the origin and the entity's field_70121_D box gives the
                    // exposure, which scales falloff with distance.
                    double impact = (1.0D - distanceRatio) * exposure;

                    // Damage is (impact² + impact) / 2 × 8 × the doubled value + 1, truncated. For
                    // example, a doubled value of 4 and an impact of 0.5 give 0.375 × 32 + 1 = 13.
                    if (this.indirectExploder == null)
                    	entity.func_70097_a(new EntityDamageSource("explosion", this.field_77283_e), (int)((impact * impact + impact) / 2.0D * 8.0D * this.field_77280_f + 1.0D));
                    else
                    	entity.func_70097_a(new EntityDamageSourceIndirect("explosion", this.field_77283_e, this.indirectExploder), (int)((impact * impact + impact) / 2.0D * 8.0D * this.field_77280_f + 1.0D));

                    // The push along the unit direction is the impact as adjusted by
                    // EnchantmentProtection.func_92092_a.
                    double knockback = EnchantmentProtection.func_92092_a(entity, impact);
                    entity.field_70159_w += diffX * knockback;
                    entity.field_70181_x += diffY * knockback;
                    entity.field_70179_y += diffZ * knockback;
                }
            }
        }

        // Restored so the particle speeds, the drop argument and the fire distance in func_77279_a
        // use the undoubled value.
        this.field_77280_f = initialSize;
    }
    
    /**
     * Asks Block.field_72067_ar whether it may go at this position; the fire pass places that same
     * block.
     */
    private boolean canSetFire(int x, int y, int z)
    {
    	return Block.field_72067_ar.func_71930_b(this.field_77287_j, x, y, z);
    }

    /**
     * Highest flammability of the block itself and its six neighbours
     */
    private int getFlammability(int x, int y, int z)
    {
    	// Stays 0 when all seven positions are air or report no flammability.
    	int flammability = 0;

        // i = 0 matches no case and checks the block itself; 1 to 6 step to each face neighbour.
        for (int i = 0; i <= 6; i++)
        {
        	int offsetX = x;
        	int offsetY = y;
        	int offsetZ = z;

            switch (i)
            {
    	        case 1:
    	        	offsetY++;
    	        	break;
    	        case 2:
    	        	offsetY--;
    	        	break;
    	        case 3:
    	        	offsetX++;
    	        	break;
    	        case 4:
    	        	offsetX--;
    	        	break;
    	        case 5:
    	        	offsetZ++;
    	        	break;
    	        case 6:
    	        	offsetZ--;
    	        	break;
            }

            int blockID = this.field_77287_j.func_72798_a(offsetX, offsetY, offsetZ);

            if (blockID > 0)
            {
                Block block = Block.field_71973_m[blockID];
                // Every block is queried with metadata 0 and ForgeDirection.UP.
                int thisFlammability = block.getFlammability(this.field_77287_j, offsetX, offsetY, offsetZ, 0, ForgeDirection.UP);

                if (thisFlammability > flammability)
                {
                	flammability = thisFlammability;
                }
            }
        }

        return flammability;
    }

    /**
     * Does the second part of the explosion (sound, particles, drop spawn, fire)
     */
    @Override
    public void func_77279_a(boolean spawnParticles)
    {
        // Pitch is 0.7 × (1 plus or minus up to 0.2), from the difference of two random floats, so
        // it lies between 0.56 and 0.84.
        field_77287_j.func_72908_a(field_77284_b, field_77285_c, field_77282_d, "random.explode", 4.0F, (1.0F + (field_77287_j.field_73012_v.nextFloat() - field_77287_j.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // The huge particle is used only when field_77280_f is at least 2 and field_82755_b is
        // set.
        if (field_77280_f >= 2.0F && field_82755_b)
        {
            field_77287_j.func_72869_a("hugeexplosion", field_77284_b, field_77285_c, field_77282_d, 1.0D, 0.0D, 0.0D);
        }
        else
        {
            field_77287_j.func_72869_a("largeexplode", field_77284_b, field_77285_c, field_77282_d, 1.0D, 0.0D, 0.0D);
        }

        Iterator iterator;
        ChunkPosition chunkposition;
        int blockX;
        int blockY;
        int blockZ;
        double particleX;
        double particleY;
        double particleZ;
        int explosionInX = MathHelper.func_76128_c(field_77284_b);
        int explosionInY = MathHelper.func_76128_c(field_77285_c);
        int explosionInZ = MathHelper.func_76128_c(field_77282_d);
        // The block at the origin decides the splashes and lava particles below; blockID is reused
        // later for each position.
        int blockID = field_77287_j.func_72798_a(explosionInX, explosionInY, explosionInZ);
        // Each liquid is matched against two block ids.
        boolean inWater = blockID == Block.field_71943_B.field_71990_ca || blockID == Block.field_71942_A.field_71990_ca;
        boolean inLava = blockID == Block.field_71938_D.field_71990_ca || blockID == Block.field_71944_C.field_71990_ca;

        // Block breaking, lava particles and bubbles all depend on field_82755_b; the fire pass
        // does not.
        if (field_82755_b)
        {
            iterator = field_77281_g.iterator();

            while (iterator.hasNext())
            {
                chunkposition = (ChunkPosition)iterator.next();
                blockX = chunkposition.field_76930_a;
                blockY = chunkposition.field_76928_b;
                blockZ = chunkposition.field_76929_c;
                blockID = this.field_77287_j.func_72798_a(blockX, blockY, blockZ);

                // Particles start at a random point inside each affected block and move away from
                // the origin.
                if (spawnParticles)
                {
                    particleX = blockX + field_77287_j.field_73012_v.nextFloat();
                    particleY = blockY + field_77287_j.field_73012_v.nextFloat();
                    particleZ = blockZ + field_77287_j.field_73012_v.nextFloat();
                    double velX = particleX - field_77284_b;
                    double velY = particleY - field_77285_c;
                    double velZ = particleZ - field_77282_d;
                    double dist = MathHelper.func_76133_a(velX * velX + velY * velY + velZ * velZ);
                    velX /= dist;
                    velY /= dist;
                    velZ /= dist;
                    // Speed falls with distance: at a distance equal to field_77280_f it is 0.5 /
                    // 1.1 ≈ 0.45, before a random factor of 0.3 to 1.3 is applied.
                    double velMult = 0.5D / (dist / field_77280_f + 0.1D);
                    velMult *= field_77287_j.field_73012_v.nextFloat() * field_77287_j.field_73012_v.nextFloat() + 0.3F;
                    velX *= velMult;
                    velY *= velMult;
                    velZ *= velMult;
                    // The explode particle sits midway between the random point and the origin,
                    // while the smoke particle sits at the point itself.
                    field_77287_j.func_72869_a("explode", (particleX + field_77284_b * 1.0D) / 2.0D, (particleY + field_77285_c * 1.0D) / 2.0D, (particleZ + field_77282_d * 1.0D) / 2.0D, velX, velY, velZ);
                    field_77287_j.func_72869_a("smoke", particleX, particleY, particleZ, velX, velY, velZ);
                }

                if (blockID > 0)
                {
                    Block block = Block.field_71973_m[blockID];

                    // func_71914_a runs only when func_85103_a allows it, with 1/field_77280_f as
                    // its float argument (0.25 for 4). onBlockExploded runs for every non-air
                    // position either way.
                    if (block.func_85103_a(this))
                    {
                    	block.func_71914_a(field_77287_j, blockX, blockY, blockZ, field_77287_j.func_72805_g(blockX, blockY, blockZ), 1.0F / field_77280_f, 0);
                    }

                    block.onBlockExploded(field_77287_j, blockX, blockY, blockZ, this);
                }
            }

            if (inLava)
            {
                // Sixteen lava particles within half a block of the origin on each axis.
                for (int n = 0; n < 16; ++n)
                {
                    particleX = field_77284_b + (field_77287_j.field_73012_v.nextFloat() - 0.5D);
                    particleY = field_77285_c + (field_77287_j.field_73012_v.nextFloat() - 0.5D);
                    particleZ = field_77282_d + (field_77287_j.field_73012_v.nextFloat() - 0.5D);
                    field_77287_j.func_72869_a("lava", particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
                }
            }

            // Bubbles (and splashes in water) at random points in a sphere around the explosion
            if (QuiverMod.proxy.mc != null && QuiverMod.proxy.mc.field_71474_y.field_74362_aa == 0)
            {
	            // Each of the 256 points gets a random radius from 0 to 2 × field_77280_f and two
	            // random angles.
	            for (int n = 0; n < 256; ++n)
	            {
	                float pi = (float)Math.PI;
	                float radius = this.field_77287_j.field_73012_v.nextFloat() * this.field_77280_f * 2.0F;
	                float longitude = this.field_77287_j.field_73012_v.nextFloat() * pi * 2.0F;
	                float latitude = this.field_77287_j.field_73012_v.nextFloat() * pi * 2.0F - pi;
	                // Turns the radius and the two angles into an offset, which the next lines
	                // shift by the origin.
	                float pointX = radius * MathHelper.func_76134_b(longitude) * MathHelper.func_76134_b(latitude);
                    float pointY = radius * MathHelper.func_76126_a(longitude) * MathHelper.func_76134_b(latitude);
                    float pointZ = radius * MathHelper.func_76126_a(latitude);
                    pointX = (float)(pointX + this.field_77284_b);
                    pointY = (float)(pointY + this.field_77285_c);
                    pointZ = (float)(pointZ + this.field_77282_d);
                    double velX = pointX - this.field_77284_b;
    				double velY = pointY - this.field_77285_c;
    				double velZ = pointZ - this.field_77282_d;
    				double dist = MathHelper.func_76133_a(velX * velX + velY * velY + velZ * velZ);
    				velX /= dist;
    				velY /= dist;
    				velZ /= dist;
    				// Same speed falloff and random factor as the block particles.
    				double velMult = 0.5D / (dist / field_77280_f + 0.1D);
    				velMult *= field_77287_j.field_73012_v.nextFloat() * field_77287_j.field_73012_v.nextFloat() + 0.3F;
    				velX *= velMult;
    				velY *= velMult;
    				velZ *= velMult;
	            	
	                // Only an origin in water adds eight splashes per point, each within a quarter
	                // block on each axis.
	                if (inWater)
	                {
	                	for (int m = 0; m < 8; m++)
	                    	field_77287_j.func_72869_a("splash", pointX + (field_77287_j.field_73012_v.nextFloat() - 0.5D) * 0.5D, pointY + (field_77287_j.field_73012_v.nextFloat() - 0.5D) * 0.5D, pointZ + (field_77287_j.field_73012_v.nextFloat() - 0.5D) * 0.5D, 0.0D, 0.0D, 0.0D);
	                }

	                // Bubbles keep the horizontal velocity, get 0 vertical speed, and appear
	                // whether or not the origin is in water.
	                field_77287_j.func_72869_a("bubble", pointX, pointY, pointZ, velX, 0, velZ);
	            }
            }
        }

        // Fire pass over every collected position, gated only by field_77286_a.
        if (this.field_77286_a)
        {
            iterator = this.field_77281_g.iterator();

            while (iterator.hasNext())
            {
                chunkposition = (ChunkPosition)iterator.next();
                blockX = chunkposition.field_76930_a;
                blockY = chunkposition.field_76928_b;
                blockZ = chunkposition.field_76929_c;

                // The (int) casts of the origin truncate toward zero before the offsets are taken.
                int diffX = (int)this.field_77284_b - blockX;
                int diffY = (int)this.field_77285_c - blockY;
                int diffZ = (int)this.field_77282_d - blockZ;

                float distance = MathHelper.func_76129_c(diffX * diffX + diffY * diffY + diffZ * diffZ);
                // distMultiplier is derived from the distance and field_77280_f through
                // func_76129_c and scales the flammability below.
                float distMultiplier = MathHelper.func_76129_c(distance) / MathHelper.func_76129_c(this.field_77280_f);

                blockID = this.field_77287_j.func_72798_a(blockX, blockY, blockZ);
                Block block = Block.field_71973_m[blockID];
                boolean canSetFire = this.canSetFire(blockX, blockY, blockZ);

                // Neighbourhood flammability × flameMultiplier × distMultiplier, truncated to an
                // int.
                int flammability = (int)(this.getFlammability(blockX, blockY, blockZ) * this.flameMultiplier * distMultiplier);
                int chance = -1;

                // Higher flammability gives a smaller N in the 1-in-N roll: 100 gives 3, and
                // anything over 300 gives 0.
                if (flammability > 0)
                	chance = 300 / flammability;
                
                // No flammability (-1) or an N above maxFlameChance falls back to 5; for example,
                // 20 gives 15, which becomes 5.
                if (chance > this.maxFlameChance || chance <= -1)
                	chance = this.maxFlameChance;

                // chance == 0 ignites outright and also keeps nextInt from being called with 0,
                // which would throw.
                if (canSetFire && (chance == 0 || this.field_77290_i.nextInt(chance) == 0))
                {
                	this.field_77287_j.func_94575_c(blockX, blockY, blockZ, Block.field_72067_ar.field_71990_ca);
                }
            }
        }
    }

    @Override
    public EntityLivingBase func_94613_c()
    {
    	// Returns func_94083_c of a primed TNT exploder, or the exploder itself when it is an
    	// EntityLivingBase. Returns null otherwise, or when there is no exploder.
    	return this.field_77283_e == null ? null : (this.field_77283_e instanceof EntityTNTPrimed ? ((EntityTNTPrimed) this.field_77283_e).func_94083_c() : (this.field_77283_e instanceof EntityLivingBase ? (EntityLivingBase) this.field_77283_e : null));
    }
}
