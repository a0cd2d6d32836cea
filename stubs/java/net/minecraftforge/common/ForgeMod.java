// Stand-in for Forge's ForgeMod: Forge's own content; here the one attribute the mod names.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "forge");

    /** STEP_HEIGHT_ADDITION: extra height a living entity steps up (forge:step_height_addition). */
    public static final RegistryObject<Attribute> STEP_HEIGHT_ADDITION = ATTRIBUTES.register("step_height_addition",
            () -> new RangedAttribute("forge.step_height", 0.0D, -512.0D, 512.0D));

    /** Forge's own mod puts its registers on the mod bus when Forge boots (the Forge start calls this). */
    public static void register(IEventBus modBus) {
        ATTRIBUTES.register(modBus);
    }
}
