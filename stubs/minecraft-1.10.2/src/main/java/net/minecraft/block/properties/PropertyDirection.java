// Stand-in for the host (Minecraft 1.10.2 + Forge): a facing property.
package net.minecraft.block.properties;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
    public PropertyDirection(String name) {
        super(name);
    }
}
