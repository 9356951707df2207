// Stand-in for the host (Minecraft 1.10.2 + Forge): a "domain:path" name.
package net.minecraft.util;

public class ResourceLocation {
    protected final String domain;
    protected final String path;

    /**
     * Keeps the case of both parts; Minecraft lower-cases domain and path.
     */
    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        this.domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.path = colon < 0 ? location : location.substring(colon + 1);
    }

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    public String getResourceDomain() { return domain; }

    public String getResourcePath() { return path; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && o.toString().equals(toString());
    }

    @Override
    public int hashCode() { return toString().hashCode(); }

    @Override
    public String toString() { return domain + ":" + path; }
}
