// Stand-in for NeoForge's FMLLoadCompleteEvent: the last loading event, once every mod is set up (mod bus).
package net.neoforged.fml.event.lifecycle;

public class FMLLoadCompleteEvent extends ParallelDispatchEvent {
}
