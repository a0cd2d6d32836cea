// Stand-in for TerraBlender's Regions: keeps the registered regions, per dimension, in registration order.
package terrablender.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class Regions {
    private static final Map<RegionType, List<Region>> REGIONS = new EnumMap<>(RegionType.class);

    /** Adds a region; a second region under the same name replaces the first. */
    public static synchronized void register(Region region) {
        List<Region> list = REGIONS.computeIfAbsent(region.getType(), t -> new ArrayList<>());
        list.removeIf(r -> r.getName().equals(region.getName()));
        list.add(region);
    }

    /** The regions registered for the dimension type. */
    public static synchronized List<Region> get(RegionType type) {
        return Collections.unmodifiableList(new ArrayList<>(REGIONS.getOrDefault(type, List.of())));
    }
}
