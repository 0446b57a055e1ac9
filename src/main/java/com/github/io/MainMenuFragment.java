/*
 * Fragment that lists pages in a RecyclerView and connects session actions in its toolbar.
 * onCreateView inflates the layout and keeps rootView and binding; onViewCreated builds the
 * SessionController and calls logout on it; init configures the list, builds pages from
 * AddressRepository and shows them. Each Otto BanInType event re-runs the toolbar setup, and
 * onChanged switches to the progress state. rootView must exist before hideProgress runs, and
 * presenter before the exit button is clicked.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Row;
import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;

import java.util.ArrayList;

/**
 * Shows the services from AddressRepository in a ChargeAdapter. The toolbar is set up in
 * hideProgress.
 */
public class MainMenuFragment extends BaseFragment implements ConnectionListener2 {

    private View rootView;
    private FragmentBinding binding;
    private RecyclerView recyclerView;
    private ChargeAdapter adapter;
    private SessionController presenter;

    public static MainMenuFragment newInstance() {
        return new MainMenuFragment();
    }

    /**
     * Reloads the fade animation, forces a full rebind, then schedules the animation for the next
     * layout pass; getAdapter() must already be set, which showItems does first.
     */
    private void animateRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_fade));
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Appends one row with height 25 and type 2 and returns the same page, changed in place.
     */
    private HomeLayout_Page addTestItem(HomeLayout_Page items) {
        HomeLayout_Row e = new HomeLayout_Row();
        e.height = 25;
        e.title = "تست عنوان";
        e.type = 2;

        items.rows.add(e);
        return items;
    }

    @Override
    public void init() {
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext2(), LinearLayout.VERTICAL);
        dividerItemDecoration.setDrawable(getContext2().getResources().getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        int resId = R.anim.layout_animation_fade;
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getActivity(), resId);
        recyclerView.setLayoutAnimation(animation);
        // Keeps up to 20 off-screen item views ready for reuse without rebinding.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Any failure while building or showing the pages is only logged, leaving the list without
        // an adapter.
        try {
            AddressRepository builder = new AddressRepository();
            ArrayList<HomeLayout_Page> container = builder.build(getContext2());
            showItems(container);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.addButton.setOnClickListener(v -> {
            AddAddressScreen fragment = new AddAddressScreen();
            FragmentNavigator.showFragment(getContext2(), fragment);
        });
    }

    @Override
    public int getLayoutId() {
        // The same number is the service key used by the title lookup, the help dialog and the
        // history fragment in hideProgress.
        return 258;
    }

    @Override
    public void hideProgress() {
        ImageView exit = rootView.findViewById(R.id.exitmb);
        exit.setVisibility(View.VISIBLE);
        exit.setOnClickListener(v -> {
            // Asks the presenter for a token and sets the shared SessionManager.biometricEnabled
            // flag; presenter is assigned in onViewCreated.
            presenter.requestToken();
            SessionManager.biometricEnabled = true;
        });
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        // The title text comes from the stored service record looked up by getLayoutId().
        String toolText = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle();
        txtTitle.setText(toolText);

        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(v -> new HelpDialog(getActivity()).show(HelpType.CHARGE, getLayoutId()));
        // Help and history handlers are attached but both icons are hidden, so they cannot be
        // clicked until made visible.
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);

        ImageView historyIv = rootView.findViewById(R.id.imgHistory);
        historyIv.setVisibility(View.GONE);
        historyIv.setOnClickListener(v -> {
                    FragmentNavigator.showFragment(getContext2(), HistoryFragment.newInstance(true, getLayoutId()));
        });
    }


    public void showItems(ArrayList<HomeLayout_Page> items) {
        // Only the first HomeLayout_Page is shown. An empty list throws IndexOutOfBoundsException.
        adapter = new ChargeAdapter(getActivity(), this, items.get(0));
        recyclerView.setAdapter(adapter);
        animateRecyclerView(recyclerView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_ham_b, container, false);
        rootView = view;
        binding = FragmentBinding.bind(view);
        return view;
    }

    /**
     * Otto calls this for each posted BanInType event; the event content is not read.
     */
    @Subscribe
    public void checkLogin(BanInType event) {
        hideProgress();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());
        presenter = new SessionController(this);
        // logout runs on every view creation, right after the presenter is built.
        presenter.logout();
    }

    @Override
    public void onChanged() {
        showProgress();
    }
}
