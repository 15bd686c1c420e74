/*
 * Runs at the start of each primed TNT tick and moves the fuse, read by m_32100_ and written by
 * m_32085_, up or down. It returns without changes when Damp.tntDampness is off or the persistent
 * data flag no_dampness is set.
 */
package committee.nova.damp.mixin;

import committee.nova.damp.Damp;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PrimedTnt.class)
public abstract class MixinPrimedTnt extends Entity {

    public MixinPrimedTnt(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Shadow
    public abstract int m_32100_();

    @Shadow
    public abstract void m_32085_(int fuse);

    // Wet TNT burns longer; once dry, the fuse randomly shrinks back toward normal.
    @Inject(method = "tick", at = @At("HEAD"))
    public void onTick(CallbackInfo info) {
        if (!Damp.tntDampness.get()) return;
        if (this.getPersistentData().m_128471_("no_dampness")) return;
        // The fuse is read once, so either branch adjusts from the value the tick started with.
        final var fuse = m_32100_();
        if (!this.m_20070_()) {
            // On ticks where m_188499_ returns false, the fuse drops by one, but this hook never
            // takes it below 80. For example, 81 becomes 80 and then stops changing.
            if (fuse > 80 && !this.f_19796_.m_188499_()) m_32085_(fuse - 1);
            return;
        }
        // Otherwise the fuse grows one per tick until it reaches Damp.tntMaxFuse.
        if (fuse < Damp.tntMaxFuse.get()) this.m_32085_(fuse + 1);
    }

}
