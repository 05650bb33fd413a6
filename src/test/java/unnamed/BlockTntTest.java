/*
 * Drives BlockTnt through the World stub and checks what each way of lighting it leaves behind:
 * primed TNT entities, removed blocks, played sounds and item damage. Each test gets a fresh
 * server-side world seeded with 1, a fresh block and a player holding flint and steel. The primed
 * helper is the common check: it insists that exactly one entity has spawned and hands it back as
 * primed TNT.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class BlockTntTest {
    private final World w = new World(1L, false);
    private final BlockTnt tnt = new BlockTnt();
    private final EntityPlayer player = new EntityPlayer(new ItemStack(Items.flint_and_steel));

    /**
     * Fails unless exactly one entity exists, so a test that primes more than once must clear
     * w.entities first, as the arrow test does.
     */
    private EntityTNTPrimed primed() {
        assertEquals(1, w.entities.size());
        return (EntityTNTPrimed) w.entities.get(0);
    }

    @Test
    public void iconsBySide() {
        tnt.setBlockTextureName("tnt");
        // Each registered icon just reports the name it was registered under, so the lookups below
        // read back which texture each side was given.
        tnt.registerBlockIcons(name -> () -> name);
        assertEquals("tnt_bottom", tnt.getIcon(0, 0).getIconName());
        assertEquals("tnt_top", tnt.getIcon(1, 0).getIconName());
        for (int side = 2; side < 6; side++) {
            assertEquals("tnt_side", tnt.getIcon(side, 0).getIconName());
        }
    }

    @Test
    public void redstonePrimesOnPlacingAndOnPowering() {
        // Power is set before any block is there, so setPowered notifies nothing; TNT placed on
        // the powered spot must then prime from onBlockAdded, while the unpowered (1,0,0) stays a
        // block.
        w.setPowered(0, 0, 0);
        w.setBlock(0, 0, 0, tnt);
        w.setBlock(1, 0, 0, tnt);
        EntityTNTPrimed t = primed();
        // The primed TNT sits at the block's centre, 0.5 on each axis, and keeps the entity's
        // default 80-tick fuse.
        assertEquals(List.of(0.5, 0.5, 0.5, 80.0), List.of(t.posX, t.posY, t.posZ, (double) t.fuse));
        assertNull(t.tntPlacedBy);
        assertEquals(List.of("game.tnt.primed"), w.sounds);
        assertEquals(1, w.blocks.size());
        // The stub's setPowered calls onNeighborBlockChange on the block there, which must prime
        // the second TNT as well.
        w.setPowered(1, 0, 0);
        assertTrue(w.blocks.isEmpty());
        assertEquals(2, w.entities.size());
    }

    @Test
    public void flintAndSteelPrimesForThePlayer() {
        w.setBlock(0, 0, 0, tnt);
        // Neither some other item nor an empty hand lights the block, and both calls report false.
        assertFalse(tnt.onBlockActivated(w, 0, 0, 0, new EntityPlayer(new ItemStack(new Item())), 1, 0, 0, 0));
        assertFalse(tnt.onBlockActivated(w, 0, 0, 0, new EntityPlayer(null), 1, 0, 0, 0));
        assertEquals(1, w.blocks.size());
        // Only flint and steel primes it, credits the player as the one who lit it and costs the
        // flint one point of damage.
        assertTrue(tnt.onBlockActivated(w, 0, 0, 0, player, 1, 0, 0, 0));
        assertSame(player, primed().tntPlacedBy);
        assertTrue(w.blocks.isEmpty());
        assertEquals(1, player.getCurrentEquippedItem().itemDamage);
    }

    @Test
    public void burningArrowPrimesForALivingShooter() {
        EntityArrow fromPlayer = new EntityArrow(player);
        World client = new World(1L, true);
        client.setBlock(0, 0, 0, tnt);
        fromPlayer.burning = true;
        tnt.onEntityCollidedWithBlock(client, 0, 0, 0, fromPlayer);
        // On a client world the sum only demands that the block is not both kept and primed, nor
        // lost without a primed entity.
        assertEquals(1, client.blocks.size() + client.entities.size());
        w.setBlock(0, 0, 0, tnt);
        // An arrow that is not burning spawns nothing.
        tnt.onEntityCollidedWithBlock(w, 0, 0, 0, new EntityArrow(player));
        assertTrue(w.entities.isEmpty());
        tnt.onEntityCollidedWithBlock(w, 0, 0, 0, fromPlayer);
        assertSame(player, primed().tntPlacedBy);
        assertTrue(w.blocks.isEmpty());
        // The shooter here is a plain Entity rather than a living one, so the primed TNT names
        // nobody as its lighter.
        EntityArrow fromDispenser = new EntityArrow(new Entity());
        fromDispenser.burning = true;
        w.entities.clear();
        tnt.onEntityCollidedWithBlock(w, 0, 0, 0, fromDispenser);
        assertNull(primed().tntPlacedBy);
    }

    @Test
    public void explosionPrimesWithAShortFuse() {
        // The explosion comes from TNT the player lit, so getExplosivePlacedBy gives the player,
        // and every TNT it sets off must carry that player.
        Explosion explosion = new Explosion(new EntityTNTPrimed(w, 0, 0, 0, player));
        // No block is needed at the spot; each of the 100 calls spawns one TNT with a random fuse,
        // drawn from the world's seed-1 random.
        for (int i = 0; i < 100; i++) {
            tnt.onBlockDestroyedByExplosion(w, 0, 0, 0, explosion);
        }
        // min starts above and max below any fuse that can occur, so the first TNT replaces both;
        // 10 and 29 are the extremes seen in these deterministic draws.
        int min = 80;
        int max = 0;
        for (Entity e : w.entities) {
            EntityTNTPrimed t = (EntityTNTPrimed) e;
            assertSame(player, t.tntPlacedBy);
            min = Math.min(min, t.fuse);
            max = Math.max(max, t.fuse);
        }
        assertEquals(List.of(10, 29), List.of(min, max));
        assertFalse(tnt.canDropFromExplosion(explosion));
    }

    @Test
    public void breakingPrimesOnlyWithOddMetadata() {
        // With metadata 2 nothing spawns, and with 3 one TNT spawns that no one is credited with.
        tnt.explode(w, 0, 0, 0, 2);
        assertTrue(w.entities.isEmpty());
        tnt.explode(w, 0, 0, 0, 3);
        assertNull(primed().tntPlacedBy);
        assertEquals(1, tnt.quantityDropped(w.rand));
    }
}
