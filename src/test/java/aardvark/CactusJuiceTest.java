/*
 * Tests both mods through Example.load, with standard output captured during loading so the setup
 * messages can be searched afterwards. Most tests then post game events on the shared bus against
 * their own world and player and check registration, cutting with the slice, bone meal growth, and
 * drinking or eating.
 */
package aardvark;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.*;
import net.minecraft.potion.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.world.BlockEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

class CactusJuiceTest {
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private static RegistryEvent.Registry<Item> items;
    private final BlockPos pos = new BlockPos(0, 64, 0);
    /**
     * JUnit's default per-method lifecycle builds a new instance for each test, so every test
     * starts with its own empty world and player.
     */
    private final World world = new World();
    private final PlayerEntity player = new PlayerEntity();

    @BeforeAll
    static void load() throws Exception {
        PrintStream out = System.out;
        System.setOut(new PrintStream(log, true));
        // Later load calls return the cached registry without running the mods again, so only a
        // first load in the JVM fills log.
        items = Example.load();
        System.setOut(out);
    }

    private static Item item(String mod, String name) {
        return items.get(new ResourceLocation(mod, name));
    }

    private static void assertEffect(Effect effect, String durationAndAmplifier, EffectInstance instance) {
        assertSame(effect, instance.effect);
        // One string for both numbers, e.g. 45/1 is duration 45 with amplifier 1, so a failure
        // shows both.
        assertEquals(durationAndAmplifier, instance.duration + "/" + instance.amplifier);
    }

    @Test
    void loadsBothModsAndLogsTheirSetup() {
        for (String mod : new String[] {"cactusjuice", "cactusjuice14"}) {
            for (String line : new String[] {"Setup method registered.", "ClientRegistries Method registered.", "Foods locally defined.", "Items registered."}) {
                assertTrue(log.toString().contains(" " + mod + " - " + line), mod + ": " + line);
            }
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"cactusjuice", "cactusjuice14"})
    void registersTheItems(String mod) throws Exception {
        for (String name : new String[] {"slice", "raw_cactus", "cactus_juice"}) {
            // Reflection reaches each mod's own ModItems class; the registry must hold the very
            // objects in its public static fields of the same names.
            assertSame(item(mod, name), Class.forName("aardvark." + mod + ".init.ModItems").getField(name).get(null), name);
        }
        AxeItem slice = (AxeItem) item(mod, "slice");
        assertEquals("CactusSlice IRON 2.5 -3.1", slice.getClass().getSimpleName() + " " + slice.tier + " " + slice.attackDamage + " " + slice.attackSpeed);
        Food food = item(mod, "raw_cactus").food;
        assertEquals("4 0.4 [1.0]", food.hunger + " " + food.saturation + " " + food.effects.values());
        assertEffect(Effects.field_76436_u, "45/1", food.effects.keySet().iterator().next().get());
        assertEquals("CactusJuice", item(mod, "cactus_juice").getClass().getSimpleName());
        assertSame(ItemGroup.field_78040_i, slice.group);
        assertSame(ItemGroup.field_78039_h, item(mod, "raw_cactus").group);
        assertSame(ItemGroup.field_78039_h, item(mod, "cactus_juice").group);
    }

    /**
     * Places block at pos, hands the player held, posts a break on the game bus and sums all
     * dropped counts; drops stay in the test's world, so a second cut adds to the first's.
     */
    private int cut(Block block, ItemStack held) {
        world.func_175656_a(pos, block.func_176223_P());
        player.mainHand = held;
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, player));
        return world.entities.stream().mapToInt(entity -> entity.stack.count).sum();
    }

    @ParameterizedTest
    @CsvSource({"cactusjuice, 0, 1, 2", "cactusjuice, 3, 4, 5", "cactusjuice14, 3, 0, 2"})
    void cuttingACactusWithTheSliceDropsRawCactusAbove(String mod, int level, int least, int most) {
        ItemStack slice = new ItemStack(item(mod, "slice"));
        slice.enchantments.put(Enchantments.field_185308_t, level);
        int dropped = cut(Blocks.field_150434_aF, slice);
        assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
        assertTrue(dropped >= least && dropped <= most, "dropped " + dropped);
        // cactusjuice14 must spawn exactly two entities of at most one item each, so the total
        // runs 0 to 2; cactusjuice spawns one single-item entity per item dropped.
        assertEquals(mod.equals("cactusjuice14") ? 2 : dropped, world.entities.size());
        for (ItemEntity entity : world.entities) {
            assertSame(item(mod, "raw_cactus"), entity.stack.func_77973_b());
            assertEquals(65, entity.y);
            assertTrue(entity.stack.count <= 1);
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"cactusjuice", "cactusjuice14"})
    void cuttingWithAnotherItemOrAnotherBlockChangesNothing(String mod) {
        assertEquals(0, cut(Blocks.field_150434_aF, new ItemStack(item(mod, "cactus_juice"))));
        assertSame(Blocks.field_150434_aF, world.func_180495_p(pos).func_177230_c());
        assertEquals(0, cut(Blocks.field_196608_cF, new ItemStack(item(mod, "slice"))));
        assertSame(Blocks.field_196608_cF, world.func_180495_p(pos).func_177230_c());
    }

    // Bone meal on the top of a plant of the given height, above gap blocks under above, then the plant's height.
    private int boneMeal(Block plant, int height, int gap, Block above, Item held) {
        // A new world per call lets one test call this repeatedly, while the shared player gets a
        // fresh stack of 64 each time.
        World world = new World();
        for (int i = 0; i < height; i++) world.func_175656_a(pos.func_177981_b(i), plant.func_176223_P());
        // With gap 0 this block sits right on the top; e.g. height 1 and gap 1 put it at y 66,
        // leaving y 65 free.
        world.func_175656_a(pos.func_177981_b(height + gap), above.func_176223_P());
        player.mainHand = new ItemStack(held, 64);
        MinecraftForge.EVENT_BUS.post(new BonemealEvent(player, world, pos.func_177981_b(height - 1), plant.func_176223_P()));
        while (world.func_180495_p(pos.func_177981_b(height)).func_177230_c() == plant) height++;
        return height;
    }

    @ParameterizedTest
    @CsvSource({"1, 63", "2, 63", "3, 64"})
    void boneMealGrowsAPlantToThreeHighForOneBoneMeal(int height, int left) {
        for (Block plant : new Block[] {Blocks.field_150434_aF, Blocks.field_196608_cF}) {
            assertEquals(3, boneMeal(plant, height, 0, Blocks.field_150350_a, Items.field_196106_bc));
            assertEquals(left, player.mainHand.count);
        }
    }

    @Test
    void boneMealNeedsAirAboveAndBoneMealInTheMainHand() {
        for (Block plant : new Block[] {Blocks.field_150434_aF, Blocks.field_196608_cF}) {
            // A block directly above keeps the plant at 1 and the stack at 64; one air gap lets it
            // reach only 2; holding field_151069_bo instead grows nothing.
            assertEquals(1, boneMeal(plant, 1, 0, new Block(), Items.field_196106_bc));
            assertEquals(64, player.mainHand.count);
            assertEquals(2, boneMeal(plant, 1, 1, new Block(), Items.field_196106_bc));
            assertEquals(1, boneMeal(plant, 1, 0, Blocks.field_150350_a, Items.field_151069_bo));
        }
    }

    private String drink(ItemStack juice) {
        ItemStack back = juice.func_77973_b().func_77654_b(juice, world, player);
        // Sums up a drink as kind of stack returned, its count, effects so far and inventory size;
        // same means the very stack passed in came back.
        return (back == juice ? "same " : back.func_77973_b() == Items.field_151069_bo ? "bottle " : "other ") + back.count + " " + player.effects.size() + " " + player.field_71071_by.items.size();
    }

    @ParameterizedTest
    @ValueSource(strings = {"cactusjuice", "cactusjuice14"})
    void drinkingJuiceGivesItsEffectAndLeavesABottleUnlessField_75098_d(String mod) {
        ItemStack juice = new ItemStack(item(mod, "cactus_juice"), 2);
        assertEquals(21, juice.func_77973_b().func_77626_a(juice));
        // First of two: same stack back with 1 left, one effect and one field_151069_bo in
        // inventory; the second returns a new field_151069_bo stack instead.
        assertEquals("same 1 1 1", drink(juice));
        assertEffect(Effects.field_76443_y, "1/3", player.effects.get(0));
        assertSame(Items.field_151069_bo, player.field_71071_by.items.get(0).func_77973_b());
        assertEquals("bottle 1 2 1", drink(juice));
        player.field_71075_bZ.field_75098_d = true;
        // With field_75098_d set, a fresh two-stack comes back untouched at 2 and adds neither
        // effect nor bottle.
        assertEquals("same 2 2 1", drink(new ItemStack(item(mod, "cactus_juice"), 2)));
    }

    @ParameterizedTest
    @ValueSource(strings = {"cactusjuice", "cactusjuice14"})
    void eatingRawCactusGivesItsEffectAndUsesOne(String mod) {
        ItemStack raw = new ItemStack(item(mod, "raw_cactus"), 2);
        raw.func_77973_b().func_77654_b(raw, world, player);
        assertEquals(1, raw.count);
        assertEffect(Effects.field_76436_u, "45/1", player.effects.get(0));
    }
}
