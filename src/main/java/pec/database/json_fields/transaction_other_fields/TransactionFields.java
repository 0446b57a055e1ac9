/*
 * Describes one transaction field by an order number, a key name, a title, an optional value and
 * an int type.
 */
package pec.database.json_fields.transaction_other_fields;

public class TransactionFields
{
    public int order;
    public String name;
    public String title;
    public String value;
    public int type;

    public TransactionFields(int order, String name, String title, String value)
    {
        this.order = order;
        this.name = name;
        this.title = title;
        this.value = value;
    }

    /**
     * Leaves value null and type 0. The TransactionFields* constant classes build all their
     * entries with this form.
     */
    public TransactionFields(int order, String name, String title)
    {
        this.order = order;
        this.name = name;
        this.title = title;

    }

    public TransactionFields(int order, String name, String title, String value, int type)
    {
        this.order = order;
        this.name = name;
        this.title = title;
        this.value = value;
        this.type = type;
    }
}
