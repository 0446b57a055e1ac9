/*
 * Collects a donation amount for a selected charity and passes payment on to a presenter. onCreate
 * sets the layout, builds a CharityAlarmPresenter with this activity as its CharityAlarm view, and
 * calls init. The views field is assigned only in setView, so every method that touches a widget
 * needs setView to have run first. A tap on the pay button checks the typed amount before asking
 * the presenter to show payment. The presenter drives the title, price, loading overlay, errors
 * and closing through the interface methods.
 */
package pec.core.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import ir.quavilin.cynevik.R;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.custom_view.text_watchers.TextWatcherNumber;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.old.Bill;

public class CharityAlarmActivity
        extends FragmentActivity
        implements CharityAlarm, View.OnClickListener {
    private CharityAlarmPresenter presenter;
    private Views views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.charity_alarm_activity);
        this.presenter = new CharityAlarmPresenter(this);
        // views stays null until setView runs, and onClick and the other view methods dereference
        // it.
        this.presenter.init();
    }

    @Override
    public void setView() {
        this.views = new Views();
    }

    @Override
    public Intent getLastIntent() {
        return this.getIntent();
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by identity with the cached widgets; the Views constructor registers
        // this activity as their listener.
        if (view == this.views.payButton) {
            if (this.validatePrice()) {
                this.presenter.showPayment();
            }
        } else if (view == this.views.closeButton) {
            this.onBackPressed();
        }
    }

    // Price must be present and between 1000 and 999999999
    private boolean validatePrice() {
        // Clears any earlier error so that a value which now passes does not keep showing an old
        // message.
        this.views.priceView.setError(null);
        if (this.views.priceView.getText().toString().length() == 0) {
            this.views.priceView.setError(this.getResources().getString(R.string.charity_insert_price));
            this.views.priceView.requestFocus();
            return false;
        }
        // The text is parsed by Bill.getPurePrice and the number is compared, so 999 fails here
        // and 1000 passes.
        if (Bill.getPurePrice(this.views.priceView.getText().toString()) < 1000) {
            this.views.priceView.setError(this.getResources().getString(R.string.charity_insert_price_correctly));
            this.views.priceView.requestFocus();
            return false;
        }
        // Unlike the two checks above, this branch shows the error without requesting focus.
        if (Bill.getPurePrice(this.views.priceView.getText().toString()) > 999999999) {
            this.views.priceView.setError(this.getResources().getString(R.string.big_price));
            return false;
        }
        return true;
    }

    @Override
    public void setSelectedCharityTitle(String title) {
        this.views.selectedCharityTitle.setText(title);
    }

    @Override
    public String getPrice() {
        // Returns the number parsed from the field as a string, not the text as displayed.
        return String.valueOf(Bill.getPurePrice(this.views.priceView.getText().toString()));
    }

    @Override
    public void setPrice(String price) {
        this.views.priceView.setText(price);
    }

    @Override
    public void closeActivity() {
        // Closing takes the same back-press path as the close button.
        this.onBackPressed();
    }

    @Override
    public void showError(String error) {
        // getAppContext returns this activity, so the dialog is shown in the activity's context.
        DialogWebserviceResponse.showDialogWebserviceResponse(this.getAppContext(), error);
    }

    @Override
    public void showLoading() {
        // The images and the frame are brought to the front so the overlay draws above the form;
        // each image runs its own animation resource.
        this.views.loadingBigImage.setVisibility(View.VISIBLE);
        this.views.loadingBigImage.bringToFront();
        this.views.loadingBigImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim));
        this.views.loadingSmallImage.setVisibility(View.VISIBLE);
        this.views.loadingSmallImage.bringToFront();
        this.views.loadingSmallImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim_inverse));
        this.views.loadingFrame.setVisibility(View.VISIBLE);
        this.views.loadingFrame.bringToFront();
    }

    @Override
    public void hideLoading() {
        // Animations are cleared before hiding so the images stop animating while gone.
        this.views.loadingBigImage.clearAnimation();
        this.views.loadingBigImage.setVisibility(View.GONE);
        this.views.loadingSmallImage.clearAnimation();
        this.views.loadingSmallImage.setVisibility(View.GONE);
        this.views.loadingFrame.setVisibility(View.GONE);
    }

    @Override
    public Context getAppContext() {
        return this;
    }

    /**
     * Looks up each widget once and attaches the click listeners and the price text watcher. It
     * calls findViewById, so it must be built after setContentView, as setView does.
     */
    final class Views {
        EditTextPersian priceView;
        TextViewPersian payButton;
        TextViewPersian selectedCharityTitle;
        ImageView closeButton;
        ImageView loadingBigImage;
        ImageView loadingSmallImage;
        FrameLayout loadingFrame;

        public Views() {
            CharityAlarmActivity.this.findViewById(R.id.priceLinear);
            this.priceView = CharityAlarmActivity.this.findViewById(R.id.priceView);
            this.priceView.addTextChangedListener(new TextWatcherNumber(this.priceView));
            CharityAlarmActivity.this.findViewById(R.id.payLinear);
            this.payButton = CharityAlarmActivity.this.findViewById(R.id.payButton);
            this.payButton.setOnClickListener(CharityAlarmActivity.this);
            this.selectedCharityTitle = CharityAlarmActivity.this.findViewById(R.id.selectedCharityTitle);
            this.closeButton = CharityAlarmActivity.this.findViewById(R.id.imgClose);
            this.closeButton.setOnClickListener(CharityAlarmActivity.this);
            this.loadingBigImage = CharityAlarmActivity.this.findViewById(R.id.imgLoading_big);
            this.loadingSmallImage = CharityAlarmActivity.this.findViewById(R.id.imgLoading_small);
            this.loadingFrame = CharityAlarmActivity.this.findViewById(R.id.frmLoading);
        }
    }
}
