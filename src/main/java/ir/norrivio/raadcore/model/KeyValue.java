/*
 * A serializable pair of a string key and a string value.
 */
package ir.norrivio.raadcore.model;

import java.io.Serializable;

public class KeyValue implements Serializable {
    public String key;
    public String value;
}
