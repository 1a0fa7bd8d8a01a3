package com.example.losermaster.bond;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;

/** /loser_master bond 调试指令：尚未实现。 */
public final class BondDebugCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        throw new UnsupportedOperationException("羁绊调试指令尚未实现");
    }
}
