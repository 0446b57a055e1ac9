/*
 * Lists the stored billing items in a reorderable RecyclerView, or a sync panel when there are
 * none. onViewCreated creates a BillingInquiryPresenter, whose init calls back bindView, setHeader
 * and then getBills, so views and the adapter exist before showData runs. Dragging a row goes
 * through requestDrag into the ItemTouchHelper, and savePosition writes the new order to the
 * database. The submit button posts ShowNext on the bus, and any BillingItem event reloads the
 * list through refresh.
 */
package pec.fragment.billing;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.squareup.otto.Subscribe;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.bus.AppBus;
import pec.bus.ShowNext;
import pec.core.custom_view.old.ServiceTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.BillingItem;
import pec.fragment.adapter.BillingItemMoveCallback;
import pec.fragment.adapter.BillingMainAdapter;
import pec.fragment.adapter.StartDragListener;
import pec.fragment.interfaces.BillingMainFragmentInterface;
import pec.fragment.ref.BaseFragment;

public class BillingInquiryFragment extends BaseFragment implements BillingMainFragmentInterface, StartDragListener, BillingMainAdapter.CallBack {

    private View rootView;
    private RecyclerView recyclerView;
    private BillingMainAdapter adapter;
    private View syncLayout, submitButton;
    private BillingInquiryPresenter presenter;
    private ItemTouchHelper itemTouchHelper;

    public BillingInquiryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the root view so that bindView, which runs later from the presenter, can look up
        // its children.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_billing_main, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("BillingInquiryFragment");
        // init calls back into bindView, setHeader and getBills in that order, so the adapter is
        // set before showData can touch it.
        presenter = new BillingInquiryPresenter(this);
        presenter.init();
    }

    @Override
    public int getServiceIdCode() {
        // The service id is given to the description view in bindView.
        return 100;
    }

    @Override
    public void bindView() {
        ((TextViewPersian) rootView.findViewById(R.id.tvAddCard)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.Fragments.addFragment(getActivity(), new BillingAddNewItem());
            }
        });

        syncLayout = rootView.findViewById(R.id.sync_lay);
        submitButton = rootView.findViewById(R.id.submit);

        ServiceTextView txtMain = (ServiceTextView) rootView.findViewById(R.id.desc);
        txtMain.setServiceRelative(getServiceIdCode());

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The fragment fills several of the adapter's constructor arguments, since it implements
        // BillingMainFragmentInterface, StartDragListener and the adapter's CallBack.
        adapter = new BillingMainAdapter(getActivity(), this, this, this);
        BillingItemMoveCallback callback =
                new BillingItemMoveCallback(adapter);
        // The helper is kept in a field so that requestDrag can start a drag for any view holder
        // the adapter hands over.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_right_to_left);
        recyclerView.setLayoutAnimation(controller);

        recyclerView.setAdapter(adapter);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // BillingTabFragment subscribes to ShowNext and moves its pager to the first page.
                AppBus.getInstance().postQueue(new ShowNext());
            }
        });
    }

    @Override
    public void setHeader() {
    }

    @Override
    public void savePosition(ArrayList<BillingItem> items) {
        // Positions are 1-based, so three items get 1, 2 and 3 in list order; each item is written
        // back with its own database update.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).position = i + 1;
            Dao.getInstance().Bill.updateBillingItem(items.get(i));
        }
    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void showData(ArrayList<BillingItem> billItems) {
        // Replaces the adapter's whole list and redraws every row.
        adapter.items = billItems;
        adapter.notifyDataSetChanged();

        // An empty list hides the RecyclerView and shows the sync layout in its place.
        if (billItems.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            showSyncView(true);
        } else {
            showSyncView(false);
            recyclerView.setVisibility(View.VISIBLE);
            Util.UI.runLayoutAnimation(recyclerView);
        }

    }

    @Override
    public void refresh() {
        // Reloads from the database, and the presenter falls back to a server sync if that is
        // empty.
        presenter.getBills();
    }

    public void showSyncView(boolean show) {
        if (show)
            syncLayout.setVisibility(View.VISIBLE);
        else syncLayout.setVisibility(View.GONE);
    }

    /**
     * Reacts to any posted BillingItem with a full reload; the item itself is not read.
     */
    @Subscribe
    public void newItemInserted(BillingItem item) {
        refresh();
    }

}
