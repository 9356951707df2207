// Stand-in for the host (Minecraft 1.7.10 + Forge): marks a member that only exists on one side.
package cpw.mods.fml.relauncher;

public @interface SideOnly
{
    Side value();
}
