// Stand-in for Forge's FMLClientSetupEvent: a setup step of mod loading.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
