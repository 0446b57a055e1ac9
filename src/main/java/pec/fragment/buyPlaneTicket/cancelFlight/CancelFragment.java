/*
 * Shows a two-tab pager for one invoice number. Once the view exists, onViewCreated builds a
 * CancelPresenter, and its init reads the invoice number and then calls back initializeTabs,
 * bindView and setHeader, in that order. initializeTabs passes the invoice number to
 * CancelTabsAdapter, which supplies the follow-up and cancel pages. setHeader wires the back and
 * help icons.
 */
package pec.fragment.buyPlaneTicket.cancelFlight;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.fragment.ref.BaseFragment;

public class CancelFragment extends BaseFragment implements CancelFragmentnterface {

    private View rootView;
    private CancelTabsAdapter tabsAdapter;
    private TabLayout tabLayout;
    private CancelPresenter presenter;

    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept because initializeTabs and setHeader look up their views through it,
        // and both run later from presenter.init.
        rootView = inflater.inflate(R.layout.fragment_top_cards, container, false);
        return rootView;

    }

    @Override
    public int getServiceIdCode() {
        return 126;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter must be assigned before init runs, because init calls initializeTabs, which
        // reads presenter.getInvoiceNumber().
        presenter = new CancelPresenter(this);
        presenter.init();
    }

    @Override
    public void setHeader() {
        ImageView iconBack = (ImageView) rootView.findViewById(R.id.backButton);
        iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0628\u0644\u06cc\u062a \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0631\u0627\u06cc \u06a9\u0646\u0633\u0644\u06cc");

        final ImageView getHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        // The help icon is hidden, so the click listener below only matters if the icon is made
        // visible again.
        getHelp.setVisibility(View.GONE);
        getHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDialog dialog = new HelpDialog(getActivity());
                dialog.addHelp(HelpType.CARD, getServiceIdCode());
            }
        });
    }

    @Override
    public void initializeTabs() {
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);

        // The child fragment manager is used because the pages are nested inside this fragment.
        tabsAdapter = new CancelTabsAdapter(getChildFragmentManager(),presenter.getInvoiceNumber());
        viewPager.setAdapter(tabsAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(0);

        // Opens on position 1, the cancel page (the second title in CancelTabsAdapter), instead of
        // the follow-up page at position 0.
        viewPager.setCurrentItem(1);
    }
}
