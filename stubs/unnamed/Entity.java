// Stand-in for the host game's entity.
package unnamed;

public class Entity {
    public boolean burning;

    public boolean isBurning() {
        return this.burning;
    }
}
