/*
 * Process-wide mutable static state: a name, a Camera, selected and last UUIDs, last skin and cape
 * URLs, a loaded flag and a message list.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ModelGlobals {

    public static String name;

    public static Camera state;
    public static UUID selectedUuid;
    public static UUID lastUuid;

    public static String lastSkinUrl;
    public static String lastCapeUrl;

    public static boolean loaded;

    public static List<String> messages = new ArrayList<>();
}
