package common.model;

/**
 * One received SMS as the receivers read it: its body, sender number, transaction type
 * (0 other, 1 deposit, 2 withdrawal), price and the day it came (the three settings).
 */
public class SmsInfo {
    public String body;
    public String sender;
    public int type;
    public int flag;
    public String price;
    public int firstSetting;
    public int secondSetting;
    public int thirdSetting;
}
