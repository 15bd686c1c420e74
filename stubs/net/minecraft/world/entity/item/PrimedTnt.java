// Stand-in for the game's primed TNT: its fuse counts down each tick.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;

public class PrimedTnt extends Entity {
    private int fuse = 80;

    public PrimedTnt() {
        super(null, null);
    }

    public int m_32100_() {
        return fuse;
    }

    public void m_32085_(int fuse) {
        this.fuse = fuse;
    }

    @Override
    public void tick() {
        // Only counts down and never explodes, unlike the game's TNT.
        fuse--;
    }
}
