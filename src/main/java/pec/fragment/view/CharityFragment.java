/*
 * Runs the charity donation screen, with CharityPresenter holding the logic and calling back into
 * this fragment's show, hide, fill and set methods, while the fragment owns the widgets. The
 * fields those callbacks use are bound in bindView, so it has to run before them. A charity can be
 * chosen from the VIP spinner, from a search list built from the local database, or by tapping a
 * repeat-purchase row. The pay button checks the price against a 1000 to 999999999 range before
 * handing off to presenter.showPayment. The static methods at the end let outside classes drive a
 * given instance.
 */
package pec.fragment.view;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import o.HelpClickListener6;
import o.CloseClickListener7;
import o.SearchListType;
import o.SearchSelectionListener;

import pec.core.adapter.refactor.CharityPurchaseAdapter;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.interfaces.PurchaseItemClickListener;
import pec.core.list.SearchListFav;
import pec.core.model.old.Bill;
import pec.core.model.old.HelpType;
import pec.core.model.responses.SearchListFavDto;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.CharityListObject;
import pec.database.model.Purchase;
import pec.fragment.interfaces.CharityFragmentnterface;
import pec.fragment.presenter.CharityPresenter;
import pec.fragment.ref.BaseFragment;

@Deprecated
public class CharityFragment extends BaseFragment implements CharityFragmentnterface, View.OnClickListener, PurchaseItemClickListener<Purchase>
{

    /**
     * Argument keys written by newInstance and read back in bindView.
     */
    public static final String KEY_ID_INSTITUTE = "instituteId";
    public static final String KEY_PRICE = "price";
    /**
     * Package-private so that CharitySearchFragment and the static onSearchItemSelected can pass a
     * chosen charity straight into it.
     */
    CharityPresenter            presenter;
    private View rootView;
    private Spinner             vipCharitySpinner;
    private TextViewPersian     payButton;
    private EditTextPersian     priceView;
    private TextViewPersian     selectedCharityTitle;
    private ImageView           closeSelectionButton;
    private RecyclerView        repeatRecycler;
    private LinearLayout        searchButtonLayout;
    private LinearLayout        priceLinear;
    private LinearLayout        payLinear;
    private View        vipSpinnerUnderLine;
    private LinearLayout        searchLinear;
    private LinearLayout        selectedCharityLinear;
    private TextViewPersian     repeatPurchaseTitle;

    /**
     * Both a spinner position and an index into presenter.vipList, since fillVipSpinner treats the
     * two as the same; 0 when no entry matches instituteId.
     */
    private int     selectedVipIndex;
    /**
     * Parsed from instituteIdText; 0 when no id argument was given.
     */
    private int     instituteId;
    private String  initialPrice;

    /**
     * Kept as text because fillVipSpinner uses its nullness, not instituteId, to decide whether to
     * preselect.
     */
    private String instituteIdText;

    /**
     * Both values are stored as strings and either may be null; bindView handles each null
     * separately.
     */
    public static CharityFragment newInstance(String mInstituteId, String mPrice)
    {
        CharityFragment fragment = new CharityFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID_INSTITUTE, mInstituteId);
        bundle.putString(KEY_PRICE, mPrice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false, so the container attaches the returned view itself.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_charity_new, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG("CHARITY_FRAGMENT");

        // Created only after the view exists, because its callbacks reach widgets through
        // rootView.
        presenter = new CharityPresenter(this);
        presenter.init();
    }

    @Override
    public void bindView()
    {
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            instituteIdText = bundle.getString(KEY_ID_INSTITUTE, null);
            initialPrice = bundle.getString(KEY_PRICE, null);
        }

        // A missing id gives 0 and "42" gives 42; text that is not an integer makes
        // Integer.valueOf throw NumberFormatException here.
        instituteId = (instituteIdText == null)
                ? 0
                : Integer.valueOf(instituteIdText);

        // Reset before fillVipSpinner searches vipList, so the index falls back to 0 when nothing
        // matches.
        selectedVipIndex = 0;

        closeSelectionButton = rootView.findViewById(R.id.closeSelectionButton);
        closeSelectionButton.setOnClickListener(this);

        searchLinear = rootView.findViewById(R.id.searchLinear);
        searchButtonLayout = rootView.findViewById(R.id.searchBtn);
        searchButtonLayout.setOnClickListener(this);

        vipSpinnerUnderLine = rootView.findViewById(R.id.vipCharitySpinnerUnderLine);
        vipCharitySpinner = rootView.findViewById(R.id.vipCharitySpinner);
        vipCharitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Position 0 counts as no choice; any other position indexes presenter.vipList
                // directly, so the spinner strings must line up with vipList entry for entry.
                if (position == 0)
                {
                    presenter.resetVipSelection();
                }
                else
                {
                    presenter.setTermNo(presenter.vipList.get(position).title, presenter.vipList.get(position).term_no);
                    // A VIP pick replaces any charity chosen through search, so that panel is
                    // hidden.
                    hideSelectedCharity();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        priceLinear = rootView.findViewById(R.id.priceLinear);
        priceView = rootView.findViewById(R.id.priceView);
        // The watcher is attached before initialPrice is written, so the preset price passes
        // through it like typed input.
        priceView.addTextChangedListener(new TextWatcherNumber(priceView));
        if (initialPrice != null)
        {
            priceView.setText(initialPrice);
        }

        payLinear = rootView.findViewById(R.id.payLinear);
        payButton = rootView.findViewById(R.id.payButton);
        payButton.setOnClickListener(this);

        repeatRecycler = rootView.findViewById(R.id.repeatRecycler);
        repeatRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        selectedCharityLinear = rootView.findViewById(R.id.selectedCharityLinear);
        selectedCharityTitle = rootView.findViewById(R.id.selectedCharityTitle);
        repeatPurchaseTitle = rootView.findViewById(R.id.repeatPurchaseTitle);

        // The ripple backgrounds are applied only when this version check passes; otherwise the
        // layout's own backgrounds stay.
        if (Util.System.checkAndroidVersion(19))
        {
            searchButtonLayout.setBackgroundResource(R.drawable.ripple_dark);
            payButton.setBackgroundResource(R.drawable.ripple);
        }
    }

    @Override
    public void onClick(View v)
    {
        if (v == searchButtonLayout)
        {
            // fill search list data
            ArrayList<CharityListObject> charityDataList = Dao.getInstance().Charity.getAllCharities();
            ArrayList<SearchListFavDto> searchListDataList = new ArrayList<>();

            for (CharityListObject charityListObject : charityDataList)
            {
                // Each charity's title and term_no become the name and id of a search row.
                SearchListFavDto searchListFavDto = new SearchListFavDto(charityListObject.title, charityListObject.term_no, 10, false);
                searchListDataList.add(searchListFavDto);
            }

            // add search fragment
            Util.Fragments.addFragment(
                                              getActivity(),
                                              SearchListFav.newInstance(
                                                                               10,
                                                                               searchListDataList,
                                                                               "جستجوی موسسه",
                                                                               new SearchSelectionListener(this),
                                                                               SearchListType.CHARITY,
                                                                               true
                                              )
            );
        }
        else if (v == payButton)
        {
            // Runs only after the presenter accepts the selection, then checks price in order:
            // empty, below 1000, above 999999999. The first failing check sets the field error;
            // for example "500" gives a pure price of 500, fails the second check, and blocks
            // payment.
            boolean isValid = true;

            if (presenter.validateSelection())
            {
                // Clears an error left by an earlier attempt before checking again.
                priceView.setError(null);

                if (priceView.getText().toString().length() == 0)
                {
                    Resources resources = getActivity().getResources();
                    ResourceTracker.track(R.string.charity_insert_price, "pec.fragment.view.CharityFragment");
                    priceView.setError(resources.getString(R.string.charity_insert_price));
                    priceView.requestFocus();
                    isValid = false;
                }
                else if (Bill.getPurePrice(priceView.getText().toString()) < 1000)
                {
                    Resources resources = getActivity().getResources();
                    ResourceTracker.track(R.string.charity_insert_price_correctly, "pec.fragment.view.CharityFragment");
                    priceView.setError(resources.getString(R.string.charity_insert_price_correctly));
                    priceView.requestFocus();
                    isValid = false;
                }
                else if (Bill.getPurePrice(priceView.getText().toString()) > 999999999)
                {
                    Resources resources = getActivity().getResources();
                    ResourceTracker.track(R.string.big_price, "pec.fragment.view.CharityFragment");
                    priceView.setError(resources.getString(R.string.big_price));
                    isValid = false;
                }

                // showPayment runs only when none of the three checks failed.
                if (isValid)
                {
                    presenter.showPayment();
                }
            }
        }
        else if (v == closeSelectionButton)
        {
            // The presenter decides what clearing the selection resets.
            presenter.closeSelection();
        }
    }

    @Override
    public void setHeader()
    {
        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        // Both header listeners are built around this fragment, so their clicks act on this
        // instance.
        imgClose.setOnClickListener(new CloseClickListener7(this));

        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("نیکوکاری");

        ImageView imghelp = rootView.findViewById(R.id.imgHelp);
        imghelp.setOnClickListener(new HelpClickListener6(this));
        imghelp.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void fillVipSpinner(ArrayList<String> strings)
    {
        Util.UI.fillWhiteSpinnerCenter(getActivity(), vipCharitySpinner, strings);

        // When several entries share instituteId, the loop keeps the last match. For example, id
        // 42 found at index 3 makes the spinner select position 3.
        ArrayList<CharityListObject> list = presenter.vipList;
        if (list != null)
        {
            for (int i = 0; i < list.size(); i++)
            {
                CharityListObject obj = list.get(i);

                if (instituteId == obj.id)
                {
                    selectedVipIndex = i;
                }
            }
        }

        // Preselects only when an id argument was passed. If that id matched nothing, index 0's
        // title and term_no are still handed to the presenter.
        if (instituteIdText != null)
        {
            vipCharitySpinner.setSelection(selectedVipIndex);
            presenter.setTermNo(presenter.vipList.get(selectedVipIndex).title, presenter.vipList.get(selectedVipIndex).term_no);
            hideSelectedCharity();
        }
        else
        {
            vipCharitySpinner.setSelection(0);
        }
    }

    /**
     * These four callbacks have empty bodies, so the search button and VIP spinner keep whatever
     * visibility the layout gives them.
     */
    @Override
    public void showSearchButton()
    {
    }

    @Override
    public void hideSearchButton()
    {
    }

    @Override
    public void showVipSpinner()
    {
    }

    @Override
    public void hideVipSpinner()
    {
    }

    @Override
    public void showPrice()
    {
        priceLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePrice()
    {
        priceLinear.setVisibility(View.GONE);
    }

    @Override
    public void showPayButton()
    {
        payLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePayButton()
    {
        payLinear.setVisibility(View.GONE);
    }

    @Override
    public void showRepeatRecycler()
    {
        repeatRecycler.setVisibility(View.VISIBLE);
        // Reads the adapter that showRepeatPurchases sets, so that method has to run first. The
        // heading shows only when there are rows.
        if (repeatRecycler.getAdapter().getItemCount() == 0)
        {
            repeatPurchaseTitle.setVisibility(View.GONE);
        }
        else
        {
            repeatPurchaseTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideRepeatRecycler()
    {
        repeatRecycler.setVisibility(View.GONE);
        repeatPurchaseTitle.setVisibility(View.GONE);
    }

    @Override
    public String getPrice()
    {
        // Hands the presenter the number Bill.getPurePrice extracts from the field text, turned
        // back into a string, rather than the text as typed.
        return String.valueOf(Bill.getPurePrice(priceView.getText().toString()));
    }

    @Override
    public void setPrice(String price)
    {
        priceView.setText(price);
    }

    @Override
    public void OnItemClickListener(Purchase item)
    {
        // Tapping a repeat-purchase row has the presenter copy that purchase's values into the
        // form.
        presenter.putRepeatPurchaseValuesToView(item);
    }

    @Override
    public void showSelectedCharity()
    {
        selectedCharityLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSelectedCharity()
    {
        selectedCharityLinear.setVisibility(View.GONE);
    }

    @Override
    public void setSelectedCharityTitle(String title)
    {
        selectedCharityTitle.setText(title);
    }

    @Override
    public void showRepeatPurchases(ArrayList<Purchase> items)
    {
        repeatRecycler.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, with this fragment as its row click listener.
        repeatRecycler.setAdapter(new CharityPurchaseAdapter(getContext(), items, this));

        if (items.size() == 0)
        {
            repeatPurchaseTitle.setVisibility(View.GONE);
        }
        else
        {
            repeatPurchaseTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String errorCode)
    {
        // Shows the dialog for the given error code using the application context.
        DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), errorCode);
    }

    @Override
    public int getServiceIdCode()
    {
        // Also passed to HelpDialog by showHelp.
        return 102;
    }

    /**
     * Static entry for a search pick: the name and item id go to the presenter, then the keyboard
     * opens on the price field so the amount can be typed next.
     */
    public static void onSearchItemSelected(CharityFragment charityFragment, SearchListFavDto searchListFavDto)
    {
        Logger.i(charityFragment.TAG, "onItemSelected: " + searchListFavDto.getName());

        charityFragment.presenter.setSelectionFromSearch(searchListFavDto.getName(), searchListFavDto.getItemId());
        Util.UI.showKeyboard(charityFragment.getActivity(), charityFragment.priceView);
    }

    /**
     * Static wrapper that closes the given fragment.
     */
    public static void finishFragment(CharityFragment charityFragment)
    {
        charityFragment.finish();
    }

    /**
     * Opens the charity help for this screen's service code.
     */
    public static void showHelp(CharityFragment charityFragment)
    {
        new HelpDialog(charityFragment.getActivity()).addHelp(HelpType.CHARITY, charityFragment.getServiceIdCode());
    }

    /**
     * Has an empty body.
     */
    public static void doNothing()
    {

    }

}
