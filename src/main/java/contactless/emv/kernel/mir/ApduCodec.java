package contactless.emv.kernel.mir;

import androidx.annotation.NonNull;

import com.valvirix.buffer.RecordReader;
import com.valvirix.card.session.mir.data.TlvWriter;

import java.util.Arrays;
import java.util.Objects;

/**
 * The MIR contactless kernel's command side: checks each command APDU's class and kind and hands it
 * to the card data (TlvWriter) for the answer.
 */
public final class ApduCodec {
    private final TlvWriter data;

    public ApduCodec(@NonNull TlvWriter data) {
        this.data = Objects.requireNonNull(data);
    }

    public byte[] process(@NonNull byte[] command) {
        if (command.length < 4) {
            return data.status(0x6700);
        }
        int kind = ((Integer) RecordReader.read(new Object[]{command}, -1159181592, 1159181592, 0)).intValue();
        if (kind == 0) {
            return data.status(0x6D00);
        }
        // SELECT and READ RECORD are inter-industry (CLA 00), GPO and GENERATE AC proprietary (CLA 80).
        if (command[0] != (kind == 1 || kind == 3 ? 0 : (byte) 0x80)) {
            return data.status(0x6E00);
        }
        switch (kind) {
            case 1:
                return data.select(command);
            case 2:
                return data.processingOptions();
            case 3:
                return data.readRecord(command[2] & 0xff, (command[3] & 0xff) >> 3);
            default: {
                int length = ((Integer) RecordReader.read(new Object[]{command}, -325164512, 325164514, 0)).intValue();
                if (length == 0 || command.length < 5 + length) {
                    return data.status(0x6700);
                }
                return data.generateAc(Arrays.copyOfRange(command, 5, 5 + length));
            }
        }
    }
}
