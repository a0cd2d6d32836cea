// Stand-in for Minecraft's Fluid: a kind of liquid, with its one still state (no flowing here).
package net.minecraft.world.level.material;

public abstract class Fluid {
    private final FluidState defaultState = new FluidState(this);

    /** defaultFluidState */
    public final FluidState m_76145_() { return defaultState; }
}
