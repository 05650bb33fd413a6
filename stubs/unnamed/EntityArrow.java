// Stand-in for the host game's arrow.
package unnamed;

public class EntityArrow extends Entity {
    public final Entity shootingEntity;

    public EntityArrow(Entity shootingEntity) {
        this.shootingEntity = shootingEntity;
    }
}
