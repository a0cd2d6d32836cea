/*
 * This class does the client-side setup for the dimension's mobs. capas registers body layers for
 * four models. renderers binds each entity type to one of three kinds of renderer: vanilla wolf,
 * zombie, skeleton and creeper renderers subclassed anonymously to change only the texture;
 * AnimationMobRenderer for mobs with their own animated models; and AranaClasicaRenderer for the
 * spider. Several models used in renderers are not among the four layers registered in capas.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.entity.ModBichosDimension;
import com.JaldeTro.entity.client.model.AranaClasicaModel;
import com.JaldeTro.entity.client.model.EndermanBlancoModel;
import com.JaldeTro.entity.client.model.GolemPiedraModel;
import com.JaldeTro.entity.client.model.corteza.AcechadorCopaModel;
import com.JaldeTro.entity.client.model.corteza.CaracolRaizModel;
import com.JaldeTro.entity.client.model.corteza.GuardianRaizModel;
import com.JaldeTro.entity.client.model.corteza.PolillaEscarchaModel;
import com.JaldeTro.entity.custom.dimension.LoboCortezaEntity;
import com.JaldeTro.platform.IClientRegistryHelper;

import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Zombie;

/**
 * Registro CLIENTE de la Dimensión Corteza: lobo (textura por variante),
 * los mobs con animaciones y los enraizados.
 */
public final class BichosDimensionCliente {

    private BichosDimensionCliente() {}

    /**
     * Same scheme as the Corteza helper: "caracol_raiz" becomes
     * trotumanmod:textures/entity/corteza/caracol_raiz.png.
     */
    private static ResourceLocation tex(String nombre) {
        return new ResourceLocation("trotumanmod", "textures/entity/corteza/" + nombre + ".png");
    }

    /**
     * Only the four corteza-package models are registered here; each renderer below still needs
     * its layer to exist when ctx.m_174023_ is called.
     */
    public static void capas(IClientRegistryHelper client) {
        client.registerModelLayer(CaracolRaizModel.LAYER_LOCATION, CaracolRaizModel::createBodyLayer);
        client.registerModelLayer(PolillaEscarchaModel.LAYER_LOCATION, PolillaEscarchaModel::createBodyLayer);
        client.registerModelLayer(AcechadorCopaModel.LAYER_LOCATION, AcechadorCopaModel::createBodyLayer);
        client.registerModelLayer(GuardianRaizModel.LAYER_LOCATION, GuardianRaizModel::createBodyLayer);
    }

    public static void renderers(IClientRegistryHelper client) {
        // --- lobo con textura por variante y mobs con animaciones ---
        client.registerEntityRenderer(ModBichosDimension.LOBO_CORTEZA, ctx -> new WolfRenderer(ctx) {
            @Override
            public ResourceLocation m_5478_(Wolf lobo) {
                // LoboCortezaEntity supplies its own variant texture; any other Wolf falls back to
                // the parent's choice, so a plain Wolf still renders.
                return lobo instanceof LoboCortezaEntity l ? l.getTexture() : super.m_5478_(lobo);
            }
        });
        client.registerEntityRenderer(ModBichosDimension.CARACOL_RAIZ, ctx -> new AnimationMobRenderer<>(
                ctx, new CaracolRaizModel(ctx.m_174023_(CaracolRaizModel.LAYER_LOCATION)), 0.4f, tex("caracol_raiz")));
        client.registerEntityRenderer(ModBichosDimension.POLILLA_ESCARCHA, ctx -> new AnimationMobRenderer<>(
                ctx, new PolillaEscarchaModel(ctx.m_174023_(PolillaEscarchaModel.LAYER_LOCATION)), 0.2f, tex("polilla_escarcha")));
        // This texture lives outside the corteza folder, so its path is built inline instead of
        // through tex.
        client.registerEntityRenderer(ModBichosDimension.GOLEM_ASTRALITA, ctx ->
                new AnimationMobRenderer<>(
                        ctx, new GolemPiedraModel(ctx.m_174023_(GolemPiedraModel.LAYER_LOCATION)), 0.8f,
                        new ResourceLocation("trotumanmod", "textures/entity/golem_astralita.png")));
        client.registerEntityRenderer(ModBichosDimension.GUARDIAN_RAIZ, ctx -> new AnimationMobRenderer<>(
                ctx, new GuardianRaizModel(ctx.m_174023_(GuardianRaizModel.LAYER_LOCATION)), 0.9f, tex("guardian_raiz")));
        client.registerEntityRenderer(ModBichosDimension.ACECHADOR_COPA, ctx -> new AnimationMobRenderer<>(
                ctx, new AcechadorCopaModel(ctx.m_174023_(AcechadorCopaModel.LAYER_LOCATION)), 0.6f, tex("acechador_copa")));

        // --- enraizados: texturas propias ---
        client.registerEntityRenderer(ModBichosDimension.ZOMBI_ENRAIZADO, ctx -> new ZombieRenderer(ctx) {
            @Override
            public ResourceLocation m_5478_(Zombie zombie) {
                // Fixed path regardless of the entity passed in, so every ZOMBI_ENRAIZADO shares
                // one texture while keeping the zombie model.
                return BichosDimensionCliente.tex("zombi_enraizado");
            }
        });
        // Same fixed-texture override, on the skeleton renderer.
        client.registerEntityRenderer(ModBichosDimension.ESQUELETO_ENRAIZADO, ctx -> new SkeletonRenderer(ctx) {
            @Override
            public ResourceLocation m_5478_(AbstractSkeleton skeleton) {
                return BichosDimensionCliente.tex("esqueleto_enraizado");
            }
        });
        // Scale and shadow are both 0.6, and AranaClasicaRenderer multiplies them into a 0.36
        // shadow; that renderer builds its own path, so this texture resolves under
        // textures/entity/ rather than the corteza folder.
        client.registerEntityRenderer(ModBichosDimension.ARANA_ENRAIZADA, ctx -> new AranaClasicaRenderer<>(
                ctx, AranaClasicaModel.LAYER_LOCATION, "arana_enraizada", 0.6f, 0.6f));
        // Reuses EndermanBlancoModel but takes its fallback texture from the corteza folder.
        client.registerEntityRenderer(ModBichosDimension.ENDERMAN_CORTEZA, ctx -> new AnimationMobRenderer<>(
                ctx, new EndermanBlancoModel(ctx.m_174023_(EndermanBlancoModel.LAYER_LOCATION)), 0.5f, tex("enderman_corteza")));
        // Fixed-texture override on the creeper renderer.
        client.registerEntityRenderer(ModBichosDimension.CREEPER_ENRAIZADO, ctx -> new CreeperRenderer(ctx) {
            @Override
            public ResourceLocation m_5478_(Creeper creeper) {
                return BichosDimensionCliente.tex("creeper_enraizado");
            }
        });
    }
}
