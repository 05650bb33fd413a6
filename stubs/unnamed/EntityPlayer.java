// Stand-in for the host game's player, holding one item stack or none.
package unnamed;

public class EntityPlayer extends EntityLivingBase {
    private final ItemStack held;

    public EntityPlayer(ItemStack held) {
        this.held = held;
    }

    public ItemStack getCurrentEquippedItem() {
        return this.held;
    }
}
