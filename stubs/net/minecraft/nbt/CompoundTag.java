// Stand-in for the game's tag compound, holding booleans by key.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Boolean> {
    public boolean m_128471_(String key) {
        return getOrDefault(key, false);
    }
}
