/*
 * Shows the insurance menu and refreshes the locally stored profiles in the background while it is
 * open. onCreateView inflates the layout and keeps it in contentView, and onViewCreated then looks
 * up every widget from it, so the two must run in that order. Each insurance tile opens its own
 * sub-fragment through Util.Fragments.addFragment, the close icon finishes this screen, and the
 * history icon opens the transaction list. The PASSENGER_GET_LIST request runs between showLoading
 * and hideLoading; on a zero status its passengers replace the stored profiles, matched by
 * national code.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;

import java.util.ArrayList;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.ServiceTextView;
import pec.core.model.PassengerModel;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.database.stats.TransactionType;
import pec.database.system.DatabaseHelper;
import pec.fragment.ref.BaseFragment;
import pec.fragment.transactionsList.ListOfTransactionsFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class InsuranceFragment extends BaseFragment implements View.OnClickListener
{

	private TextView titleText;
	private RelativeLayout  rootLayout;
	private ImageView       closeImage;
	private View            contentView;
	private RelativeLayout  thirdLifeLayout;
	private RelativeLayout  lifeLayout;
	private RelativeLayout  travelLayout;
	private RelativeLayout  fireLayout;

	/**
	 * Attaches an empty Bundle, so getArguments() on the new fragment returns a bundle rather than
	 * null.
	 */
	public static InsuranceFragment newInstance()
	{
		InsuranceFragment insuranceFragment = new InsuranceFragment();
		Bundle args = new Bundle();
		insuranceFragment.setArguments(args);
		return insuranceFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setFragmentTAG("BIME_FRAGMENT");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The view is inflated with the inflater returned by getTheme and kept in contentView,
		// which onViewCreated uses for all later findViewById calls.
		contentView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_bime, container, false);
		return contentView;
	}

	@Override
	public void onViewCreated(final @NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		final InsuranceFragment fragment = this;
		rootLayout = (RelativeLayout) contentView.findViewById(R.id.rvRoot);
		titleText = (TextView) contentView.findViewById(R.id.txtTitle);
		thirdLifeLayout = (RelativeLayout) contentView.findViewById(R.id.tvThirdLife);
		lifeLayout = (RelativeLayout) contentView.findViewById(R.id.tvLife);
		fireLayout = (RelativeLayout) contentView.findViewById(R.id.tvFire);
		travelLayout = (RelativeLayout) contentView.findViewById(R.id.tvTravel);
		closeImage = (ImageView) contentView.findViewById(R.id.imgClose);
		ServiceTextView desc = (ServiceTextView) contentView.findViewById(R.id.desc);
		// The description view is tied to this screen's service code, the value getServiceIdCode
		// returns.
		desc.setServiceRelative(getServiceIdCode());
		titleText.setVisibility(View.VISIBLE);
		titleText.setText("بیمه");

		// The listener does nothing, but registering it makes the root clickable, so taps on empty
		// parts of the screen are consumed here.
		rootLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{

			}
		});



		closeImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				finish();
			}
		});

		// The tile listeners use the captured fragment reference for the context, because inside
		// an anonymous listener "this" is the listener.
		thirdLifeLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				InsuranceThirdPMainFragment insuranceThirdPMainFragment = new InsuranceThirdPMainFragment();
				Util.Fragments.addFragment(fragment.getContext(), insuranceThirdPMainFragment);
			}
		});

		lifeLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				InsuranceLifeMainFragment life  = new InsuranceLifeMainFragment();
				Util.Fragments.addFragment(fragment.getContext(), life);
			}
		});

		fireLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				InsuranceFireMainFragment fire = new InsuranceFireMainFragment();
				Util.Fragments.addFragment(fragment.getContext(), fire);
			}
		});



		travelLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				InsuranceTravelMainFragment travel = new InsuranceTravelMainFragment();
				Util.Fragments.addFragment(fragment.getContext(), travel);
			}
		});
		// The loading indicator is removed in the response callback before the status is checked,
		// so it goes away on success and on error statuses alike.
		showLoading();
		// Sync the locally stored profiles with the passenger list from the server
		new WebserviceManager(getContext(), Operation.PASSENGER_GET_LIST, new Response.Listener()
		{
			@Override
			public void onResponse(Object response)
			{

				// Unchecked cast: for this operation the response is taken to be a UniqueResponse
				// whose Data is a list of PassengerModel.
				UniqueResponse<ArrayList<PassengerModel>> passenger = (UniqueResponse<ArrayList<PassengerModel>>) response;
				hideLoading();
				// Only status 0 changes the database; any other status leaves the stored profiles
				// as they were.
				if(passenger.Status==0)
				{
					// Stored profiles are removed before the loop, so that after a successful sync
					// the table follows the server's list.
					DatabaseHelper.getInstance().removeProfiles();
					for (int i = 0; i < passenger.Data.size(); i++)
					{
						 Profile profile = new Profile();
						 // First and last names are joined with a dash, e.g. "A" and "B" give
						 // "A-B"; by Java string concatenation a null part appears as "null".
						 profile.setName(passenger.Data.get(i).getFirstName() + "-" + passenger.Data.get(i).getLastName());
						 if (passenger.Data.get(i).getBirthDate() != null)
						 {
							  // A value without "-" goes to the converter unchanged. A dashed
							  // value keeps the part before any "T": "1990-05-01T00:00:00" becomes
							  // "1990/05/01". Without "T", the whole value is used in slash
							  // form.
							  if (!passenger.Data.get(i).getBirthDate().contains("-"))
							  {
								   profile.setBirthday(Util.DateAndTime.conVertDateStrToShamsi(passenger.Data.get(i).getBirthDate()));
							  }
							  else
							  {
								   // Dashed date: keep the date before any "T" in slash form
								   String birth = passenger.Data.get(i).getBirthDate();
								   int timeIndex = birth.indexOf("T");
								   String date = (timeIndex < 0 ? birth : birth.substring(0, timeIndex)).replaceAll("-", "/");
								   profile.setBirthday(Util.DateAndTime.conVertDateStrToShamsi(date));
							  }
						 }
						// Mobile and email are set only when the server sends them, so otherwise
						// the Profile keeps its own default for these fields.
						if (passenger.Data.get(i).getMobile() != null) {
							profile.setMobile(passenger.Data.get(i).getMobile());
						}
						if (passenger.Data.get(i).getEmail() != null) {
							profile.setEmail(passenger.Data.get(i).getEmail());
						}
						profile.setNationalCode(passenger.Data.get(i).getNationalCode());
						// Upsert keyed on national code: if two passengers share a code, the
						// second takes the update path for the row written for the first instead
						// of adding another.
						if (DatabaseHelper.getInstance().getProfileItem(profile.getNationalCode()) == null)
						{
							DatabaseHelper.getInstance().insertProfileItem(profile);
						}
						else
						{
							DatabaseHelper.getInstance().updateProfileItem(profile);
						}
				}
			}
			}
		}).start();

		view.findViewById(R.id.imgHelp).setVisibility(View.INVISIBLE);
		((ImageView)view.findViewById(R.id.imgHelp)).setMaxWidth(0);
		// The history icon is shown and opens the transaction list for the INSURANCE transaction
		// type.
		view.findViewById(R.id.imgHistory).setVisibility(View.VISIBLE);
		view.findViewById(R.id.imgHistory).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Util.Fragments.addFragment(fragment.getContext(), ListOfTransactionsFragment.newInstance(true,TransactionType.INSURANCE.id));
			}
		});

	}

	@Override
	public void bindView()
	{

	}

	@Override
	public void setHeader()
	{

	}

	@Override
	public int getServiceIdCode()
	{
		return 121;
	}


	@Override
	public void onClick(View v)
	{

	}
}
