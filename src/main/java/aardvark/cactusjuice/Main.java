/*
 * Serves as the mod's entry point. The constructor stores the instance, adds two lifecycle
 * listeners that only log, and registers the object on the Forge bus. Items are built in the
 * nested RegistryEvents handler on the mod bus, which defines a food carrying the poison supplier.
 * Each item is assigned to its ModItems static field as it is handed to the registry, and every
 * registry name is namespaced by Reference.MOD_ID through location.
 */
package aardvark.cactusjuice;

import aardvark.cactusjuice.init.ModItems;
import aardvark.cactusjuice.items.CactusJuice;
import aardvark.cactusjuice.items.CactusSlice;
import aardvark.cactusjuice.util.Reference;

import java.util.function.Supplier;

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

/**
 * Main.modid resolves to Reference.MOD_ID, so this annotation and ForgeEventSubscriber's name the
 * same id.
 */
@Mod(Main.modid)
public class Main {
    public static Main instance;
    /**
     * modid is declared below, but it is a compile-time constant copied from a string literal, so
     * it is already inlined here and never null.
     */
    public static final Logger logger = LogManager.getLogger(Main.modid);
    public static final String modid = Reference.MOD_ID;
    public Main() {
        instance = this;
        // The method references are bound to this instance, so the listeners run on the object the
        // loader constructed.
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

    /**
     * RegistryEvent fires on the mod bus, and the annotation registers the class, so its handlers
     * must be static.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD) // General RegistryEvents
    public static class RegistryEvents {
        @SubscribeEvent
        public static void registerItems(final RegistryEvent.Register<Item> event){
            // The effect is wrapped in a supplier, so an EffectInstance is built only when the
            // supplier is called.
            Supplier<EffectInstance> poison = () -> {
                // The arguments are the effect, a duration of 45 and an amplifier of 1.
                return new EffectInstance(Effects.field_76436_u, 45, 1);
            };
            // 1F is the chance paired with the supplier in effect.
            Food cactus_food = new Food.Builder().func_221456_a(4).func_221454_a(0.4f)
                    .effect(poison, 1F).func_221453_d();
            logger.info("Foods locally defined.");
            // Arguments are evaluated before registerAll runs, so all three ModItems fields are
            // set by the time the items reach the registry.
            event.getRegistry().registerAll(
                    ModItems.slice = new CactusSlice(ItemTier.IRON,2.5f,
                            -3.1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i))
                            .setRegistryName(location("slice")),
                    ModItems.raw_cactus = new Item(new Item.Properties().func_221540_a(cactus_food).
                            func_200916_a(ItemGroup.field_78039_h)).setRegistryName(location("raw_cactus")),
                    ModItems.cactus_juice = new CactusJuice(new Item.Properties().
                            func_200916_a(ItemGroup.field_78039_h)).setRegistryName(location("cactus_juice"))

            );
            logger.info("Items registered.");
        }

        /**
         * Prefixes a name with the mod id; for example, location("slice") gives cactusjuice:slice.
         */
        public static ResourceLocation location(String name){
            return new ResourceLocation(Reference.MOD_ID, name);
        }
    }
}
