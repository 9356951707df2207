// Stand-in for the host (Minecraft 1.10.2 + Forge): the client's options.
package net.minecraft.client.settings;

public class GameSettings {
    public enum Options { FOV, GAMMA }
}
