/*
 * Defines the byte-array encoding contract as a Commons Codec Encoder.
 */
package ir.quavilin.rtmq.connector.model.base64;

import org.apache.commons.codec.Encoder;

public interface BinaryEncoder extends Encoder {

    public byte[] encode(byte[] array);

}
