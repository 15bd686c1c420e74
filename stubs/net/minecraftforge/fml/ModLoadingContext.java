// Stand-in for the loader's mod loading context: it takes the config and keeps the defaults.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static ModLoadingContext get() {
        return new ModLoadingContext();
    }

    /**
     * Empty here, while Forge registers and loads the config.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {}
}
