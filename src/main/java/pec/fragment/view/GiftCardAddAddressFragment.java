/*
 * Form for entering a new delivery address or editing an existing one, then saving it through the
 * webservice and the local address DAO. onViewCreated binds the views in setVariables and, when
 * arguments exist, calls getData; in edit mode getData fills the fields and starts the province
 * and city lookups. onClick opens the state and city dialogs, whose callbacks set stateId and
 * cityId. It also validates the confirm press field by field and then runs addAddress or
 * updateAddress. On success those methods notify whichever caller type newInstance stored. The two
 * listener classes in this package read and write the package-private fields.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.android.gms.maps.model.LatLng;
import com.karumi.dexter.R;

import java.util.ArrayList;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.ChooseCityDialog;
import pec.core.dialog.old.ChooseStateDialog;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.Address;
import pec.core.model.responses.CitiesResponse;
import pec.core.model.responses.StatesResponse;
import pec.core.tools.Logger;
import pec.database.Dao;
import pec.fragment.interfaces.AddCityInterface;
import pec.fragment.interfaces.AddStateInterface;
import pec.fragment.interfaces.OnLocationSelectedInterface;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class GiftCardAddAddressFragment extends BaseFragment implements View.OnClickListener, OnLocationSelectedInterface
{
	EditTextPersian nameInput;
	EditTextPersian lastNameInput;
	EditTextPersian mobileInput;
	EditTextPersian telInput;
	EditTextPersian postalInput;
	EditTextPersian addressInput;
	TextViewPersian stateBox;
	TextViewPersian cityBox;
	Address newAddress;
	/**
	 * Zero until a state is picked or matched in edit mode; it is sent as ProvinceID and passed to
	 * the city dialog.
	 */
	int stateId;
	/**
	 * Stays -1 until a city is picked in the dialog or matched by AddressCitiesListener.
	 */
	int cityId = -1;
	/**
	 * Used to show and hide the loading indicator around requests, so it must be non-null before
	 * any request starts.
	 */
	BaseFragment callerFragment;
	Address editingAddress;
	ArrayList<StatesResponse> states = new ArrayList<StatesResponse>();

	/**
	 * newInstance(BaseFragment) sets at most one of these five. The save callbacks null-check each
	 * one, so only the caller's own type is notified.
	 */
	GiftCardChooseDetailsFragment giftCardChooseFragment = null;
	InsuranceThirdPChooseDetailsFragment insuranceThirdPFragment = null;
	InsuranceFireChooseDetailsFragment insuranceFireFragment = null;
	InsuranceTravelChooseDetailsFragment insuranceTravelFragment = null;
	InsuranceLifeChooseDetailsFragment insuranceLifeFragment = null;
	ArrayList<CitiesResponse> cities = new ArrayList<CitiesResponse>();
	private TextViewPersian confirmButton;
	private ImageView backButton;
	private TextViewPersian titleView;
	private View rootView;
	/**
	 * Set to true only by getData; it decides whether a save edits editingAddress or creates a new
	 * address.
	 */
	private boolean editMode = false;
	/**
	 * Picking a state blanks the city text and restores its hint, because a city shown for the old
	 * state would no longer fit.
	 */
	private AddStateInterface stateListener = new AddStateInterface()
	{
		@Override
		public void statesAdded(StatesResponse state)
		{
			cityBox.setText("");
			cityBox.setHint("انتخاب شهر");
			stateId = state.getId();
			Logger.e("StateId", " : " + state.getId());
			stateBox.setText(state.getTitle());
		}
	};
	private AddCityInterface cityListener = new AddCityInterface()
	{
		@Override
		public void cityAdded(CitiesResponse city)
		{
			cityBox.setText(city.getTitle());
			cityId = city.getId();
		}
	};

	public GiftCardAddAddressFragment()
	{
	}

	/**
	 * The instanceof checks run in order and the first match wins. A caller of any other type
	 * still gets callerFragment set, but no update callback runs after saving. No arguments are
	 * set here, so onViewCreated skips getData and the form opens empty in add mode.
	 */
	public static GiftCardAddAddressFragment newInstance(BaseFragment caller)
	{
		GiftCardAddAddressFragment fragment = new GiftCardAddAddressFragment();
		fragment.callerFragment = caller;
		if (caller instanceof GiftCardChooseDetailsFragment)
		{
			fragment.giftCardChooseFragment = (GiftCardChooseDetailsFragment) caller;
		}
		else if (caller instanceof InsuranceThirdPChooseDetailsFragment)
		{
			fragment.insuranceThirdPFragment = (InsuranceThirdPChooseDetailsFragment) caller;
		}
		else if (caller instanceof InsuranceFireChooseDetailsFragment)
		{
			fragment.insuranceFireFragment = (InsuranceFireChooseDetailsFragment) caller;
		}
		else if (caller instanceof InsuranceTravelChooseDetailsFragment)
		{
			fragment.insuranceTravelFragment = (InsuranceTravelChooseDetailsFragment) caller;
		}
		else if (caller instanceof InsuranceLifeChooseDetailsFragment)
		{
			fragment.insuranceLifeFragment = (InsuranceLifeChooseDetailsFragment) caller;
		}
		return fragment;
	}

	public static GiftCardAddAddressFragment newInstance(Address address)
	{
		GiftCardAddAddressFragment addAddressFragment = new GiftCardAddAddressFragment();
		// An empty Bundle makes getArguments non-null, so getData runs; without a "source" of
		// "ivEdit" it leaves editMode false.
		addAddressFragment.setArguments(new Bundle());
		return addAddressFragment;
	}

	// Loads the cities of the selected state; the listener selects the edited address's city.
	void loadCities()
	{
		WebserviceManager manager = new WebserviceManager(getContext(), Operation.GET_CITIES, new AddressCitiesListener(this));
		manager.addParams("stateID", stateId);
		manager.start();
	}

	/**
	 * Needs setVariables to have run first, because it writes into the bound views and rootView.
	 * In edit mode it also needs callerFragment, because it calls showLoading.
	 */
	public void getData(Bundle bundle)
	{
		if ("ivEdit".equals(bundle.getString("source")))
		{
			((TextViewPersian) rootView.findViewById(R.id.title)).setText("ویرایش آدرس");
			editMode = true;
			editingAddress = (Address) bundle.getSerializable("editable");
		}
		if (editMode)
		{
			callerFragment.showLoading();
			nameInput.setText(editingAddress.getFirstName());
			lastNameInput.setText(editingAddress.getLastName());
			mobileInput.setText(editingAddress.getMobile());
			telInput.setText(editingAddress.getTel());
			postalInput.setText(editingAddress.getPostalCode());
			addressInput.setText(editingAddress.getAddress());
			// The states reply goes to AddressStatesListener. That listener hides the loading and
			// then chains to loadCities for the matched province.
			new WebserviceManager(getContext(), Operation.GET_STATES, new AddressStatesListener(this)).start();
		}
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
	}

	/**
	 * Registering this fragment as click listener on four views makes onClick the single
	 * dispatcher, which picks the action by view ID.
	 */
	public void setVariables()
	{
		nameInput = (EditTextPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_name);
		lastNameInput = (EditTextPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_name_last);
		mobileInput = (EditTextPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_number);
		telInput = (EditTextPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_numbercon);
		stateBox = (TextViewPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_state_box);
		cityBox = (TextViewPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_city_box);
		postalInput = (EditTextPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_postal);
		addressInput = (EditTextPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_address);
		confirmButton = (TextViewPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_confirm);
		backButton = (ImageView) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_backbutton);
		titleView = (TextViewPersian) rootView.findViewById(R.id.title);

		confirmButton.setOnClickListener(this);
		stateBox.setOnClickListener(this);
		cityBox.setOnClickListener(this);
		backButton.setOnClickListener(this);

		// One object serves both as a TextWatcher and as an InputFilter. The filter drops Latin
		// letters as they are typed, and the watcher clears the whole field when other disallowed
		// characters remain.
		class AddressTextWatcher implements TextWatcher, InputFilter
		{

			private GiftCardAddAddressFragment fragment;

			AddressTextWatcher(GiftCardAddAddressFragment fragment)
			{
				this.fragment = fragment;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				boolean flag = false;
				fragment.addressInput.setError(null);
				// setFilters replaces the field's filter array, so after each change this object
				// is the field's only filter.
				fragment.addressInput.setFilters(new InputFilter[]{this});
				for (int i = 0; i < s.toString().length(); i++)
				{
					int type = Character.getType(s.toString().charAt(i));
					// Surrogates (such as emoji halves), symbols, brackets and quotes are
					// rejected. Dashes and other punctuation such as '-', ',' and '.' are allowed
					// here, unlike in the name check. For example, "x (y)" trips
					// START_PUNCTUATION.
					if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || type == Character.MODIFIER_SYMBOL || type == Character.MATH_SYMBOL || type == Character.CURRENCY_SYMBOL || type == Character.CONNECTOR_PUNCTUATION || type == Character.END_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.START_PUNCTUATION)
						flag = true;
				}
				if (flag)
				{
					fragment.addressInput.setFocusableInTouchMode(true);
					fragment.addressInput.requestFocus();
					// setText("") calls this watcher again synchronously with empty text, and that
					// call runs setError(null). Setting the error after setText keeps the message
					// visible.
					fragment.addressInput.setText("");
					fragment.addressInput.setError("آدرس را فارسی بنویسید");
				}
			}

			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
			{
				// An empty source means a deletion, so only insertions are examined.
				if (!source.equals(""))
				{
					// The whole inserted chunk must be ASCII letters. Typing "a" is rejected and
					// becomes "", while the chunk "a1" does not match and is kept.
					if (source.toString().matches("[A-Za-z]+"))
					{
						fragment.addressInput.setFocusableInTouchMode(true);
						fragment.addressInput.requestFocus();
						fragment.addressInput.setError("آدرس را فارسی بنویسید");
						source = "";
					}
				}
				return source;
			}
		}
		addressInput.addTextChangedListener(new AddressTextWatcher(this));
		nameInput.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				boolean flag = false;
				nameInput.setError(null);
				for (int i = 0; i < s.toString().length(); i++)
				{
					int type = Character.getType(s.toString().charAt(i));
					// This list is stricter than the address check: it also rejects dashes and
					// other punctuation such as '.' and ','.
					if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || type == Character.MODIFIER_SYMBOL || type == Character.MATH_SYMBOL || type == Character.CURRENCY_SYMBOL || type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION || type == Character.END_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION || type == Character.START_PUNCTUATION)
						flag = true;
				}
				// The field is also cleared when its entire text is ASCII letters and digits. For
				// example, "Ali2" is cleared even though no character in it is a symbol.
				if (flag || s.toString().matches("[A-Za-z0-9]+"))
				{
					nameInput.setFocusableInTouchMode(true);
					nameInput.requestFocus();
					// As in the address watcher, the nested afterTextChanged call triggered by
					// setText("") clears errors first, and the message is set afterwards.
					nameInput.setText("");
					nameInput.setError("نام و نام خانوادگی را فارسی بنویسید");
				}
			}
		});
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Only inflates the layout. Binding happens later in onViewCreated, once rootView is
		// available.
		rootView = inflater.inflate(ir.quavilin.cynevik.R.layout.fragment_gift_card_add_address, container, false);

		return rootView;
	}

	@Override
	public void onClick(View v)
	{
		// All errors are cleared first, so only the outcome of this click is shown.
		nameInput.setError(null);
		lastNameInput.setError(null);
		mobileInput.setError(null);
		telInput.setError(null);
		cityBox.setError(null);
		postalInput.setError(null);
		stateBox.setError(null);
		addressInput.setError(null);

		if (v.getId() == ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_city_box)
		{
			if (stateBox.getText().equals(""))
			{
				Toast.makeText(getContext(), "ابتدا استان را انتخاب کنید", Toast.LENGTH_SHORT).show();
			}
			else
			{
				// The dialog receives the current stateId and reports the chosen city through
				// cityListener.
				new ChooseCityDialog(getContext(), getActivity(), cityListener, stateId);
			}
		}
		else if (v.getId() == ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_state_box)
		{
			// The city is blanked before the state dialog opens, since any new state invalidates
			// the city.
			cityBox.setText("");
			cityBox.setHint("انتخاب شهر");
			new ChooseStateDialog(getContext(), getActivity(), stateListener);
		}
		else if (v.getId() == ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_backbutton)
		{
			finish();
		}
		else if (v.getId() == ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_confirm)
		{
			// The checks run in this fixed order and only the first failing field gets an error
			// and focus. The save runs only when every check passes.
			if (nameInput.getText().toString().matches(""))
			{
				nameInput.setFocusableInTouchMode(true);
				nameInput.setError("نام نباید خالی باشد");
				nameInput.requestFocus();
			}
			else if (lastNameInput.getText().toString().matches(""))
			{
				lastNameInput.setFocusableInTouchMode(true);
				lastNameInput.setError("نام خانوادگی نباید خالی باشد");
				lastNameInput.requestFocus();
			}
			else if (!check_phone(mobileInput.getText().toString()))
			{
				mobileInput.setFocusableInTouchMode(true);
				mobileInput.setError("شماره همراه شما نامعتبر است");
				mobileInput.requestFocus();
			}
			else if (!check_tel(telInput.getText().toString()))
			{
				// check_tel already sets the error text on the field itself, so here it only needs
				// focus.
				telInput.setFocusableInTouchMode(true);
				telInput.requestFocus();
			}
			else if (!check_postal(String.valueOf(postalInput.getText().toString())))
			{
				postalInput.setFocusableInTouchMode(true);
				postalInput.setError("کد پستی شما نامعتبر است");
				postalInput.requestFocus();
			}
			else if (stateBox.getText().toString().equals(""))
			{
				stateBox.setError("استان آدرس را انتخاب نمایید");
			}
			else if (cityBox.getText().toString().equals(""))
			{
				cityBox.setError("شهر آدرس را انتخاب نمایید");
			}
			else if (addressInput.getText().toString().equals(""))
			{
				addressInput.setFocusableInTouchMode(true);
				addressInput.setError("آدرس نباید خالی باشد");
				addressInput.requestFocus();
			}
			else
			{
				if (editMode)
				{
					updateAddress();
				}
				else
				{
					addAddress();
				}
				// finish() runs right after the request starts; the result is handled later in the
				// save listener.
				finish();
			}
		}
	}

	private void updateAddress()
	{
		// On status 0 the listener copies the current field values into editingAddress, updates
		// the local row and notifies the stored caller. Any other status shows the server message
		// instead.
		WebserviceManager manager = new WebserviceManager(getContext(), Operation.EDIT_ADDRESS_BASKET, new Response.Listener<UniqueResponse>()
		{
			@Override
			public void onResponse(UniqueResponse response)
			{
				callerFragment.hideLoading();
				if (response.Status == 0)
				{
					editingAddress.setFirstName(nameInput.getText().toString().trim());
					editingAddress.setLastName(lastNameInput.getText().toString().trim());
					editingAddress.setAddress(addressInput.getText().toString().trim());
					editingAddress.setTel(telInput.getText().toString().trim());
					editingAddress.setMobile(mobileInput.getText().toString().trim());
					editingAddress.setPostalCode(postalInput.getText().toString().trim());
					editingAddress.setCityID(cityId);
					editingAddress.setProvinceID(stateId);
					// The prefix is the first three characters of the trimmed phone number, e.g.
					// "02112345678" gives "021". Through the confirm path, check_tel has already
					// required at least 11 characters.
					editingAddress.setTelPrefix(telInput.getText().toString().trim().substring(0, 3));
					Dao.getInstance().addressDAO.update(editingAddress);
					if (giftCardChooseFragment != null)
					{
						giftCardChooseFragment.update();
					}
					if (insuranceThirdPFragment != null)
					{
						insuranceThirdPFragment.update(editingAddress);
					}
					if (insuranceFireFragment != null)
					{
						insuranceFireFragment.update(editingAddress);
					}
					if (insuranceTravelFragment != null)
					{
						insuranceTravelFragment.update(editingAddress);
					}
					if (insuranceLifeFragment != null)
					{
						insuranceLifeFragment.update(editingAddress);
					}
				}
				else
				{
					DialogWebserviceResponse.showDialogWebserviceResponse(getContext(),response.Message);
				}
			}
		});
		manager.addParams("ReciverID", editingAddress.getReceiverID());
		// replaceAll deletes each pair of spaces, e.g. "A  B" becomes "AB" and "A   B" becomes "A
		// B".
		manager.addParams("FirstName", nameInput.getText().toString().trim().replaceAll("  ", ""));
		manager.addParams("LastName", lastNameInput.getText().toString().trim().replaceAll("  ", ""));
		manager.addParams("Mobile", mobileInput.getText().toString().trim().replaceAll("  ", ""));
		manager.addParams("Tel", telInput.getText().toString().trim().replaceAll("  ", ""));
		manager.addParams("ProvinceID", stateId);
		manager.addParams("CityID", cityId);
		manager.addParams("Address", addressInput.getText().toString().trim().replaceAll("  ", ""));
		manager.addParams("PostalCode", postalInput.getText().toString().trim().replaceAll("  ", ""));
		manager.addParams("Description", "");
		manager.start();
	}

	/**
	 * Accepts exactly 11 characters starting with "09", e.g. "09121234567" is true and
	 * "9121234567" is false. Only length and prefix are checked.
	 */
	public boolean check_phone(String input)
	{
		boolean flag = false;
		if (input.matches(""))
		{
			flag = false;
		}
		else if (input.length() == 11 && input.startsWith("09"))
		{
			flag = true;
		}
		return flag;
	}

	public boolean check_tel(String input)
	{
		boolean flag = false;

		// It reads telInput directly and sets the field's error message on each failing branch.
		if (telInput.getText().toString().length() < 8)
		{
			telInput.setFocusableInTouchMode(true);
			telInput.requestFocus();
			telInput.setError("شماره تلفن ثابت را وارد کنید");
		}
		else if (telInput.getText().toString().length() >= 8 && telInput.getText().toString().length() < 11 || !telInput.getText().toString().startsWith("0"))
		{
			telInput.setFocusableInTouchMode(true);
			telInput.requestFocus();
			telInput.setError("کد شهر را در ابتدای شماره ثابت وارد کنید");
		}
		else
		{
			flag = true;
		}
		return flag;
	}

	/**
	 * True only for exactly 10 characters; an empty string is false.
	 */
	public boolean check_postal(String input)
	{
		boolean flag = false;
		if (input.matches(""))
		{
			flag = false;
		}
		else if (input.length() == 10)
		{
			flag = true;
		}
		return flag;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Views must be bound before getData, which writes into them.
		setVariables();
		if (getArguments() != null)
		{
			getData(getArguments());
		}
	}

	@Override
	public int getServiceIdCode()
	{
		return 0;
	}

	@Override
	public void bindView()
	{

	}

	@Override
	public void setHeader()
	{
	}

	private void addAddress()
	{
		// On status 0, response.Data is cast to Long and becomes the new address's receiver ID.
		// The address is then built from the fields, inserted through the DAO and passed to the
		// stored caller.
		WebserviceManager manager = new WebserviceManager(getContext(), Operation.ADD_ADDRESS_BASKET, new Response.Listener<UniqueResponse>()
		{
			@Override
			public void onResponse(UniqueResponse response)
			{
				callerFragment.hideLoading();
				if (response.Status == 0)
				{
					newAddress = new Address();
					// This cast assumes the add-address reply carries the new ID as a Long.
					newAddress.setReceiverID((Long) response.Data);
					newAddress.setFirstName(nameInput.getText().toString().trim());
					newAddress.setLastName(lastNameInput.getText().toString().trim());
					newAddress.setAddress(addressInput.getText().toString().trim());
					newAddress.setTel(telInput.getText().toString().trim());
					newAddress.setMobile(mobileInput.getText().toString().trim());
					newAddress.setPostalCode(postalInput.getText().toString().trim());
					newAddress.setCityID(cityId);
					newAddress.setProvinceID(stateId);
					// Same three-character prefix as in updateAddress, e.g. "02112345678" gives
					// "021".
					newAddress.setTelPrefix(telInput.getText().toString().trim().substring(0, 3));
					Dao.getInstance().addressDAO.insert(newAddress);
					if (giftCardChooseFragment != null)
					{
						giftCardChooseFragment.update();
					}
					if (insuranceThirdPFragment != null)
					{
						insuranceThirdPFragment.update(newAddress);
					}
					if (insuranceFireFragment != null)
					{
						insuranceFireFragment.update(newAddress);
					}
					if (insuranceTravelFragment != null)
					{
						insuranceTravelFragment.update(newAddress);
					}
					if (insuranceLifeFragment != null)
					{
						insuranceLifeFragment.update(newAddress);
					}
				}
				else
				{
					DialogWebserviceResponse.showDialogWebserviceResponse(getContext(),response.Message);
				}
			}
		});
		manager.addParams("FirstName", nameInput.getText().toString().trim().replaceAll("  ", ""));
		manager.addParams("LastName", lastNameInput.getText().toString().trim().replaceAll("  ", ""));
		manager.addParams("Mobile", mobileInput.getText().toString().trim().replaceAll("  ", ""));
		manager.addParams("Tel", telInput.getText().toString().trim().replaceAll("  ", ""));
		manager.addParams("ProvinceID", stateId);
		manager.addParams("CityID", cityId);
		manager.addParams("Address", addressInput.getText().toString().trim().replaceAll("  ", ""));
		manager.addParams("PostalCode", postalInput.getText().toString().replaceAll("  ", ""));
		manager.addParams("Description", "");
		manager.start();
	}

	@Override
	public void onLocationSelected(LatLng latLng)
	{
		if (editMode)
		{
			updateAddress();
		}
		else
		{
			addAddress();
		}
		finish();
	}
}
