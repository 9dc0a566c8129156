/*
 * Provides handler methods that do nothing. The getters report the handler as inactive, return an
 * empty type string and return an empty entry list.
 */
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class NoOpHandler {

    void tick() {}
    void onUpdate(int xStart) {}
    void reset() {}
    String getType() {return "";}
    void readJson(JsonObject data) {}
    void writeJson(JsonObject data) {}
    boolean isActive() {return false;}

    List<String> getEntries() {
        return Collections.emptyList();
    }
}
