package unnamed;

import java.util.Random;

/**
 * One village's pool entry for a template; its maxCount is drawn once, between the template's
 * minCount and maxCount.
 */
class WeightedPiece {
    final PieceTemplate template;
    final int weight;
    final int maxCount;
    int placedCount;
    boolean allowRepeat;

    WeightedPiece(PieceTemplate template, Random random) {
        this.template = template;
        this.weight = template.weight;
        this.maxCount = template.minCount + random.nextInt(template.maxCount - template.minCount + 1);
    }

    boolean canSpawn(int depth) {
        return depth >= this.template.minDepth && this.isRepeatable();
    }

    boolean isRepeatable() {
        return this.placedCount < this.maxCount;
    }
}
