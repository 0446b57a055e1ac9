/*
 * Callback contract for a screen that tracks a loading flag, shows a message and title, and
 * displays a summary built from holder name, plate color, car type and amount.
 */
package com.github.io;

public interface LoadingCallback extends BaseCallback {

    boolean isLoading();

    void setLoading(boolean loading);

    void setMessage(String error);

    String getTitle();

    void showSummary(String title, String holderName, String plateColor, String carType, String amount, String leftMessage);
}
