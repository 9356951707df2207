// Stand-in for the host (Minecraft 1.10.2 + Forge): the shapeless recipes and the lookup that matches a crafting grid against them.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CraftingManager {
    private static final List<ItemStack> OUTPUTS = new ArrayList<ItemStack>();
    private static final List<List<Item>> INPUTS = new ArrayList<List<Item>>();

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        List<Item> inputs = new ArrayList<Item>();
        for (Object param : params) {
            if (param instanceof ItemStack) inputs.add(((ItemStack) param).getItem());
            else if (param instanceof Item) inputs.add((Item) param);
            else if (param instanceof Block) inputs.add(Item.func_150898_a((Block) param));
            else throw new IllegalArgumentException("not an ingredient: " + param);
        }
        OUTPUTS.add(output);
        INPUTS.add(inputs);
    }

    /** The output of the first recipe whose ingredients are exactly the grid's stacks, in any order; null if none. */
    public static ItemStack findMatchingRecipe(ItemStack... grid) {
        for (int r = 0; r < INPUTS.size(); r++) {
            List<Item> left = new ArrayList<Item>(INPUTS.get(r));
            boolean matches = true;
            for (ItemStack stack : grid) {
                if (stack != null && !left.remove(stack.getItem())) matches = false;
            }
            if (matches && left.isEmpty()) return new ItemStack(OUTPUTS.get(r).getItem(), OUTPUTS.get(r).getCount());
        }
        return null;
    }

    public static void reset() {
        OUTPUTS.clear();
        INPUTS.clear();
    }
}
