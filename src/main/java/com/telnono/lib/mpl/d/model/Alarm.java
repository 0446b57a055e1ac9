/*
 * Public-field record of one alarm: an integer id plus hour, enable flag, purchase_id and repeat
 * settings, all held as strings.
 */
package com.telnono.lib.mpl.d.model;

public class Alarm {
    public int id;
    public String hour;
    public String isEnable;
    public String purchase_id;
    public String repeat_mode;
    public String day_of_week;
    public String day_of_month;

}
