/*
 * Gives the Nether dimension a generator matched to the world type, with no other change to the
 * inherited provider.
 */
package com.alnonex.cubeworld.cwgen;

import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderHell;

public class WorldProviderCubeNether extends WorldProviderHell {
	
	/**------------------------------------------------------------------------
	 * call this to create the world generator according to the world type
	 -------------------------------------------------------------------------*/
	public IChunkProvider func_76555_c() {
		// The name test is exact and case-sensitive; both generators get the world and its seed.
		return field_76577_b.func_77127_a().equals("cubeworld")?(new ChunkProviderCubeNether(this.field_76579_a, this.field_76579_a.func_72905_C())):(new ChunkProviderHell(this.field_76579_a, this.field_76579_a.func_72905_C()));
	}
	
}
