/*
 * Defines the byte-array decoding contract as a Commons Codec Decoder.
 */
package ir.quavilin.rtmq.connector.model.base64;

import org.apache.commons.codec.Decoder;

public interface BinaryDecoder extends Decoder {

    public byte[] decode(byte[] array);

}
