/*
 * Declares the mod's entry class and registers its three items. The constructor stores the
 * instance and adds two setup listeners, which only log, to the mod event bus. It also registers
 * the instance on the Forge bus. RegistryEvents runs on the mod bus during item registration,
 * builds each item and stores it in its ModItems field, so those fields stay null until that event
 * has fired.
 */
package aardvark.cactusjuice14;

import aardvark.cactusjuice14.init.ModItems;
import aardvark.cactusjuice14.items.CactusJuice;
import aardvark.cactusjuice14.items.CactusSlice;
import aardvark.cactusjuice14.util.Reference;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemTier;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Reference.MOD_ID)
public class Main
{
    public static Main instance;
    public static final Logger logger = LogManager.getLogger(Reference.MOD_ID);
    public static final String modid = Reference.MOD_ID;

    public Main() {
        instance = this;
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientRegistries);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
        logger.info("Setup method registered.");
    }

    private void clientRegistries(final FMLClientSetupEvent event) {
        logger.info("ClientRegistries Method registered.");
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {

        @SubscribeEvent
        public static void registerItems(final RegistryEvent.Register<Item> event) {
            // Food for raw cactus. The builder gets 4 and 0.4F, plus an effect instance with
            // duration 45 ticks and amplifier 1, attached with chance 1.0F so it applies every
            // time.
            Food cactus_food = new Food.Builder().func_221456_a(4).func_221454_a(0.4F).func_221452_a(new EffectInstance(Effects.field_76436_u, 45, 1), 1.0F).func_221453_d();

            logger.info("Foods locally defined.");
            // Each item is stored in its ModItems field inside the argument list, so the fields
            // are set in the same step that registers them. ForgeEventSubscriber's check against
            // ModItems.slice can only match after this has run.
            event.getRegistry().registerAll(

                    ModItems.slice = new CactusSlice(ItemTier.IRON, 2.5F, -3.1F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName(location("slice")),

                    ModItems.raw_cactus = new Item(new Item.Properties().func_221540_a(cactus_food).func_200916_a(ItemGroup.field_78039_h)).setRegistryName(location("raw_cactus")),

                    ModItems.cactus_juice = new CactusJuice(new Item.Properties().func_200916_a(ItemGroup.field_78039_h)).setRegistryName(location("cactus_juice"))
            );
            logger.info("Items registered.");
        }

        /**
         * Builds an item's registry name under the mod ID, e.g. location("slice") gives
         * cactusjuice14:slice.
         */
        public static ResourceLocation location(String name) {
            return new ResourceLocation(Reference.MOD_ID, name);
        }

    }
}
