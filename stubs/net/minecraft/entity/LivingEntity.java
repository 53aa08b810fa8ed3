// Stand-in for Minecraft's living entity: keeps the effects it is given.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.potion.EffectInstance;

public class LivingEntity {
    public final List<EffectInstance> effects = new ArrayList<>();

    public boolean func_195064_c(EffectInstance effect) {
        return effects.add(effect);
    }
}
