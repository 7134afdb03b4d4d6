// Stand-in for the patch's protocol library, which no registry serves: the members its callers use.
package protocol;

import io.reactivex.rxjava3.core.Single;

/**
 * A request to the patch: a frame of its command's code, the length of the payload, and the
 * payload. The answer, a frame of the same command, is parsed from the start of the frame, so its
 * data begins at index 4.
 */
public abstract class BaseRequest<T> {
    /** Code and payload length. */
    public static final int HEADER = 4;

    private final PatchCommand command;

    protected BaseRequest(PatchCommand command) {
        this.command = command;
    }

    protected Builder allocate() {
        return allocate(HEADER + 16);
    }

    /** A frame of at most capacity bytes, header included, with the header written. */
    protected Builder allocate(int capacity) {
        return new Builder(capacity, command);
    }

    /** The frame without a payload. */
    public byte[] generate() {
        return allocate().build();
    }

    protected Single<T> writeAndRead(byte[] frame) {
        return PatchLink.get().exchange(frame).map(this::parse);
    }

    public abstract T parse(byte[] in);

    /** Writes a frame: its payload goes after the header, whose length build fills in. */
    public static class Builder {
        private final byte[] buffer;
        private int position;

        Builder(int capacity, PatchCommand command) {
            buffer = new byte[capacity];
            writeShort((short) command.code);
            position = HEADER;
        }

        public Builder writeByte(byte value) {
            buffer[position++] = value;
            return this;
        }

        public Builder writeUnsignedByte(int value) {
            return writeByte((byte) value);
        }

        public Builder writeShort(short value) {
            return writeByte((byte) (value >> 8)).writeByte((byte) value);
        }

        public Builder writeInt(int value) {
            return writeShort((short) (value >> 16)).writeShort((short) value);
        }

        /** One empty byte between two parts of a payload. */
        public Builder writePadding() {
            return writeByte((byte) 0);
        }

        public byte[] build() {
            int length = position - HEADER;
            buffer[2] = (byte) (length >> 8);
            buffer[3] = (byte) length;
            byte[] frame = new byte[position];
            System.arraycopy(buffer, 0, frame, 0, position);
            return frame;
        }
    }
}
