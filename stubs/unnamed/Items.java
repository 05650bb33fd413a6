// Stand-in for the host game's item registry.
package unnamed;

public class Items {
    public static final Item flint_and_steel = new Item();
}
