/*
 * Shared Gson whose Instant adapter writes instants as quoted ISO strings, as the tests check.
 */
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.Instant;

public class JsonUtil {
    public static final Gson gson = new GsonBuilder().registerTypeAdapter(Instant.class, new InstantAdapter()).create();
}
