package com.github.io;

/**
 * The interface a detail screen implements on top of BaseCallbacks. It offers setters for its text
 * fields, getters for amount, name and status code, and controls for loading and button state.
 */
public interface DetailView extends BaseCallbacks {

    void setTrackingCode(String trackingCode);

    void showLoading();

    void setButtonEnabled(boolean enabled);

    String getAmount();

    void setAmount(String amount);

    void setPlate(String plate);

    void setDescription(String desc);

    int getStatusCode();

    String getName();

    void setDate(String date);

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setCardNumber(String cardNumber);

    void setOwner(String owner);

    void setMessage(String message);
}
