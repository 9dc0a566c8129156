/*
 * Writes and reads an enabled flag plus a map of group ids to ModelOptionsStore entries on a Netty
 * ByteBuf, with the layout chosen by a version number. Each group carries its id set and, from
 * version 1 on, a per-id options map. Each options object is flattened through Gson into a count
 * of key/value string pairs. read mirrors write for the same version and records the version it
 * parsed, which getVersion then reports.
 */
import static dev.xdark.feder.NetUtil.readCollection;
import static dev.xdark.feder.NetUtil.readMap;
import static dev.xdark.feder.NetUtil.readUtf8;
import static dev.xdark.feder.NetUtil.readVarInt;
import static dev.xdark.feder.NetUtil.writeCollection;
import static dev.xdark.feder.NetUtil.writeMap;
import static dev.xdark.feder.NetUtil.writeUtf8;
import static dev.xdark.feder.NetUtil.writeVarInt;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.xdark.feder.NetUtil;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class GroupStore implements NetSerializable {
    private static final Gson gson = new Gson();

    public boolean enabled;
    public Map<UUID, ModelOptionsStore> groups;
    public int version = 1;

    @Override
    public int getVersion() {
        return this.version;
    }

    @Override
    public void write(int version, ByteBuf buf) {
        buf.writeBoolean(this.enabled);
        writeMap(this.groups, NetUtil::writeId, (b, v) -> {
            writeCollection(v.getUuids(), NetUtil::writeId, b);
            // Version 0 stops after the id set, so no options map is written; the reader must use
            // the same version to stay aligned.
            if (version == 0) return;
            writeMap(v.getOptionsByUuid(), NetUtil::writeId, (b2, v2) -> {
                // getAsString only works on primitive values, so an options field holding a nested
                // object or array cannot be written this way.
                JsonObject element = gson.toJsonTree(v2).getAsJsonObject();

                // Layout per options record: varint field count, then that many UTF-8 key and
                // value pairs.
                writeVarInt(buf, element.size());
                for (Map.Entry<String, JsonElement> entry : element.entrySet()) {
                    writeUtf8(buf, entry.getKey());
                    writeUtf8(buf, entry.getValue().getAsString());
                }
            }, buf);
        }, buf);
    }

    @Override
    public void read(int version, ByteBuf buf) {
        // Storing the read version means a later write through getVersion reproduces this layout.
        this.version = version;
        this.enabled = buf.readBoolean();
        // A negative version matches neither branch, so groups is left as it was.
        if (version == 0) {
            // Version 0 carries only the id sets, without per-id options
            this.groups = new HashMap<>();
            readMap(buf, HashMap<UUID, Set<UUID>>::new,
                    NetUtil::readId,
                    (b) -> readCollection(b, HashSet::new, NetUtil::readId))
                    .forEach((k, v) -> {
                        // Old data has no options, so each store gets null in place of an options
                        // map.
                        this.groups.put(k, new ModelOptionsStore(v, null));
                    });
        } else if (version >= 1) {
            this.groups = readMap(buf, HashMap<UUID, ModelOptionsStore>::new, NetUtil::readId, (b) -> {
                Set<UUID> uuidSet = readCollection(b, HashSet::new, NetUtil::readId);
                // Same order as write: id set first, then the id-to-options map.
                Map<UUID, ModelOptionsData> dataMap = readMap(b, HashMap::new, NetUtil::readId, (b2) -> {
                    JsonObject element = new JsonObject();
                    int size = readVarInt(b2);
                    for (int i = 0; i < size; i++) {
                        String k = readUtf8(b2);
                        String v = readUtf8(b2);
                        // Every value comes back as a JSON string, so parsing depends on Gson
                        // turning strings into the field types.
                        element.addProperty(k, v);
                    }
                    try {
                        return gson.fromJson(element, ModelOptionsData.class);
                    } catch (Exception e) {
                        System.err.println("Error with parse options data in " + element);
                        return new ModelOptionsData();
                    }
                });
                return new ModelOptionsStore(uuidSet, dataMap);
            });
        }
    }
}
