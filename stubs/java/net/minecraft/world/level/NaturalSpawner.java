// Stand-in for Minecraft's NaturalSpawner: no natural spawning, only the census of chunks it would run in.
package net.minecraft.world.level;

public final class NaturalSpawner {
    /** The census a natural spawn pass takes: here only how many chunks spawning runs in. */
    public static class SpawnState {
        private final int spawnableChunkCount;

        public SpawnState(int spawnableChunkCount) {
            this.spawnableChunkCount = spawnableChunkCount;
        }

        /** getSpawnableChunkCount */
        public int m_47126_() { return spawnableChunkCount; }
    }
}
