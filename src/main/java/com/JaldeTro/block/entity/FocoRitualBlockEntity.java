package com.JaldeTro.block.entity;

import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.magic.Rituales;
import com.JaldeTro.recipe.ModRecipes;
import com.JaldeTro.recipe.RitualInput;
import com.JaldeTro.recipe.RitualRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Centro de un círculo de ritual. Tres fases:
 * <ul>
 *   <li><b>Dibujo.</b> Se dibuja el círculo alrededor del centro; en sus
 *       puntas van los objetos que pida la receta. Si el dibujo se rompe,
 *       se borra.</li>
 *   <li><b>Ritual.</b> Dura {@link RitualRecipe#duracion()} ticks, con un
 *       aura de color y corrientes de las puntas al centro.</li>
 *   <li><b>Resultado.</b> El centro se queda con el resultado y las puntas
 *       se vacían. Si algo cambia antes de tiempo, el ritual falla: se pueden
 *       perder objetos de las puntas y el lanzador recibe un castigo.</li>
 * </ul>
 *
 * <p>El círculo existe como bloques reales (glifos en el suelo y puntas)
 * alrededor del centro.</p>
 */
public class FocoRitualBlockEntity extends PedestalRitualBlockEntity {

    /** Círculo pequeño: cinco puntas en pentágono a dos de radio. */
    public static final int MENOR = 1;
    /** Distancia máxima del lanzador al centro mientras dura el conjuro. */
    private static final double DISTANCIA_MAXIMA = 8.0;
    /** Color del aura. */
    public static final int COLOR_NEUTRO = 0xE6DCFF;
    /** Puntas del círculo menor: desplazamientos en x y z desde el centro. */
    private static final int[][] PUNTAS_MENOR = {
            {0, -2}, {2, -1}, {1, 2}, {-1, 2}, {-2, -1}
    };
    /** Nivel del círculo dibujado en el suelo, 0 si no hay dibujo. */
    private int circulo;
    /** Si hay un conjuro en marcha; se sincroniza con el cliente. */
    private boolean activo;
    /** Conjuro en marcha, o null si no hay ninguno. */
    private RitualRecipe ritual;
    /**
     * Fixed when the ritual starts; empty when none is running.
     */
    private ItemStack resultado = ItemStack.f_41583_;
    /** Quién lanza el conjuro: si se aleja, el conjuro cae. */
    private UUID lanzador;
    /**
     * Ticks since the ritual started, compared with duracion.
     */
    private int tiempo;
    /** Lo que espera el conjuro en el centro... */
    private Item centroEsperado;
    /** ...y en las puntas, en orden. Si alguien cambia algo por debajo, el conjuro falla. */
    private final List<Item> esperados = new ArrayList<>();

    public FocoRitualBlockEntity(BlockPos pos, BlockState estado) {
        super(ModBlockEntities.FOCO_RITUAL_BE, pos, estado);
    }

    @Override
    public float alturaObjeto() {
        return 1.1f;
    }

    public boolean enCurso() {
        return ritual != null;
    }

    public int getCirculo() {
        return circulo;
    }

    public boolean isActivo() {
        return activo;
    }

    /** Color del aura. */
    public int color() {
        return COLOR_NEUTRO;
    }

    // ----------------------------------------------------------- El círculo

    /** Radio en bloques de un círculo de tamaño {@code circulo}. */
    public static int radio(int circulo) {
        // Any size other than MENOR gives radius 0 and no points. circulo 0 means nothing is
        // drawn.
        return circulo == MENOR ? 2 : 0;
    }

    /** Puntas de un círculo de tamaño {@code circulo}. */
    public static int[][] puntas(int circulo) {
        return circulo == MENOR ? PUNTAS_MENOR : new int[0][];
    }

    private static boolean esPunta(int[][] puntas, int dx, int dz) {
        for (int[] p : puntas) {
            if (p[0] == dx && p[1] == dz) return true;
        }
        return false;
    }

    /** Marca el cambio y, en el servidor, avisa a los clientes del nuevo estado. */
    private void sincronizar() {
        m_6596_();
        if (this.f_58857_ != null && !this.f_58857_.m_5776_()) {
            this.f_58857_.m_7260_(this.f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    private void avisar(Player player, String clave, ChatFormatting color, Object... args) {
        player.m_5661_(Component.m_237110_("ritual.trotumanmod." + clave, args).m_130940_(color), true);
    }

    /**
     * Dibuja el círculo a los pies del centro. Cada casilla tiene que estar
     * libre y con suelo firme debajo: si no cabe el círculo, no se dibuja
     * nada.
     */
    public boolean dibujar(ServerLevel server, Player player) {
        int tamano = MENOR;
        if (enCurso()) {
            avisar(player, "en_curso", ChatFormatting.GRAY);
            return false;
        }
        if (circulo == tamano) {
            avisar(player, "ya_dibujado", ChatFormatting.GRAY);
            return false;
        }
        int r = radio(tamano);
        // Primero se comprueba el sitio entero, luego se pinta.
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                if (dx == 0 && dz == 0) continue;
                BlockPos p = this.f_58858_.m_7918_(dx, 0, dz);
                BlockState s = server.m_8055_(p);
                // Existing glyph and point blocks count as free, so leftover pieces of a drawing
                // do not block a new one.
                boolean libre = esDibujo(s) || (s.m_247087_() && s.m_60819_().m_76178_());
                BlockPos suelo = p.m_7495_();
                if (!libre || !server.m_8055_(suelo).m_60783_(server, suelo, Direction.UP)) {
                    // When the square itself is free, the message names the ground below it;
                    // otherwise it names the square.
                    BlockPos estorba = libre ? suelo : p;
                    avisar(player, "no_cabe", ChatFormatting.RED,
                            estorba.m_123341_(), estorba.m_123342_(), estorba.m_123343_());
                    return false;
                }
            }
        }
        // Si ya había uno dibujado, se borra sin efectos.
        borrarCirculo(false);
        int[][] puntas = puntas(tamano);
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                if (dx == 0 && dz == 0) continue;
                // For the small circle, the 24 squares around the centre get 5 points and 19
                // glyphs.
                BlockState bloque = (esPunta(puntas, dx, dz)
                        ? ModBloquesMagia.PUNTA_RITUAL : ModBloquesMagia.GLIFO_RITUAL)
                        .m_49966_();
                server.m_7731_(this.f_58858_.m_7918_(dx, 0, dz), bloque, 3);
            }
        }
        this.circulo = tamano;
        sincronizar();
        Vec3 c = Vec3.m_82539_(this.f_58858_);
        server.m_8767_(ParticleTypes.f_123809_, c.f_82479_, c.f_82480_ + 0.3, c.f_82481_,
                80, r * 0.6, 0.1, r * 0.6, 0.5);
        sonar(server, SoundEvents.f_276624_, 1.0f, 0.8f);
        sonar(server, SoundEvents.f_144243_, 1.0f, 1.0f);
        return true;
    }

    private static boolean esDibujo(BlockState s) {
        return s.m_60713_(ModBloquesMagia.GLIFO_RITUAL) || s.m_60713_(ModBloquesMagia.PUNTA_RITUAL);
    }

    /**
     * ¿Está todo el trazo en su sitio? Cada casilla del círculo tiene que
     * seguir teniendo su bloque correcto: punta o glifo.
     */
    private boolean dibujoEntero() {
        int r = radio(circulo);
        int[][] puntas = puntas(circulo);
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                if (dx == 0 && dz == 0) continue;
                BlockState s = this.f_58857_.m_8055_(this.f_58858_.m_7918_(dx, 0, dz));
                if (!s.m_60713_(esPunta(puntas, dx, dz)
                        ? ModBloquesMagia.PUNTA_RITUAL : ModBloquesMagia.GLIFO_RITUAL)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Quita del suelo los bloques del círculo que sigan en su sitio. */
    public void borrarCirculo(boolean efectos) {
        if (this.f_58857_ == null || circulo == 0) return;
        // The radius is read before circulo is reset, since radio(0) is 0 and the loop would clear
        // nothing.
        int r = radio(circulo);
        this.circulo = 0;
        // The centre square is not skipped here. Only glyph and point blocks are removed; any
        // other block stays.
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                BlockPos p = this.f_58858_.m_7918_(dx, 0, dz);
                if (esDibujo(this.f_58857_.m_8055_(p))) {
                    this.f_58857_.m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
                }
            }
        }
        if (this.f_58857_ instanceof ServerLevel server) {
            sincronizar();
            if (efectos) {
                Vec3 c = Vec3.m_82539_(this.f_58858_);
                server.m_8767_(ParticleTypes.f_123796_, c.f_82479_, c.f_82480_ + 0.1, c.f_82481_,
                        30, r * 0.6, 0.05, r * 0.6, 0.01);
                sonar(server, SoundEvents.f_11937_, 0.6f, 1.2f);
            }
        }
    }

    /** Las puntas del círculo, o null si en alguna no hay una punta de ritual. */
    private List<PedestalRitualBlockEntity> puntasBE() {
        List<PedestalRitualBlockEntity> lista = new ArrayList<>();
        for (int[] p : puntas(circulo)) {
            if (!(this.f_58857_.m_7702_(this.f_58858_.m_7918_(p[0], 0, p[1]))
                    instanceof PuntaRitualBlockEntity punta)) {
                return null;
            }
            lista.add(punta);
        }
        return lista;
    }

    // --------------------------------------------------- Empezar el conjuro

    @Override
    public void alQuitar(BlockPos pos, BlockState estado) {
        // Al quitar el centro se borra también su círculo.
        borrarCirculo(false);
        super.alQuitar(pos, estado);
    }

    /**
     * Empieza el conjuro. Con la receta encontrada se pide el resultado a
     * {@link Rituales}, que puede rechazarlo: eso se dice antes de que cambie
     * nada. Si es válido, se guarda lo esperado en el centro y las puntas.
     */
    public void empezar(ServerLevel server, Player player) {
        if (enCurso()) {
            avisar(player, "en_curso", ChatFormatting.GRAY);
            return;
        }
        // The circulo check is needed because puntas(0) is empty. With it, puntasBE would return
        // an empty list, not null, and an undrawn circle would pass as a circle with no points.
        List<PedestalRitualBlockEntity> puntas = circulo == 0 ? null : puntasBE();
        if (puntas == null) {
            avisar(player, "sin_circulo", ChatFormatting.RED);
            return;
        }
        if (getItem().m_41619_()) {
            avisar(player, "centro_vacio", ChatFormatting.RED);
            return;
        }
        List<ItemStack> objetos = puntas.stream().map(PedestalRitualBlockEntity::getItem).toList();
        Optional<RitualRecipe> receta = server.m_7654_().m_129894_()
                .m_44015_(ModRecipes.RITUAL_TYPE, new RitualInput(getItem(), objetos), server);
        if (receta.isEmpty()) {
            // Si hay una receta con el mismo centro, se dice qué puntas pide.
            RitualRecipe cerca = masParecido(server, getItem(), objetos);
            if (cerca == null) {
                avisar(player, "desconocido", ChatFormatting.RED);
            } else {
                MutableComponent lista = Component.m_237119_();
                for (int i = 0; i < cerca.pedestales().size(); i++) {
                    if (i > 0) lista.m_130946_(", ");
                    // Si el ingrediente no tiene ningún ítem, se pone "?".
                    lista.m_7220_(cerca.pedestales().get(i).m_43908_().length > 0
                            ? cerca.pedestales().get(i).m_43908_()[0].m_41786_()
                            : Component.m_237113_("?"));
                }
                player.m_213846_(Component.m_237110_("ritual.trotumanmod.puntas_necesarias", lista)
                        .m_130940_(ChatFormatting.RED));
            }
            sonar(server, SoundEvents.f_11937_, 0.5f, 1.4f);
            return;
        }
        RitualRecipe r = receta.get();
        Rituales.Resultado res = Rituales.resultado(r, getItem(), objetos, player);
        // A rejection is reported before any field changes, so no ritual is ever left
        // half-started.
        if (!res.valido()) {
            player.m_5661_(res.error().m_6881_().m_130940_(ChatFormatting.RED), true);
            return;
        }
        this.ritual = r;
        // The result is fixed here at the start and handed over unchanged in terminar.
        this.resultado = res.objeto();
        this.lanzador = player.m_20148_();
        this.tiempo = 0;
        this.centroEsperado = getItem().m_41720_();
        this.esperados.clear();
        // The item types are stored in the same order puntasBE returns the points.
        for (ItemStack s : objetos) this.esperados.add(s.m_41720_());
        this.activo = true;
        sincronizar();
        avisar(player, "empieza", ChatFormatting.LIGHT_PURPLE);
        sonar(server, SoundEvents.f_11736_, 1.0f, 1.2f);
    }

    /** La receta con más coincidencias, con tal de tener el mismo centro. */
    private static RitualRecipe masParecido(ServerLevel server, ItemStack centro, List<ItemStack> objetos) {
        RitualRecipe mejor = null;
        int mejorPuntos = -1;
        for (Recipe<?> h : server.m_7654_().m_129894_().m_44051_()) {
            if (h instanceof RitualRecipe r && r.centro().test(centro)) {
                int puntos = 0;
                // Each point stack can satisfy at most one ingredient. For example, two
                // ingredients that both match only one stack score 1, not 2.
                List<ItemStack> libres = new ArrayList<>(objetos);
                for (Ingredient ing : r.pedestales()) {
                    for (int i = 0; i < libres.size(); i++) {
                        if (ing.test(libres.get(i))) {
                            libres.remove(i);
                            puntos++;
                            break;
                        }
                    }
                }
                // The comparison is strict, so a tie keeps the recipe found first. Because
                // mejorPuntos starts at -1, any recipe with the same centre wins even with 0
                // matches. The result is null only when no recipe has that centre.
                if (puntos > mejorPuntos) {
                    mejorPuntos = puntos;
                    mejor = r;
                }
            }
        }
        return mejor;
    }

    // --------------------------------------------------------------- Tick a tick

    public static void tick(Level level, BlockPos pos, BlockState estado, FocoRitualBlockEntity be) {
        if (!(level instanceof ServerLevel server)) return;
        // While a ritual runs, tickRitual checks the drawing every tick, so the periodic check
        // below is skipped.
        if (be.enCurso()) {
            be.tickRitual(server);
            return;
        }
        // Sin conjuro, cada 10 ticks se comprueba que el dibujo siga entero;
        // si no, se borra.
        if (be.circulo != 0 && server.m_46467_() % 10 == 0 && !be.dibujoEntero()) {
            be.borrarCirculo(true);
        }
    }

    private void tickRitual(ServerLevel server) {
        // tiempo grows before the end check, so terminar runs on the tick where tiempo equals
        // duracion, after exactly duracion ticks. Over the ritual, avance goes from 1/duracion up
        // to 1.
        this.tiempo++;
        Player player = server.m_46003_(this.lanzador);
        Vec3 centro = Vec3.m_82512_(this.f_58858_).m_82520_(0, 0.6, 0);

        // Si el lanzador se aleja o alguien tocó algo, el conjuro falla.
        if (player == null || !player.m_6084_()
                || player.m_20182_().m_82554_(centro) > DISTANCIA_MAXIMA) {
            fallar(server, player, "lejos");
            return;
        }
        // A broken glyph fails the ritual too, not only a missing or replaced point.
        List<PedestalRitualBlockEntity> puntas = dibujoEntero() ? puntasBE() : null;
        if (puntas == null
                || getItem().m_41720_() != this.centroEsperado) {
            // fallar runs before borrarCirculo because fallar only rolls for lost items while
            // circulo is non-zero. Clearing the circle first would skip every loss.
            fallar(server, player, "roto");
            // Si es el círculo el que se ha roto, se limpia de una vez en vez
            // de esperar a la comprobación periódica de tick().
            if (puntas == null) borrarCirculo(true);
            return;
        }
        for (int i = 0; i < puntas.size(); i++) {
            // The indexes line up because puntasBE and esperados both follow the order of
            // PUNTAS_MENOR. Only the item type is compared, so changing a stack's size or data
            // alone does not break the ritual.
            if (puntas.get(i).getItem().m_41720_() != this.esperados.get(i)) {
                fallar(server, player, "roto");
                return;
            }
        }

        float avance = (float) this.tiempo / this.ritual.duracion();
        DustParticleOptions polvo = new DustParticleOptions(Vec3.m_82501_(color()).m_252839_(), 1.0f);

        // Corrientes de las puntas al centro.
        if (this.tiempo % 2 == 0) {
            // Streams are drawn every second tick, and only from points that still hold an item.
            for (PedestalRitualBlockEntity p : puntas) {
                if (p.getItem().m_41619_()) continue;
                Vec3 desde = Vec3.m_82539_(p.m_58899_()).m_82520_(0, 0.4, 0);
                linea(server, ParticleTypes.f_123810_, desde, centro.m_82520_(0, 0.6, 0), 0.6);
            }
        }
        // El círculo gira y va subiendo por la columna.
        double giro = this.tiempo * 0.08;
        // The ring radius is the circle radius plus 0.3, which is 2.3 blocks for the small circle.
        double radio = radio(circulo) + 0.3;
        // Ten dust points sit 36 degrees apart. The ring turns 0.08 rad per tick, a full turn in
        // about 79 ticks.
        for (int i = 0; i < 10; i++) {
            double ang = giro + Math.PI * 2 * i / 10;
            server.m_8767_(polvo,
                    centro.f_82479_ + Math.cos(ang) * radio,
                    this.f_58858_.m_123342_() + 0.15,
                    centro.f_82481_ + Math.sin(ang) * radio,
                    1, 0, 0, 0, 0);
        }
        // The column top climbs from 0.6 to 3.6 above centro as avance reaches 1, and its vertical
        // spread grows up to 0.3.
        server.m_8767_(ParticleTypes.f_123771_, centro.f_82479_, centro.f_82480_ + 0.6 + avance * 3.0f, centro.f_82481_,
                2, 0.15, 0.3 * avance, 0.15, 0);
        if (this.tiempo % 40 == 0) {
            // One sound every 40 ticks, with pitch rising from 0.8 at the start to 1.4 at the end.
            sonar(server, SoundEvents.f_11737_, 1.2f, 0.8f + avance * 0.6f);
        }
        if (this.tiempo >= this.ritual.duracion()) {
            terminar(server, puntas, player);
        }
    }

    private void terminar(ServerLevel server, List<PedestalRitualBlockEntity> puntas, Player player) {
        // The points are emptied before the centre takes the result.
        for (PedestalRitualBlockEntity p : puntas) p.setItem(ItemStack.f_41583_);
        setItem(this.resultado);
        // El mensaje final lo decide Rituales según la receta y el resultado.
        Component aviso = Rituales.alTerminar(this.ritual, this.resultado, player);
        Vec3 c = Vec3.m_82512_(this.f_58858_).m_82520_(0, 1.2, 0);
        server.m_8767_(ParticleTypes.f_123767_, c.f_82479_, c.f_82480_, c.f_82481_,
                60, 0.4, 0.6, 0.4, 0.4);
        server.m_8767_(ParticleTypes.f_123810_, c.f_82479_, c.f_82480_, c.f_82481_,
                30, 0.2, 0.2, 0.2, 0.15);
        sonar(server, SoundEvents.f_12275_, 1.0f, 1.0f);
        sonar(server, SoundEvents.f_11887_, 1.0f, 0.8f);
        if (player != null) {
            avisar(player, "completado", ChatFormatting.GOLD, aviso);
        }
        limpiar();
    }

    /** Revienta el conjuro: se pueden perder objetos de las puntas y el lanzador recibe un castigo. */
    private void fallar(ServerLevel server, Player player, String motivo) {
        Vec3 c = Vec3.m_82512_(this.f_58858_).m_82520_(0, 1.0, 0);
        server.m_8767_(ParticleTypes.f_123755_, c.f_82479_, c.f_82480_, c.f_82481_,
                30, 0.5, 0.5, 0.5, 0.05);
        sonar(server, SoundEvents.f_11738_, 1.0f, 0.8f);
        // Cada material ya puesto tiene sus probabilidades de perderse.
        List<PedestalRitualBlockEntity> puntas = circulo == 0 ? null : puntasBE();
        int perdidos = 0;
        if (puntas != null) {
            for (PedestalRitualBlockEntity p : puntas) {
                // Each non-empty point loses its item with chance 0.35. With five full points,
                // about 1.75 items are lost on average.
                if (!p.getItem().m_41619_() && server.m_213780_().m_188501_() < 0.35f) {
                    p.setItem(ItemStack.f_41583_);
                    Vec3 q = Vec3.m_82539_(p.m_58899_()).m_82520_(0, 0.4, 0);
                    server.m_8767_(ParticleTypes.f_123762_, q.f_82479_, q.f_82480_, q.f_82481_,
                            10, 0.15, 0.15, 0.15, 0.02);
                    perdidos++;
                }
            }
        }
        if (player != null) {
            avisar(player, "falla_" + motivo, ChatFormatting.RED);
            if (perdidos > 0) {
                player.m_213846_(Component.m_237110_("ritual.trotumanmod.perdidos", perdidos)
                        .m_130940_(ChatFormatting.DARK_RED));
            }
            // Si el lanzador está cerca, recibe un castigo al azar.
            if (player.m_20182_().m_82554_(c) <= 16.0) {
                // One of three outcomes with equal chance: 3 damage, an effect for 140 ticks (7
                // s), or an effect for 300 ticks (15 s).
                switch (server.m_213780_().m_188503_(3)) {
                    case 0 -> player.m_6469_(server.m_269111_().m_269425_(), 3.0f);
                    case 1 -> player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 140, 0));
                    default -> player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 300, 0));
                }
            }
        }
        limpiar();
    }

    private void limpiar() {
        this.ritual = null;
        this.resultado = ItemStack.f_41583_;
        this.lanzador = null;
        this.tiempo = 0;
        this.esperados.clear();
        // Clients are notified only when activo actually changes, so clearing an idle block sends
        // nothing.
        if (this.activo) {
            this.activo = false;
            sincronizar();
        }
    }

    private void sonar(ServerLevel server, SoundEvent s, float vol, float tono) {
        server.m_5594_(null, this.f_58858_, s, SoundSource.BLOCKS, vol, tono);
    }

    private static void linea(ServerLevel server, ParticleOptions p, Vec3 a, Vec3 b, double paso) {
        Vec3 d = b.m_82546_(a);
        // n is the number of steps, truncated and at least 1. Both ends are drawn, so n+1
        // particles appear. For example, a length of 3.0 with step 0.6 gives n=5 and six
        // particles; a length of 0.2 gives n=1 and two.
        int n = (int) Math.max(1, d.m_82553_() / paso);
        for (int i = 0; i <= n; i++) {
            Vec3 q = a.m_82549_(d.m_82490_((double) i / n));
            server.m_8767_(p, q.f_82479_, q.f_82480_, q.f_82481_, 1, 0, 0, 0, 0);
        }
    }

    // ------------------------------------------------------------- Persistencia

    @Override
    public void m_142466_(CompoundTag tag) {
        // Cada valor tiene su defecto si falta en la etiqueta.
        var in = ValueInput.of(tag);
        // After a load, no ritual is in progress because ritual stays null.
        super.m_142466_(in.tag());
        this.circulo = Nbt.getIntOr(in, "circulo", 0);
        this.activo = Nbt.getBooleanOr(in, "activo", false);
        // El conjuro en marcha no se guarda.
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        var out = ValueOutput.of(tag);
        super.m_183515_(out.tag());
        out.putInt("circulo", this.circulo);
    }

    @Override
    public CompoundTag m_5995_() {
        var tag = super.m_5995_();
        // activo is added only to the tag for clients; the saved tag written above holds circulo
        // alone.
        tag.m_128379_("activo", this.activo);
        return tag;
    }
}
