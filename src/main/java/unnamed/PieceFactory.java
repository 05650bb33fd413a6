package unnamed;

import java.util.List;
import java.util.Random;

final class PieceFactory {
    static VillagePiece generatePiece(WeightedPiece entry, List built, Random random, int x, int y, int z, int facing, int depth) {
        return lay(entry.template.type, built, BoundingBox.laid(x, y, z, 5, 4, 7, facing), facing, depth);
    }

    /**
     * The piece in that box, or null when the box is not above ground or meets a piece already built.
     */
    static VillagePiece lay(PieceType type, List built, BoundingBox box, int facing, int depth) {
        if (!VillagePiece.isAboveGround(box) || StructurePiece.findIntersecting(built, box) != null) {
            return null;
        }
        return new Building(type, box, facing, depth);
    }
}
