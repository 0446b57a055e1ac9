/*
 * Collects a new PIN twice for a card and sends it as a CHANGE_PIN2 request, together with the
 * card number and the current PIN2 given to the constructor. The constructor only stores values.
 * showDialog inflates the layout, shows the dialog and only then looks up and wires the exit
 * button, the submit button and the show-password check box. The submit handler validates both
 * fields locally and starts the web request only when they pass; the response listener closes the
 * dialog on status 0 and otherwise shows the server's message.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.android.volley.Response;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ChangePassDialog extends ParsianDialog
{
	Context             context;
	private ImageView                 exitButton;
	private TextViewPersian           payButton;
	EditTextPersian                   passEdit;
	EditTextPersian                   passRepeatEdit;
	private AppCompatCheckBox         showPassCheck;
	/**
	 * Current PIN2 from the caller; it is sent as Pin2 next to the new value and is never edited
	 * in this dialog.
	 */
	final   String                    pin2;
	final   String                    cardNumber;

	public ChangePassDialog(Context context, String cardNumber, String pin2)
	{
		super(context);
		this.context = context;
		this.pin2 = pin2;
		this.cardNumber = cardNumber;
	}

	public void showDialog()
	{
		// parentView is not declared in this class, so it comes from ParsianDialog; it is assigned
		// here, which means each call to showDialog inflates a fresh layout.
		parentView = LayoutInflater.from(context).inflate(R.layout.dialog_change_pass, null);
		setParentView(parentView);
		Util.UI.hideKeyboard(context);
		show();

		exitButton = (ImageView) parentView.findViewById(R.id.dialog_card_pay_exit);
		exitButton.setOnClickListener(
				new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						dismiss();
					}
				});
		passEdit = (EditTextPersian) parentView.findViewById(R.id.pass);
		passRepeatEdit = (EditTextPersian) parentView.findViewById(R.id.pass_repeat);
		showPassCheck = (AppCompatCheckBox) parentView.findViewById(R.id.show_pass);
		showPassCheck.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));
		payButton = (TextViewPersian) parentView.findViewById(R.id.pay);
		payButton.setOnClickListener(
				new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						boolean isPass = true;

						// Checks run in a fixed order. A mismatch between the two fields is
						// reported first, on the repeat field. Any matching entry of four or more
						// characters then passes. An empty entry gets err_enter_ramz, and one of
						// one to three characters gets err_key_invalid, both on the first field.
						// For example, "12" typed in both fields matches, is not longer than 3 and
						// is not empty, so it ends in err_key_invalid.
						if (!passEdit.getText().toString().equals(passRepeatEdit.getText().toString()))
						{
							passRepeatEdit.setError("رمزهای وارد شده باید یکی باشند");
							isPass = false;
						} else if (passEdit.getText().length() > 3)
						{
							isPass = true;
						} else if (passEdit.getText().toString().length() == 0)
						{
							ResourceTracker.track(R.string.err_enter_ramz, "pec.core.dialog.old.ChangePassDialog");
							passEdit.setError(getContext().getResources().getString(R.string.err_enter_ramz));
							passEdit.requestFocus();
							isPass = false;
						} else
						{
							ResourceTracker.track(R.string.err_key_invalid, "pec.core.dialog.old.ChangePassDialog");
							passEdit.setError(getContext().getResources().getString(R.string.err_key_invalid));
							passEdit.requestFocus();
							isPass = false;
						}

						if (isPass)
						{
							WebserviceManager manager = new WebserviceManager(context, Operation.CHANGE_PIN2,
									new Response.Listener()
									{
										@Override
										public void onResponse(Object response)
										{
											UniqueResponse uniqueResponse = (UniqueResponse) response;
											if (uniqueResponse.Status == 0)
												dismiss();
											else
												DialogWebserviceResponse.showDialogWebserviceResponse(context, uniqueResponse.Message);
										}
									});

							// The request body nests all four values under a single CardInfo
							// object; both the new PIN and its repeat are sent, even though the
							// handler has just checked that they are equal.
							JsonObject cardInfo = new JsonObject();

							cardInfo.addProperty("PAN", cardNumber);
							cardInfo.addProperty("Pin2", pin2);
							cardInfo.addProperty("NPin2", passEdit.getText().toString());
							cardInfo.addProperty("CNPin2", passRepeatEdit.getText().toString());

							manager.addParams("CardInfo", cardInfo);
							manager.start();
						}
					}
				});

		showPassCheck.setOnCheckedChangeListener(
				new CompoundButton.OnCheckedChangeListener()
				{
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
					{
						// Checked shows the digits as plain numeric input, and unchecked switches
						// back to the numeric password variation. After each switch the cursor is
						// put at the end of the text, so typing continues after what is already
						// entered.
						if (isChecked)
						{
							passEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
							passEdit.setSelection(passEdit.getText().length());
							// The font is set again only in the visible branch; the masked branch
							// keeps whatever typeface the field has at that moment.
							passEdit.setTypeface(Typeface.createFromAsset(context.getAssets(), "iransans.ttf"));
							passRepeatEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
							passRepeatEdit.setSelection(passRepeatEdit.getText().length());
							passRepeatEdit.setTypeface(Typeface.createFromAsset(context.getAssets(), "iransans.ttf"));
						} else
						{
							passEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
							passEdit.setSelection(passEdit.getText().length());
							passRepeatEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
							passRepeatEdit.setSelection(passRepeatEdit.getText().length());
						}
					}
				});
	}
}
