/*
 * Holds three static settings with defaults. When load runs, it overwrites them from
 * config/loser_master.properties, resolved against the working directory.
 */
package com.example.losermaster;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/** 模组配置：缺少文件或键时用默认值。 */
public final class LoserMasterConfig {
    public static boolean showLogs = true;
    public static int summonChance = 10;
    public static boolean fairyDropExtraCharm = true;

    public static void load() {
        Path file = Path.of("config", "loser_master.properties");
        // With no file, every default stays and nothing is logged.
        if (!Files.exists(file)) {
            return;
        }
        Properties props = new Properties();
        try (Reader in = Files.newBufferedReader(file)) {
            props.load(in);
            // The fallback is the field's current value as text, so a missing key leaves that
            // field unchanged.
            showLogs = Boolean.parseBoolean(props.getProperty("showLogs", "" + showLogs));
            // A value like summonChance=abc throws here, after showLogs is already updated but
            // before fairyDropExtraCharm is.
            summonChance = Integer.parseInt(props.getProperty("summonChance", "" + summonChance));
            fairyDropExtraCharm = Boolean.parseBoolean(props.getProperty("fairyDropExtraCharm", "" + fairyDropExtraCharm));
        } catch (IOException | RuntimeException e) {
            LoserMaster.logError("读取配置失败（已忽略）", e);
        }
    }
}
