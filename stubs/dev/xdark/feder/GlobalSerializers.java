package dev.xdark.feder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.time.Instant;

/** Replacement for the feder library's shared Gson, which no registry serves: reads ISO-8601 instants. */
public final class GlobalSerializers {
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Instant.class, (JsonDeserializer<Instant>) (json, type, context) -> Instant.parse(json.getAsString()))
            .create();

    private GlobalSerializers() {
    }

    public static <T> T fromJson(JsonElement json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
