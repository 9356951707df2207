// Stand-in for the host (Minecraft 1.10.2 + Forge): records the model of each item and metadata, warning when the model file is missing.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ItemModelMesher {
    private static final Logger LOGGER = LogManager.getLogger("Minecraft");
    private final Map<String, ModelResourceLocation> models = new HashMap<String, ModelResourceLocation>();

    public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
        models.put(item.getRegistryName() + "/" + meta, location);
        String file = "assets/" + location.getResourceDomain() + "/models/item/" + location.getResourcePath() + ".json";
        // The host does not look for the model file when registering; this stub warns at once.
        if (Thread.currentThread().getContextClassLoader().getResource(file) == null) LOGGER.warn("Model file not found: " + file);
    }

    public ModelResourceLocation getModel(Item item, int meta) { return models.get(item.getRegistryName() + "/" + meta); }
}
