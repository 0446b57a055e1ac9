/*
 * Delivery option with a title, an amount as text, a type id, minimum and maximum durations with
 * their unit, and an enabled flag, all fixed by the constructor. The only mutable state is
 * isSelected, which starts false and changes only through setSelected.
 */
package pec.core.model;

import java.io.Serializable;

public class DetailsSendMethod implements Serializable {
    private String Title;

    private String Amount;

    private int DeliveryTypeID;

    /**
     * Minimum and maximum are stored as given; the constructor does not check that the minimum is
     * at most the maximum.
     */
    private int MaxDurationTime;

    private int MinDurationTime;

    private String DurationUnit;

    private boolean Enabled;


    /**
     * Independent of Enabled, so nothing here stops a disabled option from being marked selected.
     */
    private boolean isSelected;


    public DetailsSendMethod(String title, String amount, int deliveryTypeID, int maxDurationTime,
                             int minDurationTime, String durationUnit, boolean enabled) {

        this.Title = title;
        this.Amount = amount;
        this.DeliveryTypeID = deliveryTypeID;
        this.MaxDurationTime = maxDurationTime;
        this.MinDurationTime = minDurationTime;
        this.DurationUnit = durationUnit;
        this.Enabled = enabled;
    }

    public String getTitle() {
        return Title;
    }

    public String getAmount() {
        return Amount;
    }

    public int getDeliveryTypeID() {
        return DeliveryTypeID;
    }

    public int getMaxDurationTime() {
        return MaxDurationTime;
    }

    public int getMinDurationTime() {
        return MinDurationTime;
    }

    public String getDurationUnit() {
        return DurationUnit;
    }

    public boolean isEnabled() {
        return Enabled;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean val) {
        this.isSelected = val;
    }
}
