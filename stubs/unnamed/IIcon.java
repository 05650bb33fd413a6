// Stand-in for the host game's icon, which names itself.
package unnamed;

public interface IIcon {
    String getIconName();
}
