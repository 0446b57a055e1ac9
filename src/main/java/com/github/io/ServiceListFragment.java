/*
 * Displays one Service's items in a RecyclerView, built from the Service passed in the fragment
 * arguments. newInstance stores the Service under the "service" key, and onViewCreated reads it
 * back. init then fills the list from the first page parsed out of service.layout plus the stored
 * banners, and hideProgress sets up the header. getLayoutId falls back to 0 when the Service is
 * missing, and that id feeds the title lookup, the description view, history and the analytics
 * event. The remaining interface callbacks are empty or return null or 0.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

public class ServiceListFragment extends BaseFragment implements ActivityView {
    private Service service;
    private DescriptionListBinding binding;
    private ServiceListAdapter2 adapter;
    private View rootView;

    /**
     * Returns null instead of throwing when parsing fails or yields no pages, so the adapter may
     * receive a null page.
     */
    private HomeLayout_Page loadServiceItem() {
        HomeLayout_Page ret = null;
        try {
            ret = new AddressRepository().parseLayout(getActivity(), service.layout).get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static ServiceListFragment newInstance(Service service) {
        ServiceListFragment fragment = new ServiceListFragment();
        Bundle args = new Bundle();
        args.putSerializable("service", service);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showItems(ArrayList<Wallet> responses, int position) {

    }

    @Override
    public void showMessages(ArrayList<HomeLayout_Page> messages) {

    }

    @Override
    public void showEmptyState() {

    }

    /**
     * Configures the header here: the close button calls showProgress and the help button is
     * hidden.
     */
    @Override
    public void hideProgress() {

        ImageView btnClose = rootView.findViewById(R.id.imgClose);
        btnClose.setOnClickListener((v) -> {
            showProgress();
        });

        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        // The title comes from the DAO's Service with this id, not from the argument object.
        Service service1 = DaoRegistry.getInstance(ServiceListFragment.this.getContext2()).serviceDao.getService(getLayoutId());
        txtTitle.setText(service1.getUnDashTitle());

        ImageView btnHelp = rootView.findViewById(R.id.imgHelp);
        btnHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);

        // The history button gets a listener that opens HistoryFragment for this service id, but
        // it is set to GONE at the end, so it ends up hidden.
        ImageView btnHistory = rootView.findViewById(R.id.imgHistory);
        btnHistory.setVisibility(View.VISIBLE);
        btnHistory.setOnClickListener((v) -> {
            FragmentNavigator.showFragment(ServiceListFragment.this.getContext2(), HistoryFragment.newInstance(true, getLayoutId()));
        });
        btnHistory.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        // Any exception, such as a null service before the arguments are read, yields 0.
        int layoutId = 0;
        try {
            layoutId = service.Id;
        } catch (Exception e) {
        }
        return layoutId;
    }

    @Override
    public void init() {
        binding.desc.setServiceRelative(getLayoutId());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_fade);
        binding.recyclerView.setLayoutAnimation(animation);
        // Keeps up to 20 off-screen item views cached. setHasFixedSize tells the RecyclerView that
        // adapter changes do not alter its own size.
        binding.recyclerView.setItemViewCacheSize(20);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.recyclerView.setHasFixedSize(true);
        adapter = new ServiceListAdapter2(getActivity(), this, loadServiceItem(), DaoRegistry.getInstance(getContext2()).bannerDao.getBanners());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshList() {

    }

    @Override
    public void finishScreen() {

    }

    @Override
    public void hideProgress3() {

    }

    @Override
    public Intent getIntent3() {
        return null;
    }

    @Override
    public void setIntent3(Intent intent) {

    }

    @Override
    public int getSelectedCount() {
        return 0;
    }

    @Override
    public void clearSelection() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sub_list_lay, container, false);
        // Binding the inflated root here lets init, which runs later from onViewCreated, reach
        // desc and recyclerView.
        binding = DataBindingUtil.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());

        // Without arguments nothing is set up, the list stays empty and no event is logged.
        // service must be assigned before init and hideProgress run, or every id lookup returns 0.
        if (getArguments() != null) {
            service = (Service) getArguments().getSerializable("service");
            init();
            hideProgress();
            // Logs the service id as a string, for example "0" when the Service could not be read.
            Analytics2.logEvent(ServiceListFragment.this.getContext2(), "submenulay", new AnalyticsEvent(String.valueOf(getLayoutId())));
        }
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setupViews() {
    }
}
