/*
 * Presents a mobile top-up screen. init fills the view with four fixed amounts, saved phone
 * numbers and earlier charge purchases, and the view reports the chosen operator and charge type
 * back through setOperatorSelection and setChargeType. goToPayment opens a PayDialog for the
 * amount taken from the spinner index. Confirming it sends a TOPUP_CHARGE request built from the
 * shared operatorType and chargeType and the view's phone number, plus a Purchase record for
 * repeating it later. putRepeatPurchaseValuesToView restores those fields from a stored purchase,
 * so getPrice, its reverse mapping and the order of priceItems must stay in step.
 */
package pec.fragment.presenter;

import android.content.res.Resources;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import internal.ResourceTracker;

import org.json.JSONObject;

import pec.core.dialog.old.PayDialog;
import pec.core.helper.PublicKeyHelper;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.User;
import pec.database.Dao;
import pec.database.json_fields.TransactionFieldsArrayHelper;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseCharge;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.model.Phone;
import pec.database.model.Purchase;
import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.data.ChargeChargeTypes;
import pec.fragment.data.ChargeOperatorTypes;
import pec.fragment.interfaces.ChargeFragmentInterface;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class ChargePresenter
{
	ChargeFragmentInterface view;
	private ArrayList priceItems;
	/**
	 * Starts null, so no operator is highlighted until the user or a restored purchase picks one;
	 * goToPayment and getRepeatPurchaseData call methods on it.
	 */
	private ChargeOperatorTypes operatorType = null;
	private ChargeChargeTypes chargeType = ChargeChargeTypes.HamrahAval;

	public ChargePresenter(ChargeFragmentInterface view)
	{
		this.view = view;
	}

	public void init()
	{
		view.bindView();
		view.setHeader();
		// Pushes the current operator, null on first run, to the view so its highlight starts from
		// that state.
		setOperatorSelection(operatorType);

		// Index 0 is a placeholder with no amount; indexes 1 to 4 hold 10,000, 20,000, 50,000 and
		// 100,000 followed by the same resource string, matching the values returned by getPrice.
		priceItems = new ArrayList();
		priceItems.add("مبلغ را انتخاب کنید");
		Resources resources = view.getAppContext().getResources();
		ResourceTracker.track(R.string.notification_title2, "pec.fragment.presenter.ChargePresenter");
		priceItems.add(new StringBuilder().append("10,000 ").append(resources.getString(R.string.notification_title2)).toString());
		Resources resources2 = view.getAppContext().getResources();
		ResourceTracker.track(R.string.notification_title2, "pec.fragment.presenter.ChargePresenter");
		priceItems.add(new StringBuilder().append("20,000 ").append(resources2.getString(R.string.notification_title2)).toString());
		Resources resources3 = view.getAppContext().getResources();
		ResourceTracker.track(R.string.notification_title2, "pec.fragment.presenter.ChargePresenter");
		priceItems.add(new StringBuilder().append("50,000 ").append(resources3.getString(R.string.notification_title2)).toString());
		Resources resources4 = view.getAppContext().getResources();
		ResourceTracker.track(R.string.notification_title2, "pec.fragment.presenter.ChargePresenter");
		priceItems.add(new StringBuilder().append("100,000 ").append(resources4.getString(R.string.notification_title2)).toString());

		view.fillPriceSpinner(priceItems);

		view.setSavedPhones(getSavedPhoneNumbers());

		// Only purchases of the charge transaction type are offered for repeat.
		ArrayList<Purchase> purchases = Dao.getInstance().Purchase.getAllByType(TransactionType.CHARGE.id);
		view.showRepeatPurchases(purchases);
	}

	public void putRepeatPurchaseValuesToView(Purchase purchase)
	{
		RepeatPurchaseCharge charge = new RepeatPurchaseCharge();
		try
		{
			charge = RepeatPurchaseJsonHelper.getChargeFromJson(new JSONObject(purchase.data));
			// Fields are assigned one by one, so if a later step throws, the empty catch leaves
			// operatorType or chargeType already changed while the rest of the view keeps its old
			// values.
			operatorType = ChargeOperatorTypes.getEnum(Integer.valueOf(charge.operatorId));
			chargeType = ChargeChargeTypes.getEnum(Integer.valueOf(charge.chargeTypeId));
			view.showMobile(charge.number);
			int price = Integer.valueOf(charge.price).intValue();
			// Reverse of getPrice: 50000 gives index 3, while any amount outside the four options
			// selects the placeholder at index 0.
			view.setPriceSelection(price == 10000 ? 1 : price == 20000 ? 2 : price == 50000 ? 3 : price == 100000 ? 4 : 0);
			setOperatorSelection(operatorType);
		}
		catch (Exception ignored)
		{
		}
	}

	public void setTopUpMessage()
	{
		view.setTopUpMessage(Dao.getInstance().Configuration.get(Configuration.config_webservice_irancell_message));
	}

	public void setOperatorSelection(ChargeOperatorTypes type)
	{
		operatorType = type;
		view.setOperatorSelectionColor(operatorType);
	}

	/**
	 * Puts the user's own number first when it is not null, followed by every stored phone in
	 * database order; a number found in both places appears twice.
	 */
	private ArrayList<String> getSavedPhoneNumbers()
	{
		ArrayList<String> retNumbers = new ArrayList<>();

		ArrayList<Phone> phonesFromDb = Dao.getInstance().Phone.getPhones();
		List<String> phones = new ArrayList<>();

		for (int i = 0; i < phonesFromDb.size(); i++)
			phones.add(phonesFromDb.get(i).number);

		if (new User(view.getAppContext()).getNumber() != null)
			retNumbers.add(0, new User(view.getAppContext()).getNumber());

		retNumbers.addAll(phones);

		return retNumbers;
	}

	public void goToPayment()
	{
		// The dialog amount is read from the spinner when the dialog opens; getPrice is read again
		// when the request is sent.
		PayDialog dialog = new PayDialog(view.getAppContext(), (long) getPrice(), new SmartDialogButtonClickListener()
		{

			@Override
			public void OnOkButtonClickedListener(String payInfo, Card card)
			{
				// Any exception while building or starting the request, including one from a null
				// operatorType, hides the loading view and shows a short toast instead.
				try
				{
					view.showLoading();
					ArrayList<TransactionFields> fields = TransactionFieldsArrayHelper.getChargeFields(view.getPhoneNumber(), operatorType.getOperatorName(), String.valueOf(getPrice()));
					PaymentStatusResponse response = new PaymentStatusResponse()
					{

						@Override
						public void OnSuccessResponse()
						{
							view.hideLoading();
							view.finish();
						}

						@Override
						public void OnFailureResponse()
						{
							view.hideLoading();

						}
					};
					// PaymentResponse receives the Purchase from getRepeatPurchaseData and the
					// callbacks above; success closes the screen, while failure only hides the
					// loading view.
					WebserviceManager manager = new WebserviceManager(view.getAppContext(), Operation.TOPUP_CHARGE, new PaymentResponse(view.getAppContext(), card, String.valueOf(getPrice()), TransactionType.CHARGE, true, getRepeatPurchaseData(), fields, response));
					manager.addParams("PayInfo", payInfo);
					// MobileNo is the account number from preferences, while MobileToCharge is the
					// number typed in the view; the two can differ.
					manager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
					manager.addParams("Amount", getPrice());
					manager.addParams("ChargeType", chargeType.getChargeTypeId());
					manager.addParams("MobileToCharge", view.getPhoneNumber());
					manager.addParams("OP", operatorType.getOperatorId());
					manager.start();
				}
				catch (Exception e)
				{
					view.hideLoading();
					Toast.makeText(view.getAppContext(), "خطا در خواندن اطلاعات", Toast.LENGTH_SHORT).show();
				}

				// Runs after the try block, so the entered number is saved whenever a card payment
				// is confirmed, even if the request was never started; isExist keeps it from being
				// inserted twice.
				Phone newPhone = new Phone();
				newPhone.number = view.getPhoneNumber();
				if (!Dao.getInstance().Phone.isExist(newPhone.number))
					Dao.getInstance().Phone.insert(newPhone);
			}

			@Override
			public void OnOkButtonClickedListener(String payInfo, String phone)
			{
			}

			@Override
			public void OnOkButtonClickedListener()
			{
			}

			@Override
			public void OnCancelButtonClickedListener()
			{
			}
		});
	}

	/**
	 * Maps the spinner index to an amount: index 2 gives 20000, and the placeholder index 0 or any
	 * other value gives 0.
	 */
	public int getPrice()
	{
		return view.getChargeSelection() == 1 ? 10000 : view.getChargeSelection() == 2 ? 20000 : view.getChargeSelection() == 3 ? 50000 : view.getChargeSelection() == 4 ? 100000 : 0;
	}

	public void setChargeType(ChargeChargeTypes chargeType)
	{
		this.chargeType = chargeType;
	}

	/**
	 * Stores phone, amount, charge type and operator as repeat-purchase JSON. The key is md5Hash
	 * of the four values joined without separators, so with amount 20000, charge type id 1 and
	 * operator id 2 the hashed text ends in "2000012".
	 */
	private Purchase getRepeatPurchaseData()
	{
		Purchase purchase = new Purchase();
		{
			purchase.name = "";

			purchase.type_id = TransactionType.CHARGE.id;

			RepeatPurchaseCharge charge = new RepeatPurchaseCharge();
			{
				charge.number = view.getPhoneNumber();
				charge.price = String.valueOf(getPrice());
				charge.chargeTypeId = String.valueOf(chargeType.getChargeTypeId());
				charge.operatorId = String.valueOf(operatorType.getOperatorId());
			}

			purchase.data = RepeatPurchaseJsonHelper.createChargePurchasJson(charge);

			PublicKeyHelper secureKeyHelper = new PublicKeyHelper();
			{
				purchase.key = secureKeyHelper.md5Hash(charge.number + charge.price + chargeType.getChargeTypeId() + operatorType.getOperatorId());
			}
		}

		return purchase;
	}
}
