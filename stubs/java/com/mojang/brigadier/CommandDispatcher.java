// Stand-in for Brigadier's CommandDispatcher: the command tree, and a parser that runs a line against it.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
    public static final char ARGUMENT_SEPARATOR_CHAR = ' ';
    // The refusals in the words the game shows them.
    private static final SimpleCommandExceptionType UNKNOWN_COMMAND =
            new SimpleCommandExceptionType(new LiteralMessage("Unknown or incomplete command, see below for error"));
    private static final SimpleCommandExceptionType UNKNOWN_ARGUMENT =
            new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
    private static final SimpleCommandExceptionType EXPECTED_SEPARATOR =
            new SimpleCommandExceptionType(new LiteralMessage("Expected whitespace to end one argument, but found trailing data"));

    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /**
     * Parses the line down the tree and runs the command of the last node, as Brigadier does: nodes the
     * source may not use are not there; where the line cannot be read further, the one error met there
     * (or "unknown command" / "incorrect argument") is thrown with the place in the line.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        Parse<S> parse = parseNodes(root, new StringReader(input), source, new HashMap<>(), null, false);
        if (parse.reader().canRead()) {
            if (parse.errors().size() == 1) throw parse.errors().get(0);
            throw (parse.anyNode() ? UNKNOWN_ARGUMENT : UNKNOWN_COMMAND).createWithContext(parse.reader());
        }
        if (parse.command() == null) throw UNKNOWN_COMMAND.createWithContext(parse.reader());
        return parse.command().run(new CommandContext<>(source, parse.args()));
    }

    /** How far a line was read: where, the arguments, the command of the last node, and the errors where it stopped. */
    private record Parse<S>(StringReader reader, Map<String, Object> args, Command<S> command, boolean anyNode,
                            List<CommandSyntaxException> errors) {
    }

    private Parse<S> parseNodes(CommandNode<S> node, StringReader original, S source, Map<String, Object> argsSoFar,
                                Command<S> commandSoFar, boolean anySoFar) {
        List<CommandSyntaxException> errors = new ArrayList<>();
        List<Parse<S>> potentials = new ArrayList<>();
        for (CommandNode<S> child : relevantNodes(node, original)) {
            if (!child.canUse(source)) continue;
            StringReader reader = new StringReader(original);
            Map<String, Object> args = new HashMap<>(argsSoFar);
            try {
                if (child instanceof ArgumentCommandNode<S, ?> arg) {
                    args.put(arg.getName(), arg.getType().parse(reader));
                } else {
                    reader.setCursor(reader.getCursor() + child.getName().length());
                }
                if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR_CHAR) throw EXPECTED_SEPARATOR.createWithContext(reader);
            } catch (CommandSyntaxException e) {
                errors.add(e);
                continue;
            }
            if (reader.canRead(2)) {
                reader.skip();
                potentials.add(parseNodes(child, reader, source, args, child.getCommand(), true));
            } else {
                potentials.add(new Parse<>(reader, args, child.getCommand(), true, List.of()));
            }
        }
        if (potentials.isEmpty()) return new Parse<>(original, argsSoFar, commandSoFar, anySoFar, errors);
        // The reading that got to the end wins, then the one without errors.
        potentials.sort(Comparator.comparing((Parse<S> p) -> p.reader().canRead()).thenComparing(p -> !p.errors().isEmpty()));
        return potentials.get(0);
    }

    /** The literal child named by the next word if there is one, otherwise the argument children. */
    private List<CommandNode<S>> relevantNodes(CommandNode<S> node, StringReader input) {
        String rest = input.getRemaining();
        int space = rest.indexOf(ARGUMENT_SEPARATOR_CHAR);
        String word = space < 0 ? rest : rest.substring(0, space);
        List<CommandNode<S>> arguments = new ArrayList<>();
        for (CommandNode<S> child : node.getChildren()) {
            if (child instanceof LiteralCommandNode<S> && child.getName().equals(word)) return List.of(child);
            if (child instanceof ArgumentCommandNode<S, ?>) arguments.add(child);
        }
        return arguments;
    }
}
