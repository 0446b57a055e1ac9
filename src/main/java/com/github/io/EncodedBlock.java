/*
 * A BinaryRecord of type DS. Its constructors take lifetime, algorithm, flags and value either as
 * raw bytes or as RecordConstants enum values and hand them to the superclass. read gets the
 * fields from a stream through BinaryRecord.parseFields and maps them in order: length becomes the
 * lifetime, kind the algorithm, then flags and data.
 */
package com.github.io;

import java.io.DataInputStream;
import java.io.IOException;

public class EncodedBlock extends BinaryRecord {
    public EncodedBlock(int lifetime, byte algorithm, byte flags, byte[] value) {
        super(lifetime, algorithm, flags, value);
    }

    public static EncodedBlock read(DataInputStream input, int length) throws IOException {
        ParsedFields parts = BinaryRecord.parseFields(input, length);
        return new EncodedBlock(parts.length, parts.kind, parts.flags, parts.data);
    }

    @Override
    public DataRecord.RecordType getType() {
        return DataRecord.RecordType.DS;
    }

    public EncodedBlock(int lifetime, RecordConstants.AlgorithmType algorithm, byte flags, byte[] value) {
        super(lifetime, algorithm, flags, value);
    }

    public EncodedBlock(int lifetime, RecordConstants.AlgorithmType algorithm, RecordConstants.FlagType flags, byte[] value) {
        super(lifetime, algorithm, flags, value);
    }
}
