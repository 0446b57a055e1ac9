/*
 * Lets the user pick a charity either by typing into an autocomplete box or by working down three
 * linked spinners, then passes the chosen title and term number back to the CharityFragment that
 * opened it and closes. The fragment only displays things: onViewCreated builds a
 * CharitySearchPresenter and calls init, and the remaining interface methods fill, show, hide,
 * select or deselect views. Spinner choices go back to the presenter, which supplies the next
 * level's list. Both search paths end in putValueToCharityFragment. The view fields stay null
 * until bindView and setHeader run, so every other view method depends on those two having been
 * called first.
 */
package pec.fragment.view;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import o.ResourceTracker;

import pec.core.adapter.refactor.CharityAutoCompleteAdapter;
import pec.core.custom_view.autocomplete_textview.AutoCompleteTextViewFont;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.database.model.CharityListObject;
import pec.fragment.interfaces.CharitySearchFragmentnterface;
import pec.fragment.presenter.CharitySearchPresenter;
import pec.fragment.ref.BaseFragment;

@Deprecated
public class CharitySearchFragment extends BaseFragment implements CharitySearchFragmentnterface, View.OnClickListener
{

    /**
     * Replaced with a new presenter each time the view is created; the click and spinner listeners
     * reach it through this field, so they must not fire before onViewCreated.
     */
    CharitySearchPresenter presenter;
    /**
     * Set in onCreateView; bindView and setHeader look up every view from it, so they need
     * onCreateView to have run first.
     */
    private View rootView;

    private TextViewPersian titleView;
    private ImageView closeButton;

    private TextViewPersian simpleSearchButton;
    private TextViewPersian advancedSearchButton;

    /**
     * Set only by newInstance and not saved in arguments. An instance created any other way has
     * null here, and putValueToCharityFragment then only closes the screen.
     */
    private CharityFragment charityFragment;
    private LinearLayout    simpleSearchLinear;
    private LinearLayout    advancedSearchLinear;

    AutoCompleteTextViewFont    charityAutocompleteView;

    /**
     * The three spinners form levels 1 to 3, and a choice at one level asks the presenter for the
     * next level's list. Row 0 of each spinner acts as a header row and never maps to a presenter
     * index. Each spinner's row container, spinnerLinear1 to spinnerLinear3, is what the show and
     * hide methods toggle.
     */
    private Spinner         spinner1;
    private Spinner         spinner2;
    private Spinner         spinner3;
    private View    spinnerUnderLine1;
    private View    spinnerUnderLine2;
    private View    spinnerUnderLine3;
    private LinearLayout    spinnerLinear1;
    private LinearLayout    spinnerLinear2;
    private LinearLayout    spinnerLinear3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.charity_search_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG("CHARITY_SEARCH");

        // A fresh presenter is built after super.onViewCreated, so any view binding that init
        // leads to finds rootView already set.
        presenter = new CharitySearchPresenter(this);
        presenter.init();
    }

    @Override
    public int getServiceIdCode()
    {
        return 102;
    }

    @Override
    public void bindView()
    {
        simpleSearchButton = rootView.findViewById(R.id.simpleSearchButton);
        simpleSearchButton.setOnClickListener(this);
        advancedSearchButton = rootView.findViewById(R.id.advancedSearchButton);
        advancedSearchButton.setOnClickListener(this);

        simpleSearchLinear = rootView.findViewById(R.id.simpleSearchLinear);
        advancedSearchLinear = rootView.findViewById(R.id.advancedSearchLinear);
        charityAutocompleteView = rootView.findViewById(R.id.charityAutocompleteView);
        spinnerLinear1 = rootView.findViewById(R.id.spinnerLinear1);
        spinner1 = rootView.findViewById(R.id.spinner1);
        spinnerUnderLine1 = rootView.findViewById(R.id.spinnerUnderLine1);
        spinnerLinear2 = rootView.findViewById(R.id.spinnerLinear2);
        spinner2 = rootView.findViewById(R.id.spinner2);
        spinnerUnderLine2 = rootView.findViewById(R.id.spinnerUnderLine2);
        spinnerLinear3 = rootView.findViewById(R.id.spinnerLinear3);
        spinner3 = rootView.findViewById(R.id.spinner3);
        spinnerUnderLine3 = rootView.findViewById(R.id.spinnerUnderLine3);
    }

    @Override
    public void setHeader()
    {
        closeButton = rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(this);

        titleView = rootView.findViewById(R.id.txtTitle);
        titleView.setText("جستجوی موسسات");
    }

    @Override
    public void onClick(View v)
    {
        // Clicks are matched by reference against the stored views, so only the close button and
        // the two search tabs react, and any other view passed in is ignored.
        if (v == closeButton)
        {
            finish();
        }
        else if (v == simpleSearchButton)
        {
            // The simple tab sends 1 and the advanced tab sends 2. These are the only two values
            // this class passes to setSearchTypeSelection.
            presenter.setSearchTypeSelection(1);
            Util.UI.hideKeyboard(getAppContext());
        }
        else if (v == advancedSearchButton)
        {
            presenter.setSearchTypeSelection(2);
            Util.UI.hideKeyboard(getAppContext());
        }
    }

    public static CharitySearchFragment newInstance(CharityFragment charityFragment)
    {
        CharitySearchFragment fragment = new CharitySearchFragment();
        fragment.charityFragment = charityFragment;
        return fragment;
    }

    @Override
    public void selectSimpleSearch()
    {
        // Selecting sets a drawable background, while deselecting sets a plain colour, and each
        // call also sets the text colour. Calling one method of each pair therefore fully swaps
        // the look of the two tabs.
        simpleSearchButton.setBackgroundResource(R.drawable.orange_strocke_button_right_selection);
        Resources resources = getResources();
        ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.CharitySearchFragment");
        simpleSearchButton.setTextColor(resources.getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
    }

    @Override
    public void deselectSimpleSearch()
    {
        Resources resources = getResources();
        ResourceTracker.track(com.karumi.dexter.R.color.design_fab_shadow_end_color, "pec.fragment.view.CharitySearchFragment");
        simpleSearchButton.setBackgroundColor(resources.getColor(com.karumi.dexter.R.color.design_fab_shadow_end_color));
        Resources textResources = getResources();
        ResourceTracker.track(R.color.darker_gray, "pec.fragment.view.CharitySearchFragment");
        simpleSearchButton.setTextColor(textResources.getColor(R.color.darker_gray));
    }

    @Override
    public void selectAdvancedSearch()
    {
        advancedSearchButton.setBackgroundResource(R.drawable.orange_strocke_button_left_selection);
        Resources resources = getResources();
        ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.CharitySearchFragment");
        advancedSearchButton.setTextColor(resources.getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
    }

    @Override
    public void deselectAdvancedSearch()
    {
        Resources resources = getResources();
        ResourceTracker.track(com.karumi.dexter.R.color.design_fab_shadow_end_color, "pec.fragment.view.CharitySearchFragment");
        advancedSearchButton.setBackgroundColor(resources.getColor(com.karumi.dexter.R.color.design_fab_shadow_end_color));
        Resources textResources = getResources();
        ResourceTracker.track(R.color.darker_gray, "pec.fragment.view.CharitySearchFragment");
        advancedSearchButton.setTextColor(textResources.getColor(R.color.darker_gray));
    }

    @Override
    public void showSimpleSearch()
    {
        simpleSearchLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSimpleSearch()
    {
        simpleSearchLinear.setVisibility(View.GONE);
    }

    @Override
    public void showAdvancedSearch()
    {
        advancedSearchLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAdvancedSearch()
    {
        advancedSearchLinear.setVisibility(View.GONE);
    }

    @Override
    public void fillAutoCompleteView(ArrayList<CharityListObject> objects)
    {
        // Android's AutoCompleteTextView raises any threshold of 0 or less to 1, so suggestions
        // appear once a single character is typed.
        charityAutocompleteView.setThreshold(0);

        CharityAutoCompleteAdapter adapter = new CharityAutoCompleteAdapter(getActivity(), R.layout.charity_auto_complete_adapter, objects);
        charityAutocompleteView.setAdapter(adapter);
        // The position is the clicked row in the dropdown. The term number and the title are both
        // read from the view's current adapter at that same row, so they always describe the same
        // entry.
        charityAutocompleteView.setOnItemClickListener((parent, view, position, id) -> {
            int termNo = ((CharityAutoCompleteAdapter) charityAutocompleteView.getAdapter()).getTermNo(position);
            String title = ((CharityAutoCompleteAdapter) charityAutocompleteView.getAdapter()).getTitle(position);
            putValueToCharityFragment(title, termNo);

            // putValueToCharityFragment already hides the keyboard and finishes, so this line runs
            // after the screen has been asked to close.
            Util.UI.hideKeyboard(getActivity());
        });
    }

    @Override
    public void showSpinner1()
    {
        spinnerLinear1.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSpinner1()
    {
        spinnerLinear1.setVisibility(View.GONE);
    }

    @Override
    public void fillSpinner1(ArrayList<String> strings)
    {
        Util.UI.fillWhiteSpinnerCenter(getActivity(), spinner1, strings);
        // Resetting to row 0 puts the header back each time the list is refilled. If the spinner
        // then reports row 0, the listener below hides levels 2 and 3.
        spinner1.setSelection(0);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Row 0 is the header, so the lower levels are hidden. Any other row is shifted
                // down by one before it goes to the presenter, so row 3 asks for level 2 data at
                // index 2.
                if (position == 0)
                {
                    hideSpinner2();
                    hideSpinner3();
                }
                else
                {
                    // Level 2 is shown before its data is requested, but level 3 is left as it is
                    // here. Level 3 is hidden only when level 2 reports its own header row.
                    showSpinner2();
                    presenter.getSpiiner2Data(position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
    }

    @Override
    public void showSpinner2()
    {
        spinnerLinear2.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSpinner2()
    {
        spinnerLinear2.setVisibility(View.GONE);
    }

    @Override
    public void fillSpinner2(ArrayList<String> strings)
    {
        Util.UI.fillWhiteSpinnerCenter(getActivity(), spinner2, strings);
        spinner2.setSelection(0);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Row 0 hides level 3. Other rows pass position - 1, so row 1 becomes index 0.
                // Unlike level 1, this listener never shows the next level, so making level 3
                // visible is left to whatever handles getSpinner3Data.
                if (position == 0)
                {
                    hideSpinner3();
                }
                else
                {
                    presenter.getSpinner3Data(position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
    }

    @Override
    public void showSpinner3()
    {
        spinnerLinear3.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSpinner3()
    {
        spinnerLinear3.setVisibility(View.GONE);
    }

    @Override
    public void fillSpinner3(ArrayList<String> strings)
    {
        Util.UI.fillWhiteSpinnerCenter(getActivity(), spinner3, strings);
        spinner3.setSelection(0);
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // At the last level the header row does nothing. Any other row completes the
                // choice through the presenter, with row 1 becoming index 0.
                if (position != 0)
                {
                    presenter.selectFromLevel3(position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
    }

    @Override
    public void putValueToCharityFragment(String title, int termNo)
    {
        // The title and term number go to the opener's presenter before this screen closes. Both
        // search paths finish here, one through the autocomplete click and one through the
        // presenter after a level 3 choice, so the screen closes once a value has been handed
        // over.
        if (charityFragment != null)
        {
            charityFragment.presenter.setSelectionFromSearch(title, termNo);
        }

        Util.UI.hideKeyboard(getActivity());
        finish();
    }

}
