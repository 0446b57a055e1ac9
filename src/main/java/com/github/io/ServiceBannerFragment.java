/*
 * A screen for one service that shows the service's parsed layout in a RecyclerView, with an
 * optional banner area above it. newInstance stores the service id and a URL as arguments.
 * onViewCreated reads them back and then runs init and hideProgress before logging an analytics
 * event. Inside init, loadServiceLayout may pull a leading banner row out of the page and into
 * bannerLayout as a side effect, which is why the banner handling comes after the adapter is
 * built. One matching banner is shown as a static image and several are shown in a shuffled
 * slider; on click, each opens either a web URL or an in-app service.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Row;
import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;
import java.util.Collections;

public class ServiceBannerFragment extends BaseFragment {

    private FragmentDashboardCarBinding binding;
    /**
     * Stays 0 until onViewCreated reads "sid", so getLayoutId returns 0 before that point.
     */
    private int serviceId;
    private String url = "";
    private View rootView;
    private HomeAdapter adapter;
    private ArrayList<ServiceInfo> banners;
    /**
     * Stays null unless loadServiceLayout finds that the first row of the page has type 1.
     */
    private HomeLayout_Row bannerLayout = null;

    /**
     * The "sid" and "url" keys must match the ones read back in onViewCreated.
     */
    public static ServiceBannerFragment newInstance(int id, String url) {
        ServiceBannerFragment fragment = new ServiceBannerFragment();
        Bundle args = new Bundle();
        args.putInt("sid", id);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Makes one pass over banners and keeps, in their original order, those whose parentServiceId
     * equals the argument. If none match it returns an empty list. banners must already be loaded,
     * which init does before calling this.
     */
    private ArrayList<ServiceInfo> filterBannersByType(int parentServiceId) {
        ArrayList<ServiceInfo> bannerData = new ArrayList<>();
        for (ServiceInfo banner : banners) {
            if (banner.parentServiceId == parentServiceId) {
                bannerData.add(banner);
            }
        }
        return bannerData;
    }

    @Override
    public void hideProgress() {
        // The footer shows the undashed title of the service record for serviceId, looked up
        // through getLayoutId.
        binding.footerText.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
    }

    @Override
    public int getLayoutId() {
        try {
            return this.serviceId;
        } catch (Exception exception) {
            return 0;
        }
    }

    @Override
    public void init() {
        // The list uses a vertical LinearLayoutManager, a fade layout animation, a 20-view item
        // cache and a fixed size.
        binding.serviceText.setServiceRelative(getLayoutId());
        binding.carList.setLayoutManager(new LinearLayoutManager(getActivity()));
        int resId = R.anim.layout_animation_fade;
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getActivity(), resId);
        binding.carList.setLayoutAnimation(controller);
        binding.carList.setItemViewCacheSize(20);
        binding.carList.setDrawingCacheEnabled(true);
        binding.carList.setHasFixedSize(true);

        // Loaded here because both the adapter and filterBannersByType read this list.
        banners = DaoRegistry.getInstance(getContext2()).bannerDao.getBanners();
        // loadServiceLayout runs as an argument here and can set bannerLayout, so the check below
        // sees its result. If parsing fails, the adapter receives null for the layout.
        adapter = new HomeAdapter(getActivity(), this, loadServiceLayout(), banners, url);
        binding.carList.setAdapter(adapter);
        binding.carContainer.setOnClickListener(view -> {
            PlaqueManagementFragment fragment = PlaqueManagementFragment.newInstance(0);
            FragmentNavigator.showFragment(getContext(), fragment);
        });

        if (bannerLayout != null) {


            // Banners are matched against the service_id of the first column in the banner row.
            // When there are no matches, neither branch runs and both views stay as the layout
            // defines them.
            ArrayList<ServiceInfo> items = filterBannersByType(bannerLayout.columns.get(0).service_id);

            if (items.size() == 1) {

                binding.bannerSlider.setVisibility(View.GONE);
                binding.carImage.setVisibility(View.VISIBLE);

                // An image URL that is null, empty or the literal text "null" hides the image
                // instead of loading it.
                if (items.get(0).imageUrl != null && !items
                        .get(0).imageUrl.equals("") && !items
                        .get(0).imageUrl.equals("null"))
                    Picasso.get().load(items.get(0).imageUrl).into(binding.carImage);
                else
                    binding.carImage.setVisibility(View.GONE);


                // A click first logs "bannertile" with the banner's serviceId. It then opens a
                // usable webUrl with an ACTION_VIEW intent, or otherwise opens the service through
                // UiHelper with its webViewUrl. Any exception, for example when no activity can
                // handle the intent, is swallowed.
                binding.carImage.setOnClickListener(view -> {
                    try {
                        Analytics2.logEvent(getContext2(), "bannertile", new AnalyticsEvent(String
                                .valueOf(
                                        items
                                                .get(0).serviceId)));
                        if (items
                                .get(0).webUrl != null && !items
                                .get(0).webUrl.isEmpty() && !items
                                .get(0).webUrl.equals("null")) {
                            Intent i = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(items
                                            .get(0).webUrl));
                            getActivity().startActivity(i);
                        } else
                            UiHelper
                                    .openService(
                                            getContext2(),
                                            items
                                                    .get(0).serviceId,
                                            items
                                                    .get(0).webViewUrl, "");
                    } catch (Exception ignored) {
                    }

                });
            } else if (items.size() > 1) {
                binding.carImage.setVisibility(View.GONE);
                binding.bannerSlider.setVisibility(View.VISIBLE);
                // The shuffled list is the same one given to the slider adapter and indexed in the
                // click listener, so slide positions match the list entries.
                Collections.shuffle(items);

                binding.bannerSlider.setAdapter(new ItemListAdapter(items));
                binding.bannerSlider.setInterval(5000);
                binding.bannerSlider.setOnSlideClickListener(new IntListener() {
                    @Override
                    public void onValue(int position) {
                        try {
                            Analytics2.logEvent(getContext2(), "bannertile", new AnalyticsEvent(String
                                    .valueOf(
                                            items
                                                    .get(position)
                                                    .serviceId)));
                            if (items
                                    .get(position)
                                    .webUrl != null && !items
                                    .get(position)
                                    .webUrl.isEmpty() && !items
                                    .get(position)
                                    .webUrl.equals("null")) {
                                Intent i = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(items
                                                .get(position)
                                                .webUrl));
                                getActivity().startActivity(i);
                            } else
                                UiHelper.openService(
                                        getContext2(),
                                        items
                                                .get(position)
                                                .serviceId,
                                        items
                                                .get(position)
                                                .webViewUrl, "");
                        } catch (Exception ignored) {

                        }
                    }
                });

            }
        }

    }


    /**
     * Returns null if the service lookup or the layout parse throws. Only the first parsed
     * HomeLayout_Page is used.
     */
    private HomeLayout_Page loadServiceLayout() {
        // The service record for serviceId is looked up, its layout string is parsed, and only the
        // first page is used. An empty page list or row list throws, which is caught, so the
        // method returns null and bannerLayout stays null.
        try {
            Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(serviceId);
            String children = service.layout;
            HomeLayout_Page serviceData = new AddressRepository().parseLayout(getActivity(), children).get(0);
            HomeLayout_Row bs = serviceData.rows.get(0);
            // A leading section of type 1 is the banner section; it is shown separately, not in the list
            if (bs.type == 1) {

                bannerLayout = new HomeLayout_Row();
                bannerLayout = serviceData.rows.get(0);
                // Removing the row changes the page before it is returned, so the adapter receives
                // only the rows that remain.
                serviceData.rows.remove(0);
            }
            return serviceData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dashboard_car,
                container, false);
        binding = FragmentDashboardCarBinding.bind(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // Without arguments, serviceId stays 0 and neither init nor hideProgress runs. Both fields
        // are set before init because init reads serviceId through getLayoutId and passes url to
        // the adapter.
        if (getArguments() != null) {
            serviceId = getArguments().getInt("sid");
            url = getArguments().getString("url");
            init();
            hideProgress();
            Analytics2.logEvent(getContext2(), "submenulay", new AnalyticsEvent(String.valueOf(getLayoutId())));

        }
    }
}
