// Stand-in for the host game's creative inventory tabs.
package unnamed;

public class CreativeTabs {
    public static final CreativeTabs tabRedstone = new CreativeTabs();
}
