// Stand-in for Touhou Little Maid's event that fills Jade's tooltip of a maid.
package com.github.tartaricacid.touhoulittlemaid.api.event;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import snownee.jade.api.ITooltip;

public record AddJadeInfoEvent(EntityMaid getMaid, ITooltip getTooltip) {
}
