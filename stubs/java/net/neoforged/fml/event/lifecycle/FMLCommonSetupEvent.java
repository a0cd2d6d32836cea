// Stand-in for NeoForge's FMLCommonSetupEvent: the mods' common setup, after the registries are filled (mod bus).
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
