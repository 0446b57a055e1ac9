package common.model;

/**
 * One received SMS as the receivers read it: its body and sender number.
 */
public class SmsInfo {
    public String body;
    public String sender;
}
