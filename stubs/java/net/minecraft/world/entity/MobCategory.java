// Stand-in for Minecraft's MobCategory: the spawn groups with their caps and despawn distances.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER("monster", 70, false, false, 128),
    CREATURE("creature", 10, true, true, 128),
    AMBIENT("ambient", 15, true, false, 128),
    AXOLOTLS("axolotls", 5, true, false, 128),
    UNDERGROUND_WATER_CREATURE("underground_water_creature", 5, true, false, 128),
    WATER_CREATURE("water_creature", 5, true, false, 128),
    WATER_AMBIENT("water_ambient", 20, true, false, 64),
    MISC("misc", -1, true, true, 128);

    /**
     * name and isPersistent are stored, but unlike the game's enum nothing here returns them, and
     * the enum does not implement StringRepresentable.
     */
    private final String name;
    private final int max;
    private final boolean isFriendly;
    private final boolean isPersistent;
    private final int despawnDistance;
    private final int noDespawnDistance = 32;

    MobCategory(String name, int max, boolean isFriendly, boolean isPersistent, int despawnDistance) {
        this.name = name;
        this.max = max;
        this.isFriendly = isFriendly;
        this.isPersistent = isPersistent;
        this.despawnDistance = despawnDistance;
    }

    /** getMaxInstancesPerChunk */
    public int m_21608_() { return this.max; }

    /** isFriendly */
    public boolean m_21609_() { return this.isFriendly; }

    /** getDespawnDistance */
    public int m_21611_() { return this.despawnDistance; }

    /** getNoDespawnDistance */
    public int m_21612_() { return this.noDespawnDistance; }
}
