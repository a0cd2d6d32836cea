package com.JaldeTro.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.custom.Animales.AmigosGoals;
import com.JaldeTro.entity.custom.Animales.CreeperAmigoEntity;
import com.JaldeTro.entity.custom.Animales.ZombieAmigoEntity;
import com.JaldeTro.entity.custom.GiganteDeHieloEntity;
import com.JaldeTro.entity.custom.calabaza.CalabazaGiganteEntity;
import com.JaldeTro.entity.custom.calabaza.ZapalloAmigoEntity;
import com.JaldeTro.entity.custom.flor.BellotaGuardianaEntity;
import com.JaldeTro.entity.custom.flor.PlantaCarnivoraEntity;
import com.JaldeTro.entity.custom.flor.VainaTiradoraEntity;
import com.JaldeTro.item.ModArmadurasMagia;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Hechizos;
import com.JaldeTro.magic.Invocaciones;
import com.JaldeTro.magic.Mana;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;

/** Las invocaciones con dueño: lo siguen, saltan a su lado, lo vengan, atacan monstruos y nunca a él; las plantas curan. */
class InvocacionesTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        Arena.suelo(0, 64, 0, 30);
        // De noche, para que los zombis de prueba no ardan al sol.
        Arranque.nivel().m_8615_(14000);
    }

    @BeforeEach
    void limpiar() {
        // El creeper amigo de otro caso puede haber agujereado el suelo.
        Arena.suelo(0, 64, 0, 30);
        Arena.limpiar();
        vestir(false);
        Arranque.ticks(10);
    }

    private static void vestir(boolean jardinero) {
        ServerPlayer jugador = Arranque.jugador();
        List<EquipmentSlot> casillas = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
        List<net.minecraft.world.item.Item> piezas = ModArmadurasMagia.JARDINERO.todas();
        for (int i = 0; i < 4; i++) jugador.m_8061_(casillas.get(i), jardinero ? new ItemStack(piezas.get(i)) : ItemStack.f_41583_);
    }

    /** Lanza el hechizo con un cetro maestro lleno de maná y devuelve lo invocado. */
    private static Mob lanzar(Hechizo hechizo) {
        ServerPlayer jugador = Arranque.jugador();
        ItemStack cetro = new ItemStack(ModItemsMagia.VARITAS_NEUTRAS[3]);
        ((VaritaMagicaItem) cetro.m_41720_()).poner(cetro, hechizo);
        Arranque.enMano(cetro);
        Mana.llenar(jugador, cetro);
        assertEquals(InteractionResult.SUCCESS, Arranque.usar(), hechizo.id());
        List<Mob> invocados = Arena.cerca(Mob.class, jugador.m_20185_(), 64, jugador.m_20189_(), 4).stream()
                .filter(m -> m.m_19880_().contains(Invocaciones.ETIQUETA)).toList();
        assertEquals(1, invocados.size(), hechizo.id());
        assertSame(jugador, ((AmigosGoals.Dueno) invocados.get(0)).trotuman$getOwnerPlayer());
        return invocados.get(0);
    }

    /** Ticks hasta que la condición se cumpla (como mucho n); comprueba a cada tick que el aliado no va contra su dueño. */
    private static boolean hasta(Mob aliado, int n, java.util.function.BooleanSupplier hecho) {
        for (int i = 0; i < n && !hecho.getAsBoolean(); i++) {
            Arranque.ticks(1);
            assertNotSame(Arranque.jugador(), aliado.m_5448_());
        }
        return hecho.getAsBoolean();
    }

    @Test
    void elZombieAmigoSigueASuDuenoYLoVenga() {
        ServerPlayer jugador = Arranque.jugador();
        Mob amigo = lanzar(Hechizos.ALZAR_MUERTO);
        assertInstanceOf(ZombieAmigoEntity.class, amigo);
        // Un lobo (que no es un monstruo) muerde al dueño: el amigo va a por él y le pega.
        Wolf lobo = Arranque.aparecer(EntityType.f_20499_, jugador.m_20185_() + 4, 64, jugador.m_20189_() - 3);
        jugador.m_6469_(jugador.m_269291_().m_269333_(lobo), 1.0F);
        assertTrue(hasta(amigo, 200, () -> lobo.m_21223_() < lobo.m_21233_()), "no vengó al dueño");
        assertSame(lobo, amigo.m_5448_());
        lobo.m_146870_();
        // Lejos (12 bloques) camina hacia el dueño; muy lejos (30) aparece a su lado.
        amigo.m_6710_(null);
        amigo.m_6021_(jugador.m_20185_(), 64, jugador.m_20189_() - 12);
        assertTrue(hasta(amigo, 200, () -> amigo.m_20270_(jugador) < 5), "no siguió al dueño");
        amigo.m_6021_(jugador.m_20185_() - 20, 64, jugador.m_20189_() - 20);
        assertTrue(hasta(amigo, 12, () -> amigo.m_20270_(jugador) < 4), "no saltó junto al dueño");
    }

    @Test
    void cadaInvocacionAtacaALosMonstruosCercanos() {
        vestir(true);
        Map<Hechizo, Class<?>> hechizos = Map.of(
                Hechizos.CREEPER_DOMADO, CreeperAmigoEntity.class,
                Hechizos.GIGANTE_DE_HIELO, GiganteDeHieloEntity.class,
                Hechizos.ZAPALLO_AMIGO, ZapalloAmigoEntity.class,
                Hechizos.CALABAZA_GIGANTE, CalabazaGiganteEntity.class,
                Hechizos.PLANTA_CARNIVORA, PlantaCarnivoraEntity.class,
                Hechizos.VAINA_TIRADORA, VainaTiradoraEntity.class,
                Hechizos.BELLOTA_GUARDIANA, BellotaGuardianaEntity.class);
        ServerPlayer jugador = Arranque.jugador();
        hechizos.forEach((hechizo, clase) -> {
            // El creeper amigo revienta y agujerea el suelo: uno nuevo para cada caso.
            Arena.suelo(0, 64, 0, 30);
            Arena.limpiar();
            Arranque.ticks(10);
            Mob aliado = lanzar(hechizo);
            assertInstanceOf(clase, aliado, hechizo.id());
            Zombie zombi = Arranque.aparecer(EntityType.f_20501_, jugador.m_20185_() + 3, 64, jugador.m_20189_() - 6);
            assertTrue(hasta(aliado, 300, () -> zombi.m_21223_() < zombi.m_21233_()), hechizo.id() + " no atacó");
            // El creeper amigo revienta contra él y desaparece; los demás lo siguen teniendo de objetivo.
            if (aliado.m_6084_()) assertSame(zombi, aliado.m_5448_(), hechizo.id());
        });
    }

    @Test
    void lasPlantasCuranAlDuenoSoloConElConjuntoDelJardinero() {
        ServerPlayer jugador = Arranque.jugador();
        vestir(true);
        Mob planta = lanzar(Hechizos.PLANTA_CARNIVORA);
        jugador.m_21153_(10.0F);
        hasta(planta, 121, () -> false);
        assertTrue(jugador.m_21223_() >= 11.0F, "vida " + jugador.m_21223_());
        vestir(false);
        float vida = jugador.m_21223_();
        hasta(planta, 121, () -> false);
        assertTrue(jugador.m_21223_() <= vida);
    }
}
