/*
 * Generates the crafting recipes for the five missile items. The overridden recipe method builds
 * five shaped COMBAT recipes. Each one uses a three-row diagonal grid in which character keys map
 * to item constants and a space marks an empty slot. Every chain passes Items.f_41996_ (key T) to
 * the same m_126132_ condition, so all five share it. The three static helpers form a separate
 * path: the two wrappers each pass a fixed serializer and name suffix to m_245809_, which writes
 * one cooking recipe per ingredient.
 */
package net.mivitec.simplehandmissile.datagen.server;

import java.util.List;
import java.util.function.Consumer;

import net.mivitec.simplehandmissile.item.SimpleHandMissileItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class SimpleHandMissileRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public SimpleHandMissileRecipeProvider(PackOutput output) {
        super(output);
    }

    /**
     * writer collects the finished recipes. Each builder chain ends with m_176498_(writer), and a
     * chain without that final call would produce no recipe.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> writer) {
        // Recipes
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, SimpleHandMissileItems.HAND_MISSILE.get())
                .m_126130_(" II")
                .m_126130_("ITI")
                .m_126130_("FI ")
                .m_126127_('I', Items.f_42416_)
                .m_126127_('T', Items.f_41996_)
                .m_126127_('F', Items.f_42613_)
                .m_126132_(m_176602_(Items.f_41996_), m_125977_(Items.f_41996_))
                .m_176498_(writer);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, SimpleHandMissileItems.HOMING_HAND_MISSILE.get())
                .m_126130_(" IR")
                .m_126130_("ITI")
                .m_126130_("FI ")
                .m_126127_('I', Items.f_42416_)
                .m_126127_('R', Items.f_42153_)
                .m_126127_('T', Items.f_41996_)
                .m_126127_('F', Items.f_42613_)
                .m_126132_(m_176602_(Items.f_41996_), m_125977_(Items.f_41996_))
                .m_176498_(writer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, SimpleHandMissileItems.SMALL_HAND_MISSILE.get(), 2)
                .m_126130_(" NI")
                .m_126130_("NTN")
                .m_126130_("FN ")
                .m_126127_('I', Items.f_42416_)
                .m_126127_('N', Items.f_42749_)
                .m_126127_('T', Items.f_41996_)
                .m_126127_('F', Items.f_42613_)
                .m_126132_(m_176602_(Items.f_41996_), m_125977_(Items.f_41996_))
                .m_176498_(writer);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, SimpleHandMissileItems.ND_HAND_MISSILE.get())
                .m_126130_(" CC")
                .m_126130_("CTC")
                .m_126130_("FC ")
                .m_126127_('C', Items.f_151052_)
                .m_126127_('T', Items.f_41996_)
                .m_126127_('F', Items.f_42613_)
                .m_126132_(m_176602_(Items.f_41996_), m_125977_(Items.f_41996_))
                .m_176498_(writer);

        // This mirrors the homing recipe with C in place of I: four C around T, and R in the
        // top-right.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, SimpleHandMissileItems.ND_HOMING_HAND_MISSILE.get())
                .m_126130_(" CR")
                .m_126130_("CTC")
                .m_126130_("FC ")
                .m_126127_('C', Items.f_151052_)
                .m_126127_('R', Items.f_42153_)
                .m_126127_('T', Items.f_41996_)
                .m_126127_('F', Items.f_42613_)
                .m_126132_(m_176602_(Items.f_41996_), m_125977_(Items.f_41996_))
                .m_176498_(writer);
    }

    /**
     * Delegates to m_245809_ with RecipeSerializer.f_44091_ and the suffix "_from_smelting", which
     * becomes part of every generated recipe id.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> finishedRecipeConsumer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        m_245809_(finishedRecipeConsumer, RecipeSerializer.f_44091_, ingredients, category, result, experience, cookingTime, group, "_from_smelting");
    }

    /**
     * Works like the method above but with RecipeSerializer.f_44092_ and the suffix
     * "_from_blasting". The different suffix keeps these ids apart from the smelting ones for the
     * same result.
     */
    protected static void m_245412_(Consumer<FinishedRecipe> finishedRecipeConsumer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        m_245809_(finishedRecipeConsumer, RecipeSerializer.f_44092_, ingredients, category, result, experience, cookingTime, group, "_from_blasting");
    }

    /**
     * Writes one cooking recipe per entry in ingredients, each with the same result, experience,
     * time and group. An empty list writes nothing.
     */
    protected static void m_245809_(Consumer<FinishedRecipe> finishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> cookingSerializer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group, String recipeName) {
        for (ItemLike itemLike : ingredients) {
            // The id is the namespace, then m_176632_ of the result, then recipeName, then "_",
            // then m_176632_ of the ingredient. For example, if those give "x" and "y" with
            // "_from_smelting", the id is "simplehandmissile:x_from_smelting_y". A repeated
            // ingredient in the list therefore repeats an id.
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemLike), category, result, experience, cookingTime, cookingSerializer).m_126145_(group).m_126132_(m_176602_(itemLike), m_125977_(itemLike)).m_176500_(finishedRecipeConsumer, "simplehandmissile:" + m_176632_(result) + recipeName + "_" + m_176632_(itemLike));
        }
    }
}
