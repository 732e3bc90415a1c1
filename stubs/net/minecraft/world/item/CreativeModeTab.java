// Plain stand-in for Minecraft's CreativeModeTab, written for this project: an icon, a title and the items it shows.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * A creative tab whose item list is filled only when buildContents runs.
 */
public class CreativeModeTab {
    private final Supplier<ItemStack> icon;
    private final Component title;
    private final DisplayItemsGenerator generator;
    private List<ItemStack> displayItems = List.of();

    private CreativeModeTab(Builder builder) {
        this.icon = builder.icon;
        this.title = builder.title;
        this.generator = builder.generator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ItemStack getIconItem() {
        return icon.get();
    }

    public Component getDisplayName() {
        return title;
    }

    /** Asks the generator for the items, as the creative screen does when the tab is opened. */
    public void buildContents(ItemDisplayParameters parameters) {
        List<ItemStack> items = new ArrayList<>();
        // Duplicate items are kept here, where Minecraft throws on the same stack added twice. A
        // tab built without a generator fails at this point, because Minecraft's default empty
        // generator is missing.
        generator.accept(parameters, item -> items.add(new ItemStack(item)));
        displayItems = items;
    }

    public List<ItemStack> getDisplayItems() {
        return displayItems;
    }

    public record ItemDisplayParameters() {
    }

    public interface Output {
        void m_246326_(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Supplier<ItemStack> icon;
        private Component title;
        private DisplayItemsGenerator generator;

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
