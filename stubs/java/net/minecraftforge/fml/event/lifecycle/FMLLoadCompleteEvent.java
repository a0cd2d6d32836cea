// Stand-in for Forge's FMLLoadCompleteEvent: the last step of mod loading.
package net.minecraftforge.fml.event.lifecycle;

public class FMLLoadCompleteEvent extends ParallelDispatchEvent {
}
