// The start: plays Forge's part (loads the mods that META-INF/mods.toml lists), then plays each job once.
package aardvark;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public class Example {
    private static RegistryEvent.Registry<Item> registry;

    // Loads the mods once per run and returns the item registry they filled.
    public static synchronized RegistryEvent.Registry<Item> load() throws Exception {
        // Returning early keeps the mods from being constructed and their subscribers registered a
        // second time.
        if (registry != null) return registry;
        Configurator.setRootLevel(Level.INFO);
        URL toml = Example.class.getResource("/META-INF/mods.toml");
        // Climbs from mods.toml past META-INF to the classpath root holding it; a missing
        // mods.toml makes toml null and this line throw NullPointerException.
        Path root = Paths.get(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                // A path relative to root becomes a class name:
                // aardvark/cactusjuice/items/CactusSlice.class turns into
                // aardvark.cactusjuice.items.CactusSlice after separators become dots and the six
                // characters of .class are cut. Passing false leaves static initializers unrun
                // until first use, such as the mod construction below.
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Example.class.getClassLoader()));
            }
        }
        List<EventBus> buses = new ArrayList<>();
        for (Config mod : new TomlParser().parse(toml).<List<Config>>get("mods")) {
            String id = mod.get("modId");
            Class<?> main = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id)).findFirst().get();
            EventBus bus = new EventBus();
            buses.add(bus);
            // Installed before the constructor runs, so a constructor that reads modEventBus from
            // the context gets this mod's bus, not the previous mod's.
            FMLJavaModLoadingContext.get().modEventBus = bus;
            main.newInstance();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                // A subscriber with no modid joins the mod whose @Mod class sits in exactly its
                // package, so one in aardvark.cactusjuice.items is skipped unless it names its
                // modid.
                if (subscriber != null && (subscriber.modid().isEmpty() ? c.getPackage().getName().equals(main.getPackage().getName()) : subscriber.modid().equals(id)))
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        RegistryEvent.Registry<Item> items = new RegistryEvent.Registry<>();
        // Each event reaches every mod's bus before the next is posted, so all items are
        // registered before any setup listener runs; both mods fill one map, kept apart by
        // namespace.
        for (Object event : new Object[] {new RegistryEvent.Register<>(items), new FMLCommonSetupEvent(), new FMLClientSetupEvent()})
            for (EventBus bus : buses) bus.post(event);
        return registry = items;
    }

    public static void main(String[] args) throws Exception {
        RegistryEvent.Registry<Item> items = load();
        BlockPos pos = new BlockPos(0, 64, 0);
        for (String mod : new String[] {"cactusjuice", "cactusjuice14"}) {
            World world = new World();
            PlayerEntity player = new PlayerEntity();
            world.func_175656_a(pos, Blocks.field_150434_aF.func_176223_P());
            player.mainHand = new ItemStack(items.get(new ResourceLocation(mod, "slice")));
            player.mainHand.enchantments.put(Enchantments.field_185308_t, 2);
            MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, player));
            print(mod + ": a cactus cut with a field_185308_t 2 slice leaves " + name(world.func_180495_p(pos).func_177230_c(), Blocks.class) + ", drops", world.entities.stream().map(e -> e.stack));
            ItemStack juice = new ItemStack(items.get(new ResourceLocation(mod, "cactus_juice")), 2);
            // The same two-item stack is drunk twice, so the second line shows what the juice
            // hands back once the stack is used up.
            print(mod + ": drinking 1 of 2 juice gives back", Stream.of(juice.func_77973_b().func_77654_b(juice, world, player)));
            print(mod + ": drinking the last gives back", Stream.of(juice.func_77973_b().func_77654_b(juice, world, player)));
            print("  effects " + effects(player) + ", inventory", player.field_71071_by.items.stream());
            ItemStack raw = new ItemStack(items.get(new ResourceLocation(mod, "raw_cactus")), 2);
            raw.func_77973_b().func_77654_b(raw, world, player = new PlayerEntity());
            print(mod + ": eating raw cactus gives " + effects(player) + ", leaves", Stream.of(raw));
        }
        for (Block plant : new Block[] {Blocks.field_150434_aF, Blocks.field_196608_cF}) {
            World world = new World();
            PlayerEntity player = new PlayerEntity();
            player.mainHand = new ItemStack(Items.field_196106_bc, 64);
            world.func_175656_a(pos, plant.func_176223_P());
            MinecraftForge.EVENT_BUS.post(new BonemealEvent(player, world, pos, plant.func_176223_P()));
            int height = 0;
            while (world.func_180495_p(pos.func_177981_b(height)).func_177230_c() == plant) height++;
            print("bone meal grows a " + name(plant, Blocks.class) + " 1 high to " + height + ", leaves", Stream.of(player.mainHand));
        }
    }

    private static void print(String text, Stream<ItemStack> stacks) {
        // Mod items print their registry name; the rest fall back to their Items field name, or
        // null if no field holds them.
        System.out.println(text + " " + stacks.map(s -> s.count + " " + (s.func_77973_b().getRegistryName() != null ? s.func_77973_b().getRegistryName() : name(s.func_77973_b(), Items.class))).collect(Collectors.toList()));
    }

    private static String effects(PlayerEntity player) {
        return player.effects.stream().map(e -> name(e.effect, Effects.class) + " " + e.duration + "/" + e.amplifier).collect(Collectors.toList()).toString();
    }

    // The name of the field of host that holds o.
    private static String name(Object o, Class<?> host) {
        // Matches by identity and returns the first public field holding o; get(null) only suits
        // static fields, as all those in Blocks, Items and Effects are.
        for (Field field : host.getFields()) {
            try {
                if (field.get(null) == o) return field.getName();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }
}
