/*
 * Declares a string key-value store: get returns the value for a key, set stores one.
 */
package pec.database.interfaces;

public interface ConfigurationDAO {

    String get(String key);

    void set(String key, String value);

}
