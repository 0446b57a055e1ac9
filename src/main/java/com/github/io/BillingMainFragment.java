/*
 * Shows billing items in a reorderable list, or a sync layout when there are none. onCreateView
 * inflates rootView and onViewCreated builds and starts a BillingPresenter. init, which reads
 * rootView, wires the add and scanner buttons, the list adapter and its drag helper. Lists arrive
 * through the showBillingItems callback, which swaps the adapter data and the visible view.
 * Reorders are written back one item at a time through the bills DAO, and an Otto-delivered
 * BillingItem triggers a reload through showEmptyState.
 */
package com.github.io;

import com.squareup.otto.Subscribe;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

@Deprecated
public class BillingMainFragment extends BaseFragment implements BillingItemsListener, HolderRecycleListener, BillingListAdapter.OrderListener {

    /**
     * rootView is set in onCreateView; syncLayout and billScanner are looked up from it in init.
     */
    View rootView, syncLayout, billScanner;

    @Override
    public void hideProgress() {

    }

    RecyclerView recyclerView;

    private ItemTouchHelper itemTouchHelper;
    /**
     * Created in onViewCreated; showEmptyState and newItemInserted dereference it, so they fail if
     * called before then.
     */
    BillingPresenter presenter4;
    BillingListAdapter adapter;


    @Override
    public int getLayoutId() {
        return 100;
    }

    @Override
    public void init() {


        // Every lookup here goes through rootView, so init has to run after onCreateView has
        // assigned it.
        rootView.findViewById(R.id.newBill).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getActivity(), new BillingAddFragment());
            }
        });


        syncLayout=rootView.findViewById(R.id.sync_lay);
        billScanner=rootView.findViewById(R.id.billScanner);
        ServiceTextView desc = (ServiceTextView) rootView.findViewById(R.id.desc);
        // Passes getLayoutId's value, 100, not the resource inflated in onCreateView.
        desc.setServiceRelative(getLayoutId());

        // initialize the RecyclerView
        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment fills three roles for the adapter: items listener, holder-recycle listener
        // and order listener.
        adapter = new BillingListAdapter(getActivity(), this, this,this);

        // The drag callback wraps the adapter, and the helper attached here is the one
        // onHolderRecycled starts drags on.
        DragItemTouchCallback callback = new DragItemTouchCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        int res = R.anim.layout_animation_right_to_left;
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), res);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.setAdapter(adapter);


        billScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner is not opened here; an event is posted through MainThreadDispatcher
                // for whoever handles it.
                MainThreadDispatcher.getInstance().post(new OpenBillScannerEvent());
            }
        });


    }


    public void setSyncVisible(boolean visible) {
        if (visible) syncLayout.setVisibility(View.VISIBLE);
        else syncLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBillingItems(ArrayList<BillingItem> items) {

        // The adapter's list is replaced by reference, and notifyDataSetChanged redraws every row.
        adapter.items = items;
        adapter.notifyDataSetChanged();

        // An empty list hides the RecyclerView and shows the sync layout; otherwise the reverse,
        // and the entry animation is replayed.
        if(items.size()==0){
            recyclerView.setVisibility(View.GONE);
            setSyncVisible(true);
        }else {
            setSyncVisible(false);
            recyclerView.setVisibility(View.VISIBLE);
            UiHelper.runLayoutAnimation(recyclerView);
        }


    }


    @Override
    public void showEmptyState() {
        // Reloads the bills through the presenter rather than drawing an empty view itself.
        presenter4.loadBills();
    }


    @Override
    public void onHolderRecycled(RecyclerView.ViewHolder holder) {
        // Whatever holder the adapter reports here starts dragging at once on the attached helper.
        itemTouchHelper.startDrag(holder);
    }

    @Override
    public void onItemsReordered(ArrayList<BillingItem> items) {
        // Positions are rewritten 1-based in list order and each item is saved separately; after
        // dragging to C, A, B, the three items get positions 1, 2 and 3 in that order. An empty
        // list saves nothing.
        for (int i = 0; i < items.size(); i++) {
            BillingItem item = items.get(i);
            item.position = i + 1;
            DaoRegistry.getInstance(getContext2()).billsDao.updateBillingItem(items.get(i));
        }
    }


    /**
     * Otto calls this for each posted BillingItem while the object is registered; the item itself
     * is ignored and the whole list reloads.
     */
    @Subscribe
    public void newItemInserted(BillingItem item) {
        showEmptyState();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeping the inflated view in rootView is what lets init find its children.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_billing_main, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
         presenter4 = new BillingPresenter(this);
        presenter4.start();
    }


}
