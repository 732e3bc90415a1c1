// Plain stand-in for Minecraft's Block, written for this project.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockState defaultState = new BlockState(this, Map.of());

    public BlockState defaultBlockState() {
        return defaultState;
    }
}
