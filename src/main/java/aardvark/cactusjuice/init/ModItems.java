/*
 * Static slots for the three items, set in Main's registry handler.
 */
package aardvark.cactusjuice.init;

import net.minecraft.item.Item;

public class ModItems {
    public static Item slice;
    public static Item raw_cactus;
    public static Item cactus_juice;
}
