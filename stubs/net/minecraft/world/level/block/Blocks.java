// Plain stand-in for Minecraft's Blocks, written for this project: air, a solid block and the dispenser.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block();
    public static final Block STONE = new Block();
    public static final Block DISPENSER = new DispenserBlock();
}
