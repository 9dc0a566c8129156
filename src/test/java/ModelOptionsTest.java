/*
 * Checks GroupStore's binary round trip and ModelOptionsData's parsing from string maps. Version 1
 * writes an enabled flag, then each group with its UUID set and its options per model. Version 0
 * carries only the flag and the id sets, reads back null options, and writes back the same form.
 * Options are parsed from short keys, with defaults for values that do not parse, a validity check
 * and an independent copy.
 */
import static org.junit.jupiter.api.Assertions.*;

import dev.xdark.feder.NetUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class ModelOptionsTest {
    UUID group = UUID.randomUUID();
    UUID model = UUID.randomUUID();

    @Test
    void groupsAreWrittenAndReadBack() {
        ModelOptionsData options = new ModelOptionsData(Map.of("oy", "1.5", "h", "1", "ch", "-1"));
        GroupStore store = new GroupStore(true, Map.of(group, new ModelOptionsStore(Set.of(model), Map.of(model, options))), 1);
        ByteBuf buf = Unpooled.buffer();
        store.write(store.getVersion(), buf);

        GroupStore read = new GroupStore();
        read.read(1, buf);
        assertTrue(read.enabled);
        assertEquals(Set.of(model), read.groups.get(group).getUuids());
        assertEquals(options.toString(), read.groups.get(group).getOptionsByUuid().get(model).toString());
        // The read must consume every byte that was written.
        assertEquals(0, buf.readableBytes());
    }

    @Test
    void versionZeroCarriesOnlyIdSets() {
        ByteBuf buf = Unpooled.buffer();
        buf.writeBoolean(false);
        NetUtil.writeMap(Map.of(group, Set.of(model)), NetUtil::writeId, (b, ids) -> NetUtil.writeCollection(ids, NetUtil::writeId, b), buf);

        GroupStore read = new GroupStore();
        read.read(0, buf);
        // Reading version 0 also sets the store's version, so it writes back in that form.
        assertEquals(0, read.getVersion());
        assertEquals(Set.of(model), read.groups.get(group).getUuids());
        assertNull(read.groups.get(group).getOptionsByUuid());

        ByteBuf again = Unpooled.buffer();
        read.write(read.getVersion(), again);
        GroupStore reread = new GroupStore();
        reread.read(0, again);
        assertEquals(Set.of(model), reread.groups.get(group).getUuids());
        assertEquals(0, again.readableBytes());
    }

    @Test
    void badOptionsEntryGivesDefaults() {
        ByteBuf buf = Unpooled.buffer();
        // Hand-built version 1 layout: the enabled flag, a group count of 1, the group id, an
        // empty UUID set, one options entry for the model, and one key-value pair.
        buf.writeBoolean(true);
        NetUtil.writeVarInt(buf, 1);
        NetUtil.writeId(buf, group);
        NetUtil.writeVarInt(buf, 0);
        NetUtil.writeVarInt(buf, 1);
        NetUtil.writeId(buf, model);
        NetUtil.writeVarInt(buf, 1);
        NetUtil.writeUtf8(buf, "h");
        // A hand value that is not a number leaves the entry equal to the defaults.
        NetUtil.writeUtf8(buf, "left");

        GroupStore read = new GroupStore();
        read.read(1, buf);
        assertEquals(ModelOptionsData.DEFAULT.toString(), read.groups.get(group).getOptionsByUuid().get(model).toString());
    }

    @Test
    void optionsFromStringsWithDefaultsValidityAndCopy() {
        ModelOptionsData options = new ModelOptionsData(Map.of("oy", "0.25", "h", "x", "t", "3", "l", "9000000000"));
        assertEquals(0.25F, options.getOffsetY());
        // The non-numeric hand falls back to 0 while the other keys still parse.
        assertEquals(0, options.getHand());
        assertEquals(3, options.getTexture());
        assertEquals(9000000000L, options.getLastMetaUpdateTimestamp());
        // With no colour key, the colour defaults to opaque red, 0xFFFF0000.
        assertEquals(0xFFFF0000, options.getArgbColor());
        assertTrue(options.isValid());

        ModelOptionsData copy = options.copy();
        assertEquals(options.toString(), copy.toString());
        copy.setHand(2);
        // Setting hand to 2 makes the copy invalid, while the original stays at 0 and valid.
        assertFalse(copy.isValid());
        assertEquals(0, options.getHand());
        // A NaN offset also makes the options invalid.
        assertFalse(new ModelOptionsData(Map.of("oy", "NaN")).isValid());
    }
}
