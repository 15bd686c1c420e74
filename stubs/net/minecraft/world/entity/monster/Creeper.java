// Stand-in for the game's creeper, lit: it swells each tick and blows up at its max swell.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public class Creeper extends LivingEntity {
    private int f_32270_;
    private int f_32271_ = 30;

    public Creeper() {
        super(null, null);
    }

    public int maxSwell() {
        return f_32271_;
    }

    @Override
    public void tick() {
        // Swells every tick as if always lit, unlike the game's creeper.
        if (!dead && ++f_32270_ >= f_32271_) dead = true;
    }
}
