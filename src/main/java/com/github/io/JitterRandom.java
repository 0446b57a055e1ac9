/*
 * Produces bytes from timing. A worker thread increments a counter as fast as it can, while the
 * caller sleeps about a millisecond between checks and takes each new counter value it sees.
 */
package com.github.io;

public class JitterRandom {
    public byte[] generateBytes(int numBytes, boolean whole) {
        JitterRandom.JitterTask t = new JitterRandom.JitterTask();
        return t.collectBits(numBytes, whole);
    }

    private class JitterTask implements Runnable {
        private volatile int ended = 0;
        private volatile boolean started = false;

        public byte[] collectBits(int numBytes, boolean whole) {
            Thread t = new Thread(this);
            byte[] bytes = new byte[numBytes];
            int dest = 0;
            ended = 0;
            started = false;
            t.start();
            int count;
            // With whole set, each byte takes one sample, the counter's low 8 bits. Otherwise each
            // byte takes eight samples, each adding the counter's low bit, e.g. 2 bytes need 16
            // samples and samples 0 to 7 fill bytes[0].
            if (whole) {
                count = numBytes;
            } else {
                count = 8 * numBytes;
            }
            int prevEnded = 0;
            int ix = 0;
            for (ix = 0; ix < count; ix++) {
                while (ended == prevEnded) {
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                    }
                    ;
                }
                prevEnded = ended;
                if( whole ) {
                    bytes[ ix ] = ( byte )( prevEnded & 0x00ff );
                } else {
                    int byteIndex = ix / 8;
                    bytes[ byteIndex ] = ( byte )( ( bytes[ byteIndex ] << 1 ) |
                                                  ( prevEnded & 1 ) );
                }
            }
            // Setting started ends the worker's loop once all samples are taken.
            started = true;
            return bytes;
        }

        @Override
        public void run() {
            while (!started) {
                ended++;
            }
        }
    }
}
