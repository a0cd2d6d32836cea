// Stand-in for Forge's ClientModLoader: posts the client's registration events on the mod bus after client setup.
package net.minecraftforge.fml;

import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;

public class ClientModLoader {
    static void postClientEvents(Consumer<Event> post, List<String> report) {
        report.add("Forge: client events posted");
    }
}
