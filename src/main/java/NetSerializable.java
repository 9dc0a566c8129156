/*
 * Versioned binary form: write and read each take the version to use.
 */
import io.netty.buffer.ByteBuf;

public interface NetSerializable {
    int getVersion();

    void write(int version, ByteBuf buf);

    void read(int version, ByteBuf buf);
}
