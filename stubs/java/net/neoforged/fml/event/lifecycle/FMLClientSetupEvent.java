// Stand-in for NeoForge's FMLClientSetupEvent: the mods' client setup, on the client side only (mod bus).
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
