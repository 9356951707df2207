// Stand-in for the host (Minecraft 1.7.10 + Forge): a named tag compound, kept as an adventure-nbt compound.
package net.minecraft.nbt;

import net.kyori.adventure.nbt.CompoundBinaryTag;

/** A compound read from inside another writes its changes back into it. */
public class NBTTagCompound
{
    CompoundBinaryTag tag;
    private final NBTTagCompound parent;
    private final String name;

    NBTTagCompound(CompoundBinaryTag tag, NBTTagCompound parent, String name)
    {
        this.tag = tag;
        this.parent = parent;
        this.name = name;
    }

    /** The compound under the name (empty when missing). */
    public NBTTagCompound func_74775_l(String key)
    {
        return new NBTTagCompound(tag.getCompound(key), this, key);
    }

    /** The string under the name ("" when missing). */
    public String func_74779_i(String key)
    {
        return tag.getString(key);
    }

    /** Sets a string. */
    public void func_74778_a(String key, String value)
    {
        tag = tag.putString(key, value);
        for (NBTTagCompound child = this; child.parent != null; child = child.parent)
            child.parent.tag = child.parent.tag.put(child.name, child.tag);
    }
}
