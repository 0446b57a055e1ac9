/*
 * Plain alarm record tied to a purchase_id, with every schedule field, isEnable included, held as
 * a String.
 */
package pec.database.model;

public class Alarm {
    public int id;
    public String purchase_id;
    public String hour;
    public String day_of_month;
    public String day_of_week;
    public String repeat_mode;
    public String isEnable;
}
