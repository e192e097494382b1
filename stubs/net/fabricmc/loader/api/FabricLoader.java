// Fabric Loader stand-in.
package net.fabricmc.loader.api;
import java.io.*;
import java.net.URL;
import java.util.*;
import com.google.gson.*;
public class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }
    /**
     * Each call creates fresh instances from every fabric.mod.json on the class path; Fabric
     * creates them once.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                var names = JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject().getAsJsonObject("entrypoints").get(key);
                for (JsonElement name : names.getAsJsonArray()) entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            }
        } catch (IOException | ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return entrypoints;
    }
}
