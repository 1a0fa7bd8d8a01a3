/*
 * Starts the mod once through net.minecraft.server.Main after writing a config file and
 * redirecting standard output. It then checks the printed config, silenced logs, the bond channel,
 * the Jade row and bond transfer through film data. All tests share that start, the static config
 * fields, the event buses and BondCapability's map.
 */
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
import net.minecraft.server.Main;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import snownee.jade.api.ITooltip;

class LoserMasterTest {
    /**
     * Captures everything printed after loadMod redirects System.out, and tests read its text or
     * size.
     */
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    @BeforeAll
    static void loadMod() throws Exception {
        Files.createDirectories(Path.of("config"));
        // Written before Main.main so the mod starts with summonChance=25, while the other two
        // keys keep their defaults.
        Files.writeString(Path.of("config/loser_master.properties"), "summonChance=25");
        // Autoflush pushes each println into OUT at once.
        System.setOut(new PrintStream(OUT, true));
        Main.main(null);
    }

    @Test
    void modLoadPrintsConfigReadFromFile() {
        // 25 comes from the file, and true is fairyDropExtraCharm's default.
        assertTrue(OUT.toString().contains("召唤附赠概率=25%，妖精额外掉落魂符=true"));
    }

    @Test
    void logsAreSilentWhileShowLogsIsFalse() {
        LoserMasterConfig.showLogs = false;
        int before = OUT.size();
        LoserMaster.log("x");
        LoserMaster.logError("x", null);
        // Restored before the assertion so that a failure cannot leave the shared flag false for
        // later tests.
        LoserMasterConfig.showLogs = true;
        assertEquals(before, OUT.size());
    }

    @Test
    void commonSetupOpensBondChannel() {
        // CHANNEL is set only by BondNetwork.register, and the name text comes from
        // ResourceLocation's namespace:path form.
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

    /**
     * Starts a new maid at 9 points, so a 9 after the ToMaid post shows the data changed nothing.
     */
    static BondCapability.IBond toMaid(CompoundTag data) {
        EntityMaid maid = new EntityMaid();
        BondCapability.get(maid).setPoints(9);
        MinecraftForge.EVENT_BUS.post(new MaidAndItemTransformEvent.ToMaid(maid, data));
        return BondCapability.get(maid);
    }

    @Test
    void bondFollowsMaidIntoFilmAndBack() {
        EntityMaid maid = new EntityMaid();
        BondCapability.IBond bond = BondCapability.get(maid);
        bond.setPoints(7);
        bond.setAbsorb(3);
        // This value is above int range, so the check shows all 64 bits survive.
        bond.setAbsorbCooldownEnd(123456789012L);
        CompoundTag data = new CompoundTag();
        MinecraftForge.EVENT_BUS.post(new MaidAndItemTransformEvent.ToItem(maid, data));
        BondCapability.IBond restored = toMaid(data);
        assertEquals(7, restored.getPoints());
        assertEquals(3, restored.getAbsorb());
        assertEquals(123456789012L, restored.getAbsorbCooldownEnd());
        restored.setPoints(1);
        // The original bond keeps 7, so restoring copied the values instead of sharing one record.
        assertEquals(7, bond.getPoints());
    }

    @Test
    void filmWithoutBondTagUsesForgeCapsElseMaidKeepsHers() {
        CompoundTag cap = new CompoundTag();
        cap.m_128405_("Points", 4);
        CompoundTag caps = new CompoundTag();
        caps.m_128365_("loser_master:bond", cap);
        CompoundTag data = new CompoundTag();
        data.m_128365_("ForgeCaps", caps);
        // With no other bond data, Points=4 under ForgeCaps and loser_master:bond is used.
        assertEquals(4, toMaid(data).getPoints());
        // Empty or null data leaves the 9 set in toMaid.
        assertEquals(9, toMaid(new CompoundTag()).getPoints());
        assertEquals(9, toMaid(null).getPoints());
    }
}
