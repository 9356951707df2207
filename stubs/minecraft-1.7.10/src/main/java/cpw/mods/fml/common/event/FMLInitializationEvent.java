// Stand-in for the host (Minecraft 1.7.10 + Forge): the event the loader hands to a mod's init.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}
