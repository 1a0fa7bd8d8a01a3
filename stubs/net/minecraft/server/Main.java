// Stand-in for the game's start: loads the mod and posts the start-up events.
package net.minecraft.server;

import com.example.losermaster.LoserMaster;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class Main {
    /**
     * Ignores args, and unlike Minecraft only builds the mod and posts two events.
     */
    public static void main(String[] args) {
        new LoserMaster();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(new CommandDispatcher<>()));
    }
}
