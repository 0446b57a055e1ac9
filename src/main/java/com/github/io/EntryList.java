/*
 * Holds a list of entries and moves it to and from BER form. One constructor pulls entries from a
 * reader until none remain, and the other wraps a caller's array as is. encodeTo writes every
 * entry into a buffer and emits that buffer as one value with tag 17, the BER universal tag for
 * SET.
 */
package com.github.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

public class EntryList extends BinaryEncodable {
    private Entry[] entries;

    /**
     * Entries are encoded in array order into a local buffer first, because the tagged write needs
     * the complete content bytes. An empty array writes a tag with no content, and the array must
     * not be null.
     */
    @Override
    public void encodeTo(BerOutputStream out) throws IOException {
        ByteArrayOutputStream encodeBuffer = new ByteArrayOutputStream();
        int i = 0;
        while (true) {
            Entry[] entryArr = this.entries;
            if (i != entryArr.length) {
                entryArr[i].encodeTo(encodeBuffer);
                i++;
            } else {
                out.writeTagged(17, encodeBuffer.toByteArray(), false);
                return;
            }
        }
    }

    public Entry[] getEntries() {
        return this.entries;
    }

    /**
     * readEntry returning null marks the end of input. The Vector is then copied into an array of
     * exactly its size, which keeps the input order.
     */
    public EntryList(Asn1Reader in) throws IOException {
        EntryParser parser = new EntryParser(in);
        Vector entryList = new Vector();
        while (true) {
            Entry parseEntry = parser.readEntry();
            if (parseEntry != null) {
                entryList.addElement(parseEntry);
            } else {
                this.entries = new Entry[entryList.size()];
                int i = 0;
                while (true) {
                    Entry[] entryArr = this.entries;
                    if (i != entryArr.length) {
                        entryArr[i] = (Entry) entryList.elementAt(i);
                        i++;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    public EntryList(Entry[] entries) {
        this.entries = entries;
    }
}
