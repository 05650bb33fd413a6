// Stand-in for the host game's structure bounding box.
package unnamed;

public class BoundingBox {
    public final int minX;
    public final int minY;
    public final int minZ;
    public final int maxX;
    public final int maxY;
    public final int maxZ;

    public BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public boolean intersectsWith(BoundingBox o) {
        return this.maxX >= o.minX && this.minX <= o.maxX && this.maxY >= o.minY && this.minY <= o.maxY
                && this.maxZ >= o.minZ && this.minZ <= o.maxZ;
    }

    // A box laid from a corner along facing (0 toward +Z, 1 toward -X, 2 toward -Z, 3 toward +X),
    // length along the facing and width across it, toward +X or +Z.
    public static BoundingBox laid(int x, int y, int z, int width, int height, int length, int facing) {
        boolean alongX = facing % 2 == 1;
        int minX = facing == 1 ? x - length + 1 : x;
        int minZ = facing == 2 ? z - length + 1 : z;
        return new BoundingBox(minX, y, minZ, minX + (alongX ? length : width) - 1, y + height - 1,
                minZ + (alongX ? width : length) - 1);
    }
}
