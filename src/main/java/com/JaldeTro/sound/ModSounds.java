/*
 * Registers fifteen sound events in the "trotumanmod" namespace when the class is initialized, and
 * keeps each result in a constant. Each constant's initializer calls register with a short name,
 * and register builds the namespaced id and passes it to Platform.
 */
package com.JaldeTro.sound;

import com.JaldeTro.platform.Platform;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class ModSounds {
    /**
     * Static initializers run in declaration order, so these registrations happen one after
     * another the first time the class is initialized.
     */
    public static final SoundEvent MAGICBOLT = register("magicbolt");
    public static final SoundEvent WITCH_DEATH = register("witchdeath");
    public static final SoundEvent WITCH_HUNGRY = register("witchhungry");
    public static final SoundEvent WITCH_HURT = register("witchhurt");
    public static final SoundEvent WITCH_LAUGH = register("witchlaugh");
    public static final SoundEvent WITCH_OOOOH = register("witchooooh");
    public static final SoundEvent HAMMER = register("hammer");
    public static final SoundEvent FANTASMA = register("fantasma");
    public static final SoundEvent HIT_ROBOT = register("hit_robot");
    public static final SoundEvent ORCO_NORMAL = register("orco_normal");
    public static final SoundEvent RATA1 = register("rata1");
    public static final SoundEvent RATA2 = register("rata2");
    public static final SoundEvent ROBOT_CAMINANDO = register("robot_caminando");
    public static final SoundEvent MAGIC_MIRROR = register("magic_mirror");
    public static final SoundEvent MAGIC_CAST = register("magic_cast");

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("trotumanmod", name);
        // The same id is both the registry key and the id inside the SoundEvent, so the two always
        // match. For example, "hammer" becomes trotumanmod:hammer.
        return Platform.register(BuiltInRegistries.f_256894_, id, SoundEvent.m_262824_(id));
    }

    /**
     * The body is empty, so a call only forces class initialization, which runs every register
     * call above.
     */
    public static void init() {
    }
}
