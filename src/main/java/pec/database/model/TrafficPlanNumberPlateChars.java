/*
 * Plain record pairing a char_id with its char_text.
 */
package pec.database.model;

public class TrafficPlanNumberPlateChars {
    public int id;
    public String char_id;
    public String char_text;
}
