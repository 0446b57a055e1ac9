/*
 * A donation-amount screen that acts as the view for a RepeatPurchaseHandler presenter, giving it
 * the entered price, the title, the loading overlay and navigation through the CharityAlarmView
 * methods. onCreate sets the layout, then creates and starts the presenter. The nested
 * CharityViews finds its widgets with findViewById, so initViews must run only after
 * setContentView. The pay button validates the amount here before asking the presenter for a card,
 * and the close button goes back.
 */
package com.github.io;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;

public class CharityAlarmActivity extends AppCompatActivity implements CharityAlarmView, View.OnClickListener {


	/**
	 * Holds the screen's widgets, found in the constructor from the activity's content view.
	 * Creating it also attaches the amount watcher to the price field and routes pay and close
	 * clicks to the activity's onClick.
	 */
	private class CharityViews {
		EditTextPersian priceInput;
		TextViewPersian payButton;
		TextViewPersian titleView;
		ImageView closeButton;
		LinearLayout priceLinear;
		LinearLayout payLinear;
		ImageView loadingBig;
		ImageView loadingSmall;
		FrameLayout loadingFrame;
		boolean unused;

		public CharityViews() {
			priceLinear = (LinearLayout) findViewById(R.id.priceLinear);
			priceInput = (EditTextPersian) findViewById(R.id.priceView);
			priceInput.addTextChangedListener(new AmountTextWatcher(priceInput));
			payLinear = (LinearLayout) findViewById(R.id.payLinear);
			payButton = (TextViewPersian) findViewById(R.id.payButton);
			payButton.setOnClickListener(CharityAlarmActivity.this);


			titleView = (TextViewPersian) findViewById(R.id.selectedCharityTitle);
			closeButton = (ImageView) findViewById(R.id.imgClose);
			closeButton.setOnClickListener(CharityAlarmActivity.this);

			loadingBig = (ImageView) findViewById(R.id.imgLoading_big);
			loadingSmall = (ImageView) findViewById(R.id.imgLoading_small);
			loadingFrame = (FrameLayout) findViewById(R.id.frmLoading);


		}

	}

	/**
	 * views is set only by initViews; showLoading, hideLoading, onClick and the price accessors
	 * all dereference it, so initViews must have run before any of them is called.
	 */
	CharityViews views;
	RepeatPurchaseHandler presenter;

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public String getPriceText() {
		// Returns the parsed amount as a string, so the presenter gets the number produced by
		// Bill.parseBillNumber rather than the raw formatted input text.
		return String.valueOf(Bill.parseBillNumber(views.priceInput.getText().toString()));
	}

	@Override
	public void showError(String message) {
	}

	@Override
	public void setPrice(String price) {
		this.views.priceInput.setText(price);
	}

	@Override
	public void setTitle(String title) {
		this.views.titleView.setText(title);
	}

	/**
	 * Lets the presenter read the extras of the intent that started this activity.
	 */
	@Override
	public Intent getLaunchIntent() {
		return getIntent();
	}

	@Override
	public void initViews() {
		this.views = new CharityViews();
	}

	@Override
	public void goBack() {
		onBackPressed();
	}

	@Override
	public void showLoading() {
		// Two loading images spin with opposite animations, and both are raised above the other
		// views together with the loading frame.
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
		// clearAnimation stops each spinner before it is hidden.
		views.loadingBig.clearAnimation();
		views.loadingBig.setVisibility(View.GONE);

		views.loadingSmall.clearAnimation();
		views.loadingSmall.setVisibility(View.GONE);

		views.loadingFrame.setVisibility(View.GONE);
	}

	/**
	 * Accepts amounts from 1000 to 999999999 as read by Bill.parseBillNumber. An empty field is
	 * rejected first, and each failing check sets its own error message; the upper-limit check
	 * does not request focus, unlike the other two.
	 */
	boolean validatePrice() {
		// Clears any error left from an earlier attempt before the checks run.
		views.priceInput.setError(null);
		if (views.priceInput.getText().toString().length() == 0) {
			views.priceInput.setError(getResources().getString(R.string.charity_insert_price));
			views.priceInput.requestFocus();
			return false;
		}

		if (Bill.parseBillNumber(views.priceInput.getText().toString()) < 1000) {
			views.priceInput.setError(getResources().getString(R.string.charity_insert_price_correctly));
			views.priceInput.requestFocus();
			return false;
		}

		if (Bill.parseBillNumber(views.priceInput.getText().toString()) > 999999999) {
			views.priceInput.setError(getResources().getString(R.string.big_price));
			return false;
		}

		return true;

	}

	@Override
	public void onClick(View v) {
		// On this path requestCard is reached only after validatePrice passes, so the presenter is
		// not started with an empty or out-of-range amount from the pay button.
		if (v == views.payButton)
			if (validatePrice()) presenter.requestCard();

		if (v == views.closeButton)
			onBackPressed();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.charity_alarm_activity);
		// The presenter gets this activity as its view before begin is called.
		presenter = new RepeatPurchaseHandler(this);
		presenter.begin();
	}
}
