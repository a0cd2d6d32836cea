// Stand-in for Minecraft's EntityGetter: finds the entities and players of a level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

/**
 * Entity and player lookups; the defaults search the player list by distance or UUID.
 */
public interface EntityGetter {
    /** getEntities(except, box, predicate) */
    List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate);

    /** getEntitiesOfClass(class, box, predicate) */
    <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> predicate);

    /** players */
    List<? extends Player> m_6907_();

    /** getEntitiesOfClass(class, box) */
    default <T extends Entity> List<T> m_45976_(Class<T> clazz, AABB box) {
        return m_6443_(clazz, box, e -> !e.m_5833_());
    }

    /** getNearestPlayer(x, y, z, distance, predicate); a distance below 0 means any distance. */
    default Player m_5788_(double x, double y, double z, double distance, Predicate<Entity> predicate) {
        Player best = null;
        double bestSq = -1.0;
        for (Player p : new ArrayList<>(m_6907_())) {
            if (predicate != null && !predicate.test(p)) continue;
            double d = p.m_20275_(x, y, z);
            if ((distance < 0.0 || d < distance * distance) && (bestSq == -1.0 || d < bestSq)) {
                bestSq = d;
                best = p;
            }
        }
        return best;
    }

    /** getNearestPlayer(entity, distance) */
    default Player m_45930_(Entity entity, double distance) {
        return m_5788_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), distance, e -> !e.m_5833_());
    }

    /** getPlayerByUUID */
    default Player m_46003_(UUID uuid) {
        // A null uuid gives null here; the game calls uuid.equals, which throws on null.
        for (Player p : m_6907_()) if (uuid != null && uuid.equals(p.m_20148_())) return p;
        return null;
    }
}
