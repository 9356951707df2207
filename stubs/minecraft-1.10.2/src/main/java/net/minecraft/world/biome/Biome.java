// Stand-in for the host (Minecraft 1.10.2 + Forge): a biome with its id, creature lists and the decorations it picks.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockFlower;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.ambient.EntityBat;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;

public class Biome {
    private static final Biome[] REGISTRY = new Biome[256];

    public static class SpawnListEntry {
        public final Class<? extends Entity> entityClass;
        public final int itemWeight;
        public final int minGroupCount;
        public final int maxGroupCount;

        public SpawnListEntry(Class<? extends Entity> entityClass, int weight, int minGroupCount, int maxGroupCount) {
            this.entityClass = entityClass;
            this.itemWeight = weight;
            this.minGroupCount = minGroupCount;
            this.maxGroupCount = maxGroupCount;
        }
    }

    private final int id;
    private final String name;
    private final Map<EnumCreatureType, List<SpawnListEntry>> spawnLists = new EnumMap<EnumCreatureType, List<SpawnListEntry>>(EnumCreatureType.class);

    /** A biome with the plain creature lists: pigs, zombies, bats and squid. */
    public Biome(int id, String name) {
        this.id = id;
        this.name = name;
        for (EnumCreatureType type : EnumCreatureType.values()) spawnLists.put(type, new ArrayList<SpawnListEntry>());
        // Each list holds one creature here; Minecraft's defaults also have sheep, cows, chickens,
        // skeletons, creepers, spiders and more.
        setSpawns(EnumCreatureType.CREATURE, EntityPig.class);
        setSpawns(EnumCreatureType.MONSTER, EntityZombie.class);
        setSpawns(EnumCreatureType.AMBIENT, EntityBat.class);
        setSpawns(EnumCreatureType.WATER_CREATURE, EntitySquid.class);
        // The constructor registers the biome under its id, replacing any earlier one; in
        // Minecraft registration is a separate call.
        REGISTRY[id] = this;
    }

    /** Replaces the creature list of the type by the given creatures, each of weight 10 in groups of 1 to 4. */
    @SafeVarargs
    public final Biome setSpawns(EnumCreatureType type, Class<? extends Entity>... entityClasses) {
        spawnLists.get(type).clear();
        for (Class<? extends Entity> entityClass : entityClasses) spawnLists.get(type).add(new SpawnListEntry(entityClass, 10, 1, 4));
        return this;
    }

    public static int func_185362_a(Biome biome) { return biome.id; }

    /**
     * The id is masked, so 256 finds biome 0 where Minecraft finds null.
     */
    public static Biome getBiome(int id) { return REGISTRY[id & 255]; }

    public String getBiomeName() { return name; }

    public List<SpawnListEntry> func_76747_a(EnumCreatureType creatureType) { return spawnLists.get(creatureType); }

    public WorldGenerator func_76730_b(Random rand) { return new WorldGenTallGrass(); }

    /** Mostly small trees, one in ten a big one. */
    public WorldGenAbstractTree func_150567_a(Random rand) {
        return rand.nextInt(10) == 0 ? new WorldGenBigTree(false) : new WorldGenTrees(false);
    }

    public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos) {
        return rand.nextInt(3) > 0 ? BlockFlower.EnumFlowerType.DANDELION : BlockFlower.EnumFlowerType.POPPY;
    }

    @Override
    public String toString() { return name; }
}
