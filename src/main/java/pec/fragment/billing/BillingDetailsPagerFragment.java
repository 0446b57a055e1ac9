/*
 * Hosts the bill detail pages in a ViewPager with a tab strip and a header bar. onViewCreated
 * first calls bindView, which builds a BillingDetailsTabsAdapter from the child fragment manager
 * and the billing item, links the tabs to the pager and opens page index 1. It then calls
 * setHeader, which wires the close and help icons and sets the title.
 */
package pec.fragment.billing;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.tab_layout.FontTabLayout;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.database.model.BillingItem;
import pec.fragment.adapter.BillingDetailsTabsAdapter;
import pec.fragment.ref.BaseFragment;

public class BillingDetailsPagerFragment extends BaseFragment {

    private View rootView;
    private ViewPager pager;
    private FontTabLayout tabLayout;
    private BillingDetailsTabsAdapter tabsAdapter;
    /**
     * Set only through newInstance and handed to the tabs adapter in bindView.
     */
    private BillingItem billingItem;

    public static BillingDetailsPagerFragment newInstance(BillingItem billingItem) {
        BillingDetailsPagerFragment billingDetailsPagerFragment = new BillingDetailsPagerFragment();
        billingDetailsPagerFragment.billingItem = billingItem;
        return billingDetailsPagerFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_billing_detail_pager, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("BillingDetailsPagerFragment");
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        return 100;
    }

    @Override
    public void bindView() {
        tabLayout = (FontTabLayout) rootView.findViewById(R.id.tab_layout);
        pager = (ViewPager) rootView.findViewById(R.id.pager);

        // The child fragment manager is used because the pages are nested inside this fragment.
        tabsAdapter = new BillingDetailsTabsAdapter(getChildFragmentManager(), billingItem);
        pager.setAdapter(tabsAdapter);
        tabLayout.setupWithViewPager(pager);
        // Keeps the neighbouring page created while it is off screen.
        pager.setOffscreenPageLimit(1);
        // Opens on index 1 rather than the first tab.
        pager.setCurrentItem(1);
    }

    @Override
    public void setHeader() {
        ((ImageView)rootView.findViewById(R.id.imgClose)).setOnClickListener(view -> onCloseClick(BillingDetailsPagerFragment.this));

        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("اطلاعات قبض");

        ImageView imgHelp = (ImageView)rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(view -> onHelpClick(BillingDetailsPagerFragment.this));

        // The help icon is hidden after its listener is set; only the close icon and the title
        // show.
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    public static void onCloseClick(BillingDetailsPagerFragment fragment) {
        fragment.finish();
    }

    public static void onHelpClick(BillingDetailsPagerFragment fragment) {
        // Opens the BILL_PAY help with this fragment's service id code, 100.
        new HelpDialog(fragment.getActivity()).addHelp(HelpType.BILL_PAY, fragment.getServiceIdCode());
    }

}
