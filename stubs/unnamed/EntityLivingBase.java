// Stand-in for the host game's living entity.
package unnamed;

public class EntityLivingBase extends Entity {
}
