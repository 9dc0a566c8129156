/*
 * VarInts go out seven bits a byte, low bits first, with the high bit set on all but the last
 * byte, so 300 becomes 0xAC 0x02. Strings, collections and maps lead with a VarInt length or
 * count, and ids go as two longs, most significant first.
 */
package dev.xdark.feder;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.IntFunction;

/**
 * Replacement for the feder library's buffer helpers, which no registry serves: VarInts, UTF-8
 * strings, ids, collections and maps, each written as its callers read it back.
 */
public final class NetUtil {
    private NetUtil() {
    }

    public static void writeVarInt(ByteBuf buf, int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    public static int readVarInt(ByteBuf buf) {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
    }

    public static void writeUtf8(ByteBuf buf, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }

    public static String readUtf8(ByteBuf buf) {
        byte[] bytes = new byte[readVarInt(buf)];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static void writeId(ByteBuf buf, UUID id) {
        buf.writeLong(id.getMostSignificantBits());
        buf.writeLong(id.getLeastSignificantBits());
    }

    public static UUID readId(ByteBuf buf) {
        return new UUID(buf.readLong(), buf.readLong());
    }

    public static <T> void writeCollection(Collection<T> collection, BiConsumer<ByteBuf, T> writer, ByteBuf buf) {
        writeVarInt(buf, collection.size());
        for (T item : collection) {
            writer.accept(buf, item);
        }
    }

    public static <T, C extends Collection<T>> C readCollection(ByteBuf buf, IntFunction<C> factory, Function<ByteBuf, T> reader) {
        int size = readVarInt(buf);
        C collection = factory.apply(size);
        for (int i = 0; i < size; i++) {
            collection.add(reader.apply(buf));
        }
        return collection;
    }

    public static <K, V> void writeMap(Map<K, V> map, BiConsumer<ByteBuf, K> keyWriter, BiConsumer<ByteBuf, V> valueWriter, ByteBuf buf) {
        writeVarInt(buf, map.size());
        for (Map.Entry<K, V> entry : map.entrySet()) {
            keyWriter.accept(buf, entry.getKey());
            valueWriter.accept(buf, entry.getValue());
        }
    }

    public static <K, V, M extends Map<K, V>> M readMap(ByteBuf buf, IntFunction<M> factory, Function<ByteBuf, K> keyReader, Function<ByteBuf, V> valueReader) {
        int size = readVarInt(buf);
        M map = factory.apply(size);
        for (int i = 0; i < size; i++) {
            K key = keyReader.apply(buf);
            map.put(key, valueReader.apply(buf));
        }
        return map;
    }
}
