// Plain stand-in for Minecraft's BlockState, written for this project: a block and its property values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;

    public BlockState(Block block, Map<Property<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public boolean isAir() {
        return block == Blocks.AIR;
    }

    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        // An absent property gives null in this stub; Minecraft's getValue throws
        // IllegalArgumentException instead.
        return (T) values.get(property);
    }

    public <T> BlockState setValue(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
}
