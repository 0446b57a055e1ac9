/*
 * Shows billing items in a reorderable list, with buttons to add a bill or pay one. onCreateView
 * binds the layout, then onViewCreated logs an analytics event and starts a BillListPresenter,
 * which reports back through onBillingItemsLoaded; that fills the adapter and switches between the
 * list and the empty view. Drags are started through an ItemTouchHelper built on ItemMoveCallback,
 * and onItemsReordered writes the new 1-based positions to billsDao. A cleared list or an
 * Otto-posted BillingItem both trigger a full reload through the presenter.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

/**
 * Bills List Screen
 */
public class BillingFragment extends BaseFragment implements BillingListListener, HolderRecycleListener, BillingAdapter2.ItemsChangeListener {


    /**
     * Bound in onCreateView; init and the load callbacks dereference it, so they must run after
     * the view exists.
     */
    private BillingFragmentBinding binding;

    private View rootView;
    private BillListPresenter presenter110;
    private BillingAdapter2 adapter;
    private ItemTouchHelper touchHelper;


    /**
     * Sets up the shared header: close calls showProgress, the title comes from the service whose
     * id is getLayoutId() (100), help opens a BILLING HelpDialog2, and history opens
     * HistoryFragment for the same id. Help, title and history are all made visible here.
     */
    @Override
    public void hideProgress() {

        ((ImageView) rootView.findViewById(R.id.imgClose)).
                setOnClickListener(v -> showProgress());

        TextViewPersian txtTitle = ((TextViewPersian) rootView.findViewById(R.id.txtTitle));
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());

        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(v ->
                HelpDialog2.newInstance(HelpType.BILLING, getLayoutId()).show(getParentFragmentManager(), "hlp")
        );

        imgHelp.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);

        ImageView imgHistory = (ImageView) rootView.findViewById(R.id.imgHistory);
        imgHistory.setVisibility(View.VISIBLE);
        imgHistory.setOnClickListener(v -> FragmentNavigator.showFragment(getContext2(), HistoryFragment.newInstance(true, getLayoutId())));
    }

    @Override
    public void onHolderRecycled(RecyclerView.ViewHolder holder) {
        // touchHelper is created in init, so this must not be reached before init has run.
        touchHelper.startDrag(holder);
    }

    @Override
    public int getLayoutId() {
        // Also serves as the service id for the title, help, history and the analytics event in
        // onViewCreated.
        return 100;
    }


    @Override
    public void setupViews() {
        init();
    }

    @Override
    public void init() {
        // The picker is opened in mode 1 for adding, and in mode 2 by the pay button below.
        binding.addButton.setOnClickListener(v -> FragmentNavigator.showFragment(getActivity(), BillTypePickerFragment.newInstance(1)));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setHasFixedSize(false);
        adapter = new BillingAdapter2(getActivity(), this, this, this);
        // The touch helper wraps the adapter through ItemMoveCallback, and the adapter receives
        // this fragment in all three listener roles it implements.
        ItemMoveCallback itemTouchCallback = new ItemMoveCallback(adapter);
        touchHelper = new ItemTouchHelper(itemTouchCallback);

        touchHelper.attachToRecyclerView(binding.recyclerView);

        int resId = R.anim.layout_animation_right_to_left;
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getActivity(), resId);
        binding.recyclerView.setLayoutAnimation(animation);
        binding.recyclerView.setAdapter(adapter);

        binding.payButton.setCustomClickListener(v -> {
            FragmentNavigator.showFragment(getActivity(), BillTypePickerFragment.newInstance(2));
            Analytics2.logEvent(getContext2(), "billinqpayclick", new AnalyticsEvent("100"));
        });
    }

    public void setEmptyVisible(boolean isVisible) {
        if (isVisible)
            binding.emptyView.setVisibility(View.VISIBLE);
        else
            binding.emptyView.setVisibility(View.GONE);

    }

    @Override
    public void onBillingItemsLoaded(ArrayList<BillingItem> items) {
        // Items go to the adapter first; an empty list then hides the RecyclerView and shows the
        // empty view, otherwise the list is shown and its layout animation is replayed.
        adapter.setItems(items);

        if (items.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            setEmptyVisible(true);
        } else {
            setEmptyVisible(false);
            binding.recyclerView.setVisibility(View.VISIBLE);
            UiHelper.runLayoutAnimation(binding.recyclerView);
        }
    }

    @Override
    public void onBillingCleared() {
        // Relies on presenter110, which is only assigned in onViewCreated.
        presenter110.loadBills();
    }

    @Override
    public void onItemsReordered(ArrayList<BillingItem> reorderedItems) {
        // Positions are 1-based and follow list order: three items reordered as C, A, B get
        // positions 1, 2, 3 in that order, with one billsDao update per item.
        for (int i = 0; i < reorderedItems.size(); i++) {

            BillingItem item = reorderedItems.get(i);
            item.position = i + 1;
            DaoRegistry.getInstance(getContext2()).billsDao.updateBillingItem(reorderedItems.get(i));
        }
    }

    /**
     * Otto subscriber for a posted BillingItem; the item itself is ignored and the whole list is
     * reloaded.
     */
    @Subscribe
    public void newItemInserted(BillingItem item) {
        onBillingCleared();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is wrapped before inflating; the binding built from this root is the one
        // that init and the callbacks use.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_billing_old, container, false);

        binding = BillingFragmentBinding.bind(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());
        Analytics2.logEvent(getContext2(), "billtile", new AnalyticsEvent(String.valueOf(getLayoutId())));

        // The presenter gets this fragment as its view, and start is called only after it has been
        // constructed.
        presenter110 = new BillListPresenter(this);

        presenter110.start();


    }


}
