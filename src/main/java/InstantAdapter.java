/*
 * Converts Instant values to and from JSON strings in the ISO instant format, which is UTC text
 * ending in Z. Gson calls serialize and deserialize, and these only pass their arguments on to
 * toJson and fromJson.
 */
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.Instant;
import java.time.format.DateTimeFormatter;

public class InstantAdapter implements JsonDeserializer<Instant>, JsonSerializer<Instant> {
    /**
     * DateTimeFormatter is immutable and thread-safe, so one static instance can serve every call.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_INSTANT;

    public JsonElement toJson(Instant instant, Type type, JsonSerializationContext jsonSerializationContext) {
        return new JsonPrimitive(FORMATTER.format(instant));
    }

    public Instant fromJson(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // Parsing through Instant::from needs a complete instant. Text that does not match throws
        // DateTimeParseException, and an element that is not a primitive fails inside getAsString.
        return FORMATTER.parse(jsonElement.getAsString(), Instant::from);
    }

    @Override
    public JsonElement serialize(Instant instant, Type type, JsonSerializationContext jsonSerializationContext) {
        return this.toJson(instant, type, jsonSerializationContext);
    }

    @Override
    public Instant deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        return this.fromJson(jsonElement, type, jsonDeserializationContext);
    }
}
