/*
 * Holds one ticket type for a tourism location as Gson reads it from JSON, plus screen state: how
 * many tickets are chosen, whether the row is selected and a total price. It is Serializable so it
 * can travel inside a Serializable container such as TourismContainerPOJO.
 */
package pec.fragment.tourism;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AmountTypeDto implements Serializable {

    /**
     * These have no SerializedName, so Gson matches them by their exact field names; voucherCount
     * is the chosen quantity that each list row shows.
     */
    public int ModelId, voucherCount;
    @SerializedName("VoucherId")
    public int VoucherId;
    @SerializedName("VoucherTypeId")
    public int VoucherTypeId;
    @SerializedName("VoucherType")
    public String VoucherType;
    @SerializedName("Amount")
    public int Amount;
    public boolean isForeginer;
    /**
     * This is local UI state that defaults to unselected and zero. totalPrice is never derived
     * here from Amount and voucherCount, so callers must set it.
     */
    private boolean selected = false;
    private int totalPrice = 0;

    public AmountTypeDto () {

    }

    public AmountTypeDto (int voucherId, int voucherTypeId, String voucherType, int amount, int voucherCount) {
        VoucherId = voucherId;
        VoucherTypeId = voucherTypeId;
        VoucherType = voucherType;
        this.voucherCount = voucherCount;
        Amount = amount;
    }

    /**
     * Leaves VoucherId and VoucherTypeId at 0, so objects made this way carry no server ids.
     */
    public AmountTypeDto (int voucherCount, String voucherType, int amount) {
        VoucherType = voucherType;
        this.voucherCount = voucherCount;
        Amount = amount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getVoucherCount() {
        return voucherCount;
    }

    public void setVoucherCount(int voucherCount) {
        this.voucherCount = voucherCount;
    }

    public int getVoucherId() {
        return VoucherId;
    }

    public void setVoucherId(int voucherId) {
        VoucherId = voucherId;
    }

    public int getVoucherTypeId() {
        return VoucherTypeId;
    }

    public void setVoucherTypeId(int voucherTypeId) {
        VoucherTypeId = voucherTypeId;
    }

    public String getVoucherType() {
        return VoucherType;
    }

    public void setVoucherType(String voucherType) {
        VoucherType = voucherType;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

}
