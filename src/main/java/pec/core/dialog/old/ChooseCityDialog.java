/*
 * Fetches the cities of one state with a GET_CITIES request as soon as it is constructed, and
 * shows itself only if that request succeeds. init creates the adapter over the shared cities list
 * before the request starts, so the response listener can refill that list and notify the adapter.
 * showDialog then inflates the layout and attaches the same adapter to the recycler. Handling a
 * chosen city is left to ChooseCityAdapter, which receives this dialog and the listener.
 */
package pec.core.dialog.old;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Collection;

import pec.core.dialog.old.adapter.ChooseCityAdapter;
import pec.core.model.responses.CitiesResponse;
import pec.core.tools.Util;
import pec.fragment.interfaces.AddCityInterface;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ChooseCityDialog extends ParsianDialog
{
	Context             context;
	private View rootView;
	private ImageView      exitButton;
	private RecyclerView   recycler;
	ChooseCityAdapter      adapter;
	/**
	 * Filled in place by the response listener; the adapter holds this same list, so it has to be
	 * cleared and refilled rather than replaced.
	 */
	ArrayList<CitiesResponse> cities = new ArrayList<>();

	private FragmentActivity activity;
	private AddCityInterface listener;
	private int              stateId;

	public ChooseCityDialog(Context context, FragmentActivity activity, AddCityInterface listener, int stateId)
	{
		super(context);
		this.context = context;
		this.activity = activity;
		this.listener = listener;
		this.stateId = stateId;

		init();
	}

	public void init()
	{
		adapter = new ChooseCityAdapter(activity, context, cities, this, this.listener);
		Util.UI.hideKeyboard(context);

		WebserviceManager manager = new WebserviceManager(context, Operation.GET_CITIES, new Response.Listener()
		{
			@Override
			public void onResponse(Object response)
			{
				UniqueResponse uniqueResponse = (UniqueResponse) response;
				// On any status other than 0 the dialog is never shown; only the server's message
				// appears, through the application context.
				if (uniqueResponse.Status == 0)
				{
					cities.clear();
					cities.addAll((Collection<? extends CitiesResponse>) uniqueResponse.Data);
					adapter.notifyDataSetChanged();
					showDialog();
				}
				else
					DialogWebserviceResponse.showDialogWebserviceResponse(context.getApplicationContext(), uniqueResponse.Message);
			}
		});
		manager.addParams("stateID", stateId);
		manager.start();
	}

	public void showDialog()
	{
		rootView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_city, null);
		setParentView(rootView);
		show();

		// Views are looked up and wired only if show() actually left the dialog showing.
		if (isShowing())
		{
			exitButton = (ImageView) rootView.findViewById(R.id.dialog_choose_city_exit);
			recycler = (RecyclerView) rootView.findViewById(R.id.dialog_choose_city_recycler);

			recycler.setAdapter(adapter);
			recycler.setLayoutManager(new LinearLayoutManager(context));
			recycler.setItemAnimator(new DefaultItemAnimator());

			exitButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Util.UI.hideKeyboard(getContext());
					dismiss();
				}
			});
		}
	}
}
