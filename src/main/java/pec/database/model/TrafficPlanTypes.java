/*
 * Plain traffic plan type record, with type_id and amount held as strings.
 */
package pec.database.model;

public class TrafficPlanTypes {
    public int id;
    public String type_id;
    public String type_title;
    public String amount;
}
