package velsavex;

import android.content.Context;
import android.content.Intent;

/** The charity repeat-payment screen as CharityPresenter drives it. */
public interface CharityView {
    void initViews();

    Intent getLaunchIntent();

    void showCharityTitle(String title);

    void setPrice(String price);

    String getPrice();

    Context getViewContext();

    void showLoading();

    void hideLoading();
}
