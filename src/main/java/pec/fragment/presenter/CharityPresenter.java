/*
 * Drives a charity donation screen. init compares the stored app and server charity versions. When
 * they differ, it shows loading and requests GET_CHARITY_DATA, and handleCharityDataResponse
 * stores the result and then does the same view setup that init does directly when the versions
 * match. The selection lives in selectedTitle and termNo. It is set from the VIP spinner, a search
 * result or a stored purchase, and closeSelection and resetVipSelection clear it to "" and 0.
 * showPayment sends a PURCHASE request using that selection and the price typed in the view, along
 * with a Purchase record for repeating it later.
 */
package pec.fragment.presenter;

import android.content.Context;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import internal.CharityDataResponse;
import internal.ResourceTracker;

import org.json.JSONObject;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.PayDialog;
import pec.core.helper.PublicKeyHelper;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.database.Dao;
import pec.database.json_fields.TransactionFieldsArrayHelper;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseCharity;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.model.CharityListObject;
import pec.database.model.Purchase;
import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.interfaces.CharityFragmentnterface;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class CharityPresenter
{
	CharityFragmentnterface view;
	private String selectedTitle = "";
	/**
	 * 0 means no charity is chosen; validateSelection refuses payment in that state.
	 */
	private int termNo = 0;
	/**
	 * Index 0 holds the hint entry added by loadVipList, and getVipTitles keeps the same order, so
	 * a spinner position indexes this list directly.
	 */
	public ArrayList<CharityListObject> vipList;

	public CharityPresenter(CharityFragmentnterface view)
	{
		this.view = view;
	}

	public void init()
	{
		view.bindView();
		view.setHeader();
		view.hideSelectedCharity();

		// Matching versions mean the local charity data is current, so the list is read from the
		// database without a network call.
		if (!Dao.getInstance().Configuration.get(Configuration.charity_app_version).equals(Dao.getInstance().Configuration.get(Configuration.charity_server_version)))
		{
			view.showLoading();
			new WebserviceManager(view.getAppContext(), Operation.GET_CHARITY_DATA, new CharityDataResponse(this)).start();
		}
		else
		{
			resetSelectionViews();
			loadVipList();
			view.fillVipSpinner(getVipTitles());
			setRepeatPurchaseRecycler();
		}
	}

	private void loadVipList()
	{
		vipList = Dao.getInstance().Charity.getVipCharityList();

		// The hint entry gets only a title, taken from a string resource.
		CharityListObject o = new CharityListObject();
		Context context = view.getAppContext();
		ResourceTracker.track(R.string.charity_vip_hint, "pec.fragment.presenter.CharityPresenter");
		o.title = context.getString(R.string.charity_vip_hint);

		vipList.add(0, o);
	}

	/**
	 * Returns to browse mode; unlike resetSelectionViews, it also clears the price and shows the
	 * repeat list again.
	 */
	public void closeSelection()
	{
		selectedTitle = "";
		termNo = 0;
		view.hideSelectedCharity();
		view.showSearchButton();
		view.showVipSpinner();
		view.showPrice();
		view.showPayButton();
		view.setPrice("");
		view.showRepeatRecycler();
	}

	public void setRepeatPurchaseRecycler()
	{
		ArrayList<Purchase> purchases = Dao.getInstance().Purchase.getAllByType(TransactionType.CHARITY.id);
		view.showRepeatPurchases(purchases);
	}

	private ArrayList<String> getVipTitles()
	{
		ArrayList<String> res = new ArrayList<>();
		for (int i = 0; i < vipList.size(); i++)
			res.add(vipList.get(i).title);
		return res;
	}

	private void resetSelectionViews()
	{
		view.hideSelectedCharity();
		view.showSearchButton();
		view.showVipSpinner();
		view.showPrice();
		view.showPayButton();
	}

	public void setTermNo(String title, int term)
	{
		termNo = term;
		selectedTitle = title;
	}

	public void showPayment()
	{
		// The view's price text goes through getPureNumber and Long.parseLong; text that does not
		// parse throws here, before the dialog is built.
		PayDialog dialog = new PayDialog(view.getAppContext(), Long.parseLong(CardClass.getPureNumber(view.getPrice())), new SmartDialogButtonClickListener()
		{

			@Override
			public void OnOkButtonClickedListener(String payInfo, Card card)
			{
				view.showLoading();

				ArrayList<TransactionFields> fields = TransactionFieldsArrayHelper.getCharityFields(selectedTitle);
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

				// The repeat Purchase is built when OK is pressed, so it records the selection and
				// price current at that moment.
				WebserviceManager manager = new WebserviceManager(view.getAppContext(), Operation.PURCHASE, new PaymentResponse(view.getAppContext(), card, CardClass.getPureNumber(view.getPrice()), TransactionType.CHARITY, true, getRepeatPurchaseData(), fields, response));

				manager.addParams("PayInfo", payInfo);
				manager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
				manager.addParams("Token", null);
				// Amount is parsed as an int here but as a long for the dialog, so the value must
				// also fit in int range.
				manager.addParams("Amount", Integer.valueOf(CardClass.getPureNumber(view.getPrice())));
				manager.addParams("TermNo", String.valueOf(termNo));
				manager.start();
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

	public void putRepeatPurchaseValuesToView(Purchase purchase)
	{
		RepeatPurchaseCharity charity = new RepeatPurchaseCharity();
		// A parse failure is ignored, and the view still switches to the selected-charity state
		// using the RepeatPurchaseCharity created above.
		try
		{
			charity = RepeatPurchaseJsonHelper.getCharityFromJson(new JSONObject(purchase.data));
		}
		catch (Exception ignored)
		{
		}

		view.hideVipSpinner();
		view.hideSearchButton();
		view.showSelectedCharity();
		view.setSelectedCharityTitle(charity.title);
		view.setPrice(charity.price);
		view.hideRepeatRecycler();
		selectedTitle = charity.title;
		// Parsed outside the try, so a termNo that is not an integer throws to the caller.
		termNo = Integer.valueOf(charity.termNo);
	}

	public void setSelectionFromSearch(String title, int termNo)
	{
		this.termNo = termNo;
		selectedTitle = title;
		view.showSelectedCharity();
		view.hideSearchButton();
		view.hideVipSpinner();
		view.showPrice();
		view.showPayButton();
		view.setPrice("");
		view.setSelectedCharityTitle(selectedTitle);
		view.hideRepeatRecycler();
	}

	/**
	 * Unlike closeSelection, clears only the stored selection and leaves the view as it is.
	 */
	public void resetVipSelection()
	{
		selectedTitle = "";
		termNo = 0;
	}

	public boolean validateSelection()
	{
		if (termNo == 0)
		{
			Context context = view.getAppContext();
			ResourceTracker.track(R.string.charity_vip_not_selected_error, "pec.fragment.presenter.CharityPresenter");
			view.showToast(context.getString(R.string.charity_vip_not_selected_error));
			return false;
		}

		return true;
	}

	private Purchase getRepeatPurchaseData()
	{
		Purchase purchase = new Purchase();
		{
			purchase.name = "";

			purchase.type_id = TransactionType.CHARITY.id;

			RepeatPurchaseCharity charity = new RepeatPurchaseCharity();
			{
				charity.termNo = String.valueOf(termNo);
				charity.price = String.valueOf(CardClass.getPureNumber(view.getPrice()));
				charity.title = String.valueOf(selectedTitle);
			}

			purchase.data = RepeatPurchaseJsonHelper.createCharitiyPurchasJson(charity);

			PublicKeyHelper secureKeyHelper = new PublicKeyHelper();
			{
				// The title is not part of the hashed text, so two purchases with the same term
				// number and price produce the same key.
				purchase.key = secureKeyHelper.md5Hash(charity.termNo + charity.price);
			}
		}
		return purchase;
	}


	/**
	 * Static, with the presenter passed in, and reaches that presenter's view and private helpers
	 * directly.
	 */
	public static void handleCharityDataResponse(CharityPresenter presenter, UniqueResponse response)
	{
		presenter.view.hideLoading();
		// Status 0 counts as success: the server version is copied into the app version so the
		// next init skips the download, the list is stored, and the screen is filled as in init.
		// Any other status only shows the server message.
		if (response.Status == 0)
		{
			ArrayList list = (ArrayList) response.Data;

			String serverVersion = Dao.getInstance().Configuration.get(Configuration.charity_server_version);
			Dao.getInstance().Configuration.set(Configuration.charity_app_version, serverVersion);
			Dao.getInstance().CharitySubjectKindList.insertCharitySubjectList(list);

			presenter.resetSelectionViews();
			presenter.loadVipList();
			presenter.view.fillVipSpinner(presenter.getVipTitles());
			presenter.setRepeatPurchaseRecycler();
		}
		else
		{
			DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), response.Message);
		}
	}
}
