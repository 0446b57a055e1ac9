/*
 * Describes one delivery option: a title, an amount string, a type id, a min and max duration with
 * their unit, and an enabled flag. The constructor fixes all of these and none has a setter. The
 * selection flag is the only mutable state, changed through setSelected.
 */
package com.telnono.lib.mpl.co.model;

import java.io.Serializable;

public class DetailsSendMethod implements Serializable {
    private boolean Enabled;
    private int DeliveryTypeID;
    private int MaxDurationTime;
    private int MinDurationTime;
    private String Amount;
    private String DurationUnit;
    private String Title;
    /**
     * The constructor does not set this flag, so each new instance starts unselected (false).
     * Because the field is not transient, Java serialization writes its current value.
     */
    private boolean isSelected;

    public DetailsSendMethod(String title, String amount, int deliveryTypeID, int maxDurationTime, int minDurationTime, String durationUnit, boolean enabled) {
        this.Title = title;
        this.Amount = amount;
        this.DeliveryTypeID = deliveryTypeID;
        this.MaxDurationTime = maxDurationTime;
        this.MinDurationTime = minDurationTime;
        this.DurationUnit = durationUnit;
        this.Enabled = enabled;
    }

    public String getAmount() {
        return Amount;
    }

    public int getDeliveryTypeID() {
        return DeliveryTypeID;
    }

    public String getDurationUnit() {
        return DurationUnit;
    }

    public int getMaxDurationTime() {
        return MaxDurationTime;
    }

    public int getMinDurationTime() {
        return MinDurationTime;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isEnabled() {
        return Enabled;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
