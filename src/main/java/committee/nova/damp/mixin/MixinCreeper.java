/*
 * Runs at the start of each creeper tick, before the rest of the tick logic, and adjusts the
 * shadowed counters f_32271_ and f_32270_. It returns without changes when Damp.creeperDampness is
 * off, when m_6084_ is false, or when the persistent data flag no_dampness is set.
 */
package committee.nova.damp.mixin;

import committee.nova.damp.Damp;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Creeper.class)
public abstract class MixinCreeper extends LivingEntity {

    @Shadow
    private int f_32271_;
    @Shadow
    private int f_32270_;

    protected MixinCreeper(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    // Wet creepers take longer to explode; once dry, the fuse randomly shrinks back toward normal.
    @Inject(method = "tick", at = @At("HEAD"))
    public void onTick(CallbackInfo info) {
        if (!Damp.creeperDampness.get()) return;
        if (!this.m_6084_()) return;
        if (this.getPersistentData().m_128471_("no_dampness")) return;
        if (!this.m_20070_()) {
            // When m_20070_ is false, f_32271_ drops by one only on ticks where m_188499_ returns
            // false, while it is above 30 and exceeds f_32270_ by more than 30. For example, 50
            // and 10 give 49.
            if (f_32271_ > 30 && !this.f_19796_.m_188499_()) {
                if ((f_32271_ - f_32270_) > 30) f_32271_--;
            }
            return;
        }
        // Otherwise f_32271_ rises one per tick, stopping at Damp.creeperMaxSwell.
        if (f_32271_ < Damp.creeperMaxSwell.get()) f_32271_++;
        // f_32270_ resets to 0 at 119, 239, or any value that is 119 modulo 120.
        if (f_32270_ % 120 == 119) f_32270_ = 0;
    }
}
