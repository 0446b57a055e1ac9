/*
 * Callbacks that the charity-alarm screen gives its presenter: reading the launch intent and
 * price, showing title, price, errors and loading, and closing.
 */
package pec.core.alarm;

import android.content.Context;
import android.content.Intent;

public interface CharityAlarm {

    void setView();

    Intent getLastIntent();

    void setSelectedCharityTitle(String title);

    void setPrice(String price);

    String getPrice();

    void showError(String messages);

    Context getAppContext();

    void showLoading();

    void hideLoading();

    void closeActivity();
}
