// Stand-in for the host (Minecraft 1.7.10 + Forge): the two sides a class can be loaded on.
package cpw.mods.fml.relauncher;

public enum Side
{
    CLIENT, SERVER
}
