/*
 * Plain purchase record with a string id, name, key and data, plus an integer type_id.
 */
package pec.database.model;

public class Purchase {

    // region Properties
    public String id;
    public String name;
    public String key;
    public String data;
    public int type_id;
    // endregion Properties

}
