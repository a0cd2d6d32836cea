package com.JaldeTro.alquimia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBloquesMagia;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

/**
 * Lo que la alquimia hace por los ganchos del cargador: pociones de radio amplio (entrada de entidades y tick del
 * servidor) y aceite en las armas (daño), y el tinte del aceite en el cliente. Cada subclase arranca un cargador.
 */
abstract class AlquimiaCasos {

    /** Suelo de piedra alrededor del punto, para el jugador, las ovejas y el golpe de la poción. */
    private static void suelo(BlockPos o) {
        for (int x = -7; x <= 7; x++)
            for (int z = -7; z <= 7; z++) Arranque.poner(o.m_7918_(x, 0, z), Blocks.f_50069_.m_49966_());
    }

    private static Sheep oveja(BlockPos o, int dx) {
        return Arranque.aparecer(EntityType.f_20520_, o.m_123341_() + dx + 0.5, 1, o.m_123343_() + 0.5);
    }

    /** El jugador, de pie en el punto y mirando abajo, arroja la poción amplia de lo que se da con azufre. */
    private static void lanzar(BlockPos o, Item botella) {
        ItemStack amplia = Alquimia.resolver(List.of(CalderoTest.pocion(botella, Potions.f_43612_)),
                new ItemStack(ModBloquesMagia.AZUFRE)).orElseThrow().salida();
        ServerPlayer jugador = Arranque.jugador();
        jugador.m_6027_(o.m_123341_() + 0.5, 1, o.m_123343_() + 0.5);
        jugador.m_146926_(90);
        Arranque.enMano(amplia);
        Arranque.usar();
    }

    @Test
    void laPocionAmpliaMojaElAnilloYSuNubeCreceLaMitad() {
        BlockPos o = new BlockPos(60, 0, 60);
        suelo(o);
        Sheep cerca = oveja(o, 3), lejos = oveja(o, 5);
        lanzar(o, Items.f_42736_);
        Arranque.ticks(10);
        MobEffectInstance dentro = cerca.m_21124_(MobEffects.f_19596_), anillo = lejos.m_21124_(MobEffects.f_19596_);
        assertTrue(anillo.m_19557_() < dentro.m_19557_(), anillo + " / " + dentro);

        BlockPos p = new BlockPos(60, 0, 90);
        suelo(p);
        lanzar(p, Items.f_42739_);
        List<AreaEffectCloud> nubes = List.of();
        for (int i = 0; i < 20 && nubes.isEmpty(); i++) {
            Arranque.ticks(1);
            nubes = Arranque.nivel().m_45976_(AreaEffectCloud.class, new AABB(p).m_82400_(3));
        }
        assertEquals(4.5f, nubes.get(0).m_19743_(), 0.001f);
    }

    @Test
    void elAceiteUntaElArmaYCadaGolpeGastaUnaCarga() {
        ServerPlayer jugador = Arranque.jugador();
        ItemStack aceite = Alquimia.resolver(List.of(CalderoTest.pocion(Items.f_42589_, Potions.f_43584_)),
                new ItemStack(Items.f_42518_)).orElseThrow().salida();
        // Sin arma en la otra mano no se unta nada.
        Arranque.enMano(aceite);
        assertEquals(InteractionResult.FAIL, Arranque.usar());
        assertEquals(1, aceite.m_41613_());

        ItemStack espada = new ItemStack(Items.f_42383_);
        jugador.m_21008_(InteractionHand.OFF_HAND, espada);
        Arranque.usar();
        assertTrue(aceite.m_41619_());
        CompoundTag untado = espada.m_41783_().m_128469_("trotuman_aceite");
        assertEquals(Alquimia.CARGAS_ACEITE, untado.m_128451_("cargas"));

        jugador.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        Arranque.enMano(espada);
        Sheep victima = Arranque.aparecer(EntityType.f_20520_, jugador.m_20185_() + 1, jugador.m_20186_(), jugador.m_20189_());
        jugador.m_5706_(victima);
        assertSame(MobEffects.f_19614_, victima.m_21124_(MobEffects.f_19614_).m_19544_());
        assertEquals(Alquimia.CARGAS_ACEITE - 1, espada.m_41783_().m_128469_("trotuman_aceite").m_128451_("cargas"));
    }

    @Test
    void elAceiteSeTineDelColorDeSuPocion() {
        ItemStack aceite = Alquimia.resolver(List.of(CalderoTest.pocion(Items.f_42589_, Potions.f_43584_)),
                new ItemStack(Items.f_42518_)).orElseThrow().salida();
        // El color, sin el alfa que NeoForge (opaco) sí pone.
        assertEquals(PotionUtils.m_43575_(aceite), Minecraft.m_91087_().getItemColors().m_92676_(aceite, 0) & 0xFFFFFF);
    }
}
