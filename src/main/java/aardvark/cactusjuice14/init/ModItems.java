package aardvark.cactusjuice14.init;

import net.minecraft.item.Item;

/**
 * Static holders for the mod's items, null until Main's registry handler assigns them.
 */
public class ModItems {
    public static Item slice;
    public static Item raw_cactus;
    public static Item cactus_juice;
}
