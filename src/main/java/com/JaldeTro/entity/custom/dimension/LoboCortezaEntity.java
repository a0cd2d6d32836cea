/*
 * Gives a Wolf subclass its own six textures and keeps breeding within its own class. getTexture
 * picks a texture by indexing TEXTURAS with a state (tame checked before angry) plus 3 for the
 * young form. m_7848_ refuses any partner that is not a LoboCortezaEntity. m_142606_ creates the
 * offspring from ModBichosDimension.LOBO_CORTEZA and copies ownership from this parent when it is
 * tame.
 */
package com.JaldeTro.entity.custom.dimension;

import com.JaldeTro.entity.ModBichosDimension;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Lobo de la corteza: lobo con texturas propias que solo cria con los de su
 * especie; las crias de un lobo domado nacen domadas.
 */
public class LoboCortezaEntity extends Wolf {
    // 0-2 adulto salvaje/domado/enojado, 3-5 cachorro (el mismo orden de estados)
    private static final ResourceLocation[] TEXTURAS = new ResourceLocation[6];

    static {
        // The empty suffix gives the base paths, such as textures/entity/corteza/lobo_corteza.png
        // at index 0 and lobo_corteza_cachorro.png at index 3.
        String[] estados = {"", "_domado", "_enfadado"};
        for (int i = 0; i < 3; i++) {
            TEXTURAS[i] = tex("lobo_corteza" + estados[i]);
            TEXTURAS[i + 3] = tex("lobo_corteza_cachorro" + estados[i]);
        }
    }

    private static ResourceLocation tex(String nombre) {
        return new ResourceLocation("trotumanmod", "textures/entity/corteza/" + nombre + ".png");
    }

    public LoboCortezaEntity(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    public ResourceLocation getTexture() {
        // m_21824_ is tested before m_21660_, so a tame wolf that also passes m_21660_ still shows
        // the tame texture. A young untamed wolf that passes m_21660_ gets index 2 + 3 = 5.
        int estado = this.m_21824_() ? 1 : (this.m_21660_() ? 2 : 0);
        return TEXTURAS[estado + (this.m_6162_() ? 3 : 0)];
    }

    @Override
    public boolean m_7848_(Animal pareja) {
        // solo se cruza con sus semejantes
        return pareja instanceof LoboCortezaEntity && super.m_7848_(pareja);
    }

    @Override
    @Nullable
    public Wolf m_142606_(ServerLevel level, AgeableMob pareja) {
        LoboCortezaEntity cria = (LoboCortezaEntity) ModBichosDimension.LOBO_CORTEZA.m_20615_(level);
        // Only this parent's state is read, not the partner's, and a null offspring is returned as
        // is.
        if (cria != null && this.m_21824_()) {
            cria.m_21816_(this.m_21805_()); // nace con el mismo dueño
            cria.m_7105_(true);
        }
        return cria;
    }

    /**
     * Starts from Wolf's own builder and overrides two of its values.
     */
    public static AttributeSupplier.Builder m_30425_() {
        return Wolf.m_30425_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22281_, 4.0D);
    }
}
