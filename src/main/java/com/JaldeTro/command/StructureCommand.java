package com.JaldeTro.command;

import com.mojang.brigadier.CommandDispatcher;
import com.JaldeTro.world.gen.JigsawAssembler;
import com.JaldeTro.world.gen.ModWorldGen;

import java.util.Collections;
import java.util.List;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * /trotumanstructure [estructura] o /trotumanstructure [carpeta] [estructura] — coloca cualquier estructura del mod.
 * Si no se especifica nombre, coloca una aleatoria.
 */
public class StructureCommand {

    /**
     * Registra el comando: sin argumentos, o con el resto de la línea partido en palabras como los
     * argumentos de antes; el autocompletado sale de getTabCompletions.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        StructureCommand cmd = new StructureCommand();
        dispatcher.register(Commands.m_82127_(cmd.getName())
                .requires(source -> source.m_6761_(cmd.getRequiredPermissionLevel()))
                .executes(ctx -> cmd.execute(ctx.getSource(), new String[0]))
                .then(Commands.m_82129_("estructura", StringArgumentType.greedyString())
                        .suggests((ctx, builder) -> {
                            cmd.getTabCompletions(builder.getRemaining().split(" ", -1)).forEach(builder::suggest);
                            return builder.buildFuture();
                        })
                        .executes(ctx -> cmd.execute(ctx.getSource(),
                                StringArgumentType.getString(ctx, "estructura").split(" ")))));
    }

    public String getName() { return "trotumanstructure"; }

    public String getUsage(CommandSourceStack sender) {
        return "/trotumanstructure [estructura]";
    }

    public int getRequiredPermissionLevel() { return 2; } // Requiere OP nivel 2

    public int execute(CommandSourceStack sender, String[] args) throws CommandSyntaxException {
        ServerLevel world = sender.m_81372_();

        String name;
        if (args.length > 0) {
            name = args[0];
            // Two arguments are joined as folder/name and any further arguments are ignored.
            if (args.length > 1) name += "/" + args[1]; // /trotumanstructure carpeta nombre
        } else {
            // With no arguments a random entry of ModWorldGen.ALL is chosen, so ALL must not be
            // empty or nextInt throws.
            name = ModWorldGen.ALL[world.f_46441_.m_188503_(ModWorldGen.ALL.length)];
        }
        name = name.replace('\\', '/');
        // Backslashes become slashes and a trailing ".nbt" is dropped, so "casas\torre.nbt" loads
        // as "casas/torre".
        if (name.endsWith(".nbt")) name = name.substring(0, name.length() - 4);

        // Verificar que la estructura existe antes de ensamblar
        StructureTemplate test = world.m_215082_().m_230407_(new ResourceLocation("trotumanmod", name)).orElse(null);
        // The lookup runs before assembly, so a missing name aborts the command with nothing
        // placed.
        if (test == null) {
            throw new SimpleCommandExceptionType(Component.m_237113_("No se encontro la estructura: " + name)).create();
        }

        // Se coloca a partir de la posición del que ejecuta el comando, sin espejo ni rotación
        BlockPos pos      = BlockPos.m_274446_(sender.m_81371_());
        Mirror   mirror   = Mirror.NONE;
        Rotation rotation = Rotation.NONE;

        // Usar JigsawAssembler para ensamblar y colocar las piezas de la estructura
        java.util.List<com.JaldeTro.world.gen.JigsawAssembler.Piece> pieces =
                com.JaldeTro.world.gen.JigsawAssembler.assemble(
                        name, pos, rotation, 7, 116, new java.util.Random(world.f_46441_.m_188505_()));
        com.JaldeTro.world.gen.JigsawAssembler.place(world, pieces);

        // Contar los bloques no vacíos dentro del tamaño de la plantilla
        BlockPos size = new BlockPos(test.m_163801_());
        // Only the root template's box at the sender's position is scanned, and every non-air
        // block there is counted, including blocks that were already present.
        int colocados = 0;
        for (int x = 0; x < size.m_123341_(); x++)
            for (int y = 0; y < size.m_123342_(); y++)
                for (int z = 0; z < size.m_123343_(); z++)
                    if (!world.m_46859_(pos.m_7918_(x, y, z))) colocados++;

        Component mensaje = Component.m_237113_(
                "§aEstructura colocada: §f" + name + " §7(" + colocados + " bloques)");
        sender.m_288197_(() -> mensaje, false);
        return 1;
    }

    public java.util.List<String> getTabCompletions(String[] args) {
        // Only the first argument is completed, from ModWorldGen.ALL; folder-style names are not
        // suggested.
        if (args.length == 1) return java.util.Arrays.stream(ModWorldGen.ALL).filter(s -> s.regionMatches(true, 0, args[0], 0, args[0].length())).toList();
        return Collections.emptyList();
    }
}
