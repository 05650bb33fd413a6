// The start: plays the host game's part on BlockTnt and VillagePiece. Usage: Example [seed [y]]
package unnamed;

import java.util.List;
import java.util.Random;

public class Example {
    public static void main(String[] args) {
        long seed = args.length > 0 ? Long.parseLong(args[0]) : 42L;
        int y = args.length > 1 ? Integer.parseInt(args[1]) : 64;
        World w = new World(seed, false);
        BlockTnt tnt = new BlockTnt();
        tnt.setBlockTextureName("tnt");
        tnt.registerBlockIcons(name -> () -> name);
        for (int side = 0; side < 6; side++) {
            System.out.println("side " + side + ": " + tnt.getIcon(side, 0).getIconName());
        }
        w.setPowered(1, 0, 0);
        w.setBlock(0, 0, 0, tnt);
        w.setBlock(1, 0, 0, tnt);
        report(w, "placed on unpowered 0 and powered 1");
        w.setPowered(0, 0, 0);
        report(w, "powered 0");
        ItemStack flint = new ItemStack(Items.flint_and_steel);
        EntityPlayer player = new EntityPlayer(flint);
        w.setBlock(2, 0, 0, tnt);
        w.setBlock(3, 0, 0, tnt);
        boolean used = tnt.onBlockActivated(w, 2, 0, 0, player, 1, 0, 0, 0);
        boolean empty = tnt.onBlockActivated(w, 3, 0, 0, new EntityPlayer(null), 1, 0, 0, 0);
        EntityTNTPrimed lit = (EntityTNTPrimed) w.entities.get(0);
        report(w, "flint and steel on 2 (" + used + "), empty hand on 3 (" + empty + "), flint damage " + flint.itemDamage);
        EntityArrow arrow = new EntityArrow(player);
        arrow.burning = true;
        w.setBlock(4, 0, 0, tnt);
        w.setBlock(5, 0, 0, tnt);
        tnt.onEntityCollidedWithBlock(w, 4, 0, 0, arrow);
        tnt.onEntityCollidedWithBlock(w, 5, 0, 0, new EntityArrow(player));
        report(w, "burning arrow on 4, cold arrow on 5");
        Explosion explosion = new Explosion(lit);
        w.setBlockToAir(3, 0, 0);
        tnt.onBlockDestroyedByExplosion(w, 3, 0, 0, explosion);
        report(w, "3 destroyed by the player's TNT; drops " + (tnt.canDropFromExplosion(explosion) ? tnt.quantityDropped(w.rand) : 0));
        w.setBlockToAir(5, 0, 0);
        tnt.explode(w, 5, 0, 0, 1);
        w.setBlockToAir(0, 0, 0);
        tnt.explode(w, 0, 0, 0, 0);
        report(w, "5 broken with metadata 1, 0 with 0; each drops " + tnt.quantityDropped(w.rand));

        Random random = new Random(seed);
        List<StructurePiece> village = new StartPiece(random, 0, y, 0).generate(random);
        for (StructurePiece piece : village) {
            Object kind = piece instanceof StartPiece ? "start" : ((Building) piece).type;
            BoundingBox b = piece.getBoundingBox();
            System.out.printf("%s depth %d facing %d box %d %d %d to %d %d %d%n", kind == null ? "fallback" : kind,
                    piece.getDepth(), piece.facing, b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ);
        }
        System.out.println(village.size() + " pieces");
    }

    private static void report(World w, String what) {
        System.out.println(what + ": blocks left " + w.blocks.keySet() + ", sounds " + w.sounds);
        for (Entity e : w.entities) {
            EntityTNTPrimed t = (EntityTNTPrimed) e;
            System.out.println("  primed TNT at " + t.posX + " " + t.posY + " " + t.posZ + ", fuse " + t.fuse
                    + ", lit by " + (t.tntPlacedBy == null ? "nobody" : "the player"));
        }
        w.entities.clear();
        w.sounds.clear();
    }
}
