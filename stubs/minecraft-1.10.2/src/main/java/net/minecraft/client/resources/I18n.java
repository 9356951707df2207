// Stand-in for the host (Minecraft 1.10.2 + Forge): translates keys with the en_US lang files of the host and the loaded mods.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class I18n {
    private static final Map<String, String> TRANSLATIONS = new HashMap<String, String>();

    static {
        loadDomain("minecraft");
    }

    /** Reads assets/<domain>/lang/en_US.lang from the class path, if it is there. */
    public static void loadDomain(String domain) {
        InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_US.lang");
        if (in == null) return;
        try {
            Properties lines = new Properties();
            lines.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String key : lines.stringPropertyNames()) TRANSLATIONS.put(key, lines.getProperty(key));
            in.close();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the lang file of " + domain, e);
        }
    }

    /** The translation formatted with the parameters, or the key itself when there is none. */
    public static String func_135052_a(String key, Object... parameters) {
        String value = TRANSLATIONS.get(key);
        return value == null ? key : String.format(value, parameters);
    }
}
