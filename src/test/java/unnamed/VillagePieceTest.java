/*
 * Grows villages from seeded randoms and checks the results. One test checks the whole village
 * against its pools: per-type counts, caps, heights, overlaps and the same output from the same
 * seed. Another lays a parent at each of the four facings and checks where its forward, left and
 * right neighbours land and which way they face. The last checks the cases that yield a typeless
 * piece or no neighbours at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import org.junit.Test;

public class VillagePieceTest {
    /**
     * Reduces each piece to its facing and minimum X and Z as a string, so two runs can be
     * compared with a plain list equality.
     */
    private static List<String> boxes(List<StructurePiece> village) {
        return village.stream().map(p -> p.facing + " " + p.getBoundingBox().minX + " " + p.getBoundingBox().minZ)
                .collect(Collectors.toList());
    }

    @Test
    public void villageFromASeed() {
        Random random = new Random(5);
        StartPiece start = new StartPiece(random, 0, 64, 0);
        // Both pools are kept so that placedCount can be read from every entry once generation has
        // updated them.
        List<WeightedPiece> entries = new ArrayList<>(start.pieces);
        entries.addAll(start.secondaryPieces);
        List<StructurePiece> village = start.generate(random);
        for (PieceType type : PieceType.values()) {
            int placed = 0;
            for (WeightedPiece entry : entries) {
                // Each entry stays within the cap drawn for it, and that cap stays within the
                // template's maxCount.
                assertTrue(entry.placedCount <= entry.maxCount && entry.maxCount <= entry.template.maxCount);
                placed += entry.template.type == type ? entry.placedCount : 0;
            }
            // Typeless fallback buildings match no PieceType value and the start piece is not a
            // Building, so only placed pool pieces are counted here.
            assertEquals(placed, village.stream().filter(p -> p instanceof Building && ((Building) p).type == type).count());
        }
        assertTrue(village.size() > 10);
        for (int i = 0; i < village.size(); i++) {
            // Every piece sits above y 10, and each pair j < i is checked for overlap, so no two
            // boxes in the village share a block.
            assertTrue(village.get(i).getBoundingBox().minY > 10);
            for (int j = 0; j < i; j++) {
                assertFalse(village.get(i).getBoundingBox().intersectsWith(village.get(j).getBoundingBox()));
            }
        }
        // A new Random with the same seed must yield the same facings and corners, so generation
        // depends on nothing but that Random.
        Random again = new Random(5);
        assertEquals(boxes(village), boxes(new StartPiece(again, 0, 64, 0).generate(again)));
    }

    @Test
    public void extensionTurnsAsEachFacingSays() {
        for (int f = 0; f < 4; f++) {
            // A fresh start each round, so allPieces holds only the three pieces queued in this
            // round.
            StartPiece start = new StartPiece(new Random(1), 0, 64, 0);
            // For f = 0 the parent spans x 0..4, z 0..6 and its forward neighbour must start at z
            // 7; for f = 1 it spans x -6..0, so forward must end at x -7.
            BoundingBox p = BoundingBox.laid(0, 64, 0, 5, 4, 7, f);
            Building parent = new Building(PieceType.FIRST, p, f, 0);
            List<StructurePiece> built = new ArrayList<>(List.of(parent));
            BoundingBox forward = parent.generateForward(start, built, new Random(1), 0, 0, false).getBoundingBox();
            BoundingBox left = parent.generateLeft(start, built, new Random(1), 0, 1, true).getBoundingBox();
            BoundingBox right = parent.generateRight(start, built, new Random(1), 0, 1, true).getBoundingBox();
            // Row f pairs the forward box's near edge with the cell just past the parent's far
            // end: +Z, -X, -Z, +X for facings 0 to 3.
            int[][] edges = {{forward.minZ, p.maxZ + 1}, {forward.maxX, p.minX - 1}, {forward.maxZ, p.minZ - 1},
                    {forward.minX, p.maxX + 1}};
            assertEquals(edges[f][1], edges[f][0]);
            // Even facings run along Z, so left lies just below the parent's minX and right just
            // above its maxX; odd facings use Z in the same way.
            assertEquals(f % 2 == 0 ? p.minX - 1 : p.minZ - 1, f % 2 == 0 ? left.maxX : left.maxZ);
            assertEquals(f % 2 == 0 ? p.maxX + 1 : p.maxZ + 1, f % 2 == 0 ? right.minX : right.minZ);
            // Forward keeps f; left turns to 1 for even f and 2 for odd, and right to 3 or 0.
            List<Integer> facings = List.of(f, f % 2 == 0 ? 1 : 2, f % 2 == 0 ? 3 : 0);
            assertEquals(facings, List.of(built.get(1).facing, built.get(2).facing, built.get(3).facing));
            // The three new pieces sit in built in the order forward, left, right, and the same
            // three are queued on the start for generate to pick from.
            assertEquals(built.subList(1, 4), start.allPieces);
        }
    }

    @Test
    public void depthRangeAndEmptyPoolFallBack() {
        StartPiece start = new StartPiece(new Random(1), 0, 64, 0);
        List<StructurePiece> built = new ArrayList<>();
        // At depth 30 the forward step still gives a piece, but a typeless one, and it is the only
        // piece in built afterwards.
        Building deep = new Building(PieceType.FIRST, BoundingBox.laid(0, 64, 20, 5, 4, 7, 0), 0, 30);
        assertNull(((Building) deep.generateForward(start, built, new Random(1), 0, 0, false)).type);
        assertEquals(1, built.size());
        // Facing 3 runs toward +X, so the parent spans x 106..112 and its forward neighbour would
        // start at x 113; it is again typeless.
        Building far = new Building(PieceType.FIRST, BoundingBox.laid(106, 64, 0, 5, 4, 7, 3), 3, 0);
        assertNull(((Building) far.generateForward(start, built, new Random(1), 0, 0, false)).type);
        // built and allPieces each still hold one piece, so the typeless result from the far
        // parent was recorded in neither.
        assertEquals(List.of(1, 1), List.of(built.size(), start.allPieces.size()));
        // Forward neighbours are drawn from the first pool, so emptying it leaves only the
        // typeless fallback, even at depth 0.
        start.pieces.clear();
        Building near = new Building(PieceType.FIRST, BoundingBox.laid(0, 64, 40, 5, 4, 7, 0), 0, 0);
        assertNull(((Building) near.generateForward(start, built, new Random(1), 0, 0, false)).type);
        Random random = new Random(1);
        // At y 10 no neighbour can be laid, so generate gives back the start piece alone.
        assertEquals(1, new StartPiece(random, 0, 10, 0).generate(random).size());
    }
}
