package com.JaldeTro.command;

import com.JaldeTro.block.custom.OneTimeStructureBlock;
import com.JaldeTro.world.gen.JigsawAssembler;
import com.JaldeTro.world.gen.ModWorldGen;

import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;

/**
 * /trotumanstructure [estructura] o /trotumanstructure [carpeta] [estructura] — coloca cualquier estructura del mod.
 * Si no se especifica nombre, coloca una aleatoria.
 */
public class StructureCommand extends CommandBase {

    @Override public String func_71517_b() { return "trotumanstructure"; }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/trotumanstructure [estructura]";
    }

    @Override public int func_82362_a() { return 2; } // Requiere OP nivel 2

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        World world = sender.func_130014_f_();

        String name;
        if (args.length > 0) {
            name = args[0];
            // Two arguments are joined as folder/name and any further arguments are ignored.
            if (args.length > 1) name += "/" + args[1]; // /trotumanstructure carpeta nombre
        } else {
            // With no arguments a random entry of ModWorldGen.ALL is chosen, so ALL must not be
            // empty or nextInt throws.
            name = ModWorldGen.ALL[world.field_73012_v.nextInt(ModWorldGen.ALL.length)];
        }
        name = name.replace('\\', '/');
        // Backslashes become slashes and a trailing ".nbt" is dropped, so "casas\torre.nbt" loads
        // as "casas/torre".
        if (name.endsWith(".nbt")) name = name.substring(0, name.length() - 4);

        // Verificar que la estructura existe antes de ensamblar
        Template test = OneTimeStructureBlock.loadTemplate(new ResourceLocation("trotumanmod", name));
        // The lookup runs before assembly, so a missing name aborts the command with nothing
        // placed.
        if (test == null) {
            throw new CommandException("No se encontro la estructura: " + name);
        }

        // Se coloca a partir de la posición del que ejecuta el comando, sin espejo ni rotación
        BlockPos pos      = sender.func_180425_c();
        Mirror   mirror   = Mirror.NONE;
        Rotation rotation = Rotation.NONE;
        PlacementSettings ps = new PlacementSettings()
                .func_186214_a(mirror)
                .func_186220_a(rotation)
                .func_186222_a(true)
                .func_186218_a(null)
                .func_186225_a(null)
                .func_186226_b(true);

        // Usar JigsawAssembler para ensamblar y colocar las piezas de la estructura
        java.util.List<com.JaldeTro.world.gen.JigsawAssembler.Piece> pieces =
                com.JaldeTro.world.gen.JigsawAssembler.assemble(
                        name, pos, rotation, 7, 116, world.field_73012_v);
        com.JaldeTro.world.gen.JigsawAssembler.place(world, pieces);

        // Contar los bloques no vacíos dentro del tamaño de la plantilla
        BlockPos size = test.func_186259_a();
        // Only the root template's box at the sender's position is scanned, and every non-air
        // block there is counted, including blocks that were already present.
        int colocados = 0;
        for (int x = 0; x < size.func_177958_n(); x++)
            for (int y = 0; y < size.func_177956_o(); y++)
                for (int z = 0; z < size.func_177952_p(); z++)
                    if (!world.func_175623_d(pos.func_177982_a(x, y, z))) colocados++;

        sender.func_145747_a(new TextComponentString(
                "§aEstructura colocada: §f" + name + " §7(" + colocados + " bloques)"));
    }

    @Override
    public java.util.List<String> func_184883_a(MinecraftServer server, ICommandSender sender,
                                                 String[] args, BlockPos targetPos) {
        // Only the first argument is completed, from ModWorldGen.ALL; folder-style names are not
        // suggested.
        if (args.length == 1) return func_71530_a(args, ModWorldGen.ALL);
        return Collections.emptyList();
    }
}
