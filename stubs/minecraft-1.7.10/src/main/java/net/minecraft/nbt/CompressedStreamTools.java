// Stand-in for the host (Minecraft 1.7.10 + Forge): gzip NBT files, read and written by adventure-nbt.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.kyori.adventure.nbt.BinaryTagIO;

public class CompressedStreamTools
{
    /** Reads a gzip compressed compound and closes the stream. */
    public static NBTTagCompound func_74796_a(InputStream in) throws IOException
    {
        try
        {
            return new NBTTagCompound(BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP), null, null);
        }
        finally
        {
            in.close();
        }
    }

    /** Writes a compound gzip compressed and closes the stream. */
    public static void func_74799_a(NBTTagCompound compound, OutputStream out) throws IOException
    {
        try
        {
            BinaryTagIO.writer().write(compound.tag, out, BinaryTagIO.Compression.GZIP);
        }
        finally
        {
            out.close();
        }
    }
}
