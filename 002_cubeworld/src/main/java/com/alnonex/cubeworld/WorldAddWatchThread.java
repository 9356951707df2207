/*
 * Polls the save folder and rewrites the generator name of old cube worlds to "cubeworld", the
 * name the world type is created with. convertOldWorlds scans only when the folder listing changes
 * and passes every entry to convertWorld, which edits level.dat in place. run repeats the scan
 * every 200 ms. When the client class cannot load, the scan falls back to a folder from the server
 * and the loop stops after that pass.
 */
package com.alnonex.cubeworld;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public class WorldAddWatchThread extends Thread
{	
	/**
	 * Concatenated entry names from the last scan; starting empty means the first non-empty
	 * listing triggers a full pass.
	 */
	private String dirAsString = "";
	private boolean threadRunning = true;

	/**
	 * Watches for new directories in the save folder and runs the necessary transforms on those single-player worlds automagically
	 */
	public WorldAddWatchThread()
	{
		this.setName("World Add Watch Thread");
	}
	
	public WorldAddWatchThread convertOldWorlds()
	{
        try
        {
        	if (Minecraft.func_71410_x().field_71441_e == null)
        	{
    			try
    			{
    				// A missing saves folder makes listFiles return null, and the resulting
    				// exception is swallowed, so the next poll simply retries.
    				File[] files = (new File(Minecraft.func_71410_x().field_71412_D.getCanonicalPath() + "/saves/")).listFiles();
    				String newDirAsString = "";
    				for (int i = 0; i < files.length; i++)
    					newDirAsString += files[i].getName();
    				// For saves A and B the key is "AB"; adding C gives "ABC", which differs, so
    				// every world is rechecked, not only the new one.
    				if (!newDirAsString.equals(dirAsString)){
    					dirAsString = newDirAsString;
    					for (int i = 0; i < files.length; i++)
    						convertWorld(files[i]);
    				}
    			} catch (Exception e){}
        	}
        }
        catch (NoClassDefFoundError err)
        {
        	// Cleared before the server scan, so run exits its loop after this single pass.
        	threadRunning = false;
    		try
    		{
				File[] files = MinecraftServer.func_71276_C().func_71209_f("").listFiles();
				String newDirAsString = "";
				for (int i = 0; i < files.length; i++)
					newDirAsString += files[i].getName();
				if (!newDirAsString.equals(dirAsString)){
					dirAsString = newDirAsString;
					for (int i = 0; i < files.length; i++)
						convertWorld(files[i]);
				}
    		} catch (Exception e){}
        }
		return this;
	}
	
	/**
	 * Only a level.dat whose Data compound names one of the two older generators is rewritten;
	 * other worlds, folders without level.dat and any read or write error are left alone.
	 */
	private void convertWorld(File world)
	{
		try
		{
	        File levelFile = new File(world.getCanonicalPath(), "level.dat");
	        if (levelFile.exists())
	        {
	            NBTTagCompound level = CompressedStreamTools.func_74796_a(new FileInputStream(levelFile));
	            NBTTagCompound data = level.func_74775_l("Data");
	            if (data.func_74779_i("generatorName").equals("custom.sampleauthor_cubeworld") || 
	            	data.func_74779_i("generatorName").equals("custom.cubeworld"))
	            {
	                CubeWorldMod.cubeWorldLogger.info("Converting old world: " + world.getName() + " to new naming format");
	            	data.func_74778_a("generatorName", "cubeworld");
	            	CompressedStreamTools.func_74799_a(level,new FileOutputStream(levelFile));
	            }
	        }
		} catch (Exception e){}
	}
	
	@Override
	public void run()
	{
		// An interrupt is printed and the loop continues; only threadRunning ends it.
		while(threadRunning)
		{
			try
			{
				Thread.sleep(200L);
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			convertOldWorlds();
		}
	}
	
}
