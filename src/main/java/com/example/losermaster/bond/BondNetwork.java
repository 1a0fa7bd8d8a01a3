/*
 * Opens the bond channel under BondCapability.KEY, and CHANNEL stays null until register runs.
 */
package com.example.losermaster.bond;

import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/** 羁绊网络通道，版本 "1"。 */
public final class BondNetwork {
    public static SimpleChannel CHANNEL;

    public static void register() {
        // Both sides accept only version 1.
        CHANNEL = NetworkRegistry.newSimpleChannel(BondCapability.KEY, () -> "1", "1"::equals, "1"::equals);
    }
}
