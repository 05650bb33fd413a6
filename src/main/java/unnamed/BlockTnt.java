/*
 * Turns a placed explosive block into a primed explosive entity when it is powered by redstone,
 * lit with flint and steel, hit by a burning arrow or caught in another explosion. Every trigger
 * goes through explode, which spawns the entity only on the server. Each caller except the
 * chain-explosion path then clears the block itself.
 */
package unnamed;

import java.util.Random;

public class BlockTnt
extends Block {

    private IIcon topIcon;
    private IIcon bottomIcon;
    private static final String classId = "CL_00000324";

    public BlockTnt() {
        super(Material.tnt);
        setCreativeTab(CreativeTabs.tabRedstone);
    }

    /**
     * Side 0 is the bottom face and side 1 the top; every other side gets the side texture, and
     * the metadata is ignored.
     */
    @Override
    public IIcon getIcon(int side, int meta) {
        if (side == 0) {
            return bottomIcon;
        }
        if (side == 1) {
            return topIcon;
        }
        return sideIcon;
    }

    @Override
    public void onBlockAdded(World w, int x, int y, int z) {
        super.onBlockAdded(w, x, y, z);
        // Checking at placement lets a block set down next to an already powered source prime at
        // once, without waiting for a neighbour to change.
        if (w.isBlockIndirectlyGettingPowered(x, y, z)) {
            explode(w, x, y, z, 1);
            w.setBlockToAir(x, y, z);
        }
    }

    @Override
    public void onNeighborBlockChange(World w, int x, int y, int z, Block neighbor) {
        if (w.isBlockIndirectlyGettingPowered(x, y, z)) {
            explode(w, x, y, z, 1);
            w.setBlockToAir(x, y, z);
        }
    }

    @Override
    public int quantityDropped(Random random) {
        return 1;
    }

    @Override
    public void onBlockDestroyedByExplosion(World w, int x, int y, int z, Explosion explosion) {
        // The isClient guard keeps clients from spawning their own copy of the entity.
        if (!w.isClient) {
            EntityTNTPrimed entityTNTPrimed = new EntityTNTPrimed(w, x + 0.5f, y + 0.5f, z + 0.5f, explosion.getExplosivePlacedBy());
            // shorter, randomised fuse when set off by another explosion
            entityTNTPrimed.fuse = w.rand.nextInt(entityTNTPrimed.fuse / 4) + entityTNTPrimed.fuse / 8;
            w.spawnEntityInWorld(entityTNTPrimed);
        }
    }

    @Override
    public void explode(World w, int x, int y, int z, int n) {
        this.explode(w, x, y, z, n, null);
    }

    public void explode(World w, int x, int y, int z, int n, EntityLivingBase entity) {
        if (!w.isClient) {
            // Only the lowest bit of n decides whether anything happens; for example, a value of 2
            // spawns nothing.
            if ((n & 1) == 1) {
                // The 0.5 offsets centre the entity in the block's cell.
                EntityTNTPrimed entityTNTPrimed = new EntityTNTPrimed(w, x + 0.5f, y + 0.5f, z + 0.5f, entity);
                w.spawnEntityInWorld(entityTNTPrimed);
                w.playSoundAtEntity(entityTNTPrimed, "game.tnt.primed", 1.0f, 1.0f);
            }
        }
    }

    @Override
    public boolean onBlockActivated(World w, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        if (player.getCurrentEquippedItem() != null && player.getCurrentEquippedItem().getItem() == Items.flint_and_steel) {
            this.explode(w, x, y, z, 1, player);
            w.setBlockToAir(x, y, z);
            player.getCurrentEquippedItem().damageItem(1, player);
            return true;
        }
        return super.onBlockActivated(w, x, y, z, player, side, hitX, hitY, hitZ);
    }

    @Override
    public void onEntityCollidedWithBlock(World w, int x, int y, int z, Entity entity) {
        if (entity instanceof EntityArrow && !w.isClient) {
            EntityArrow entityArrow = (EntityArrow)entity;
            if (entityArrow.isBurning()) {
                // The shooter is passed on only when it is a living entity; otherwise the primed
                // entity gets null.
                this.explode(w, x, y, z, 1, entityArrow.shootingEntity instanceof EntityLivingBase ? (EntityLivingBase)entityArrow.shootingEntity : null);
                w.setBlockToAir(x, y, z);
            }
        }
    }

    /**
     * Returning false means an explosion yields no item from this block;
     * onBlockDestroyedByExplosion spawns a primed entity instead.
     */
    @Override
    public boolean canDropFromExplosion(Explosion explosion) {
        return false;
    }

    @Override
    public void registerBlockIcons(IIconRegister iconRegister) {
        this.sideIcon = iconRegister.registerIcon(this.getTextureName() + "_side");
        this.topIcon = iconRegister.registerIcon(this.getTextureName() + "_top");
        this.bottomIcon = iconRegister.registerIcon(this.getTextureName() + "_bottom");
    }
}
