// Stand-in for the host game's item stack, counting its damage.
package unnamed;

public class ItemStack {
    public int itemDamage;
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return this.item;
    }

    public void damageItem(int amount, EntityLivingBase user) {
        this.itemDamage += amount;
    }
}
