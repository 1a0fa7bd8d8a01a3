/*
 * Carries a maid's bond state through the maid-to-item transform. On ToItem, the points, absorb
 * amount and absorb cooldown end are written into the event's data under one sub-tag. On ToMaid,
 * that sub-tag is read back, or else the bond capability's own entry under ForgeCaps, and the
 * values are restored before FavorabilityTracker is notified. Both handlers swallow all errors.
 */
package com.example.losermaster.bond;

import com.example.losermaster.LoserMaster;
import com.github.tartaricacid.touhoulittlemaid.api.event.MaidAndItemTransformEvent;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * 羁绊值跟随胶片：
 *  ToItem 把点数、吸收量和吸收冷却写进胶片，ToMaid 读回。
 */
public final class BondFilmHandler {
    /**
     * The reader looks up exactly these key names, so renaming any of them makes films written
     * before the change unreadable through the direct path.
     */
    private static final String TAG_ROOT = "LoserMasterBond";
    private static final String TAG_POINTS = "Points";
    private static final String TAG_ABSORB = "Absorb";
    private static final String TAG_ABSORB_COOLDOWN = "AbsorbCooldownEnd";

    @SubscribeEvent
    public void onMaidToItem(MaidAndItemTransformEvent.ToItem event) {
        try {
            BondCapability.IBond bond = BondCapability.get(event.getMaid());
            // Without a bond capability nothing is written, so a later ToMaid can only find data
            // through the ForgeCaps fallback.
            if (bond == null) {
                return;
            }
            CompoundTag data = event.getData();
            if (data == null) {
                return;
            }
            CompoundTag tag = new CompoundTag();
            tag.m_128405_(TAG_POINTS, bond.getPoints());
            tag.m_128405_(TAG_ABSORB, bond.getAbsorb());
            tag.m_128356_(TAG_ABSORB_COOLDOWN, bond.getAbsorbCooldownEnd());
            data.m_128365_(TAG_ROOT, tag);
        } catch (Throwable e) {
            LoserMaster.logError("写羁绊值进胶片失败（已忽略）", e);
        }
    }

    @SubscribeEvent
    public void onItemToMaid(MaidAndItemTransformEvent.ToMaid event) {
        try {
            BondCapability.IBond bond = BondCapability.get(event.getMaid());
            if (bond == null) {
                return;
            }
            CompoundTag data = event.getData();
            if (data == null) {
                return;
            }
            // A null result means neither layout was found. The maid's current bond values stay as
            // they are, and the tracker is not called.
            CompoundTag tag = readBondTag(data);
            if (tag == null) {
                return;
            }

            // The fallback capability tag is read with these same three keys.
            bond.setPoints(tag.m_128451_(TAG_POINTS));
            bond.setAbsorb(tag.m_128451_(TAG_ABSORB));
            bond.setAbsorbCooldownEnd(tag.m_128454_(TAG_ABSORB_COOLDOWN));

            // Reached only after all three values have been restored.
            FavorabilityTracker.track(event.getMaid());
        } catch (Throwable e) {
            LoserMaster.logError("从胶片读回羁绊值失败（已忽略）", e);
        }
    }

    private static CompoundTag readBondTag(CompoundTag data) {
        // The explicit sub-tag written by onMaidToItem takes priority over the capability copy.
        Tag direct = data.m_128423_(TAG_ROOT);
        if (direct instanceof CompoundTag) {
            return (CompoundTag) direct;
        }
        // 回退：从 ForgeCaps 中的羁绊能力数据读取
        Tag caps = data.m_128423_("ForgeCaps");
        if (caps instanceof CompoundTag) {
            // The capability entry is looked up by the string form of BondCapability.KEY. A
            // missing entry or a non-compound value falls through to null.
            Tag capTag = ((CompoundTag) caps).m_128423_(BondCapability.KEY.toString());
            if (capTag instanceof CompoundTag) {
                return (CompoundTag) capTag;
            }
        }
        return null;
    }
}
