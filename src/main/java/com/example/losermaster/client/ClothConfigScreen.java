/*
 * create always throws UnsupportedOperationException and never returns a screen.
 */
package com.example.losermaster.client;

import net.minecraft.client.gui.screens.Screen;

public final class ClothConfigScreen {
    public static Screen create(Screen parent) {
        throw new UnsupportedOperationException("配置界面尚未实现");
    }
}
