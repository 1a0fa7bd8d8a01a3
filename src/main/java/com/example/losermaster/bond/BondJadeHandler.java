/*
 * Adds a Jade tooltip row that shows a maid's bond points.
 */
package com.example.losermaster.bond;

import com.github.tartaricacid.touhoulittlemaid.api.event.AddJadeInfoEvent;
import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Jade 中女仆的羁绊显示行。 */
public final class BondJadeHandler {
    @SubscribeEvent
    public void onAddJadeInfo(AddJadeInfoEvent event) {
        // A maid with no record yet gets a fresh zero bond, so the row reads 0.
        event.getTooltip().add(Component.literal("羁绊：" + BondCapability.get(event.getMaid()).getPoints()));
    }
}
