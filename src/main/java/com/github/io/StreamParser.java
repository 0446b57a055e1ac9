/*
 * Reads an InputStream into FlagParameters, passing any IOException to the caller.
 */
package com.github.io;

import java.io.IOException;
import java.io.InputStream;

public interface StreamParser {

    FlagParameters parse(InputStream is) throws IOException;

}
