/*
 * Declares the mod's common config and registers it when the mod is constructed: creeper and
 * primed TNT dampness switches, both on by default, plus a creeper max swell of 120 (at least 30)
 * and a TNT max fuse of 160 (at least 80).
 */
package committee.nova.damp;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("damp")
public class Damp {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.ConfigValue<Boolean> creeperDampness = BUILDER.define("creeperDampness", true);
    public static final ForgeConfigSpec.ConfigValue<Integer> creeperMaxSwell =
            BUILDER.defineInRange("creeperMaxSwell", 120, 30, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.ConfigValue<Boolean> tntDampness = BUILDER.define("tntDampness", true);
    public static final ForgeConfigSpec.ConfigValue<Integer> tntMaxFuse =
            BUILDER.defineInRange("tntMaxFuse", 160, 80, Integer.MAX_VALUE);

    public Damp() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BUILDER.build());
    }
}
