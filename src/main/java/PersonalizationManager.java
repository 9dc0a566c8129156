/*
 * Loads personalization settings from a JSON file in the game directory when constructed, fills in
 * collections that load as null, writes the result straight back to disk, and builds a reverse
 * index from key code to model UUID for emotion bindings. The constructor also registers the new
 * object as the static instance. bindKey keeps the settings map and the reverse index in step, so
 * each key maps to at most one model, and then saves. cycleRenderWhen and toggleHighQuality change
 * settings only in memory until save is called.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import org.lwjgl.input.Keyboard;

public class PersonalizationManager {
    public static PersonalizationManager instance;

    public PersonalizationManager() {
        instance = this;

        if (Files.isRegularFile(settingsFile)) {
            try (BufferedReader reader = Files.newBufferedReader(settingsFile)) {
                settings = JsonUtil.gson.fromJson(reader, PersonalizationSettings.class);
                // Fields that come back null from the JSON are reset to defaults, so later code
                // can use them without null checks.
                if (settings.renderWhen == null) settings.renderWhen = RenderMode.ALWAYS;
                if (settings.enabledModels == null) settings.enabledModels = new HashSet<>();
                if (settings.profiles == null) settings.profiles = new HashMap<>();
                if (settings.modelsOptions == null) settings.modelsOptions = new HashMap<>();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached when the file is missing or could not be read, so defaults are used.
        if (settings == null)
            settings = new PersonalizationSettings();

        // Saving right away writes the defaults filled in above back to disk, which creates the
        // file on first run.
        save();

        rebuildKeyMap();
    }

    public void cycleRenderWhen() {
        // Advances to the next RenderMode in declaration order and wraps from the last back to the
        // first. For example, the last ordinal plus one equals values().length, so the index
        // resets to 0.
        int index = settings.renderWhen.ordinal() + 1;
        if (RenderMode.values().length <= index)
            index = 0;
        settings.renderWhen = RenderMode.values()[index];
    }

    public void save() {
        try (BufferedWriter writer = Files.newBufferedWriter(settingsFile, StandardCharsets.UTF_8)) {
            JsonUtil.gson.toJson(settings, writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Instance field initializers run before the constructor body, so this path is already set
     * when the constructor reads the file.
     */
    Path settingsFile = Client.getInstance().gameDir.toPath().resolve("p13nSettings.json");

    public PersonalizationSettings settings;

    /**
     * Returns a gray placeholder when the model has no binding, whereas findKeyName returns null
     * in that case.
     */
    public String getKeyName(UUID model) {
        Integer bind = settings.emotionBindings.get(model);
        if (bind == null)
            return TextColor.GRAY + "[Нет]";
        return Keyboard.getKeyName(bind);
    }

    public String findKeyName(UUID model) {
        Integer bind = settings.emotionBindings.get(model);
        if (bind == null)
            return null;
        return Keyboard.getKeyName(bind);
    }

    public Map<Integer, UUID> keyToModel = new HashMap<>();

    /**
     * Inverts emotionBindings. If two models share a key in the file, whichever the loop reaches
     * last owns that key in keyToModel.
     */
    private void rebuildKeyMap() {
        keyToModel.clear();
        for (Map.Entry<UUID, Integer> e : settings.emotionBindings.entrySet())
            keyToModel.put(e.getValue(), e.getKey());
    }

    public void bindKey(UUID model, Integer key) {
        if (key != null) {
            // Removes the model's previous key from the reverse index first, so that key stops
            // triggering it. The lookup gives null when there was no previous key, and HashMap
            // accepts removing a null key.
            keyToModel.remove(settings.emotionBindings.get(model));
            // If another model held the new key, that model is unbound so the key stays unique.
            UUID old = keyToModel.remove(key);
            if (old != null)
                settings.emotionBindings.remove(old);

            keyToModel.put(key, model);
            settings.emotionBindings.put(model, key);

        } else {
            // A null key clears the model's binding from both maps.
            Integer old = settings.emotionBindings.remove(model);
            keyToModel.remove(old);
        }

        save();
    }

    public UUID getModelByKey(int keyCode) {
        // The int argument is autoboxed to match the Integer keys.
        return keyToModel.get(keyCode);
    }

    public boolean isHighQuality() {
        return settings.highQuality;
    }

    public void toggleHighQuality() {
        settings.highQuality = !settings.highQuality;
    }

}
