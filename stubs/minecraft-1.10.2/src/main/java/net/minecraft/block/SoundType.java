// Stand-in for the host (Minecraft 1.10.2 + Forge): the sound set of a block.
package net.minecraft.block;

public class SoundType {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType field_185853_f = new SoundType("glass");

    private final String name;

    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
