package com.github.io;

import com.app.bytes.DataBuffer;
import com.app.bytes.JsonValue;

/**
 * A record that reads itself from and writes itself to a DataBuffer, and gives its json form.
 */
public interface Encodable2 extends ClosableResource {

    void readFrom(DataBuffer buffer);

    void writeTo(DataBuffer buffer);

    JsonValue json();
}
