package com.github.io;

import java.io.IOException;

/**
 * Basic type for a literal data packet.
 **/
public class LiteralDataPacket
        extends ModelHolder {
    int format;
    byte[] rawFileName;
    long modificationTime;

    LiteralDataPacket(Asn1Reader in)
            throws IOException {
        super(in);

        this.format = in.read();
        // The name length is a single byte, so names hold at most 255 bytes.
        int nameLen = in.read();

        this.rawFileName = new byte[nameLen];

        for (int i = 0; i != rawFileName.length; i++) {
            int ch = in.read();

            if (ch < 0) {
                throw new IOException("literal data truncated in header");
            }
            rawFileName[i] = (byte) ch;
        }

        long date = 0;

        // Big-endian 32-bit seconds. A -1 from any read sign-extends into the result, so end of
        // stream makes date negative and is caught below.
        date = ((long) in.read() << 24) | (in.read() << 16) | (in.read() << 8) | in.read();

        if (date < 0) {
            throw new IOException("literal data truncated in header");
        }
        this.modificationTime = date;
    }

    /**
     * @return file name
     **/
    public String getFileName() {
        return LineSeparatorProvider.fromBytes(rawFileName);
    }

    /**
     * @return the format code for the data.
     **/
    public int getFormat() {
        return format;
    }

    /**
     * return the modification time associated with this data.
     *
     * @return a long.
     **/
    public long getModificationTime() {
        // Stored in seconds, returned in milliseconds: 1000 becomes 1000000.
        return this.modificationTime * 1000L;
    }


    /**
     * return the raw byte contents of the file name.
     **/
    public byte[] getRawFileName() {
        return org.bouncycastle.util.Arrays.clone(rawFileName);
    }
}
