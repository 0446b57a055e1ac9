package com.github.io;

import java.util.Hashtable;

/**
 * A Hashtable that also keeps a value-to-key map, filled only through put.
 */
public class BidirectionalTable extends Hashtable {

    private static final long serialVersionUID = -7457289971962812909L;
    Hashtable reverseMap = new Hashtable();

    /**
     * @param key a value stored in the table
     * @return the key mapped to that value
     */
    public Object getKey(Object key) {
        return reverseMap.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object put(Object key, Object value) {
        // A null key or value throws here before anything is stored. A value put under several
        // keys maps back to the last one.
        reverseMap.put(value, key);
        Object old = super.put(key, value);
        if (old != null && !old.equals(value) && key.equals(reverseMap.get(old))) {
            reverseMap.remove(old);
        }
        return old;
    }


}
