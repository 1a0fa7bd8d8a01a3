// Stand-in for Touhou Little Maid's event of a maid turning into a film and back.
package com.github.tartaricacid.touhoulittlemaid.api.event;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import net.minecraft.nbt.CompoundTag;

public final class MaidAndItemTransformEvent {
    public record ToItem(EntityMaid getMaid, CompoundTag getData) {
    }

    public record ToMaid(EntityMaid getMaid, CompoundTag getData) {
    }
}
