/*
 * register always throws UnsupportedOperationException, so nothing is added to the dispatcher.
 */
package com.example.losermaster.bond;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;

public final class BondDebugCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        throw new UnsupportedOperationException("羁绊调试指令尚未实现");
    }
}
