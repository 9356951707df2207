/*
 * Checks CubeGeneratedInfo.intersects on cubes set up by position only. An offset of 8 on every
 * axis meets the origin cube. An offset of 16 on x meets it only with a separation of 2, and 18
 * stays apart even then.
 */
package com.alnonex.cubeworld.cube;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CubeGeneratedInfoTest {

    private static CubeGeneratedInfo cube(int x, int y, int z) {
        CubeGeneratedInfo info = new CubeGeneratedInfo();
        info.x = x;
        info.y = y;
        info.z = z;
        return info;
    }

    @Test
    void cubesIntersectWhenCloserThanTheSeparationOnEveryAxis() {
        CubeGeneratedInfo origin = cube(0, 0, 0);
        assertTrue(origin.intersects(cube(8, 8, 8), 0));
        assertFalse(origin.intersects(cube(16, 0, 0), 0));
        assertTrue(origin.intersects(cube(16, 0, 0), 2));
        assertTrue(origin.intersects(cube(17, 0, 0), 2));
        assertFalse(origin.intersects(cube(18, 0, 0), 2));
        // A far offset on y alone keeps the cubes apart, though x and z match the first case.
        assertFalse(origin.intersects(cube(8, 40, 8), 2));
    }
}
