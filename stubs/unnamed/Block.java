// Stand-in for the host game's block: the hooks BlockTnt overrides, with the host's plain defaults.
package unnamed;

import java.util.Random;

public class Block {
    protected IIcon sideIcon;
    private String textureName;

    public Block(Material material) {
    }

    public void setCreativeTab(CreativeTabs tab) {
    }

    public void setBlockTextureName(String name) {
        this.textureName = name;
    }

    public String getTextureName() {
        return this.textureName;
    }

    public IIcon getIcon(int side, int meta) {
        return this.sideIcon;
    }

    public void onBlockAdded(World w, int x, int y, int z) {
    }

    public void onNeighborBlockChange(World w, int x, int y, int z, Block neighbor) {
    }

    public int quantityDropped(Random random) {
        return 1;
    }

    public void onBlockDestroyedByExplosion(World w, int x, int y, int z, Explosion explosion) {
    }

    // The host calls this when a player breaks the block, with the block's metadata.
    public void explode(World w, int x, int y, int z, int meta) {
    }

    public boolean onBlockActivated(World w, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void onEntityCollidedWithBlock(World w, int x, int y, int z, Entity entity) {
    }

    public boolean canDropFromExplosion(Explosion explosion) {
        return true;
    }

    public void registerBlockIcons(IIconRegister iconRegister) {
    }
}
