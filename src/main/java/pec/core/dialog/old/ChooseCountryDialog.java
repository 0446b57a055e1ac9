/*
 * Shows a searchable list of countries supplied by the caller; ChooseCountryAdapter, which gets
 * this dialog and the listener, handles a choice. showDialog copies the full list into
 * shownCountries, builds the adapter over that copy and filters it in place as the search text
 * changes. Both showDialog and the overridden dismiss ask the input method to hide the soft
 * keyboard for the search field.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.dialog.old.adapter.ChooseCountryAdapter;
import pec.core.model.Country;
import pec.core.tools.Util;
import pec.fragment.interfaces.AddCountryInterface;

public class ChooseCountryDialog extends ParsianDialog
{
	/**
	 * The caller's full list, which is only read here; shownCountries is the filtered view that
	 * the adapter displays.
	 */
	ArrayList<Country> countries;
	ArrayList<Country> shownCountries = new ArrayList<>();
	ChooseCountryAdapter adapter;
	private Context context;
	private View                rootView;
	private ImageView           exitButton;
	private RecyclerView        recycler;
	private EditTextPersian     searchEdit;
	private FragmentActivity    activity;
	private AddCountryInterface listener;

	public ChooseCountryDialog(Context context, FragmentActivity activity, AddCountryInterface listener, ArrayList<Country> countries)
	{
		super(context);
		this.context = context;
		this.activity = activity;
		this.listener = listener;
		this.countries = countries;
	}

	public void showDialog()
	{
		rootView = LayoutInflater.from(context).inflate(R.layout.dialog_insurance_choose_country, null);
		setParentView(rootView);
		show();

		if (isShowing())
		{
			exitButton = (ImageView) rootView.findViewById(R.id.dialog_choose_state_exit);
			recycler = (RecyclerView) rootView.findViewById(R.id.dialog_choose_state_recycler);
			searchEdit = (EditTextPersian) rootView.findViewById(R.id.search);
			// shownCountries starts as a full copy, so every country is listed before any search
			// is typed.
			shownCountries.addAll(countries);
			adapter = new ChooseCountryAdapter(activity, context, shownCountries, this, listener);
			recycler.setAdapter(adapter);
			recycler.setLayoutManager(new LinearLayoutManager(context));
			recycler.setItemAnimator(new DefaultItemAnimator());

			exitButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					dismiss();
				}
			});

			searchEdit.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after)
				{

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{
					// Each keystroke rebuilds shownCountries from countries with a case-sensitive
					// substring match on the title; for example, typing "ran" keeps only titles
					// that contain exactly "ran".
					shownCountries.clear();

					for (Country state : countries)
					{
						if (state.getTitle().contains(s))
						{
							shownCountries.add(state);
							adapter.notifyDataSetChanged();
						}
					}

					// An empty query restores the full list; contains with empty text already
					// matches every title, so this branch only reasserts that result.
					if (s.length() <= 0)
					{
						shownCountries.clear();
						shownCountries.addAll(countries);
					}

					adapter.notifyDataSetChanged();

				}

				@Override
				public void afterTextChanged(Editable s)
				{

				}
			});
		}

		Util.UI.hideKeyboard(context);
		// Posting with zero delay runs the hide on a later pass of the main message queue instead
		// of right away. The null check covers the case where the dialog was not showing and
		// searchEdit was never looked up.
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				if (searchEdit == null)
					return;
				InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}, 0);
	}

	@Override
	public void dismiss()
	{
		// The runnable is run at once rather than posted, so the keyboard is hidden before
		// super.dismiss removes the window.
		new Runnable()
		{
			@Override
			public void run()
			{
				InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}.run();
		super.dismiss();
	}
}
