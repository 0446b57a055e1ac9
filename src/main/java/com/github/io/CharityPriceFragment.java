/*
 * Screen for giving an amount to a charity: the user picks a charity, types a price, and the
 * fragment passes both to a CharityPurchasePresenter that it creates in onViewCreated. newInstance
 * stores an institute id and a price as arguments, and clearPurchases later reads them back and
 * hands them to the presenter. onCreateView must run first, because init and hideProgress find
 * every view through rootView. The fields that init binds are used by the other view callbacks and
 * by onClick, so init has to run before them. Clicks go to the charity picker, to validation
 * followed by a payment request, or to a reset.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.CharityListObject;
import com.telnono.lib.mpl.d.model.Purchase;

import java.util.ArrayList;

/**
 * Charity price fragment
 * <p>
 * init {@link CharityPurchasePresenter}
 */
public class CharityPriceFragment extends BaseFragment implements PurchaseView2, View.OnClickListener, PurchaseListener<Purchase> {
    /**
     * Set in onCreateView; every findViewById call in init and hideProgress goes through it.
     */
    private View rootView;

    LinearLayout priceLinear, payLinear, selectedCharityLinear;
    LinearLayout searchLinear, searchButton;
    TextViewPersian selectedCharityTitle;
    TextViewPersian payButton, repeatPurchaseTitle;
    RecyclerView repeatRecycler;
    EditTextPersian priceEdit;
    ImageView   closeSelectionButton;
    /**
     * Both are filled from the arguments by clearPurchases, and init copies price into priceEdit
     * only if that has already happened.
     */
    private String instituteId,price;

    /**
     * These bundle keys are shared by newInstance, which writes them, and clearPurchases, which
     * reads them.
     */
    public static final String INSTITUTE_ID_KEY = "instituteId";
    public static final String PRICE_KEY = "price";


    /**
     * Null until onViewCreated; onClick, clearPurchases and onItemSelected all call it without a
     * null check.
     */
    CharityPurchasePresenter presenter32;

    /**
     * Either value may be null, and clearPurchases reads both back with null defaults.
     */
    public static CharityPriceFragment newInstance(String instituteId, String price) {
        CharityPriceFragment fragment = new CharityPriceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INSTITUTE_ID_KEY, instituteId);
        bundle.putString(PRICE_KEY, price);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Show a picker to let the user select a charity
     */
    private void showCharityPicker() {
        // Reloads the full charity list from the DAO each time the picker opens.
        ArrayList<CharityListObject> list =
                DaoRegistry.getInstance(getContext2()).charityDao.getAllCharities();

        ArrayList<FavoriteItem> charities = new ArrayList<>();

        for (CharityListObject temp : list) {
            // Each charity becomes a FavoriteItem keyed by its title and term_no, with the same 10
            // that is passed to SearchFavoritesFragment below.
            charities.add(new FavoriteItem(temp.title, temp.term_no, 10, false));
        }

        FragmentNavigator.showFragment(getActivity(),

                SearchFavoritesFragment.newInstance(10, charities, "جستجوی موسسه", item -> {
                    item.getName();
                    // Hands the chosen name and id to the presenter, then opens the keyboard on
                    // priceEdit so the amount can be typed next.
                    presenter32.setCharity(item.getName(), item.getItemId());
                    UiHelper.showKeyboard(getActivity(), priceEdit);
                },() -> {
                },true)
        );
    }

    /**
     * validate selected price before proceeding to payment
     *
     * @return isValidPrice
     */
    private boolean validatePrice() {
        // Clears any earlier error so that a value that passes shows no stale message.
        priceEdit.setError(null);
        if (priceEdit.getText().toString().length() == 0) {
            priceEdit.setError(getActivity().getResources().getString(R.string.charity_insert_price));

            priceEdit.requestFocus();
            return false;
        }        else if (Bill.parseBillNumber(priceEdit.getText().toString()) < 1000) {
            priceEdit.setError(getActivity().getResources().getString(R.string.charity_insert_price_correctly));

            priceEdit.requestFocus();
            return false;
        } else if (Bill.parseBillNumber(priceEdit.getText().toString()) > 999999999) {
            priceEdit.setError(getActivity().getResources().getString(R.string.big_price));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Hides the selected-charity row; showEmpty makes it visible again.
     */
    @Override
    public void showProgress4() {
        selectedCharityLinear.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        selectedCharityLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage10(String msg) {
        priceEdit.setText(msg);
    }

    /**
     * The field text goes through Bill.parseBillNumber and back to a string, so the caller gets
     * that parsed number and not the raw field text.
     */
    @Override
    public String getSelectedAccount() {
        return String.valueOf(Bill.parseBillNumber(priceEdit.getText().toString()));
    }

    @Override
    public void showErrorMessage(String msg) {
        selectedCharityTitle.setText(msg);
    }

    @Override
    public void onConfirm() {
        payLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancel() {
        priceLinear.setVisibility(View.VISIBLE);
    }

    /**
     * Used as the service key for the title lookup and the help and history screens in
     * hideProgress, and for the description view in init.
     */
    @Override
    public int getLayoutId() {
        return 102;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through wrapInflater and kept as rootView for later view lookups.
        View view = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_charity_new, container, false);
        this.rootView = view;

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());

        // The presenter gets this fragment as its view before init is called on it.
        presenter32 = new CharityPurchasePresenter(this);
        presenter32.init();
    }
    /**
     * Builds a new adapter on each call with this fragment as listener, so a tapped row reaches
     * onItemSelected, and hides the title when the list is empty.
     */
    @Override
    public void showPurchases(ArrayList<Purchase> purchases) {
        repeatRecycler.setVisibility(View.VISIBLE);

        PurchaseListAdapter adapter = new PurchaseListAdapter(getContext(), purchases, this);
        repeatRecycler.setAdapter(adapter);

        if (purchases.size() == 0)
            repeatPurchaseTitle.setVisibility(View.GONE);
        else
            repeatPurchaseTitle.setVisibility(View.VISIBLE);
    }
    @Override
    public void clearPurchases() {
        // Without arguments nothing happens; with them, either value may still be null when passed
        // to selectCharity.
        Bundle argsBundle = getArguments();

        if (argsBundle != null) {
            instituteId = argsBundle.getString(INSTITUTE_ID_KEY, null);
            price = argsBundle.getString(PRICE_KEY, null);
            presenter32.selectCharity(instituteId,price);
        }

    }

    @Override
    public void onItemSelected(Purchase purchase) {
        presenter32.restoreFromPurchase(purchase);
    }

    @Override
    public void refreshList() {
        repeatRecycler.setVisibility(View.VISIBLE);

        // Reads the adapter's item count, so showPurchases must have set an adapter before this
        // runs.
        if (repeatRecycler.getAdapter().getItemCount() == 0)
            repeatPurchaseTitle.setVisibility(View.GONE);
        else
            repeatPurchaseTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress5() {
        // The list and its title are hidden together.
        repeatRecycler.setVisibility(View.GONE);
        repeatPurchaseTitle.setVisibility(View.GONE);
    }

    /**
     * on perform any click actions in layout components
     *
     * @param v selected view
     */
    @Override
    public void onClick(View v) {
        // Views are matched by identity against the fields bound in init.
        if (v == searchButton) {
            showCharityPicker();
        } else if (v == payButton) {
            // Short-circuit order: price validation and its error messages run only after the
            // presenter accepts the selection, and payment is sent only when both pass.
            if (presenter32.validateSelection() && validatePrice())
                presenter32.sendPaymentRequest();
        } else if (v == closeSelectionButton) {
            presenter32.reset();
        }
    }

    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> showProgress());


        // The title comes from the service DAO entry for getLayoutId.
        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());

        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        // The help dialog is opened for HelpType.CHARITY with the same service key, under the tag
        // "hlp".
        imgHelp.setOnClickListener(v -> HelpDialog2.newInstance(HelpType.CHARITY, getLayoutId()).show(getParentFragmentManager(), "hlp"));

        imgHelp.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);



        ImageView imgHistory = (ImageView) rootView.findViewById(R.id.imgHistory);
        imgHistory.setVisibility(View.VISIBLE);
        // The history screen is opened for this same service.
        imgHistory.setOnClickListener(
                v -> FragmentNavigator.showFragment(getContext2(), HistoryFragment.newInstance(true, getLayoutId()))
        );
    }

    @Override
    public void init() {
        ((ServiceTextView) rootView.findViewById(R.id.desc)).setServiceLinear(getLayoutId());

        // This fragment is the single click listener for the close, search and pay views, and
        // onClick tells them apart.
        closeSelectionButton = (ImageView) rootView.findViewById(R.id.closeSelectionButton);
        closeSelectionButton.setOnClickListener(this);

        searchLinear = (LinearLayout) rootView.findViewById(R.id.searchLinear);
        searchButton = (LinearLayout) rootView.findViewById(R.id.searchBtn);
        searchButton.setOnClickListener(this);

        priceLinear = (LinearLayout) rootView.findViewById(R.id.priceLinear);
        priceEdit = (EditTextPersian) rootView.findViewById(R.id.priceView);
        // The watcher is attached before setText below, so a prefilled price also passes through
        // it.
        priceEdit.addTextChangedListener(new AmountTextWatcher(priceEdit));

        if (price!=null)
        priceEdit.setText(price);

        payLinear = (LinearLayout) rootView.findViewById(R.id.payLinear);
        payButton = (TextViewPersian) rootView.findViewById(R.id.payButton);
        payButton.setOnClickListener(this);

        repeatRecycler = (RecyclerView) rootView.findViewById(R.id.repeatRecycler);
        // Repeat purchases are shown in a vertical LinearLayoutManager list.
        repeatRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        selectedCharityLinear = (LinearLayout) rootView.findViewById(R.id.selectedCharityLinear);
        selectedCharityTitle = (TextViewPersian) rootView.findViewById(R.id.selectedCharityTitle);

        repeatPurchaseTitle = (TextViewPersian) rootView.findViewById(R.id.repeatPurchaseTitle);
    }


}
