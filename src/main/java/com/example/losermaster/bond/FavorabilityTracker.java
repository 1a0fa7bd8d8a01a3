/*
 * Remembers a maid's favorability at the moment track is called, and tracking her again overwrites
 * that starting value.
 */
package com.example.losermaster.bond;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import java.util.Map;
import java.util.WeakHashMap;

/** 好感度追踪：记下女仆的好感度作为起点。 */
public final class FavorabilityTracker {
    private static final Map<EntityMaid, Integer> START = new WeakHashMap<>();

    public static void track(EntityMaid maid) {
        START.put(maid, maid.getFavorability());
    }
}
