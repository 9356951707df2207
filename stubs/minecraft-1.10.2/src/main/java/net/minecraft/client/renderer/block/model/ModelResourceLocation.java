// Stand-in for the host (Minecraft 1.10.2 + Forge): the name of a model with its variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(String location, String variant) {
        super(location);
        this.variant = variant;
    }

    public String getVariant() { return variant; }

    @Override
    public String toString() { return super.toString() + "#" + variant; }
}
