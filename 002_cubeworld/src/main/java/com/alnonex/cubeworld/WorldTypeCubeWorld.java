package com.alnonex.cubeworld;

import net.minecraft.world.WorldType;

/**
 * The "cubeworld" level type. The providers in cwgen compare the type's name, so the type itself
 * only has to exist under that name.
 */
public class WorldTypeCubeWorld extends WorldType {
	
	public WorldTypeCubeWorld(String name) {
		super(name);
	}
	
}
