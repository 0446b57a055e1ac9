/*
 * Hosts a tabbed pager for toll services, built from a TollContainerPOJO passed in the arguments.
 * onCreateView inflates the layout into rootView, and then onViewCreated calls init. That order is
 * needed because init looks up the pager, tab bar, close icon, title and help icon inside
 * rootView. The pager adapter receives the container, the tab bar mirrors the pager's pages, and
 * each page selection asks the adapter to refresh that page.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.tab_layout.FontTabLayout;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.binding.R;

public class TollServiceFragment extends BaseFragment implements View.OnClickListener {

    private FontTabLayout tabLayout;
    private View rootView;
    private TextViewPersian titleText;
    private ImageView helpIcon;
    private TollContainerPOJO tollContainer;
    private ViewPager pager;
    private WalletPagerAdapter pagerAdapter;


    public TollServiceFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle is created empty, so init's "POJO" lookup yields null unless a caller adds that
     * serializable entry before the fragment starts.
     */
    public static TollServiceFragment newInstance() {
        TollServiceFragment fragment = new TollServiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return 131;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Reads the container under the "POJO" key and hands it to the pager adapter, which builds
        // the pages from it.
        tollContainer = (TollContainerPOJO) getArguments().getSerializable("POJO");
        pager = (ViewPager) rootView.findViewById(R.id.rootViewPager);
        pagerAdapter = new WalletPagerAdapter(getChildFragmentManager(),tollContainer);

        tabLayout = (FontTabLayout) rootView.findViewById(R.id.tabLayout);
        pager.setAdapter(pagerAdapter);
        // The tab bar is linked after the adapter is set, so its tabs match the adapter's pages.
        tabLayout.setupWithViewPager(pager);

        // The pager opens on the second page. The change listener is attached afterwards, so this
        // first selection does not trigger refreshPage.
        pager.setCurrentItem(1);
        // Keeps one page on each side of the current one alive.
        pager.setOffscreenPageLimit(1);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pagerAdapter.refreshPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> onSuccess());
        TextViewPersian txtTitle=rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("عوارض آزادراهی");
        // The imgClose variable is reused here for the help icon, which is hidden. Only the close
        // icon gets a click handler.
        imgClose = rootView.findViewById(R.id.imgHelp);
        imgClose.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);



    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(),inflater).inflate(R.layout.fragment_toll_service, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
    }

}
