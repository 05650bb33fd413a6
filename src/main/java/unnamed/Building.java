package unnamed;

import java.util.List;
import java.util.Random;

/**
 * A village piece of one type. Without a type it is the fallback, a dead end that adds no
 * neighbours.
 */
class Building extends VillagePiece {
    final PieceType type;

    Building(PieceType type, BoundingBox box, int facing, int depth) {
        super(depth);
        this.type = type;
        this.boundingBox = box;
        this.facing = facing;
    }

    @Override
    public void buildComponent(StructurePiece start, List pieces, Random random) {
        if (this.type != null) {
            extend(this, (StartPiece) start, pieces, random);
        }
    }

    /**
     * Adds the piece's neighbours: forward from the first pool, left and right from the second.
     */
    static void extend(VillagePiece piece, StartPiece start, List pieces, Random random) {
        piece.generateForward(start, pieces, random, 0, 0, false);
        piece.generateLeft(start, pieces, random, 0, 1, true);
        piece.generateRight(start, pieces, random, 0, 1, true);
    }
}
