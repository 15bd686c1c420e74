/*
 * Injected at the head of every tick of class_1548, raises field_7228 by one per tick while
 * method_5721 returns true, up to Damp.getCreeperMaxFuse(), and otherwise may lower it. Nothing
 * changes when Damp.shouldCreeperDamp() is false, method_5805 is false, or the saved NBT sets
 * no_dampness.
 */
package committee.nova.damp.mixin;

import committee.nova.damp.Damp;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1548;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public abstract class MixinCreeperEntity extends class_1309 {
    @Shadow
    private int field_7228;
    @Shadow
    private int field_7227;

    protected MixinCreeperEntity(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    public void onTick(CallbackInfo ci) {
        if (!Damp.shouldCreeperDamp()) return;
        if (!this.method_5805()) return;
        // The entity is serialized into a fresh compound on every tick only to read the
        // no_dampness flag.
        class_2487 nbt = this.method_5647(new class_2487());
        if (nbt.method_10577("no_dampness")) return;
        // Out of water and rain the fuse slowly dries back down, never below 30 ticks.
        if (!this.method_5721()) {
            if (this.field_7228 > 30 && !this.field_5974.method_43056()) {
                // Keeps the gap over field_7227 above 30: with 45 and 14 the gap is 31, so the
                // value drops to 44; with 45 and 15 it stays.
                if (this.field_7228 - this.field_7227 > 30) {
                    this.field_7228--;
                }
            }
            return;
        }
        // When wet the fuse grows up to the configured maximum.
        if (this.field_7228 < Damp.getCreeperMaxFuse()) {
            this.field_7228++;
        }
        // While wet, field_7227 wraps to 0 at 119, 239 and so on.
        if (this.field_7227 % 120 == 119) {
            this.field_7227 = 0;
        }
    }
}
