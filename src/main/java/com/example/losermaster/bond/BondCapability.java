/*
 * Keeps one mutable bond record per maid in a static weak map, holding points, absorb amount and
 * absorb cooldown end. get creates the record on first use, and every later get for that maid
 * returns the same record.
 */
package com.example.losermaster.bond;

import com.example.losermaster.LoserMaster;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.resources.ResourceLocation;

/** 羁绊能力：每个女仆一份点数、吸收量和吸收冷却。 */
public final class BondCapability {
    /**
     * BondNetwork also uses this as its channel name.
     */
    public static final ResourceLocation KEY = new ResourceLocation(LoserMaster.MOD_ID, "bond");
    /**
     * Weak keys let an entry be dropped once its maid is no longer strongly reachable elsewhere.
     */
    private static final Map<EntityMaid, IBond> BONDS = new WeakHashMap<>();

    /**
     * New records start at zero in all three fields, and callers change the returned record
     * directly.
     */
    public static IBond get(EntityMaid maid) {
        return BONDS.computeIfAbsent(maid, m -> new Bond());
    }

    public interface IBond {
        int getPoints();
        void setPoints(int points);
        int getAbsorb();
        void setAbsorb(int absorb);
        long getAbsorbCooldownEnd();
        void setAbsorbCooldownEnd(long absorbCooldownEnd);
    }

    private static final class Bond implements IBond {
        private int points;
        private int absorb;
        private long absorbCooldownEnd;

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getAbsorb() {
            return absorb;
        }

        public void setAbsorb(int absorb) {
            this.absorb = absorb;
        }

        public long getAbsorbCooldownEnd() {
            return absorbCooldownEnd;
        }

        public void setAbsorbCooldownEnd(long absorbCooldownEnd) {
            this.absorbCooldownEnd = absorbCooldownEnd;
        }
    }
}
