/*
 * Asks for a card PIN and, once it passes a local length check, performs the action picked by the
 * mode given to the constructor. Mode 0 hands the PIN to a ParsiCardDetailCardFragment for a
 * status update, mode 1 opens SureToBlockDialog, mode 5 asks the fragment to activate the card,
 * and mode 3 queries the card status before opening ChangeNumberDialog. The constructor without a
 * fragment leaves fragment null, so the fragment calls in modes 0, 3 and 5 are skipped and only
 * the dialog steps run.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.database.model.Card;
import pec.fragment.ref.BaseFragment;
import pec.fragment.view.ParsiCardDetailCardFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class CheckValidateDialog extends ParsianDialog
{
	Context             context;
	private View rootView;
	private ImageView         exitButton;
	private TextViewPersian   payButton;
	EditTextPersian           passEdit;

	/**
	 * Selects the action in the submit handler; with values other than 0, 1, 3 and 5, a valid
	 * submit does nothing and the dialog stays open.
	 */
	int mode = 0;

	final BaseFragment fragment;
	Card               card;

	public CheckValidateDialog(Context context, int mode, Card card)
	{
		super(context);
		this.context = context;
		this.mode = mode;
		this.card = card;
		fragment = null;
	}

	public CheckValidateDialog(Context context, BaseFragment fragment, int mode, Card card)
	{
		super(context);
		this.context = context;
		this.fragment = fragment;
		this.mode = mode;
		this.card = card;
	}

	public void showDialog()
	{
		rootView = LayoutInflater.from(context).inflate(R.layout.dialog_card_validate, null);
		setParentView(rootView);
		show();

		passEdit = (EditTextPersian) rootView.findViewById(R.id.card_pay_pass);
		payButton = (TextViewPersian) rootView.findViewById(R.id.pay);
		payButton.setOnClickListener(
				new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						boolean isPass = true;

						// Four or more characters pass. An empty field and one of one to three
						// characters get different errors on the field, and any failure also shows
						// a short toast.
						if (passEdit.getText().length() > 3)
						{
							isPass = true;
						} else if (passEdit.getText().toString().length() == 0)
						{
							ResourceTracker.track(R.string.err_enter_ramz, "pec.core.dialog.old.CheckValidateDialog");
							passEdit.setError(getContext().getResources().getString(R.string.err_enter_ramz));
							passEdit.requestFocus();
							isPass = false;
						} else
						{
							ResourceTracker.track(R.string.err_key_invalid, "pec.core.dialog.old.CheckValidateDialog");
							passEdit.setError(getContext().getResources().getString(R.string.err_key_invalid));
							passEdit.requestFocus();
							isPass = false;
						}

						if (isPass)
						{
							if (mode == 0) //show
							{
								if (fragment != null)
									if (fragment instanceof ParsiCardDetailCardFragment)
										((ParsiCardDetailCardFragment) fragment).updateStaus(getPassword());

								dismiss();
							}

							if (mode == 1) // block
							{
								// The PIN is read into the new dialog before this one is
								// dismissed; from here the block dialog carries the flow on.
								SureToBlockDialog dialog = new SureToBlockDialog(getContext(), fragment, card, getPassword());
								dismiss();
								dialog.showDialog();
							}

							if (mode == 5) // block or active
							{
								if (fragment != null)
									if (fragment instanceof ParsiCardDetailCardFragment)
										((ParsiCardDetailCardFragment) fragment).activeCard(getPassword());
								dismiss();
							}

							// The fragment's loading state is shown here and hidden in
							// getCardStatusAPI's response listener on both outcomes, so the two
							// calls belong together.
							if (mode == 3) // change number
							{
								if (fragment != null)
									fragment.showLoading();
								dismiss();
								getCardStatusAPI(getPassword());
							}
						} else
						{
							Toast.makeText(context, "اطلاعات وارد شده را کنترل کنید", Toast.LENGTH_SHORT).show();
						}
					}
				});

		exitButton = (ImageView) rootView.findViewById(R.id.dialog_card_pay_exit);
		exitButton.setOnClickListener(
				new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						dismiss();
					}
				});
	}

	public void getCardStatusAPI(String pin)
	{
		// A null or empty PIN sends no request and returns; the submit check means mode 3 always
		// arrives here with at least four characters.
		if (pin != null && !pin.isEmpty())
		{
			// Captured so the anonymous listener can reach this dialog's context, card and PIN
			// after the dialog has been dismissed.
			final CheckValidateDialog checkDialog = this;
			WebserviceManager serviceManager = new WebserviceManager(getContext(), Operation.STATUS_PARSI_CARD,
					new Response.Listener()
					{
						@Override
						public void onResponse(Object response)
						{
							UniqueResponse uniqueResponse = (UniqueResponse) response;
							if (uniqueResponse.Status == 0)
							{
								// getPassword reads passEdit again when the response arrives, so
								// the PIN passed on is whatever text the field holds at that time.
								ChangeNumberDialog dialog = new ChangeNumberDialog(checkDialog.getContext(), checkDialog.card, checkDialog.getPassword());
								if (fragment != null)
									fragment.hideLoading();
								dialog.showDialog();
							} else
							{
								if (fragment != null)
									fragment.hideLoading();
								DialogWebserviceResponse.showDialogWebserviceResponse(checkDialog.getContext(), uniqueResponse.Message);
							}
						}
					});

			JsonObject jsonObject = new JsonObject();
			jsonObject.addProperty("PAN", this.card.number);
			jsonObject.addProperty("Pin2", pin);


			serviceManager.addParams("CardInfo", jsonObject);
			serviceManager.start();
		}
	}

	/**
	 * Returns the field's current text without checks; callers depend on the submit handler's
	 * length check having run first.
	 */
	public String getPassword()
	{
		return passEdit.getText().toString();
	}
}
