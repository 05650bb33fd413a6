// Stand-in for the host game's structure piece: its depth, box and facing, and the hook that adds neighbours.
package unnamed;

import java.util.List;
import java.util.Random;

public abstract class StructurePiece {
    protected BoundingBox boundingBox;
    protected int facing;
    private int depth;

    public StructurePiece() {
    }

    protected StructurePiece(int depth) {
        this.depth = depth;
    }

    public int getDepth() {
        return this.depth;
    }

    public BoundingBox getBoundingBox() {
        return this.boundingBox;
    }

    protected abstract void writeToNBT(TagCompound data);

    protected abstract void readFromNBT(TagCompound data);

    public void buildComponent(StructurePiece start, List pieces, Random random) {
    }

    public static StructurePiece findIntersecting(List<StructurePiece> pieces, BoundingBox box) {
        for (StructurePiece piece : pieces) {
            if (piece.getBoundingBox().intersectsWith(box)) {
                return piece;
            }
        }
        return null;
    }
}
