/*
 * Provides a register method that takes the mod event bus and has an empty body.
 */
package com.example.losermaster;

import net.minecraftforge.eventbus.api.IEventBus;

public final class ModLootConditions {
    public static void register(IEventBus modBus) {
    }
}
