// Stand-in for Minecraft's milk bucket, the drink the mods' juice builds on.
package net.minecraft.item;

public class MilkBucketItem extends Item {
    public MilkBucketItem(Properties properties) {
        super(properties);
    }
}
