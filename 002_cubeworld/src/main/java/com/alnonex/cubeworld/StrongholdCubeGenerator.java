/*
 * Builds hollow block cubes, one per chosen chunk of a ChunkProviderCube, in two phases. The
 * constructor draws up to 20 chunk positions and six flags for each from the provider's RNG, and
 * stores them in two parallel flat lists: xyzPositions holds x,y,z triples and extensionsAdded
 * holds six booleans per cube. generate is then called with one chunk's coordinates. When they
 * match a stored triple, it writes the 15-block shell, the outer banding, the fixed interior and
 * the flagged side boxes into cpc.worldObj, and returns true. Otherwise it writes nothing and
 * returns false. Every random choice comes from cpc.RNG, so for a given seed the result depends on
 * the order of the draws and of the calls.
 */
package com.alnonex.cubeworld;

import com.alnonex.cubeworld.cwgen.ChunkProviderCube;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.WeightedRandomChestContent;

/**
 * The layout lists are held per instance. The size constants and the chest table are static and
 * shared by all instances.
 */
public class StrongholdCubeGenerator {

    /**
     * Supplies both the RNG and worldObj that every method reads through. It is assigned only in
     * the constructor.
     */
    ChunkProviderCube cpc;
    
    /**
     * Flat list of chunk coordinates, three ints per placed cube, in x, y, z order. generate
     * multiplies them by 16 to get block coordinates. The length is always a multiple of 3, and
     * cube k starts at index 3k.
     */
    public ArrayList<Integer> xyzPositions = new ArrayList<Integer>();
    /**
     * Six flags per cube, in the same order as xyzPositions, so cube k owns indices 6k to 6k+5.
     * generate reaches them as i*2 + n, where i = 3k. Flags 0 to 3 select the four side boxes,
     * flag 4 the box below and flag 5 the box above.
     */
    private ArrayList<Boolean> extensionsAdded = new ArrayList<Boolean>();
    
    /**
     * Upper bound on the cube count. Fewer are stored when a position search gives up.
     */
    public final static int numStrongholds = 20;
    /**
     * Half-width, in chunks, of the x/z search square. Draws land in -29..29, and the inner test
     * in generatePositions keeps only the outer frame where |x| or |z| is at least 25.
     */
    public final static int strongholdRadius = 30;
    /**
     * Used twice: as the range of the y draw, which gives chunk y 1..14, and as the horizontal
     * chunk distance that a new cube must strictly exceed from every earlier one.
     */
    public final static int minStrongholdDist = 14;

    /**
     * Loot table passed to WeightedRandomChestContent.func_76293_a in createLootChest. Its order
     * and length feed the random selection there, so editing it changes chest contents for the
     * same seed.
     */
    public final static WeightedRandomChestContent[] strongholdChestContents = 
      new WeightedRandomChestContent[] {
        new WeightedRandomChestContent(Items.field_151079_bi, 0, 1, 1, 10),
        new WeightedRandomChestContent(Items.field_151042_j, 0, 1, 5, 10),
        new WeightedRandomChestContent(Items.field_151043_k, 0, 1, 3,  5),
        new WeightedRandomChestContent(Items.field_151137_ax, 0, 4, 9,  5),
        new WeightedRandomChestContent(Items.field_151025_P, 0, 1, 3, 15),
        new WeightedRandomChestContent(Items.field_151034_e, 0, 1, 3, 15),
        new WeightedRandomChestContent(Items.field_151035_b, 0, 1, 1,  5),
        new WeightedRandomChestContent(Items.field_151040_l, 0, 1, 1,  5),
        new WeightedRandomChestContent(Items.field_151028_Y, 0, 1, 1,  5),
        new WeightedRandomChestContent(Items.field_151167_ab, 0, 1, 1,  5),
        new WeightedRandomChestContent(Items.field_151141_av, 0, 1, 1,  1),
        new WeightedRandomChestContent(Items.field_151138_bX, 0, 1, 1,  1),
        new WeightedRandomChestContent(Items.field_151136_bY, 0, 1, 1,  1),
        new WeightedRandomChestContent(Items.field_151103_aS, 0, 1, 1, 10),
        new WeightedRandomChestContent(Items.field_151078_bh, 0, 1, 1, 10),
        new WeightedRandomChestContent(Items.field_151044_h, 0, 1, 1, 10)
    };
    
    /**
     * generatePositions reads cpc.RNG at once, so the provider passed in must already have its RNG
     * set. All positions and flags are fixed here, and generate only reads them.
     */
    public StrongholdCubeGenerator(ChunkProviderCube chunkProvider)
    {
        cpc = chunkProvider;
        // Runs inside the constructor, so its RNG draws come before any draw made by generate on
        // this instance.
        generatePositions();
    }
    
    /**
     * For each cube it retries random chunk positions until one passes both tests, then draws that
     * cube's six flags. Positions and flags are appended together, which keeps the two lists in
     * step. If any single cube needs more than 1000 retries, the whole search stops, leaving fewer
     * than numStrongholds entries.
     */
    private void generatePositions()
    {
        int x = 0;
        int y = 0;
        int z = 0;
        
        // The label lets the retry limit exit the outer for loop, not only the while loop.
        strongholdLoop:
        for(int i = 0; i < numStrongholds; i++)
        {
            {
                boolean findingPosition = true;
                // Counts rejected draws for the current cube only. It resets for each i.
                int positionIters = 0;
                while(findingPosition)
                {
                    // nextFloat is in [0,1), so the product is in [-30,30) and the int cast
                    // truncates toward zero, giving -29..29. For example, f = 0.99 gives 28.8,
                    // which becomes 28.
                    x = (int)(strongholdRadius * ((cpc.RNG.nextFloat() * 2F) - 1F));
                    // 14 * [0,1) gives 0..13 after the cast, and the +1 shifts it to 1..14, so
                    // chunk y 0 is never chosen.
                    y = (int)(minStrongholdDist * (cpc.RNG.nextFloat())) + 1;
                    z = (int)(strongholdRadius * ((cpc.RNG.nextFloat() * 2F) - 1F));
                    // Despite its name, this flag collects every reason to reject the draw, not
                    // only the neighbour check.
                    boolean isChunkSeed = false;
                    
                    // Rejects the inner square. For example, (24, y, -24) is rejected, while (27,
                    // y, 3) passes because |x| = 27 is not below 25.
                    if(Math.abs(x) < strongholdRadius - 5 && Math.abs(z) < strongholdRadius - 5)
                        isChunkSeed = true;
                    
                    // Reject positions near any chunk seed
                    for(int xc = -2; xc <= 1; xc ++)
                        for(int yc = -2; yc <= 1; yc ++)
                            for(int zc = -2; zc <= 1; zc ++)
                            {
                                // Checks 64 chunk positions, with offsets -2..1 on each axis (one
                                // more below than above). Once the flag is true, ||
                                // short-circuits, so the remaining isChunkSeedWithExistanceCheck
                                // calls are skipped.
                                isChunkSeed = isChunkSeed || cpc.isChunkSeedWithExistanceCheck(x + xc, y + yc, z + zc);
                            }
                    
                    boolean isFarEnoughFromOtherStrongholds = true;
                    // Steps by 3 to visit each stored triple. On the first cube the list is empty,
                    // so this test passes.
                    for(int j = 0; j < xyzPositions.size(); j += 3)
                    {
                        // Compares horizontal distance only; y plays no part. For example, a
                        // stored (20,_,25) against a candidate (28,_,25) gives sqrt(64) = 8, which
                        // is not above 14, so the candidate is rejected. Against (26,_,10) it
                        // gives sqrt(36 + 225) ≈ 16.2, which is accepted.
                        isFarEnoughFromOtherStrongholds = isFarEnoughFromOtherStrongholds && Math.sqrt(
                            (xyzPositions.get(j) - x) * (xyzPositions.get(j) - x) +
                            (xyzPositions.get(j + 2) - z) * (xyzPositions.get(j + 2) - z)
                        ) > minStrongholdDist;
                    }
                    
                    // A draw is kept only if it is outside the inner square, clear of all 64
                    // neighbour checks and far enough from every earlier cube.
                    if(isChunkSeed || !isFarEnoughFromOtherStrongholds)
                    {
                        // The pre-increment means the 1001st rejection triggers the exit.
                        if(++positionIters > 1000)
                        {
                            // i here equals the number of cubes already stored. This line is
                            // logged only when the search gives up early. A full run of 20 logs
                            // nothing.
                            CubeWorldMod.cubeWorldLogger.info("Spawned a total of: " + i + " stronghold cubes.");
                            break strongholdLoop;
                        }
                    }
                    else
                        findingPosition = false;
                }
                
                // Reached only after a successful draw. The labeled break skips it, so a cube that
                // gave up stores neither a triple nor flags.
                xyzPositions.add(x); xyzPositions.add(y); xyzPositions.add(z);
            }
            
            // Each draw is a fair coin for one side box. These draws, and the ones below, follow
            // the position draws in RNG order.
            boolean extension0 = cpc.RNG.nextBoolean();
            boolean extension1 = cpc.RNG.nextBoolean();
            boolean extension2 = cpc.RNG.nextBoolean();
            boolean extension3 = cpc.RNG.nextBoolean();
            // The box below is built for every cube. It is stored as a flag so that generate can
            // read all six the same way.
            boolean extension4 = true;
            // nextFloat() > 0.33 holds about 67% of the time, so roughly two cubes in three get
            // the box above.
            boolean extension5 = cpc.RNG.nextFloat() > 0.33F;
            
            // Forces at least one side box. nextInt(4) turns exactly one of the four on, and this
            // consumes one more RNG draw only in this case.
            if(extension0 == false && extension1 == false && extension2 == false && extension3 == false)
            {
                int choice = cpc.RNG.nextInt(4);
                if(choice == 0) extension0 = true;
                if(choice == 1) extension1 = true;
                if(choice == 2) extension2 = true;
                if(choice == 3) extension3 = true;
            }
            
            // Forces at most three side boxes by turning one off. After the block above, this
            // cannot also fire in the same pass, so 1 to 3 side flags end up true.
            if(extension0 == true && extension1 == true && extension2 == true && extension3 == true)
            {
                int choice = cpc.RNG.nextInt(4);
                if(choice == 0) extension0 = false;
                if(choice == 1) extension1 = false;
                if(choice == 2) extension2 = false;
                if(choice == 3) extension3 = false;
            }
            
            // The add order fixes the meaning of offsets 0 to 5 that generate reads with i*2 + n.
            extensionsAdded.add(extension0);
            extensionsAdded.add(extension1);
            extensionsAdded.add(extension2);
            extensionsAdded.add(extension3);
            extensionsAdded.add(extension4);
            extensionsAdded.add(extension5);
        }
    }
    
    /**
     * Each branch draws a fresh float, so the odds compound. The first branch has about 2%,
     * metadata 1 about 0.98 × 0.15 ≈ 14.7%, metadata 2 about 0.98 × 0.85 × 0.15 ≈ 12.5%, and the
     * plain call about 70.8%. Up to three floats are consumed per block.
     */
    private void setStoneBrickBlock(int x, int y, int z)
    {
        if     (cpc.RNG.nextFloat() > 0.98F) cpc.worldObj.func_147449_b(x, y, z, Blocks.field_150350_a);
        else if(cpc.RNG.nextFloat() > 0.85F) cpc.worldObj.func_147465_d(x, y, z, Blocks.field_150417_aV, 1, 0);
        else if(cpc.RNG.nextFloat() > 0.85F) cpc.worldObj.func_147465_d(x, y, z, Blocks.field_150417_aV, 2, 0);
        else cpc.worldObj.func_147449_b(x, y, z, Blocks.field_150417_aV);
    }
    
    /**
     * Used for the eight full-height pillar columns and for the floor and ring under the lava-side
     * pool of the box below, where a field_150350_a gap is not wanted.
     */
    private void setStoneBrickBlockSolid(int x, int y, int z)
    {
        // About 15% metadata 2, otherwise the plain call. Unlike setStoneBrickBlock, this never
        // places air.
        if     (cpc.RNG.nextFloat() > 0.85F) cpc.worldObj.func_147465_d(x, y, z, Blocks.field_150417_aV, 2, 0);
        else cpc.worldObj.func_147449_b(x, y, z, Blocks.field_150417_aV);
    }
    
    /**
     * Used only for the middle row of each extension box's walls.
     */
    private void setIronBarBlock(int x, int y, int z)
    {
        // About 30% air and 70% iron bars, so these rows come out
        // with gaps.
        if(cpc.RNG.nextFloat() > 0.7F) cpc.worldObj.func_147449_b(x, y, z, Blocks.field_150350_a);
        else cpc.worldObj.func_147449_b(x, y, z, Blocks.field_150411_aY);
    }
    
    /**
     * Plain write with no random draw. Used where exact blocks are required, such as the openings
     * and the pool.
     */
    private void setBlock(int x, int y, int z, Block b)
    {
        cpc.worldObj.func_147449_b(x, y, z, b);
    }
    
    /**
     * m is written as the block metadata. The side boxes pass 0, 3, 2 and 1 by side. This call
     * passes 2 as its last argument, where most other writes in the file pass 0.
     */
    private void createLootChest(int x, int y, int z, int m)
    {
        cpc.worldObj.func_147465_d(x, y, z, Blocks.field_150486_ae, m, 2);
        // Reads back the tile entity at the cell just written. The fill is skipped when the lookup
        // returns null.
        TileEntityChest chest = (TileEntityChest)cpc.worldObj.func_147438_o(x, y, z);
        if(chest != null)
        {
            // Uses cpc.RNG, so each chest's contents depend on how many draws were made before it
            // in the same generate call. The final 3 is passed through as given.
            WeightedRandomChestContent.func_76293_a(cpc.RNG, strongholdChestContents, chest, 3);
        }
    }
    
    /**
     * Scans the stored triples for one equal to the given chunk coordinates and builds only that
     * cube. The cube spans block offsets 0..14 in the chunk, but the banding layer reaches -1 and
     * 15, and the side boxes reach -4 and 18, so blocks are also written in neighbouring chunks'
     * ranges.
     */
    public boolean generate(int chunkX, int chunkY, int chunkZ)
    {
        // i is the index of a triple's x, that is 3k for cube k. The flag lookups below rely on
        // this.
        for(int i = 0; i < xyzPositions.size(); i += 3)
        {
            // All three coordinates must match. Chunk y counts, so a call for another chunk y in
            // the same column builds nothing.
            if(xyzPositions.get(i)     == chunkX &&
               xyzPositions.get(i + 1) == chunkY &&
               xyzPositions.get(i + 2) == chunkZ)
            {
                // Chunk coordinates times 16 give the block origin. For example, chunk (-27, 4,
                // 10) gives (-432, 64, 160).
                int baseXPos = chunkX * 16;
                int baseYPos = chunkY * 16;
                int baseZPos = chunkZ * 16;
                
                // Covers offsets 0..14 only. Cells left unmatched by both tests below, such as the
                // open interior, are not written.
                for(int x = 0; x < 15; x ++)
                    for(int y = 0; y < 15; y ++)
                        for(int z = 0; z < 15; z ++)
                        {
                            // Eight columns, two per wall, one block inside it, running the full
                            // height. This branch comes first, so these cells stay solid even
                            // where they cross the floor, the ceiling or a ledge.
                            if((x == 1 && z == 5) ||
                               (x == 1 && z == 9) ||
                               (x == 5 && z == 1) ||
                               (x == 9 && z == 1) ||
                               (x == 13 && z == 5) ||
                               (x == 13 && z == 9) ||
                               (x == 5 && z == 13) ||
                               (x == 9 && z == 13))
                            {
                                setStoneBrickBlockSolid(baseXPos + x, baseYPos + y, baseZPos + z);
                            }
                            else
                            {
                                // Walls at 0 and 14, the floor at y=0, the ceiling at y=14, and
                                // ledges at y=5 and y=9 on the band where x or z is below 3 or
                                // above 11. For example, (2,5,7) is ledge, while (3,5,7) is left
                                // for the fixed blocks placed later.
                                if(x == 0 || z == 0 || x == 14 || z == 14 ||
                                    y == 0 ||
                                    (y == 5 && (x < 3 || x > 11 || z < 3 || z > 11)) ||
                                    (y == 9 && (x < 3 || x > 11 || z < 3 || z > 11)) ||
                                    y == 14)
                                    setStoneBrickBlock(baseXPos + x, baseYPos + y, baseZPos + z);
                            }
                        }
                
                // Runs one cell beyond the cube on every side, so the -1 and 15 planes form an
                // outer layer around the 15-block shell.
                for(int x = -1; x < 16; x ++)
                    for(int y = -1; y < 16; y ++)
                        for(int z = -1; z < 16; z ++)
                        {
                            // Only cells on that outer layer with some coordinate equal to 4 or 10
                            // are written, giving bands on all six faces. For example, (-1,4,7)
                            // gets metadata 3, while (-1,7,7) and the corner (15,15,15) are
                            // untouched.
                            if((x == -1 || y == -1 || z == -1 ||
                                x == 15 || y == 15 || z == 15) &&
                              (x == 4 || x == 10 ||
                               y == 4 || y == 10 ||
                               z == 4 || z == 10))
                               cpc.worldObj.func_147465_d(baseXPos + x, baseYPos + y, baseZPos + z, Blocks.field_150417_aV, 3, 0);
                        }
                
                // Two rows on the x=3 and x=4 side, at z 6..8: metadata 13 at y+5, level with the
                // ledge, which ends at x=2, and metadata 5 at y+6 next to the ring that starts at
                // x=5. The three groups after this one repeat the pattern on the other three
                // sides.
                cpc.worldObj.func_147465_d(baseXPos + 3, baseYPos +  5, baseZPos +  6, Blocks.field_150333_U, 13, 0);
                cpc.worldObj.func_147465_d(baseXPos + 3, baseYPos +  5, baseZPos +  7, Blocks.field_150333_U, 13, 0);
                cpc.worldObj.func_147465_d(baseXPos + 3, baseYPos +  5, baseZPos +  8, Blocks.field_150333_U, 13, 0);
                cpc.worldObj.func_147465_d(baseXPos + 4, baseYPos +  6, baseZPos +  6, Blocks.field_150333_U,  5, 0);
                cpc.worldObj.func_147465_d(baseXPos + 4, baseYPos +  6, baseZPos +  7, Blocks.field_150333_U,  5, 0);
                cpc.worldObj.func_147465_d(baseXPos + 4, baseYPos +  6, baseZPos +  8, Blocks.field_150333_U,  5, 0);
                
                // Mirror of the previous group on the far x side: x=11 at y+5 and x=10 at y+6.
                cpc.worldObj.func_147465_d(baseXPos + 11, baseYPos +  5, baseZPos +  6, Blocks.field_150333_U, 13, 0);
                cpc.worldObj.func_147465_d(baseXPos + 11, baseYPos +  5, baseZPos +  7, Blocks.field_150333_U, 13, 0);
                cpc.worldObj.func_147465_d(baseXPos + 11, baseYPos +  5, baseZPos +  8, Blocks.field_150333_U, 13, 0);
                cpc.worldObj.func_147465_d(baseXPos + 10, baseYPos +  6, baseZPos +  6, Blocks.field_150333_U,  5, 0);
                cpc.worldObj.func_147465_d(baseXPos + 10, baseYPos +  6, baseZPos +  7, Blocks.field_150333_U,  5, 0);
                cpc.worldObj.func_147465_d(baseXPos + 10, baseYPos +  6, baseZPos +  8, Blocks.field_150333_U,  5, 0);
                
                // The same pair of rows on the z=3 and z=4 side, now running along x 6..8.
                cpc.worldObj.func_147465_d(baseXPos +  6, baseYPos +  5, baseZPos + 3, Blocks.field_150333_U, 13, 0);
                cpc.worldObj.func_147465_d(baseXPos +  7, baseYPos +  5, baseZPos + 3, Blocks.field_150333_U, 13, 0);
                cpc.worldObj.func_147465_d(baseXPos +  8, baseYPos +  5, baseZPos + 3, Blocks.field_150333_U, 13, 0);
                cpc.worldObj.func_147465_d(baseXPos +  6, baseYPos +  6, baseZPos + 4, Blocks.field_150333_U,  5, 0);
                cpc.worldObj.func_147465_d(baseXPos +  7, baseYPos +  6, baseZPos + 4, Blocks.field_150333_U,  5, 0);
                cpc.worldObj.func_147465_d(baseXPos +  8, baseYPos +  6, baseZPos + 4, Blocks.field_150333_U,  5, 0);
                
                // The same pair on the z=11 and z=10 side.
                cpc.worldObj.func_147465_d(baseXPos +  6, baseYPos +  5, baseZPos + 11, Blocks.field_150333_U, 13, 0);
                cpc.worldObj.func_147465_d(baseXPos +  7, baseYPos +  5, baseZPos + 11, Blocks.field_150333_U, 13, 0);
                cpc.worldObj.func_147465_d(baseXPos +  8, baseYPos +  5, baseZPos + 11, Blocks.field_150333_U, 13, 0);
                cpc.worldObj.func_147465_d(baseXPos +  6, baseYPos +  6, baseZPos + 10, Blocks.field_150333_U,  5, 0);
                cpc.worldObj.func_147465_d(baseXPos +  7, baseYPos +  6, baseZPos + 10, Blocks.field_150333_U,  5, 0);
                cpc.worldObj.func_147465_d(baseXPos +  8, baseYPos +  6, baseZPos + 10, Blocks.field_150333_U,  5, 0);
                
                // A ring around the 3x3 centre at y+6, with metadata 0 to 3 by side. Its four
                // corners are filled with end stone after the random draws below.
                cpc.worldObj.func_147465_d(baseXPos +  6, baseYPos +  6, baseZPos + 5, Blocks.field_150378_br, 0, 0);
                cpc.worldObj.func_147465_d(baseXPos +  7, baseYPos +  6, baseZPos + 5, Blocks.field_150378_br, 0, 0);
                cpc.worldObj.func_147465_d(baseXPos +  8, baseYPos +  6, baseZPos + 5, Blocks.field_150378_br, 0, 0);
                cpc.worldObj.func_147465_d(baseXPos +  5, baseYPos +  6, baseZPos + 6, Blocks.field_150378_br, 3, 0);
                cpc.worldObj.func_147465_d(baseXPos +  5, baseYPos +  6, baseZPos + 7, Blocks.field_150378_br, 3, 0);
                cpc.worldObj.func_147465_d(baseXPos +  5, baseYPos +  6, baseZPos + 8, Blocks.field_150378_br, 3, 0);
                cpc.worldObj.func_147465_d(baseXPos +  6, baseYPos +  6, baseZPos + 9, Blocks.field_150378_br, 2, 0);
                cpc.worldObj.func_147465_d(baseXPos +  7, baseYPos +  6, baseZPos + 9, Blocks.field_150378_br, 2, 0);
                cpc.worldObj.func_147465_d(baseXPos +  8, baseYPos +  6, baseZPos + 9, Blocks.field_150378_br, 2, 0);
                cpc.worldObj.func_147465_d(baseXPos +  9, baseYPos +  6, baseZPos + 6, Blocks.field_150378_br, 1, 0);
                cpc.worldObj.func_147465_d(baseXPos +  9, baseYPos +  6, baseZPos + 7, Blocks.field_150378_br, 1, 0);
                cpc.worldObj.func_147465_d(baseXPos +  9, baseYPos +  6, baseZPos + 8, Blocks.field_150378_br, 1, 0);
                
                // On a 50% nextBoolean, nextInt(12) picks one of the 12 ring cells and rewrites it
                // with its side's metadata plus 4 (0→4, 3→7, 2→6, 1→5). For example, r=4 rewrites
                // (5,6,7) from 3 to 7. nextInt is drawn only when the boolean is true.
                if(cpc.RNG.nextBoolean())
                {
                    int r = cpc.RNG.nextInt(12);
                    if(r ==  0) cpc.worldObj.func_147465_d(baseXPos +  6, baseYPos +  6, baseZPos +  5, Blocks.field_150378_br, 4, 0);
                    if(r ==  1) cpc.worldObj.func_147465_d(baseXPos +  7, baseYPos +  6, baseZPos +  5, Blocks.field_150378_br, 4, 0);
                    if(r ==  2) cpc.worldObj.func_147465_d(baseXPos +  8, baseYPos +  6, baseZPos +  5, Blocks.field_150378_br, 4, 0);
                    if(r ==  3) cpc.worldObj.func_147465_d(baseXPos +  5, baseYPos +  6, baseZPos +  6, Blocks.field_150378_br, 7, 0);
                    if(r ==  4) cpc.worldObj.func_147465_d(baseXPos +  5, baseYPos +  6, baseZPos +  7, Blocks.field_150378_br, 7, 0);
                    if(r ==  5) cpc.worldObj.func_147465_d(baseXPos +  5, baseYPos +  6, baseZPos +  8, Blocks.field_150378_br, 7, 0);
                    if(r ==  6) cpc.worldObj.func_147465_d(baseXPos +  6, baseYPos +  6, baseZPos +  9, Blocks.field_150378_br, 6, 0);
                    if(r ==  7) cpc.worldObj.func_147465_d(baseXPos +  7, baseYPos +  6, baseZPos +  9, Blocks.field_150378_br, 6, 0);
                    if(r ==  8) cpc.worldObj.func_147465_d(baseXPos +  8, baseYPos +  6, baseZPos +  9, Blocks.field_150378_br, 6, 0);
                    if(r ==  9) cpc.worldObj.func_147465_d(baseXPos +  9, baseYPos +  6, baseZPos +  6, Blocks.field_150378_br, 5, 0);
                    if(r == 10) cpc.worldObj.func_147465_d(baseXPos +  9, baseYPos +  6, baseZPos +  7, Blocks.field_150378_br, 5, 0);
                    if(r == 11) cpc.worldObj.func_147465_d(baseXPos +  9, baseYPos +  6, baseZPos +  8, Blocks.field_150378_br, 5, 0);
                }
                
                // A second, independent draw of the same kind. It can pick the same cell as the
                // first, so 0, 1 or 2 ring cells change. Both gates fail in about a quarter of
                // cubes.
                if(cpc.RNG.nextBoolean())
                {
                    int r = cpc.RNG.nextInt(12);
                    if(r ==  0) cpc.worldObj.func_147465_d(baseXPos +  6, baseYPos +  6, baseZPos + 5, Blocks.field_150378_br, 4, 0);
                    if(r ==  1) cpc.worldObj.func_147465_d(baseXPos +  7, baseYPos +  6, baseZPos + 5, Blocks.field_150378_br, 4, 0);
                    if(r ==  2) cpc.worldObj.func_147465_d(baseXPos +  8, baseYPos +  6, baseZPos + 5, Blocks.field_150378_br, 4, 0);
                    if(r ==  3) cpc.worldObj.func_147465_d(baseXPos +  5, baseYPos +  6, baseZPos + 6, Blocks.field_150378_br, 7, 0);
                    if(r ==  4) cpc.worldObj.func_147465_d(baseXPos +  5, baseYPos +  6, baseZPos + 7, Blocks.field_150378_br, 7, 0);
                    if(r ==  5) cpc.worldObj.func_147465_d(baseXPos +  5, baseYPos +  6, baseZPos + 8, Blocks.field_150378_br, 7, 0);
                    if(r ==  6) cpc.worldObj.func_147465_d(baseXPos +  6, baseYPos +  6, baseZPos + 9, Blocks.field_150378_br, 6, 0);
                    if(r ==  7) cpc.worldObj.func_147465_d(baseXPos +  7, baseYPos +  6, baseZPos + 9, Blocks.field_150378_br, 6, 0);
                    if(r ==  8) cpc.worldObj.func_147465_d(baseXPos +  8, baseYPos +  6, baseZPos + 9, Blocks.field_150378_br, 6, 0);
                    if(r ==  9) cpc.worldObj.func_147465_d(baseXPos +  9, baseYPos +  6, baseZPos + 6, Blocks.field_150378_br, 5, 0);
                    if(r == 10) cpc.worldObj.func_147465_d(baseXPos +  9, baseYPos +  6, baseZPos + 7, Blocks.field_150378_br, 5, 0);
                    if(r == 11) cpc.worldObj.func_147465_d(baseXPos +  9, baseYPos +  6, baseZPos + 8, Blocks.field_150378_br, 5, 0);
                }
                
                cpc.worldObj.func_147449_b(baseXPos + 5, baseYPos + 6, baseZPos + 5, Blocks.field_150377_bs);
                cpc.worldObj.func_147449_b(baseXPos + 9, baseYPos + 6, baseZPos + 5, Blocks.field_150377_bs);
                cpc.worldObj.func_147449_b(baseXPos + 5, baseYPos + 6, baseZPos + 9, Blocks.field_150377_bs);
                cpc.worldObj.func_147449_b(baseXPos + 9, baseYPos + 6, baseZPos + 9, Blocks.field_150377_bs);
                
                // i*2 is 6k for cube k, the first of its six flags. For example, the third cube
                // (i=6) reads flags 12 to 17.
                if(extensionsAdded.get(i * 2))
                {
                    // Builds a 5x5x5 hollow box: only cells with some coordinate at 0 or 4 are
                    // written. On the middle row y=2, x+z is 0, 4 or 8 only at the four vertical
                    // edges, which stay brick. The other 12 cells get setIronBarBlock; for
                    // example, (2,2,0) has sum 2 and gets bars, while (4,2,4) has sum 8 and gets
                    // brick. The offsets place this box at x 5..9, y 5..9, z -4..0, so its z=0
                    // face re-rolls the main wall cells there.
                    for(int x = 0; x < 5; x ++)
                        for(int y = 0; y < 5; y ++)
                            for(int z = 0; z < 5; z ++)
                                if(x == 0 || x == 4 || z == 0 || z == 4 ||
                                   y == 0 || y == 4)
                                   if(y == 2 && x + z != 0 && x + z != 4 && x + z != 8)
                                       setIronBarBlock(baseXPos + x + 5, baseYPos + y + 5, baseZPos + z - 4);
                                   else
                                       setStoneBrickBlock(baseXPos + x + 5, baseYPos + y + 5, baseZPos + z - 4);
                    
                    // Writes a 3x3 of field_150350_a in the shared z=0 wall, at x 6..8 and y 6..8,
                    // joining the box interior (x 6..8, y 6..8, z -3..-1) to the main cube. It
                    // must come after the box loop, which would otherwise overwrite these cells.
                    setBlock(baseXPos + 6, baseYPos + 6, baseZPos, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos + 7, baseZPos, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos + 8, baseZPos, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 6, baseZPos, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 7, baseZPos, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 8, baseZPos, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 6, baseZPos, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 7, baseZPos, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 8, baseZPos, Blocks.field_150350_a);
                    // Placed in the interior cell farthest from the opening, centred in x, on the
                    // layer just above the box floor at y+5.
                    createLootChest(baseXPos + 7, baseYPos + 6, baseZPos - 3, 0);
                }
                
                // Same box shifted to x -4..0, z 5..9, with its x=0 face on the main wall.
                if(extensionsAdded.get(i * 2 + 1))
                {
                    for(int x = 0; x < 5; x ++)
                        for(int y = 0; y < 5; y ++)
                            for(int z = 0; z < 5; z ++)
                                if(x == 0 || x == 4 || z == 0 || z == 4 ||
                                   y == 0 || y == 4)
                                   if(y == 2 && x + z != 0 && x + z != 4 && x + z != 8)
                                       setIronBarBlock(baseXPos + x - 4, baseYPos + y + 5, baseZPos + z + 5);
                                   else
                                       setStoneBrickBlock(baseXPos + x - 4, baseYPos + y + 5, baseZPos + z + 5);
                    
                    setBlock(baseXPos, baseYPos + 6, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos, baseYPos + 7, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos, baseYPos + 8, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos, baseYPos + 6, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos, baseYPos + 7, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos, baseYPos + 8, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos, baseYPos + 6, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos, baseYPos + 7, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos, baseYPos + 8, baseZPos + 8, Blocks.field_150350_a);
                    // Chest in the far interior cell at x=-3, centred in z, with metadata 3.
                    createLootChest(baseXPos - 3, baseYPos + 6, baseZPos + 7, 3);
                }
                
                // Same box on the far z side, at z 14..18, sharing the main wall at z=14.
                if(extensionsAdded.get(i * 2 + 2))
                {
                    for(int x = 0; x < 5; x ++)
                        for(int y = 0; y < 5; y ++)
                            for(int z = 0; z < 5; z ++)
                                if(x == 0 || x == 4 || z == 0 || z == 4 ||
                                   y == 0 || y == 4)
                                   if(y == 2 && x + z != 0 && x + z != 4 && x + z != 8)
                                       setIronBarBlock(baseXPos + x + 5, baseYPos + y + 5, baseZPos + z + 14);
                                   else
                                       setStoneBrickBlock(baseXPos + x + 5, baseYPos + y + 5, baseZPos + z + 14);
                    
                    setBlock(baseXPos + 6, baseYPos + 6, baseZPos + 14, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos + 7, baseZPos + 14, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos + 8, baseZPos + 14, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 6, baseZPos + 14, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 7, baseZPos + 14, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 8, baseZPos + 14, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 6, baseZPos + 14, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 7, baseZPos + 14, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 8, baseZPos + 14, Blocks.field_150350_a);
                    // Far interior cell at z=17, with metadata 2.
                    createLootChest(baseXPos + 7, baseYPos + 6, baseZPos + 17, 2);
                }
                
                // Same box on the far x side, at x 14..18, sharing the main wall at x=14.
                if(extensionsAdded.get(i * 2 + 3))
                {
                    for(int x = 0; x < 5; x ++)
                        for(int y = 0; y < 5; y ++)
                            for(int z = 0; z < 5; z ++)
                                if(x == 0 || x == 4 || z == 0 || z == 4 ||
                                   y == 0 || y == 4)
                                   if(y == 2 && x + z != 0 && x + z != 4 && x + z != 8)
                                       setIronBarBlock(baseXPos + x + 14, baseYPos + y + 5, baseZPos + z + 5);
                                   else
                                       setStoneBrickBlock(baseXPos + x + 14, baseYPos + y + 5, baseZPos + z + 5);
                    
                    setBlock(baseXPos + 14, baseYPos + 6, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 14, baseYPos + 7, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 14, baseYPos + 8, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 14, baseYPos + 6, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 14, baseYPos + 7, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 14, baseYPos + 8, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 14, baseYPos + 6, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 14, baseYPos + 7, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 14, baseYPos + 8, baseZPos + 8, Blocks.field_150350_a);
                    // Far interior cell at x=17, with metadata 1.
                    createLootChest(baseXPos + 17, baseYPos + 6, baseZPos + 7, 1);
                }
                
                // Flag 4, which generatePositions always sets true. The box sits below the cube at
                // y -4..0, x 5..9, z 5..9, so its top face lies on the main floor at y=0.
                if(extensionsAdded.get(i * 2 + 4))
                {
                    for(int x = 0; x < 5; x ++)
                        for(int y = 0; y < 5; y ++)
                            for(int z = 0; z < 5; z ++)
                                if(x == 0 || x == 4 || z == 0 || z == 4 ||
                                   y == 0 || y == 4)
                                   if(y == 2 && x + z != 0 && x + z != 4 && x + z != 8)
                                       setIronBarBlock(baseXPos + x + 5, baseYPos + y - 4, baseZPos + z + 5);
                                   else
                                       setStoneBrickBlock(baseXPos + x + 5, baseYPos + y - 4, baseZPos + z + 5);
                    
                    // Redoes the bottom centre and the ring at y-3 with setStoneBrickBlockSolid,
                    // so none of these cells is left as air around the
                    // lava placed next.
                    setStoneBrickBlockSolid(baseXPos + 6, baseYPos - 4, baseZPos + 6);
                    setStoneBrickBlockSolid(baseXPos + 7, baseYPos - 4, baseZPos + 6);
                    setStoneBrickBlockSolid(baseXPos + 8, baseYPos - 4, baseZPos + 6);
                    setStoneBrickBlockSolid(baseXPos + 6, baseYPos - 4, baseZPos + 7);
                    setStoneBrickBlockSolid(baseXPos + 7, baseYPos - 4, baseZPos + 7);
                    setStoneBrickBlockSolid(baseXPos + 8, baseYPos - 4, baseZPos + 7);
                    setStoneBrickBlockSolid(baseXPos + 6, baseYPos - 4, baseZPos + 8);
                    setStoneBrickBlockSolid(baseXPos + 7, baseYPos - 4, baseZPos + 8);
                    setStoneBrickBlockSolid(baseXPos + 8, baseYPos - 4, baseZPos + 8);
                    setStoneBrickBlockSolid(baseXPos + 6, baseYPos - 3, baseZPos + 5);
                    setStoneBrickBlockSolid(baseXPos + 7, baseYPos - 3, baseZPos + 5);
                    setStoneBrickBlockSolid(baseXPos + 8, baseYPos - 3, baseZPos + 5);
                    setStoneBrickBlockSolid(baseXPos + 6, baseYPos - 3, baseZPos + 9);
                    setStoneBrickBlockSolid(baseXPos + 7, baseYPos - 3, baseZPos + 9);
                    setStoneBrickBlockSolid(baseXPos + 8, baseYPos - 3, baseZPos + 9);
                    setStoneBrickBlockSolid(baseXPos + 5, baseYPos - 3, baseZPos + 6);
                    setStoneBrickBlockSolid(baseXPos + 5, baseYPos - 3, baseZPos + 7);
                    setStoneBrickBlockSolid(baseXPos + 5, baseYPos - 3, baseZPos + 8);
                    setStoneBrickBlockSolid(baseXPos + 9, baseYPos - 3, baseZPos + 6);
                    setStoneBrickBlockSolid(baseXPos + 9, baseYPos - 3, baseZPos + 7);
                    setStoneBrickBlockSolid(baseXPos + 9, baseYPos - 3, baseZPos + 8);
                    // Fills the 3x3 interior of the lowest interior layer, y-3, with
                    // field_150353_l. It comes after the rewrites above so that both the floor
                    // under it and the ring beside it are settled first. The interior layers y-2
                    // and y-1 are not written here.
                    setBlock(baseXPos + 6, baseYPos - 3, baseZPos + 6, Blocks.field_150353_l);
                    setBlock(baseXPos + 7, baseYPos - 3, baseZPos + 6, Blocks.field_150353_l);
                    setBlock(baseXPos + 8, baseYPos - 3, baseZPos + 6, Blocks.field_150353_l);
                    setBlock(baseXPos + 6, baseYPos - 3, baseZPos + 7, Blocks.field_150353_l);
                    setBlock(baseXPos + 7, baseYPos - 3, baseZPos + 7, Blocks.field_150353_l);
                    setBlock(baseXPos + 8, baseYPos - 3, baseZPos + 7, Blocks.field_150353_l);
                    setBlock(baseXPos + 6, baseYPos - 3, baseZPos + 8, Blocks.field_150353_l);
                    setBlock(baseXPos + 7, baseYPos - 3, baseZPos + 8, Blocks.field_150353_l);
                    setBlock(baseXPos + 8, baseYPos - 3, baseZPos + 8, Blocks.field_150353_l);
                    // Writes field_150350_a over the whole 5x5 at y=0, including the box's rim, so
                    // the box opens fully into the main cube through both the main floor and the
                    // box top.
                    setBlock(baseXPos + 5, baseYPos, baseZPos + 5, Blocks.field_150350_a);
                    setBlock(baseXPos + 5, baseYPos, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 5, baseYPos, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 5, baseYPos, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 5, baseYPos, baseZPos + 9, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos, baseZPos + 5, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos, baseZPos + 9, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos, baseZPos + 5, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos, baseZPos + 9, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos, baseZPos + 5, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos, baseZPos + 9, Blocks.field_150350_a);
                    setBlock(baseXPos + 9, baseYPos, baseZPos + 5, Blocks.field_150350_a);
                    setBlock(baseXPos + 9, baseYPos, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 9, baseYPos, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 9, baseYPos, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 9, baseYPos, baseZPos + 9, Blocks.field_150350_a);
                }
                
                // Flag 5, true about two times in three. The box sits above the cube at y 14..18,
                // so its bottom face lies on the main ceiling.
                if(extensionsAdded.get(i * 2 + 5))
                {
                    for(int x = 0; x < 5; x ++)
                        for(int y = 0; y < 5; y ++)
                            for(int z = 0; z < 5; z ++)
                                if(x == 0 || x == 4 || z == 0 || z == 4 ||
                                   y == 0 || y == 4)
                                   if(y == 2 && x + z != 0 && x + z != 4 && x + z != 8)
                                       setIronBarBlock(baseXPos + x + 5, baseYPos + y + 14, baseZPos + z + 5);
                                   else
                                       setStoneBrickBlock(baseXPos + x + 5, baseYPos + y + 14, baseZPos + z + 5);
                    
                    // The 5x5 at y+14 opens the ceiling and the box bottom together, the mirror of
                    // the opening in the box below.
                    setBlock(baseXPos + 5, baseYPos + 14, baseZPos + 5, Blocks.field_150350_a);
                    setBlock(baseXPos + 5, baseYPos + 14, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 5, baseYPos + 14, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 5, baseYPos + 14, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 5, baseYPos + 14, baseZPos + 9, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos + 14, baseZPos + 5, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos + 14, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos + 14, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos + 14, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos + 14, baseZPos + 9, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 14, baseZPos + 5, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 14, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 14, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 14, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 14, baseZPos + 9, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 14, baseZPos + 5, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 14, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 14, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 14, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 14, baseZPos + 9, Blocks.field_150350_a);
                    setBlock(baseXPos + 9, baseYPos + 14, baseZPos + 5, Blocks.field_150350_a);
                    setBlock(baseXPos + 9, baseYPos + 14, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 9, baseYPos + 14, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 9, baseYPos + 14, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 9, baseYPos + 14, baseZPos + 9, Blocks.field_150350_a);
                }
                else
                {
                    // Without the box above, a one-layer 5x5 cap at y+15 is drawn with the same
                    // random mix as the walls. The opening written next leaves the ceiling centre
                    // recessed by one block.
                    setStoneBrickBlock(baseXPos + 5, baseYPos + 15, baseZPos + 5);
                    setStoneBrickBlock(baseXPos + 5, baseYPos + 15, baseZPos + 6);
                    setStoneBrickBlock(baseXPos + 5, baseYPos + 15, baseZPos + 7);
                    setStoneBrickBlock(baseXPos + 5, baseYPos + 15, baseZPos + 8);
                    setStoneBrickBlock(baseXPos + 5, baseYPos + 15, baseZPos + 9);
                    setStoneBrickBlock(baseXPos + 6, baseYPos + 15, baseZPos + 5);
                    setStoneBrickBlock(baseXPos + 6, baseYPos + 15, baseZPos + 6);
                    setStoneBrickBlock(baseXPos + 6, baseYPos + 15, baseZPos + 7);
                    setStoneBrickBlock(baseXPos + 6, baseYPos + 15, baseZPos + 8);
                    setStoneBrickBlock(baseXPos + 6, baseYPos + 15, baseZPos + 9);
                    setStoneBrickBlock(baseXPos + 7, baseYPos + 15, baseZPos + 5);
                    setStoneBrickBlock(baseXPos + 7, baseYPos + 15, baseZPos + 6);
                    setStoneBrickBlock(baseXPos + 7, baseYPos + 15, baseZPos + 7);
                    setStoneBrickBlock(baseXPos + 7, baseYPos + 15, baseZPos + 8);
                    setStoneBrickBlock(baseXPos + 7, baseYPos + 15, baseZPos + 9);
                    setStoneBrickBlock(baseXPos + 8, baseYPos + 15, baseZPos + 5);
                    setStoneBrickBlock(baseXPos + 8, baseYPos + 15, baseZPos + 6);
                    setStoneBrickBlock(baseXPos + 8, baseYPos + 15, baseZPos + 7);
                    setStoneBrickBlock(baseXPos + 8, baseYPos + 15, baseZPos + 8);
                    setStoneBrickBlock(baseXPos + 8, baseYPos + 15, baseZPos + 9);
                    setStoneBrickBlock(baseXPos + 9, baseYPos + 15, baseZPos + 5);
                    setStoneBrickBlock(baseXPos + 9, baseYPos + 15, baseZPos + 6);
                    setStoneBrickBlock(baseXPos + 9, baseYPos + 15, baseZPos + 7);
                    setStoneBrickBlock(baseXPos + 9, baseYPos + 15, baseZPos + 8);
                    setStoneBrickBlock(baseXPos + 9, baseYPos + 15, baseZPos + 9);
                    
                    // The same 5x5 opening at y+14 as in the branch above, so the ceiling centre
                    // is open in every cube, capped either by this layer or by the box above.
                    setBlock(baseXPos + 5, baseYPos + 14, baseZPos + 5, Blocks.field_150350_a);
                    setBlock(baseXPos + 5, baseYPos + 14, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 5, baseYPos + 14, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 5, baseYPos + 14, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 5, baseYPos + 14, baseZPos + 9, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos + 14, baseZPos + 5, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos + 14, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos + 14, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos + 14, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 6, baseYPos + 14, baseZPos + 9, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 14, baseZPos + 5, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 14, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 14, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 14, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 7, baseYPos + 14, baseZPos + 9, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 14, baseZPos + 5, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 14, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 14, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 14, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 8, baseYPos + 14, baseZPos + 9, Blocks.field_150350_a);
                    setBlock(baseXPos + 9, baseYPos + 14, baseZPos + 5, Blocks.field_150350_a);
                    setBlock(baseXPos + 9, baseYPos + 14, baseZPos + 6, Blocks.field_150350_a);
                    setBlock(baseXPos + 9, baseYPos + 14, baseZPos + 7, Blocks.field_150350_a);
                    setBlock(baseXPos + 9, baseYPos + 14, baseZPos + 8, Blocks.field_150350_a);
                    setBlock(baseXPos + 9, baseYPos + 14, baseZPos + 9, Blocks.field_150350_a);
                }
                
                // Returns after the first match. Stored positions are more than 14 chunks apart
                // horizontally, so no second triple can share these coordinates.
                return true;
            }
        }
        
        // Reached when no triple matches. No block is written and no RNG draw is made.
        return false;
    }

}
