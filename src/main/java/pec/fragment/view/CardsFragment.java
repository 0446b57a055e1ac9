/*
 * Hosts the card management screen as a header above a tab bar that is linked to a ViewPager of
 * child fragments. The presenter created in onViewCreated drives setup, and initializeTabs
 * connects CardsTabsAdapter, the ViewPager and the TabLayout. The header wires a back button that
 * finishes the screen and a help button that opens the card help.
 */
package pec.fragment.view;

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
import pec.fragment.adapter.CardsTabsAdapter;
import pec.fragment.interfaces.CardsFragmentnterface;
import pec.fragment.presenter.CardsPresenter;
import pec.fragment.ref.BaseFragment;

public class CardsFragment extends BaseFragment implements CardsFragmentnterface {

    private View rootView;

    private CardsPresenter presenter;
    private TabLayout      tabLayout;
    private ViewPager      viewPager;
    private CardsTabsAdapter tabsAdapter;

    public CardsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the plain inflater, not through getTheme as the sibling screens do.
        rootView = inflater.inflate(R.layout.fragment_top_cards, container, false);
        return rootView;
    }

    @Override
    public int getServiceIdCode() {
        // This service code of 0 is what the help dialog receives in setHeader.
        return 0;
    }

    @Override
    public void bindView() {
        
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new CardsPresenter(this);
        presenter.init();
    }

    @Override
    public void setHeader() {
        ImageView imgEnd = (ImageView) rootView.findViewById(R.id.backButton);
        imgEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button finishes the screen directly.
                finish();
            }
        });
        final TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("مدیریت کارت ها");
        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new HelpDialog(getActivity()).addHelp(HelpType.CARD, getServiceIdCode());
            }
        });

    }

    @Override
    public void initializeTabs() {
        tabLayout = (TabLayout)rootView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager)rootView.findViewById(R.id.pager);
        // The child fragment manager is used because the tab pages are nested inside this
        // fragment.
        tabsAdapter = new CardsTabsAdapter(getChildFragmentManager());
        viewPager.setAdapter(tabsAdapter);
        // Tab titles and selection come from the pager's adapter, so the adapter must be set on
        // the pager before this call.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(0);
        // Opens the second tab (index 1) rather than the first.
        viewPager.setCurrentItem(1);
    }
}
