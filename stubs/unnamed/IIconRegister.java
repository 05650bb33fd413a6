// Stand-in for the host game's icon register.
package unnamed;

public interface IIconRegister {
    IIcon registerIcon(String name);
}
