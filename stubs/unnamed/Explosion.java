// Stand-in for the host game's explosion, set off by an entity.
package unnamed;

public class Explosion {
    private final Entity exploder;

    public Explosion(Entity exploder) {
        this.exploder = exploder;
    }

    // The living entity that caused it: for a primed TNT, whoever lit it.
    public EntityLivingBase getExplosivePlacedBy() {
        if (this.exploder instanceof EntityTNTPrimed) {
            return ((EntityTNTPrimed) this.exploder).tntPlacedBy;
        }
        return this.exploder instanceof EntityLivingBase ? (EntityLivingBase) this.exploder : null;
    }
}
