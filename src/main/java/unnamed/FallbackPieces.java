/*
 * Lays a typeless 3x3x3 building at the corner and facing, or null where PieceFactory.lay refuses
 * the box.
 */
package unnamed;

import java.util.List;
import java.util.Random;

final class FallbackPieces {
    static VillagePiece generatePiece(List built, Random random, int x, int y, int z, int facing, int depth) {
        return PieceFactory.lay(null, built, BoundingBox.laid(x, y, z, 3, 3, 3, facing), facing, depth);
    }
}
