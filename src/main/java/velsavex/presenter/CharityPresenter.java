/*
 * Adapts a CharityView to the CharityAlarm callbacks that CharityAlarmPresenter makes. Each
 * callback is passed to the view, with errors shown as toasts. The view's context serves both as
 * the app context and as the activity to finish. The inner presenter is built in the constructor
 * around this object, so start and pay only delegate to it.
 */
package velsavex.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import pec.core.alarm.CharityAlarm;
import pec.core.alarm.CharityAlarmPresenter;
import velsavex.CharityView;

/**
 * Repeats a saved charity donation (the "purchase_id" extra) through the app's CharityAlarmPresenter,
 * with the old screen as its view.
 */
public class CharityPresenter implements CharityAlarm {
    private final CharityView view;
    private final CharityAlarmPresenter presenter;

    public CharityPresenter(CharityView view) {
        this.view = view;
        // Because view is assigned first, any callback that the CharityAlarmPresenter constructor
        // makes already reaches a non-null view.
        this.presenter = new CharityAlarmPresenter(this);
    }

    public void start() {
        presenter.init();
    }

    public void pay() {
        presenter.showPayment();
    }

    @Override
    public void setView() {
        view.initViews();
    }

    @Override
    public Intent getLastIntent() {
        return view.getLaunchIntent();
    }

    @Override
    public void setSelectedCharityTitle(String title) {
        view.showCharityTitle(title);
    }

    @Override
    public void setPrice(String price) {
        view.setPrice(price);
    }

    @Override
    public String getPrice() {
        return view.getPrice();
    }

    @Override
    public void showError(String message) {
        // A long toast on the view's context, since the alarm presenter reports its errors as
        // plain text.
        Toast.makeText(view.getViewContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public Context getAppContext() {
        return view.getViewContext();
    }

    @Override
    public void showLoading() {
        view.showLoading();
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    /**
     * The view's context must be an Activity; any other Context makes the cast throw a
     * ClassCastException.
     */
    @Override
    public void closeActivity() {
        ((Activity) view.getViewContext()).finish();
    }
}
