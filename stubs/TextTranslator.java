import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** Stand-in for the game client's translator: reads the mod's Russian language file; unknown keys stay as they are. */
public class TextTranslator {
    private static final Properties lang = new Properties();

    static {
        try (Reader reader = new InputStreamReader(TextTranslator.class.getResourceAsStream("/assets/p13n/lang/ru_ru.lang"), StandardCharsets.UTF_8)) {
            lang.load(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String translate(String key) {
        return lang.getProperty(key, key);
    }
}
