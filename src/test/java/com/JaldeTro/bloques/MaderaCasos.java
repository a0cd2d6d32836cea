/*
 * Holds the wood tests shared by the loader subclasses. Being abstract, JUnit runs its tests
 * through a subclass, which starts the server for its loader in its own @BeforeAll first. The
 * tests place the magic and colourful tree blocks near the origin. They then use an axe, an empty
 * hand or a sign on them, and check the resulting blocks, tool damage and fire values.
 */
package com.JaldeTro.bloques;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.item.ModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

/** La madera mágica y la del árbol colorido; cada subclase arranca un cargador (el hacha pasa por su gancho). */
abstract class MaderaCasos {

    @Test
    void elHachaDescortezaLosTroncosMagicosSinGirarlos() {
        BlockPos tronco = new BlockPos(0, 64, 0);
        BlockPos madera = new BlockPos(2, 64, 0);
        // The log is laid along the X axis so the check below can show that stripping keeps the
        // axis.
        Arranque.poner(tronco, ModBlocks.ARBOL_MAGICO_LOG.m_49966_().m_61124_(RotatedPillarBlock.f_55923_, Direction.Axis.X));
        Arranque.poner(madera, ModBlocks.ARBOL_MAGICO_WOOD.m_49966_());
        ItemStack hacha = Arranque.enMano(new ItemStack(Items.f_42386_));
        Arranque.usarEn(tronco);
        Arranque.usarEn(madera);
        assertSame(ModBlocks.STRIPPED_ARBOL_MAGICO_LOG, Arranque.nivel().m_8055_(tronco).m_60734_());
        assertSame(Direction.Axis.X, Arranque.nivel().m_8055_(tronco).m_61143_(RotatedPillarBlock.f_55923_));
        assertSame(ModBlocks.STRIPPED_ARBOL_MAGICO_WOOD, Arranque.nivel().m_8055_(madera).m_60734_());
        // Two uses of the axe, one on the log and one on the wood, each cost one point of
        // durability, so the damage is 2.
        assertEquals(2, hacha.m_41773_());
    }

    @Test
    void laMaderaMagicaArdeComoSeFijo() {
        // The fire block is cast to FireBlock to read its per-block fire values. The expected 5,
        // 20 and 60 are the numbers fixed for the log, planks and blue leaves, and they must
        // change together with those settings.
        FireBlock fuego = (FireBlock) Blocks.f_50083_;
        assertEquals(5, fuego.m_221166_(ModBlocks.ARBOL_MAGICO_LOG.m_49966_()));
        assertEquals(20, fuego.m_221164_(ModBlocks.ARBOL_MAGICO_PLANKS.m_49966_()));
        assertEquals(60, fuego.m_221164_(ModBlocks.ARBOL_MAGICO_LEAVES_AZUL.m_49966_()));
    }

    @Test
    void puertasTrampillasYCartelesDelArbolColorido() {
        BlockPos puerta = new BlockPos(10, 64, 0);
        Arranque.poner(puerta, ModBlocks.ARBOL_COLORIDO_DOOR.m_49966_());
        // Both halves of the door are placed by hand, lower then upper, so the door is whole
        // before it is used.
        Arranque.poner(puerta.m_7494_(), ModBlocks.ARBOL_COLORIDO_DOOR.m_49966_().m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER));
        BlockPos trampilla = new BlockPos(12, 64, 0);
        Arranque.poner(trampilla, ModBlocks.ARBOL_COLORIDO_TRAPDOOR.m_49966_());
        // An empty hand makes the uses open the door and trapdoor and not place an item.
        Arranque.enMano(ItemStack.f_41583_);
        Arranque.usarEn(puerta);
        Arranque.usarEn(trampilla);
        // Reads the upper half, although the use hit the lower one, so the use must have changed
        // both halves.
        assertTrue(Arranque.nivel().m_8055_(puerta.m_7494_()).m_61143_(DoorBlock.f_52727_));
        assertTrue(Arranque.nivel().m_8055_(trampilla).m_61143_(TrapDoorBlock.f_57514_));
        // El cartel se pone en el suelo, con su entidad de cartel.
        BlockPos suelo = new BlockPos(14, 63, 0);
        Arranque.poner(suelo, Blocks.f_50069_.m_49966_());
        Arranque.enMano(new ItemStack(ModItems.ARBOL_COLORIDO_SIGN));
        // Using the sign on the floor block at y = 63 puts the sign in the space above, at y = 64.
        Arranque.usarEn(suelo);
        assertSame(ModBlocks.ARBOL_COLORIDO_SIGN, Arranque.nivel().m_8055_(suelo.m_7494_()).m_60734_());
        assertInstanceOf(SignBlockEntity.class, Arranque.nivel().m_7702_(suelo.m_7494_()));
    }
}
