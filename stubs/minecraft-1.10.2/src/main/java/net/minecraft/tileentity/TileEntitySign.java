// Stand-in for the host (Minecraft 1.10.2 + Forge): a sign with four lines of text.
package net.minecraft.tileentity;

import net.minecraft.util.text.TextComponentString;

public class TileEntitySign extends TileEntity {
    public final TextComponentString[] field_145915_a = new TextComponentString[4];
}
