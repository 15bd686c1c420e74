/*
 * Injected at the head of every tick of class_1541, reads the value through method_6969 and writes
 * it through method_6967, adding one per wet tick up to Damp.getTntMaxFuse(). When dry it removes
 * one on ticks where method_43056 returns false.
 */
package committee.nova.damp.mixin;

import committee.nova.damp.Damp;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1541.class)
public abstract class MixinTntEntity extends class_1297 {
    @Shadow
    public abstract void method_6967(int fuse);

    @Shadow
    public abstract int method_6969();

    public MixinTntEntity(class_1299<?> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    public void onTick(CallbackInfo ci) {
        if (!Damp.shouldTntDamp()) return;
        class_2487 nbt = this.method_5647(new class_2487());
        // Entities whose saved NBT sets no_dampness are left untouched.
        if (nbt.method_10577("no_dampness")) return;
        int fuse = this.method_6969();
        // Out of water and rain the fuse dries back down, never below 80 ticks.
        if (!this.method_5721()) {
            // A value of 81 can drop to 80, but 80 or less is never lowered here.
            if (fuse > 80 && !this.field_5974.method_43056()) {
                this.method_6967(fuse - 1);
            }
            return;
        }
        // When wet the fuse grows up to the configured maximum.
        if (fuse < Damp.getTntMaxFuse()) {
            // With a maximum of 200, a value of 199 becomes 200 and then stays there.
            this.method_6967(fuse + 1);
        }
    }
}
