// Stand-in for the game's entity: a random source, persistent data and a wet flag.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public abstract class Entity {
    protected final RandomSource f_19796_ = new RandomSource();
    private final CompoundTag persistentData = new CompoundTag();
    public boolean wet;

    public Entity(EntityType<?> type, Level level) {}

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public boolean m_20070_() {
        return wet;
    }

    public abstract void tick();
}
