// Stand-in for Minecraft's axe: keeps tier, attack damage and attack speed.
package net.minecraft.item;

public class AxeItem extends Item {
    public final ItemTier tier;
    public final float attackDamage, attackSpeed;

    public AxeItem(ItemTier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(properties);
        this.tier = tier;
        this.attackDamage = attackDamage;
        this.attackSpeed = attackSpeed;
    }
}
