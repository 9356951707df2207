// Stand-in for the host (Minecraft 1.7.10 + Forge): a block position.
package net.minecraft.util;

public class ChunkCoordinates
{
    /** x, y, z. */
    public int field_71574_a;
    public int field_71572_b;
    public int field_71573_c;

    public ChunkCoordinates(int x, int y, int z)
    {
        this.field_71574_a = x;
        this.field_71572_b = y;
        this.field_71573_c = z;
    }

    public ChunkCoordinates(ChunkCoordinates other)
    {
        this(other.field_71574_a, other.field_71572_b, other.field_71573_c);
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof ChunkCoordinates)) return false;
        ChunkCoordinates c = (ChunkCoordinates)o;
        return c.field_71574_a == field_71574_a && c.field_71572_b == field_71572_b && c.field_71573_c == field_71573_c;
    }

    @Override
    public int hashCode()
    {
        return (field_71574_a * 31 + field_71572_b) * 31 + field_71573_c;
    }

    @Override
    public String toString()
    {
        // This stub prints "(x, y, z)"; Minecraft's own ChunkCoordinates prints the position in a
        // different, labelled form.
        return "(" + field_71574_a + ", " + field_71572_b + ", " + field_71573_c + ")";
    }
}
