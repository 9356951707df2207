/*
 * Picks the End dimension's chunk generator and spawn point from the world's generator type name:
 * for "cubeworld" it builds a ChunkProviderCubeEnd and uses a fixed spawn, otherwise it keeps the
 * standard End generator and inherited spawn.
 */
package com.alnonex.cubeworld.cwgen;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.WorldProviderEnd;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderEnd;

public class WorldProviderCubeEnd extends WorldProviderEnd {
	
	/**------------------------------------------------------------------------
	 * To create the world generator
	 -------------------------------------------------------------------------*/
	public IChunkProvider func_76555_c() {
		return field_76577_b.func_77127_a().equals("cubeworld")?(new ChunkProviderCubeEnd(this.field_76579_a, this.field_76579_a.func_72905_C())):(new ChunkProviderEnd(this.field_76579_a, this.field_76579_a.func_72905_C()));
	}
	
	/**------------------------------------------------------------------------
	 * Fixed location for the cubeworld type, otherwise the default one
	 -------------------------------------------------------------------------*/
	@Override
	public ChunkCoordinates func_76554_h() {
		// The fixed point is x 16, y 96, z 16, built as a new object on each call.
		return field_76577_b.func_77127_a().equals("cubeworld")?(new ChunkCoordinates(16,96,16)):(super.func_76554_h());
	}
}
