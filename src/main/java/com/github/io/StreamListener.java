/*
 * Callbacks for a stream opening, given its name and a string map, and for the stream closing.
 */
package com.github.io;

import java.util.Map;

public interface StreamListener extends OnCompleteElementListener {
        void streamOpened(String streamName, Map<String, String> ip);

        void streamClosed();
}
