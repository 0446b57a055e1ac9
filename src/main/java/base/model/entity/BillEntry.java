package base.model.entity;

/** A stored bill; the three settings are the year, month and day it belongs to. */
public class BillEntry {
    public String billId;
    public String amount;
    public int status;
    public int firstSetting;
    public int secondSetting;
    public int thirdSetting;
}
