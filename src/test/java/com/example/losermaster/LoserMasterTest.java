package com.example.losermaster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.losermaster.bond.BondCapability;
import com.example.losermaster.bond.BondNetwork;
import com.github.tartaricacid.touhoulittlemaid.api.event.AddJadeInfoEvent;
import com.github.tartaricacid.touhoulittlemaid.api.event.MaidAndItemTransformEvent;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import snownee.jade.api.ITooltip;

/** Runs in target/, so the mod reads target/config/loser_master.properties. */
class LoserMasterTest {
    private static String startOutput;

    @BeforeAll
    static void loadMod() throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config", "loser_master.properties"), "summonChance=25\n");
        startOutput = printed(LoserMaster::new);
    }

    private static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    void modLoadPrintsConfigReadFromFile() {
        assertTrue(startOutput.contains("召唤附赠概率=25%，妖精额外掉落魂符=true"), startOutput);
    }

    @Test
    void logsAreSilentWhileShowLogsIsFalse() {
        LoserMasterConfig.showLogs = false;
        try {
            assertEquals("", printed(() -> {
                LoserMaster.log("x");
                MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent()); // logError
            }));
        } finally {
            LoserMasterConfig.showLogs = true;
        }
    }

    @Test
    void commonSetupOpensBondChannel() {
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        assertEquals("loser_master:bond", BondNetwork.CHANNEL.name().toString());
        assertEquals("1", BondNetwork.CHANNEL.version());
    }

    @Test
    void jadeRowShowsBondPoints() {
        EntityMaid maid = new EntityMaid();
        BondCapability.get(maid).setPoints(12);
        ITooltip tooltip = new ITooltip();
        MinecraftForge.EVENT_BUS.post(new AddJadeInfoEvent(maid, tooltip));
        assertEquals("羁绊：12", tooltip.lines.get(0).getString());
    }

    private static EntityMaid toMaid(CompoundTag data) {
        EntityMaid maid = new EntityMaid();
        BondCapability.get(maid).setPoints(9);
        MinecraftForge.EVENT_BUS.post(new MaidAndItemTransformEvent.ToMaid(maid, data));
        return maid;
    }

    @Test
    void bondFollowsMaidIntoFilmAndBack() {
        EntityMaid first = new EntityMaid();
        BondCapability.IBond bond = BondCapability.get(first);
        bond.setPoints(7);
        bond.setAbsorb(3);
        bond.setAbsorbCooldownEnd(123456789012L);
        BondCapability.IBond other = BondCapability.get(new EntityMaid());
        other.setPoints(5);
        CompoundTag data = new CompoundTag();
        MinecraftForge.EVENT_BUS.post(new MaidAndItemTransformEvent.ToItem(first, data));

        BondCapability.IBond restored = BondCapability.get(toMaid(data));
        assertEquals(7, restored.getPoints());
        assertEquals(3, restored.getAbsorb());
        assertEquals(123456789012L, restored.getAbsorbCooldownEnd());
        assertEquals(5, other.getPoints());
    }

    @Test
    void filmWithoutBondTagFallsBackToForgeCapsElseMaidKeepsHers() {
        CompoundTag cap = new CompoundTag();
        cap.m_128405_("Points", 4);
        CompoundTag caps = new CompoundTag();
        caps.m_128365_("loser_master:bond", cap);
        CompoundTag data = new CompoundTag();
        data.m_128365_("ForgeCaps", caps);
        assertEquals(4, BondCapability.get(toMaid(data)).getPoints());

        assertEquals(9, BondCapability.get(toMaid(new CompoundTag())).getPoints());
        assertEquals(9, BondCapability.get(toMaid(null)).getPoints());
    }
}
