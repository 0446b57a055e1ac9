/*
 * Shows the charity donation screen and serves as the view half of a presenter pair. onViewCreated
 * creates a CharityNewPresenter, whose init calls back into bindView, setHeader and the show/hide
 * methods, so the widget fields stay null until that first callback. The user picks a charity in
 * one of three ways: from a search list built from every stored charity, from a tapped
 * repeat-purchase row, or from the institute id passed in the arguments. Each path ends in the
 * presenter, which holds the chosen term number. The pay button checks the amount locally and then
 * asks the presenter to open the payment dialog.
 */
package pec.fragment.view.charity;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import common.CharityCloseClickListener;
import common.CharityHelpClickListener;
import common.CharitySearchCloseListener;
import common.CharitySearchSelectListener;
import common.ResourceTracker;

import pec.core.adapter.refactor.CharityPurchaseAdapter;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.ServiceTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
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
import pec.fragment.ref.BaseFragment;

public class CharityNewFragment extends BaseFragment implements CharityNewFragmentnterface, View.OnClickListener, PurchaseItemClickListener<Purchase> {
    /**
     * Argument keys written by newInstance and read back in checkBundle.
     */
    public static final String KEY_PRICE = "price";
    public static final String KEY_ID_INSTITUTE = "instituteId";
    private TextViewPersian payButton;
    private EditTextPersian priceView;
    private ImageView closeSelectionButton;
    private LinearLayout selectedCharityLinear;
    private LinearLayout searchButton;
    private LinearLayout priceLinear;
    private LinearLayout payLayout;
    private RecyclerView repeatRecycler;
    private TextViewPersian selectedCharityTitle;
    private TextViewPersian repeatPurchaseTitle;
    private LinearLayout searchLayout;
    private CharityNewPresenter presenter;
    /**
     * Set in onCreateView; every findViewById call in bindView and setHeader searches under it.
     */
    private View rootView;
    /**
     * Both are copied from the arguments in checkBundle and may stay null when a key is absent.
     */
    private String instituteId;
    private String price;

    /**
     * Stores both values as string arguments so the framework keeps them across fragment
     * recreation; either may be null, and checkBundle passes them to the presenter unchanged.
     */
    public static CharityNewFragment newInstance(String instituteId, String price) {
        CharityNewFragment fragment = new CharityNewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ID_INSTITUTE, instituteId);
        args.putString(KEY_PRICE, price);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates through the themed inflater from getTheme and keeps the root for the later
        // lookups; attachToRoot is false because the framework attaches the returned view itself.
        rootView = getTheme(getActivity(), inflater).inflate(
                R.layout.fragment_charity_new, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("CHARITY_FRAGMENT");
        // The presenter is created only here, after the view exists, because init at once calls
        // bindView and setHeader, which look up widgets under rootView.
        presenter = new CharityNewPresenter(this);
        presenter.init();
    }

    @Override
    public int getServiceIdCode() {
        return 102;
    }

    @Override
    public void bindView() {
        // Must run before any other view method, since each show, hide and set method dereferences
        // a field assigned here.
        ServiceTextView serviceTextView = (ServiceTextView) rootView.findViewById(R.id.desc);
        serviceTextView.setServiceLinear(getServiceIdCode());

        closeSelectionButton = (ImageView) rootView.findViewById(R.id.closeSelectionButton);
        closeSelectionButton.setOnClickListener(this);

        searchLayout = (LinearLayout) rootView.findViewById(R.id.searchLinear);
        searchButton = (LinearLayout) rootView.findViewById(R.id.searchBtn);
        searchButton.setOnClickListener(this);

        priceLinear = (LinearLayout) rootView.findViewById(R.id.priceLinear);
        priceView = (EditTextPersian) rootView.findViewById(R.id.priceView);
        // The watcher is attached before any prefill, so later setText calls, including those from
        // setPrice, also pass through it.
        priceView.addTextChangedListener(new TextWatcherNumber(priceView));
        if (price != null) {
            priceView.setText(price);
        }
        payLayout = (LinearLayout) rootView.findViewById(R.id.payLinear);
        payButton = (TextViewPersian) rootView.findViewById(R.id.payButton);
        payButton.setOnClickListener(this);

        repeatRecycler = (RecyclerView) rootView.findViewById(R.id.repeatRecycler);
        repeatRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectedCharityLinear = (LinearLayout) rootView.findViewById(R.id.selectedCharityLinear);
        selectedCharityTitle = (TextViewPersian) rootView.findViewById(R.id.selectedCharityTitle);
        repeatPurchaseTitle = (TextViewPersian) rootView.findViewById(R.id.repeatPurchaseTitle);
    }


    @Override
    public void setHeader() {
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new CharityCloseClickListener(this));
        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("نیکوکاری");
        ImageView help = (ImageView) rootView.findViewById(R.id.imgHelp);
        help.setOnClickListener(new CharityHelpClickListener(this));
        help.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSelectedCharity() {
        selectedCharityLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSelectedCharity() {
        selectedCharityLinear.setVisibility(View.GONE);
    }

    @Override
    public void showRepeatPurchases(ArrayList<Purchase> purchases) {
        repeatRecycler.setVisibility(View.VISIBLE);
        // Each call replaces the adapter and passes this fragment as its
        // PurchaseItemClickListener; the title is hidden for an empty list so a header never sits
        // above no rows.
        repeatRecycler.setAdapter(new CharityPurchaseAdapter(getContext(), purchases, this));
        if (purchases.size() == 0) {
            repeatPurchaseTitle.setVisibility(View.GONE);
        } else {
            repeatPurchaseTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void checkBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys give null, and setInstitute runs only when an arguments bundle exists
            // at all, so a fragment built without newInstance starts with no selection.
            instituteId = bundle.getString(KEY_ID_INSTITUTE, null);
            price = bundle.getString(KEY_PRICE, null);
            presenter.setInstitute(instituteId, price);
        }
    }

    @Override
    public void showPrice() {
        priceLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPayButton() {
        payLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public String getPrice() {
        // Returns the numeric value from Bill.getPurePrice as text rather than the raw typed
        // string; the presenter reads the payment amount through this method.
        return String.valueOf(Bill.getPurePrice(priceView.getText().toString()));
    }

    @Override
    public void setPrice(String price) {
        priceView.setText(price);
    }

    @Override
    public void setSelectedCharityTitle(String title) {
        selectedCharityTitle.setText(title);
    }

    @Override
    public void hideRepeatRecycler() {
        repeatRecycler.setVisibility(View.GONE);
        repeatPurchaseTitle.setVisibility(View.GONE);
    }

    @Override
    public void showRepeatRecycler() {
        repeatRecycler.setVisibility(View.VISIBLE);
        // Precondition: showRepeatPurchases must already have set an adapter, because getAdapter()
        // is dereferenced here to decide whether the title shows.
        if (repeatRecycler.getAdapter().getItemCount() == 0) {
            repeatPurchaseTitle.setVisibility(View.GONE);
        } else {
            repeatPurchaseTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // valid starts true and any failed amount check clears it, so showPayment runs only when
        // none of the three checks fired.
        boolean valid = true;
        if (v == searchButton) {
            // Each stored charity becomes one search row built from its title and term number.
            ArrayList<CharityListObject> allCharityListObjects = Dao.getInstance().Charity.getAllCharities();
            ArrayList<SearchListFavDto> searchItems = new ArrayList<>();
            for (CharityListObject mainFollow : allCharityListObjects) {
                searchItems.add(new SearchListFavDto(mainFollow.title, mainFollow.term_no, 10, false));
            }
            Util.Fragments.addFragment(getActivity(), SearchListFav.newInstance(10, searchItems, "جستجوی موسسه", new CharitySearchSelectListener(this), CharitySearchCloseListener.INSTANCE, true));
        } else if (v == payButton) {
            // With no charity chosen, the presenter shows a toast and the amount is not checked at
            // all.
            if (presenter.validateSelection()) {
                // Clears any earlier error so a corrected amount does not keep the old message.
                priceView.setError(null);
                if (priceView.getText().toString().length() == 0) {
                    valid = false;
                    Resources resources = getActivity().getResources();
                    ResourceTracker.track(R.string.charity_insert_price, "pec.fragment.view.charity.CharityNewFragment");
                    priceView.setError(resources.getString(R.string.charity_insert_price));
                    priceView.requestFocus();
                } else if (Bill.getPurePrice(priceView.getText().toString()) < 1000) {
                    valid = false;
                    Resources resources = getActivity().getResources();
                    ResourceTracker.track(R.string.charity_insert_price_correctly, "pec.fragment.view.charity.CharityNewFragment");
                    priceView.setError(resources.getString(R.string.charity_insert_price_correctly));
                    priceView.requestFocus();
                } else if (Bill.getPurePrice(priceView.getText().toString()) > 999999999) {
                    valid = false;
                    Resources resources = getActivity().getResources();
                    ResourceTracker.track(R.string.big_price, "pec.fragment.view.charity.CharityNewFragment");
                    priceView.setError(resources.getString(R.string.big_price));
                }
                if (valid) {
                    presenter.showPayment();
                }
            }
        } else if (v == closeSelectionButton) {
            // Clearing resets the presenter's term number to 0, so the next pay tap fails
            // validateSelection until a new charity is chosen.
            presenter.closeSelection();
        }
    }

    @Override
    public void OnItemClickListener(Purchase item) {
        // Receives the Purchase from the adapter built in showRepeatPurchases; the presenter fills
        // the title and price from its stored data and hides the list.
        presenter.putRepeatPurchaseValuesToView(item);
    }

    /**
     * Static hooks take the fragment as a parameter instead of using this; this one ends the
     * screen through finish.
     */
    public static void onCloseClicked(CharityNewFragment fragment) {
        fragment.finish();
    }

    public static void onHelpClicked(CharityNewFragment fragment) {
        // Opens the help dialog for the charity help type, keyed by this screen's service code.
        new HelpDialog(fragment.getActivity()).addHelp(HelpType.CHARITY, fragment.getServiceIdCode());
    }

    /**
     * Hands the chosen name and item id to the presenter, which also empties the price field, then
     * opens the keyboard on that field so the amount can be typed at once.
     */
    public static void onCharitySelected(CharityNewFragment fragment, SearchListFavDto dto) {
        Logger.i(fragment.TAG, "onItemSelected: " + dto.getName());
        fragment.presenter.setSelectionFromSearch(dto.getName(), dto.getItemId());
        Util.UI.showKeyboard(fragment.getActivity(), fragment.priceView);
    }

    /**
     * Leaves this screen unchanged when called.
     */
    public static void onSearchClosed() {
    }

}
