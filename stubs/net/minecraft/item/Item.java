// Stand-in for Minecraft's item: group, food, registry name, and eating when use finishes.
package net.minecraft.item;

import java.util.Random;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Item {
    private static final Random random = new Random();
    public final ItemGroup group;
    public final Food food;
    private ResourceLocation registryName;

    public Item(Properties properties) {
        group = properties.group;
        food = properties.food;
    }

    public Item setRegistryName(ResourceLocation name) {
        registryName = name;
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public int func_77626_a(ItemStack stack) {
        // Gives every food 32; Minecraft gives fast-eating food 16.
        return food != null ? 32 : 0;
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        // Only rolls effects and shrinks the stack; Minecraft's eating also fills the player's
        // hunger.
        if (food != null) {
            food.effects.forEach((effect, probability) -> {
                if (random.nextFloat() < probability) entityLiving.func_195064_c(effect.get());
            });
            stack.func_190918_g(1);
        }
        return stack;
    }

    public static class Properties {
        private ItemGroup group;
        private Food food;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Properties func_221540_a(Food food) {
            this.food = food;
            return this;
        }
    }
}
