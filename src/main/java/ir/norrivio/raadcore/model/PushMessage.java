/*
 * Plain holder of six string fields, with no parsing or logic.
 */
package ir.norrivio.raadcore.model;

public class PushMessage {
    public String da;
    public String db;
    public String dc;
    public String alert;
    public String vip;
    public String mood;
}
