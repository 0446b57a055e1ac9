package pec.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A POS terminal of the user (POS_DEVICES); the receipt screens list them and save the phone
 * number and title the user gives it.
 */
public class POS {

    @SerializedName("TerminalNumber")
    @Expose
    private String terminalNumber;
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("TerminalTitle")
    @Expose
    private String terminalTitle;

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getTerminalTitle() {
        return terminalTitle;
    }

    public void setTerminalTitle(String terminalTitle) {
        this.terminalTitle = terminalTitle;
    }
}
