// Stand-in for Minecraft's item stack: item, count and enchantment levels.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.enchantment.Enchantment;

public class ItemStack {
    private final Item item;
    public int count;
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() {
        return item;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    /**
     * Checks count only; Minecraft also counts a stack of air as empty.
     */
    public boolean func_190926_b() {
        return count <= 0;
    }
}
