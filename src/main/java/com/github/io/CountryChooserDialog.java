/*
 * Shows a dialog listing countries that narrows as the user types into a search field. show()
 * inflates the layout and shows the dialog, then initViews() binds the list, close icon and search
 * watcher; initViews must run after the dialog is showing or it binds nothing. The adapter is
 * handed filteredCountries, which the watcher refills in place from the full countries list on
 * every edit before asking the adapter to redraw. dismissDialog hides the soft keyboard through
 * the search field's window token before the base class dismisses the dialog.
 */
package com.github.io;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.model.Country;
import com.telnono.lib.binding.R;

import java.util.ArrayList;

@Deprecated
public class CountryChooserDialog extends BaseDialog {

    private Context context;
    /**
     * Full list passed in by the caller; it is only read here and is the source for each filter
     * pass.
     */
    private ArrayList<Country> countries;
    /**
     * The adapter holds this same instance, so it must be cleared and refilled in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    private ArrayList<Country> filteredCountries = new ArrayList<>();
    private CountryListAdapter adapter;
    private StringPairConsumer callback;
    private AppCompatActivity activity;
    private EditTextPersian search;

    private View view;
    private ImageView exit;
    private RecyclerView recycler;

    public CountryChooserDialog(Context context, AppCompatActivity activity,
                                StringPairConsumer callback,
                                ArrayList<Country> countries) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.callback = callback;
        this.countries = countries;
    }

    private void initViews() {


        // Views are looked up in the view inflated by show(); if the dialog is not showing,
        // nothing is bound and the fields stay null.
        if (isShowing()) {
            exit = view.findViewById(R.id.dialog_choose_state_exit);
            recycler = view.findViewById(R.id.dialog_choose_state_recycler);

            search = view.findViewById(R.id.search);

            // Starts from the full list each time views are bound.
            filteredCountries.clear();
            filteredCountries.addAll(countries);
            adapter = new CountryListAdapter(activity, context, filteredCountries, this, callback);
            recycler.setAdapter(adapter);
            recycler.setLayoutManager(new LinearLayoutManager(context));
            recycler.setItemAnimator(new DefaultItemAnimator());

            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissDialog();
                }
            });
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    filteredCountries.clear();
                    for (Country country : countries) {
                        // String.contains is a case-sensitive substring test, so typing "Ira"
                        // keeps "Iran" but "ira" does not.
                        if (country.getName().contains(s)) {
                            filteredCountries.add(country);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // An empty query restores the whole list in its original order.
                    if (s.length() < 1) {
                        filteredCountries.clear();
                        filteredCountries.addAll(countries);
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    public void dismissDialog() {
        // The Runnable is run directly on the calling thread, so the keyboard is hidden before
        // super.dismissDialog() runs.
        new Runnable() {
            @Override
            public void run() {

                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(search.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }.run();

        super.dismissDialog();

    }

    public void show() {

        view = LayoutInflater.from(context).inflate(R.layout.dialog_insurance_choose_country, null);
        setContentView(view);

        // showDialog() must come first because initViews() does nothing unless isShowing() is
        // true.
        showDialog();
        initViews();
        UiHelper.hideKeyboard(context);

        // A zero-delay post on a Handler tied to this thread's Looper runs the keyboard hide after
        // the work already queued, which lets the newly shown dialog window settle first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(search.getWindowToken(), InputMethodManager
                        .HIDE_NOT_ALWAYS);
            }
        }, 0);

    }
}
