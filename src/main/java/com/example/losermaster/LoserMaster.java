/*
 * Bootstraps the mod when the loader constructs it. It loads the config first, then registers
 * items, creative tabs and loot conditions on the mod bus, and the gameplay handlers and this
 * instance on the Forge bus. Setup that may fail runs in its own try block, so a failure only logs
 * and skips that feature: the Jade row, the config screen, the bond network channel (deferred to
 * common setup) and the commands. All output goes through log and logError, which print only while
 * the config's showLogs flag is on.
 */
package com.example.losermaster;

import com.example.losermaster.bond.BondCapability;
import com.example.losermaster.bond.BondDebugCommand;
import com.example.losermaster.bond.BondFilmHandler;
import com.example.losermaster.bond.BondJadeHandler;
import com.example.losermaster.bond.BondNetwork;
import com.example.losermaster.bond.BondSourceKillHandler;
import com.example.losermaster.bond.CotBedHandler;
import com.example.losermaster.bond.GiftCounterCapability;
import com.example.losermaster.bond.LevelBonusHandler;
import com.example.losermaster.client.ClothConfigScreen;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(LoserMaster.MOD_ID)
public class LoserMaster {

    public static final String MOD_ID = "loser_master";
    public static final String LOG_PREFIX = "[更废物的狗修金] ";

    public LoserMaster() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        LoserMasterConfig.load();

        ModItems.register(modBus);
        ModCreativeTabs.register(modBus);
        ModLootConditions.register(modBus);

        registerConfigScreen();

        MinecraftForge.EVENT_BUS.register(new MaidInteractionHandler());
        MinecraftForge.EVENT_BUS.register(new GiftBoxHandler());

        MinecraftForge.EVENT_BUS.register(new FairyDropHandler());
        MinecraftForge.EVENT_BUS.register(new BondCapability());
        MinecraftForge.EVENT_BUS.register(new GiftCounterCapability());
        MinecraftForge.EVENT_BUS.register(new LevelBonusHandler());
        registerJadeIfPresent(); // soft dep: only when Jade is installed
        MinecraftForge.EVENT_BUS.register(new BondSourceKillHandler());
        MinecraftForge.EVENT_BUS.register(new BondFilmHandler());
        MinecraftForge.EVENT_BUS.register(new CotBedHandler());
        // 羁绊网络通道在 FMLCommonSetupEvent 中注册
        MinecraftForge.EVENT_BUS.register(new BondNetwork());
        // onCommonSetup is added to the mod bus by method reference, so it needs no
        // @SubscribeEvent and is not picked up again by the Forge bus registration below.
        modBus.addListener(this::onCommonSetup);

        // Registering the instance subscribes only its @SubscribeEvent instance method,
        // onRegisterCommands, to the Forge bus.
        MinecraftForge.EVENT_BUS.register(this);

        log("模组已加载。");
        log("配置：召唤附赠概率=" + LoserMasterConfig.summonChance + "%，妖精额外掉落魂符=" + LoserMasterConfig.fairyDropExtraCharm);
    }

    /** 羁绊网络通道注册：失败时仅记录日志。 */
    private void onCommonSetup(FMLCommonSetupEvent event) {
        // Catching Throwable rather than Exception also absorbs linkage errors, so a broken
        // channel cannot abort common setup.
        try {
            BondNetwork.register();
        } catch (Throwable e) {
            logError("建立羁绊网络通道失败（Jade 的羁绊行会一直显示 0，其余功能不受影响）", e);
        }
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Any error, including from building the command tree, is logged and goes no further than
        // this listener.
        try {
            BondDebugCommand.register(event.getDispatcher());
            log("已注册 /loser_master 指令（含 bond 子树）。");
        } catch (Throwable e) {
            logError("注册 /loser_master 指令失败（已忽略）", e);
        }
    }

    /**
     * Register the Jade "bond" row only when Jade's API class can be found. The registration
     * call itself is guarded too: a failure is logged and only the bond row is lost.
     */
    private static void registerJadeIfPresent() {
        try {
            // Passing false loads the class without running its static initializers, so this is
            // only a presence probe; any Throwable counts as Jade missing.
            Class.forName("snownee.jade.api.ITooltip", false,
                    LoserMaster.class.getClassLoader());
        } catch (Throwable t) {
            log("未检测到 Jade，跳过羁绊显示行的注册（羁绊其余功能不受影响）。");
            return;
        }
        try {
            // The handler is constructed only after the probe succeeds, and an error from it costs
            // only the bond row.
            MinecraftForge.EVENT_BUS.register(new BondJadeHandler());
            log("已注册 Jade 羁绊显示行。");
        } catch (Throwable e) {
            logError("注册 Jade 羁绊显示行失败（已忽略，仅少一行显示）", e);
        }
    }

    /** 用 Forge 的 ConfigScreenFactory 注入 Cloth Config 屏幕 */
    private static void registerConfigScreen() {
        try {
            ModLoadingContext.get().registerExtensionPoint(
                    ConfigScreenHandler.ConfigScreenFactory.class,
                    () -> new ConfigScreenHandler.ConfigScreenFactory((mc, parent) -> {
                        // The factory runs each time the config screen is opened. If building the
                        // Cloth screen fails, the parent screen is returned so the player stays
                        // where they were.
                        try {
                            return ClothConfigScreen.create(parent);
                        } catch (Throwable e) {
                            logError("创建配置界面失败（是否缺少 Cloth Config？）", e);
                            return parent;
                        }
                    }));
            log("已注册配置界面（Cloth Config）。");
        } catch (Throwable e) {
            logError("注册配置界面失败（不影响其他功能）", e);
        }
    }

    /**
     * Messages go to standard output with the prefix, not to a logger, and are dropped entirely
     * when showLogs is off.
     */
    public static void log(String message) {
        if (LoserMasterConfig.showLogs) {
            System.out.println(LOG_PREFIX + message);
        }
    }

    /**
     * Only the exception's toString is printed, with no stack trace. Errors are also silenced when
     * showLogs is off.
     */
    public static void logError(String message, Throwable e) {
        if (LoserMasterConfig.showLogs) {
            System.out.println(LOG_PREFIX + "[错误] " + message + " -> " + e);
        }
    }
}
