/*
 * Base class for structure pieces that grow a layout by attaching new pieces just outside the
 * edges of their own bounding box. A subclass calls generateForward, generateLeft or
 * generateRight, which turn its facing and box into a start position and a new facing. The
 * eight-argument generatePiece then checks that position is within 112 of the start piece's minX
 * and minZ, picks a pool from the StartPiece and raises depth by one. The nine-argument
 * generatePiece draws a weighted entry from that pool and asks PieceFactory to build it, using
 * FallbackPieces when no draw succeeds. The StartPiece holds the shared state: both pools, the
 * last entry placed and the list of every piece placed.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

abstract class VillagePiece extends StructurePiece {
    /**
     * Eleven templates, one per PieceType, in enum order.
     */
    protected static final PieceTemplate[] PIECE_TEMPLATES = new PieceTemplate[]{
            new PieceTemplate(PieceType.FIRST, 0, 1, 3, 5),
            new PieceTemplate(PieceType.SECOND, 0, 1, 5, 5),
            new PieceTemplate(PieceType.THIRD, 0, 1, 3, 15),
            new PieceTemplate(PieceType.FOURTH, 0, 1, 1, 5),
            new PieceTemplate(PieceType.FIFTH, 0, 1, 1, 5),
            new PieceTemplate(PieceType.SIXTH, 0, 1, 1, 5),
            new PieceTemplate(PieceType.SEVENTH, 0, 3, 7, 5),
            new PieceTemplate(PieceType.EIGHTH, 0, 1, 1, 10),
            new PieceTemplate(PieceType.NINTH, 0, 1, 1, 8),
            new PieceTemplate(PieceType.TENTH, 0, 1, 1, 5),
            new PieceTemplate(PieceType.ELEVENTH, 0, 1, 1, 3)};
    private static final String CLASS_ID = "CL_00000466";

    public VillagePiece() {
    }

    protected VillagePiece(int depth) {
        super(depth);
    }

    /**
     * Helper method to write subclass data to NBT
     * @param data {@link TagCompound} to write to
     */
    @Override
    protected void writeToNBT(TagCompound data) {
    }

    /**
     * Helper method to read subclass data from NBT
     * @param data {@link TagCompound} to read from
     */
    @Override
    protected void readFromNBT(TagCompound data) {
    }

    /**
     * Sums the weights of all pieces, or returns -1 if none of them may still be placed.
     */
    private int countWeight(List<WeightedPiece> pieces) {
        // Becomes true once any entry has a positive maxCount and is still below it.
        boolean flag = false;
        int i = 0;
        WeightedPiece weightedpiece;

        // The weight is added in the loop update, so entries already at their limit still count
        // toward the total; weights 5 and 3 with the first exhausted give 8, not 3.
        for (Iterator iterator = pieces.iterator(); iterator.hasNext(); i += weightedpiece.weight) {
            weightedpiece = (WeightedPiece) iterator.next();

            if (weightedpiece.maxCount > 0 && weightedpiece.placedCount < weightedpiece.maxCount) {
                flag = true;
            }
        }

        return flag ? i : -1;
    }

    private VillagePiece generatePiece(StartPiece start, List pieces, List structurePieces, Random random, int x, int y, int z, int facing, int depth) {
        int totalWeight = this.countWeight(pieces);
        // Keeps nextInt from getting a bound of zero or -1, which it rejects, and stops growth
        // past depth 30.
        boolean flag = totalWeight > 0 && depth <= 30;
        int attempts = 0;

        while (attempts < 5 && flag) {
            ++attempts;
            // Each attempt walks the pool, subtracting weights until the roll goes negative; with
            // weights 5, 5, 15 a roll of 7 goes 7, 2, -3 and picks the second entry.
            int roll = random.nextInt(totalWeight);
            Iterator iterator = pieces.iterator();

            while (iterator.hasNext()) {
                WeightedPiece weightedpiece = (WeightedPiece) iterator.next();
                roll -= weightedpiece.weight;

                if (roll < 0) {
                    // A chosen entry that cannot spawn at this depth, or that repeats the last
                    // placed entry without allowRepeat, ends only this attempt; the outer loop
                    // rolls again until five attempts are used.
                    if (!weightedpiece.canSpawn(depth) || weightedpiece == start.lastPiece && !weightedpiece.allowRepeat) {
                        break;
                    }

                    VillagePiece structurecomponent = PieceFactory.generatePiece(weightedpiece, structurePieces, random, x, y, z, facing, depth);

                    if (structurecomponent != null) {
                        ++weightedpiece.placedCount;
                        start.lastPiece = weightedpiece;

                        if (!weightedpiece.isRepeatable()) {
                            // The pool is the list held by the StartPiece, so removing a
                            // non-repeatable entry shrinks the total for every later draw.
                            pieces.remove(weightedpiece);
                        }

                        return structurecomponent;
                    }
                }
            }
        }

        // Reached after five failed attempts, a total that is not positive, or depth above 30.
        return FallbackPieces.generatePiece(structurePieces, random, x, y, z, facing, depth);
    }

    private StructurePiece generatePiece(StartPiece start, List pieces, Random random, int x, int y, int z, int facing, int depth, boolean lastPool) {
        // Positions more than 112 from the start box on either x or z skip the pool draw.
        if (Math.abs(x - start.getBoundingBox().minX) <= 112 && Math.abs(z - start.getBoundingBox().minZ) <= 112) {
            // lastPool picks secondaryPieces instead of the main pool.
            List pool = start.pieces;

            if (lastPool) {
                pool = start.secondaryPieces;
            }

            VillagePiece structurecomponent = this.generatePiece(start, pool, pieces, random, x, y, z, facing, depth + 1);

            // Only non-null results are recorded, both in the caller's list and in the
            // StartPiece's list of every piece.
            if (structurecomponent != null) {
                pieces.add(structurecomponent);
                start.allPieces.add(structurecomponent);
            }

            return structurecomponent;
        } else {
            // Out-of-range fallbacks get the unincremented depth and are not added to either list.
            return FallbackPieces.generatePiece(pieces, random, x, y, z, facing, depth);
        }
    }

    /**
     * Keeps the current facing; offset shifts along the side and yOffset raises from minY. Facing 0
     * places past maxZ, 1 before minX, 2 before minZ, 3 past maxX.
     */
    protected StructurePiece generateForward(StartPiece start, List pieces, Random random, int offset, int yOffset, boolean lastPool) {
        // Facing values outside 0 to 3 produce no piece and null.
        switch (this.facing) {
            case 0:
                return this.generatePiece(start, pieces, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.maxZ + 1, this.facing, this.getDepth(), lastPool);
            case 1:
                return this.generatePiece(start, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, this.facing, this.getDepth(), lastPool);
            case 2:
                return this.generatePiece(start, pieces, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.minZ - 1, this.facing, this.getDepth(), lastPool);
            case 3:
                return this.generatePiece(start, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, this.facing, this.getDepth(), lastPool);
            default:
                return null;
        }
    }

    /**
     * Takes yOffset before offset, the reverse of generateForward. Facings 0 and 2 place the new
     * piece before minX with facing 1; facings 1 and 3 place it before minZ with facing 2.
     */
    protected StructurePiece generateLeft(StartPiece start, List pieces, Random random, int yOffset, int offset, boolean lastPool) {
        switch (this.facing) {
            case 0:
                return this.generatePiece(start, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, 1, this.getDepth(), lastPool);
            case 1:
                return this.generatePiece(start, pieces, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.minZ - 1, 2, this.getDepth(), lastPool);
            case 2:
                return this.generatePiece(start, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, 1, this.getDepth(), lastPool);
            case 3:
                return this.generatePiece(start, pieces, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.minZ - 1, 2, this.getDepth(), lastPool);
            default:
                return null;
        }
    }

    /**
     * Same argument order as generateLeft. Facings 0 and 2 place the new piece past maxX with
     * facing 3; facings 1 and 3 place it past maxZ with facing 0.
     */
    protected StructurePiece generateRight(StartPiece start, List pieces, Random random, int yOffset, int offset, boolean lastPool) {
        switch (this.facing) {
            case 0:
                return this.generatePiece(start, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, 3, this.getDepth(), lastPool);
            case 1:
                return this.generatePiece(start, pieces, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.maxZ + 1, 0, this.getDepth(), lastPool);
            case 2:
                return this.generatePiece(start, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, 3, this.getDepth(), lastPool);
            case 3:
                return this.generatePiece(start, pieces, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.maxZ + 1, 0, this.getDepth(), lastPool);
            default:
                return null;
        }
    }

    /**
     * True if the box exists and its bottom lies above y = 10.
     */
    protected static boolean isAboveGround(BoundingBox other) {
        return other != null && other.minY > 10;
    }
}
