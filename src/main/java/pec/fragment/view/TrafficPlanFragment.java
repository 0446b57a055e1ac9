/*
 * Shows the traffic plan purchase screen as tabbed pages under a header, acting as the view for
 * TrafficPlanPresenter. onViewCreated builds the presenter with this fragment and calls init.
 * initializeTabs, part of the view interface, looks up the tab strip and pager, gives the pager an
 * adapter on the child fragment manager and links the two. setHeader wires close to finish and
 * help to a HelpDialog for this service.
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
import pec.fragment.adapter.TrafficPlanTabsAdapter;
import pec.fragment.interfaces.TrafficPlanFragmentnterface;
import pec.fragment.presenter.TrafficPlanPresenter;
import pec.fragment.ref.BaseFragment;

public class TrafficPlanFragment extends BaseFragment implements TrafficPlanFragmentnterface {

    private View rootView;
    private TabLayout tabLayout;
    private ViewPager pager;
    private TrafficPlanPresenter presenter;
    private TrafficPlanTabsAdapter tabsAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflater = this.getTheme(getActivity(), inflater);
        rootView = inflater.inflate(R.layout.fragment_traffic_plan, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG("TRAFFIC_PLAN");

        presenter = new TrafficPlanPresenter(this);

        presenter.init();
    }

    @Override
    public int getServiceIdCode() {
        return 105;
    }

    /**
     * Empty; this screen's views are found in setHeader and initializeTabs instead.
     */
    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {
        ImageView close = (ImageView) rootView.findViewById(R.id.imgClose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText("خرید طرح ترافیک");

        ImageView help = (ImageView) rootView.findViewById(R.id.imgHelp);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new HelpDialog is built on every tap and given the TRAFFIC help type with this
                // screen's service id, 105.
                HelpDialog dialog = new HelpDialog(getActivity());
                dialog.addHelp(HelpType.TRAFFIC, getServiceIdCode());
            }
        });

        help.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
    }

    @Override
    public void initializeTabs()
    {
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        pager = (ViewPager) rootView.findViewById(R.id.pager);
        // Uses the child fragment manager because the tab pages are nested inside this fragment.
        tabsAdapter = new TrafficPlanTabsAdapter(getChildFragmentManager());
        pager.setAdapter(tabsAdapter);
        // Called after setAdapter so the tab strip builds its tabs from the adapter's pages.
        tabLayout.setupWithViewPager(pager);
        // Keeps one page on each side of the current one alive.
        pager.setOffscreenPageLimit(1);
        // The index is zero-based, so the second page is the one shown first.
        pager.setCurrentItem(1);
    }
}
