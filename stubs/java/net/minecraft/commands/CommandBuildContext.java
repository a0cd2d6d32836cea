// Stand-in for Minecraft's CommandBuildContext: the registries commands are built against (the mod's commands read none).
package net.minecraft.commands;

public interface CommandBuildContext {
}
