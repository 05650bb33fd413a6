package unnamed;

/**
 * One row of the village's piece table: a type, the least depth it may be placed at, the range its
 * count per village is drawn from, and its weight.
 */
class PieceTemplate {
    final PieceType type;
    final int minDepth;
    final int minCount;
    final int maxCount;
    final int weight;

    PieceTemplate(PieceType type, int minDepth, int minCount, int maxCount, int weight) {
        this.type = type;
        this.minDepth = minDepth;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.weight = weight;
    }
}
