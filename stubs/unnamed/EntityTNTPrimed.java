// Stand-in for the host game's primed TNT: its position, fuse in ticks and who lit it.
package unnamed;

public class EntityTNTPrimed extends Entity {
    public final double posX;
    public final double posY;
    public final double posZ;
    public final EntityLivingBase tntPlacedBy;
    public int fuse = 80;

    public EntityTNTPrimed(World w, double x, double y, double z, EntityLivingBase igniter) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.tntPlacedBy = igniter;
    }
}
