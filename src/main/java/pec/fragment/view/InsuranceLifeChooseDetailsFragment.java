/*
 * Lets the user pick a delivery address and a send method for a life-insurance order, then passes
 * the choice on. onViewCreated reads the life data, profiles and brands from the arguments, builds
 * the adapter over the shared details list and fetches delivery addresses with
 * GET_DELIVERY_INSURANCE. The response replaces the stored deliveries and reloadDetails rebuilds
 * the list. Adapter callbacks set the addressChosen and sendMethodChosen flags and remember the
 * selection. The continue button checks these flags and calls proceedToFinalize, which either
 * returns the address to a listener when editingAddress is set or opens
 * InsuranceLifeFinalizeFragment with everything collected.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.Address;
import pec.core.model.DetailsGeneral;
import pec.core.model.DetailsTop;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.responses.InsuranceLife;
import pec.core.model.responses.InsuranceLifeBrand;
import pec.core.model.responses.InsuranceThirdAddress;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Profile;
import pec.fragment.adapter.InsuranceThirdPDetailsAdapter;
import pec.fragment.interfaces.AddressAdded;
import pec.fragment.interfaces.GiftChooseDetailsInterface;
import pec.fragment.presenter.GiftChooseDetailsPresenter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class InsuranceLifeChooseDetailsFragment extends BaseFragment implements View.OnClickListener, GiftChooseDetailsInterface, AddressAdded {

	private View contentView;
	private RecyclerView recyclerView;
	TextViewPersian continueButton;
	/**
	 * The same list object is given to the adapter's constructor; reloadDetails clears and refills
	 * it in place and then notifies the adapter.
	 */
	private ArrayList<DetailsGeneral> details = new ArrayList<>();
	private InsuranceThirdPDetailsAdapter adapter;
	private ImageView closeImage;
	private int selectedIndex = 0;
	private GiftChooseDetailsPresenter presenter;
	private boolean editingAddress = false;
	private GiftCardFinalizeOrderFragment.OnAddressEditedListener addressEditedListener;

	/**
	 * The flags are reset by every reloadDetails and set by the adapter callback; onClick reads
	 * them to decide whether continuing is allowed.
	 */
	boolean addressChosen = false;
	boolean sendMethodChosen = false;
	/**
	 * When true, continuing needs both an address and a send method; doesntHaveSendMethod turns it
	 * off and hideNextButton turns it back on.
	 */
	private boolean requiresSendMethod = true;

	private ArrayList<Address> addresses = new ArrayList<>();
	private ArrayList<Profile> profiles;
	private ArrayList<InsuranceLifeBrand> brands;
	private ArrayList<InsuranceLife> lifeData;


	/**
	 * Filled from the last adapter callback; deliveryPrice and selectedAddress are forwarded in
	 * the bundle built by proceedToFinalize.
	 */
	long firstId;
	long secondId;
	String deliveryPrice;
	Address selectedAddress;
	public static InsuranceLifeChooseDetailsFragment newInstance(InsuranceThirdAddress data,InsuranceBrandModel model)
	{

		return new InsuranceLifeChooseDetailsFragment();
	}
	/**
	 * With editingAddress set, proceedToFinalize hands the chosen address to the listener and
	 * closes instead of opening the finalize screen.
	 */
	public static InsuranceLifeChooseDetailsFragment newInstance(boolean editingAddress, GiftCardFinalizeOrderFragment.OnAddressEditedListener addressEditedListener) {
		InsuranceLifeChooseDetailsFragment fragment = new InsuranceLifeChooseDetailsFragment();
		fragment.editingAddress = editingAddress;
		fragment.addressEditedListener = addressEditedListener;
		return fragment;

	}

	@Override
	public void bindView() {

	}

	@Override
	public void setHeader() {

	}

	@Override
	public int getServiceIdCode() {
		return 121;
	}

	@Override
	public void loadData(ArrayList<DetailsGeneral> details) {
		this.details = details;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void notifyDataSet() {

	}

	/**
	 * Rebuilds the list from the stored addresses, clears both choices and makes the send method
	 * required again.
	 */
	public void hideNextButton() {
		reloadDetails(null);
		addressChosen = false;
		sendMethodChosen = false;
		requiresSendMethod = true;
	}

	public void doesntHaveSendMethod() {
		requiresSendMethod = false;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setFragmentTAG("INSURANCE3P_CHOOSE_DETAILS");
		// Reads the keys lifeData, profile and insuranceLifeBrand; the adapter built below uses
		// profiles.get(0), so the profile list has to be present and non-empty.
		if (getArguments() != null) {
			lifeData= (ArrayList<InsuranceLife>) getArguments().getSerializable("lifeData");
			profiles= (ArrayList<Profile>) getArguments().getSerializable("profile");
			brands= (ArrayList<InsuranceLifeBrand>) getArguments().getSerializable("insuranceLifeBrand");

		}
		presenter = new GiftChooseDetailsPresenter(this);
		recyclerView = (RecyclerView) view.findViewById(R.id.choose_details_recycler);
		continueButton = (TextViewPersian) view.findViewById(R.id.choose_details_continue);
		closeImage = ((ImageView) view.findViewById(R.id.imgClose));
		continueButton.setOnClickListener(this);
		closeImage.setOnClickListener(this);

		ArrayList<String> information = new ArrayList<>();
		InsuranceThirdPDetailsAdapter.AdapterInterface adapterInterface = new InsuranceThirdPDetailsAdapter.AdapterInterface() {
			@Override
			public void buttonPressed(long firstId, long secondId, String delivery, Address address,
									  int type) {
				// Type 1 is an address pick and clears any send method chosen earlier, so a new
				// address needs a method chosen again; type 0 is a method pick. Any other type
				// only updates the stored ids, price and address.
				if(type==1){
					addressChosen = true;
					sendMethodChosen = false;
				}
				if(type==0){
					sendMethodChosen = true;
				}

				// Any adapter press shows the continue button and stores the ids, delivery price
				// and address from that press.
				continueButton.setVisibility(View.VISIBLE);
				InsuranceLifeChooseDetailsFragment.this.firstId = firstId;
				InsuranceLifeChooseDetailsFragment. this.secondId = secondId;
				deliveryPrice = delivery;
				selectedAddress = address;
			}
		};
		adapter = new InsuranceThirdPDetailsAdapter(details, adapterInterface, addresses,
				InsuranceLifeChooseDetailsFragment.this,profiles.get(0));


		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter);
		showLoading();
		// The delivery request is made with the application context, and its response also reports
		// errors through that context.
		WebserviceManager insuranceDeliveryWebservice = new WebserviceManager(getAppContext(), Operation.GET_DELIVERY_INSURANCE, new Response.Listener() {
			@Override
			public void onResponse(Object response) {
				final UniqueResponse<ArrayList<Address>> response1 = (UniqueResponse<ArrayList<Address>>) response;
				hideLoading();
				if (response1.Status == 0) {
					if (response1.Data != null) {
						// Stored deliveries are replaced only when Data is non-null; a null Data
						// keeps what was stored before.
						Dao.getInstance().insuranceDeliveryDAO.deleteAll();
						for (int counter = 0; counter < response1.Data.size(); counter++) {
							Dao.getInstance().insuranceDeliveryDAO.insert(response1.Data.get(counter));
						}
					}
					// A non-empty server list is shown directly; otherwise the list is rebuilt
					// from storage, which is empty when Data was an empty list, since it was just
					// cleared.
					if (response1.Data != null && response1.Data.size() != 0) {
						reloadDetails(response1.Data);
					} else {
						reloadDetails(null);
					}
				} else {
					// On a non-zero status the server message is shown in a dialog and the list is
					// left as it is.
					DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response1.Message);
				}

			}
		});
		insuranceDeliveryWebservice.start();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Stores the given address as the selection and rebuilds the list from storage, which also
	 * clears both chosen flags.
	 */
	public void update(Address address) {

		selectedAddress = address;
		reloadDetails(null);
		adapter.notifyDataSetChanged();
	}

	// Rebuilds the list: header, section marker, addresses (stored ones when none given) and footer
	final void reloadDetails(ArrayList<Address> addresses) {
		// With two addresses the list becomes five entries: the DetailsTop header, the
		// DetailsGeneral(0) marker, one entry per address and the DetailsGeneral(true) footer.
		details.clear();
		addressChosen = false;
		sendMethodChosen = false;
		DetailsTop detailsTop = new DetailsTop(new String("null"), new String("null"), new String("null"));
		details.add(new DetailsGeneral(detailsTop));
		details.add(new DetailsGeneral(0));
		this.addresses.clear();
		// A null argument means the addresses come from local storage rather than from a server
		// response.
		if (addresses == null) {
			this.addresses.addAll(Dao.getInstance().insuranceDeliveryDAO.getAddresses(true));
		} else {
			this.addresses.addAll(addresses);
		}
		for (int counter = 0; counter < this.addresses.size(); counter++) {
			details.add(new DetailsGeneral(this.addresses.get(counter)));
		}
		details.add(new DetailsGeneral(true));
		// The null check lets this run before onViewCreated has created the adapter.
		if (adapter != null) adapter.notifyDataSetChanged();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_gift_card_choose_details, container, false);
		return contentView;
	}

	@Override
	public void onClick(View view) {
		// Without an address a toast is shown. With one, and with the send method required, both
		// flags must be set or a second toast is shown; with the method not required, the address
		// alone proceeds.
		if (view.getId() == R.id.choose_details_continue) {
			if (!addressChosen) {
				Toast.makeText(getContext(), "لطفا یکی از آدرس ها را انتخاب کنید", Toast.LENGTH_SHORT).show();
			}
			else {
				if (requiresSendMethod) {
					if (addressChosen && sendMethodChosen) {
						proceedToFinalize();
					} else {
						Toast.makeText(getContext(), "لطفا یک شیوه ارسال انتخاب کنید", Toast.LENGTH_SHORT).show();
					}
				}

				// This branch is separate from the one above, and because requiresSendMethod is
				// true there, at most one of the two calls proceedToFinalize.
				if (requiresSendMethod == false && addressChosen) {
					proceedToFinalize();
				}
			}
		}
		if(view.getId() == R.id.imgClose){
			onBack();
		}

	}

	private void proceedToFinalize() {
		if (addressChosen) {
			hideLoading();
			Bundle bundle = new Bundle();
			bundle.putInt("sum", 0);
			bundle.putString("name", "this is test which has bug");
			bundle.putString("deliveryPrice", deliveryPrice);

			// Editing mode sends the bundle, with the delivery address added, to the listener if
			// one is set, and finishes this fragment whether or not a listener exists.
			if (editingAddress) {
				bundle.putSerializable("deliveryAddress", selectedAddress);
				if (addressEditedListener != null) {
					addressEditedListener.onAddressEdited(bundle);
				}
				finish();
			} else {

				InsuranceLifeFinalizeFragment insuranceLifeFinalizeFragmentLifeFragment;
				insuranceLifeFinalizeFragmentLifeFragment = new InsuranceLifeFinalizeFragment();
				bundle.putSerializable("deliveryAddress", selectedAddress);
				bundle.putSerializable("profile", profiles);
				bundle.putSerializable("lifeData", lifeData);
				bundle.putSerializable("insuranceLifeBrand", brands);

				// The method text stays empty when the adapter has no selected method; otherwise
				// it holds the title followed by the minimum and maximum duration in parentheses.
				String method = "";
				if (adapter.getSelectedMethod() != null) {
					method = String.format(Locale.getDefault(), "%s (تحویل %d الی %d %s)",
							adapter.getSelectedMethod().getTitle(),
							adapter.getSelectedMethod().getMinDurationTime(),
							adapter.getSelectedMethod().getMaxDurationTime(),
							adapter.getSelectedMethod().getDurationUnit().equals("86400") ? "روزه" : "روزه");
				}
				bundle.putString("method", method);
				insuranceLifeFinalizeFragmentLifeFragment.setArguments(bundle);
				// The finalize fragment receives the address, profiles, life data, brands,
				// delivery price and method text in one bundle.
				Util.Fragments.addFragment(getContext(),insuranceLifeFinalizeFragmentLifeFragment);
			}
		}
	}

}
