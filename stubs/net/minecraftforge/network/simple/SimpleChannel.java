// Stand-in for Forge's SimpleChannel: a network channel's name and version.
package net.minecraftforge.network.simple;

import net.minecraft.resources.ResourceLocation;

public record SimpleChannel(ResourceLocation name, String version) {
}
