package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The first piece of a village. It holds the village's two pools and the pieces added but not yet
 * built.
 */
class StartPiece extends VillagePiece {
    final List<WeightedPiece> pieces = new ArrayList<>();
    final List<WeightedPiece> secondaryPieces = new ArrayList<>();
    final List<StructurePiece> allPieces = new ArrayList<>();
    WeightedPiece lastPiece;

    StartPiece(Random random, int x, int y, int z) {
        super(0);
        for (PieceTemplate template : PIECE_TEMPLATES) {
            this.pieces.add(new WeightedPiece(template, random));
            this.secondaryPieces.add(new WeightedPiece(template, random));
        }
        this.facing = random.nextInt(4);
        this.boundingBox = BoundingBox.laid(x, y, z, 5, 4, 7, this.facing);
    }

    @Override
    public void buildComponent(StructurePiece start, List pieces, Random random) {
        Building.extend(this, this, pieces, random);
    }

    /**
     * Builds this piece, then the pending ones in random order; gives back every piece, this first.
     */
    List<StructurePiece> generate(Random random) {
        List<StructurePiece> built = new ArrayList<>();
        built.add(this);
        this.buildComponent(this, built, random);
        while (!this.allPieces.isEmpty()) {
            this.allPieces.remove(random.nextInt(this.allPieces.size())).buildComponent(this, built, random);
        }
        return built;
    }
}
