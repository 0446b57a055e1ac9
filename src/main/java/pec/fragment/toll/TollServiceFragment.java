/*
 * Screen that shows a two-tab pager for a toll service, built from a TollContainerPOJO taken from
 * its arguments. onCreateView inflates the layout with the service's theme. onViewCreated then
 * sets the tag and calls bindView, which reads the POJO, connects the tabs adapter to the pager
 * and tab layout, and fills in the header.
 */
package pec.fragment.toll;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import generated.BackClickListener;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.tab_layout.FontTabLayout;
import pec.fragment.ref.BaseFragment;

public class TollServiceFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;

    private FontTabLayout tabLayout;
    private ViewPager viewPager;
    private TollServiceTabsAdapter adapter;

    private TollContainerPOJO containerPojo;

    public static TollServiceFragment newInstance() {
        TollServiceFragment fragment = new TollServiceFragment();
        // The bundle starts empty, but bindView expects a TollContainerPOJO under the "POJO" key,
        // so the caller has to add it before the view is created.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getTheme picks the style from the color of service 131, the id that getServiceIdCode
        // returns.
        rootView = getTheme(getActivity() ,inflater).inflate(R.layout.fragment_toll_service, container, false);
        return rootView;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG(TollServiceFragment.class.getSimpleName());
        // bindView runs after inflation because it looks up its views in rootView.
        bindView();
    }

    @Override
    public int getServiceIdCode() {
        return 131;
    }

    @Override
    public void setHeader() {}

    public static void goBack5(TollServiceFragment targetFragment) {
        targetFragment.onBack();
    }

    @Override
    public void bindView() {
        // If there is no "POJO" entry this is null, and that null is passed on to both tabs.
        containerPojo = (TollContainerPOJO) getArguments().getSerializable("POJO");

        viewPager = (ViewPager) rootView.findViewById(R.id.rootViewPager);
        // The child fragment manager is used so the tab fragments belong to this fragment rather
        // than to the activity.
        adapter = new TollServiceTabsAdapter(getChildFragmentManager() ,containerPojo);
        tabLayout = (FontTabLayout) rootView.findViewById(R.id.tabLayout);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(2);
        // A limit of 1 keeps the neighbouring page alive, so with two tabs both stay created.
        viewPager.setOffscreenPageLimit(1);

        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(new BackClickListener(this));

        // set header text
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText("عوارض آزادراهی");
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View view) {}
}
