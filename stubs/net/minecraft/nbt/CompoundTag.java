// Stand-in for Minecraft's CompoundTag, under the method names the mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    /**
     * Returns nothing here, unlike Minecraft's put, which returns the key's previous tag.
     */
    public void m_128365_(String key, Tag value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public long m_128454_(String key) {
        return values.get(key) instanceof Number n ? n.longValue() : 0;
    }

    public Tag m_128423_(String key) {
        return values.get(key) instanceof Tag tag ? tag : null;
    }
}
