/*
 * Screen for entering a charity donation amount and paying it. It is the view half of a presenter
 * pairing: CharityPresenter receives this activity as a CharityView, while the activity forwards
 * pay clicks to it and exposes the price, title and loading state. The layout is set before
 * presenter.start, so the widget lookups in CharityViews, created by initViews, can find their
 * ids. Every view method goes through the views holder, so initViews must run before any of them.
 */
package velsavex.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import custom_view.old.EditTextPersian;
import custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.TextWatcherNumber;

import data.common.NumberUtils;

import ir.quavilin.cynevik.R;

import velsavex.CharityView;
import velsavex.presenter.CharityPresenter;

import util.common.AmountFormatter;

public class CharityAlarmActivity extends FragmentActivity implements View.OnClickListener, CharityView {
	CharityAlarmActivity.CharityViews views;
	CharityPresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.charity_alarm_activity);
		presenter = new CharityPresenter(this);
		presenter.start();
	}

	@Override
	public void initViews() {
		views = new CharityViews();
	}

	@Override
	public Intent getLaunchIntent() {
		return getIntent();
	}

	/**
	 * Holds every widget the activity uses, looked up once from the layout. It also attaches a
	 * number text watcher to the price field and routes the pay and close clicks to the activity's
	 * onClick.
	 */
	private class CharityViews {
		LinearLayout payLinear, priceLinear;
		EditTextPersian priceView;
		TextViewPersian payButton;
		TextViewPersian selectedCharityTitle;
		ImageView loadingBig;
		ImageView loadingSmall;
		FrameLayout loadingFrame;
		ImageView closeButton;

		public CharityViews() {
			priceLinear = (LinearLayout) findViewById(R.id.priceLinear);
			priceView = (EditTextPersian) findViewById(R.id.priceView);
			priceView.addTextChangedListener(new TextWatcherNumber(priceView));

			payLinear = (LinearLayout) findViewById(R.id.payLinear);
			payButton = (TextViewPersian) findViewById(R.id.payButton);
			payButton.setOnClickListener(CharityAlarmActivity.this);

			selectedCharityTitle = (TextViewPersian) findViewById(R.id.selectedCharityTitle);
			closeButton = (ImageView) findViewById(R.id.imgClose);
			closeButton.setOnClickListener(CharityAlarmActivity.this);
			loadingBig = (ImageView) findViewById(R.id.imgLoading_big);
			loadingSmall = (ImageView) findViewById(R.id.imgLoading_small);
			loadingFrame = (FrameLayout) findViewById(R.id.frmLoading);

			// The ripple background is applied only on KitKat and later; older devices keep the
			// layout's own background.
			if (AmountFormatter.SdkVersion.isAtLeast(Build.VERSION_CODES.KITKAT)) payButton.setBackgroundResource(R.drawable.ripple);
		}
	}

	@Override
	public void onClick(View view) {
		// Pay reaches the presenter only after validatePrice passes; close behaves like the back
		// key.
		if (view == views.payButton) {
			if (validatePrice())
				presenter.pay();
		} else if (view == views.closeButton) {
			onBackPressed();
		}
	}

	/**
	 * Checks are tried in order and the first failure wins. An empty field asks for a price, a
	 * parsed amount below 1000 asks for a correct price, and one above 999,999,999 reports too big
	 * a price without moving focus. For example, 500 fails the second check, while 1000 passes
	 * both bounds.
	 */
	boolean validatePrice() {
		boolean valid = false;
		// Any earlier error is cleared first, so a now-valid amount shows no stale message.
		views.priceView.setError(null);

		if (views.priceView.getText().toString().length() == 0) {
			views.priceView.setError(getResources().getString(R.string.charity_insert_price));
			views.priceView.requestFocus();
		} else if (Integer.valueOf(NumberUtils.parseAmount(views.priceView.getText().toString())) < 1000) {
			views.priceView.setError(getResources().getString(R.string.charity_insert_price_correctly));
			views.priceView.requestFocus();
		} else if (NumberUtils.parseAmount(views.priceView.getText().toString()) > 999999999) {
			views.priceView.setError(getResources().getString(R.string.big_price));
		} else {
			valid = true;
		}
		return valid;
	}

	@Override
	public void showCharityTitle(String title) {
		views.selectedCharityTitle.setText(title);
	}

	@Override
	public void setPrice(String balance) {
		views.priceView.setText(balance);
	}

	@Override
	public Context getViewContext() {
		return this;
	}

	@Override
	public String getPrice() {
		// Returns the amount parsed from the field's text as a string, not the raw text the number
		// watcher shows.
		return String.valueOf(NumberUtils.parseAmount(views.priceView.getText().toString()));
	}

	@Override
	public void showLoading() {
		views.loadingBig.setVisibility(View.VISIBLE);
		views.loadingBig.bringToFront();
		views.loadingBig.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim));
		views.loadingSmall.setVisibility(View.VISIBLE);
		views.loadingSmall.bringToFront();
		views.loadingSmall.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim_inverse));
		views.loadingFrame.setVisibility(View.VISIBLE);
		views.loadingFrame.bringToFront();
	}

	@Override
	public void hideLoading() {
		// Animations are cleared before hiding the images, so they stop running instead of
		// continuing while the views are gone.
		views.loadingBig.clearAnimation();
		views.loadingBig.setVisibility(View.GONE);
		views.loadingSmall.clearAnimation();
		views.loadingSmall.setVisibility(View.GONE);
		views.loadingFrame.setVisibility(View.GONE);
	}
}
