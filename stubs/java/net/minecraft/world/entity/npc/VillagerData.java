// Stand-in for Minecraft's VillagerData: a villager's profession and level (the biome type is not kept).
package net.minecraft.world.entity.npc;

public class VillagerData {
    private final VillagerProfession profession;
    private final int level;

    public VillagerData(VillagerProfession profession, int level) {
        this.profession = profession;
        this.level = Math.max(1, level);
    }

    /** getProfession */
    public VillagerProfession m_35571_() { return this.profession; }

    /** getLevel */
    public int m_35576_() { return this.level; }

    /** setProfession */
    public VillagerData m_35565_(VillagerProfession profession) { return new VillagerData(profession, this.level); }

    /** setLevel */
    public VillagerData m_35561_(int level) { return new VillagerData(this.profession, level); }
}
