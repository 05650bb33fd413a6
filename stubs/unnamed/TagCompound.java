// Stand-in for the host game's saved-data tag.
package unnamed;

public class TagCompound {
}
