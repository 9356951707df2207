// Stand-in for the host (Minecraft 1.7.10 + Forge): data a block carries at one position.
package net.minecraft.tileentity;

public class TileEntity
{
    /** Position: x, y, z. */
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
}
