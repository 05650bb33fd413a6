// Stand-in for the host game's world: blocks, powered spots, spawned entities and played sounds.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class World {
    public final boolean isClient;
    public final Random rand;
    public final Map<List<Integer>, Block> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    private final Set<List<Integer>> powered = new HashSet<>();

    public World(long seed, boolean isClient) {
        this.rand = new Random(seed);
        this.isClient = isClient;
    }

    public void setBlock(int x, int y, int z, Block block) {
        this.blocks.put(List.of(x, y, z), block);
        block.onBlockAdded(this, x, y, z);
    }

    // Powers the spot and tells the block there that a neighbour changed.
    public void setPowered(int x, int y, int z) {
        this.powered.add(List.of(x, y, z));
        Block block = this.blocks.get(List.of(x, y, z));
        if (block != null) {
            block.onNeighborBlockChange(this, x, y, z, null);
        }
    }

    /**
     * Only this exact spot counts here; the host game also counts power reaching the block from
     * its six neighbours.
     */
    public boolean isBlockIndirectlyGettingPowered(int x, int y, int z) {
        return this.powered.contains(List.of(x, y, z));
    }

    public void setBlockToAir(int x, int y, int z) {
        this.blocks.remove(List.of(x, y, z));
    }

    public void spawnEntityInWorld(Entity entity) {
        this.entities.add(entity);
    }

    public void playSoundAtEntity(Entity entity, String sound, float volume, float pitch) {
        this.sounds.add(sound);
    }
}
