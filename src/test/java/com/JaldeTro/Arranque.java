package com.JaldeTro;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Arranca el juego con un cargador, como el programa, una vez por JVM (cada clase de test corre en la suya),
 * y lo maneja como lo haría el jugador: poner bloques, usar lo que tiene en la mano, romper, mandar comandos.
 */
public final class Arranque {
    private static MinecraftServer servidor;
    private static ServerPlayer jugador;

    private Arranque() {
    }

    /** El servidor del cargador dado ("forge", "fabric" o "neoforge"), con un jugador conectado. */
    public static MinecraftServer servidor(String cargador, boolean cliente) {
        if (servidor == null) {
            servidor = Main.boot(cargador, cliente);
            jugador = Main.connect(servidor, cliente);
            servidor.m_6846_().m_5749_(jugador.m_36316_()); // el dueño del mundo es operador, como en el inicio
        }
        return servidor;
    }

    public static ServerPlayer jugador() {
        return jugador;
    }

    /** El jugador muerto reaparece, como con el botón de la pantalla de muerte; desde entonces es el jugador. */
    public static ServerPlayer reaparecer() {
        jugador = servidor.m_6846_().m_11236_(jugador, false);
        return jugador;
    }

    public static ServerLevel nivel() {
        return servidor.m_129783_();
    }

    /** Avanza el servidor los ticks dados. */
    public static void ticks(int n) {
        for (int i = 0; i < n; i++) Main.tick(servidor);
    }

    /** Pone un bloque, como lo haría el juego. */
    public static void poner(BlockPos pos, BlockState estado) {
        nivel().m_7731_(pos, estado, 3);
    }

    /** Pone la pila en la mano principal del jugador. */
    public static ItemStack enMano(ItemStack pila) {
        jugador.m_21008_(InteractionHand.MAIN_HAND, pila);
        return pila;
    }

    /** Clic derecho sobre la cara de arriba del bloque con lo que haya en la mano principal. */
    public static InteractionResult usarEn(BlockPos pos) {
        BlockHitResult impacto = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
        return jugador.f_8941_.m_7179_(jugador, nivel(), jugador.m_21205_(), InteractionHand.MAIN_HAND, impacto);
    }

    /** Clic derecho al aire con lo que haya en la mano principal. */
    public static InteractionResult usar() {
        return jugador.f_8941_.m_6261_(jugador, nivel(), jugador.m_21205_(), InteractionHand.MAIN_HAND);
    }

    /** El jugador rompe el bloque. */
    public static boolean romper(BlockPos pos) {
        return jugador.f_8941_.m_9280_(pos);
    }

    /** Manda una línea de comando como el jugador; devuelve lo que el comando devuelve (0 si se rechaza). */
    public static int comando(String linea) {
        return servidor.m_129892_().m_230957_(jugador.m_20203_(), linea);
    }

    /** Crea una entidad del tipo dado en la posición y la añade al nivel. */
    public static <T extends Entity> T aparecer(EntityType<T> tipo, double x, double y, double z) {
        T e = tipo.m_20615_(nivel());
        e.m_6027_(x, y, z);
        nivel().m_7967_(e);
        return e;
    }

    /** Los textos de lo que se le ha dicho al jugador desde la última llamada. */
    public static List<String> mensajes() {
        List<String> textos = jugador.messages.stream().map(Component::getString).toList();
        jugador.messages.clear();
        return textos;
    }
}
