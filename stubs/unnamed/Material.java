// Stand-in for the host game's block materials.
package unnamed;

public class Material {
    public static final Material tnt = new Material();
}
