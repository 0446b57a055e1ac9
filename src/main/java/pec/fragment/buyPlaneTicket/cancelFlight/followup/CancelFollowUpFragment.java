/*
 * Shows the follow-up list of flight-ticket cancellations in a RecyclerView and lets the user
 * refresh their status with a tap. onViewCreated creates the presenter and calls init, which calls
 * back into bindView to find the widgets and attach the adapter. The presenter then delivers
 * results through getFollowUpList, disableRefresh and finishAll. followUpList keeps a copy of the
 * last result, and a refresh tap turns it into invoice-item ids for presenter.cancelationStatus.
 */
package pec.fragment.buyPlaneTicket.cancelFlight.followup;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;
import pec.model.trainTicket.FollowUp;
import pec.model.trainTicket.WebResponse;

public class CancelFollowUpFragment extends BaseFragment implements CancelFollowUpFlightFragmentnterface, View.OnClickListener {

    private RecyclerView recyclerView;
    private View rootView;
    private TextViewPersian description;
    private TextViewPersian refreshView;
    private CancelFollowUpAdapter adapter;
    /**
     * Null until the first getFollowUpList call. After that it is a fresh list holding the latest
     * data, which is empty when the service returned no entries.
     */
    private List<FollowUp> followUpList;
    private CancelFollowUpFlightPresenter presenter;

    public CancelFollowUpFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_follow_up_cancle, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is created here, after onCreateView has set rootView, because init calls
        // bindView, which reads rootView.
        presenter = new CancelFollowUpFlightPresenter(this);
        presenter.init();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void setHeader() {
    }


    @Override
    public int getServiceIdCode() {
        return 126;
    }


    @Override
    public void bindView() {
        // Each view is found through the rootView inflated in onCreateView, so this must not run
        // before that method.
        recyclerView = rootView.findViewById(R.id.recyclerView);
        description = rootView.findViewById(R.id.text_description);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CancelFollowUpAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
        refreshView = rootView.findViewById(R.id.follow_refresh);
        refreshView.setOnClickListener(this);
        // The ripple background is set only when Util.System.checkAndroidVersion(19) returns true;
        // otherwise the layout's own background stays.
        if (Util.System.checkAndroidVersion(19)) {
            refreshView.setBackgroundResource(R.drawable.ripple);
        }
    }

    @Override
    public void finishAll() {
        // The loop bound is read once before popping, so all entries above the first two are popped.
        // With 6 entries it pops 4 and leaves 2; with 4 entries it pops 2.
        int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 2; i < count; i++) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == refreshView) {
            Logger.i("toplog", "onClick: ");
            // A request is sent only when the list has entries. For example, three entries with
            // invoice-item ids 5, 9 and 12 send [5, 9, 12] in list order.
            if (followUpList.size() > 0) {
                Logger.i("toplog", "onClick:cancleFlightList.size() " + followUpList.size());
                List<Integer> list = new ArrayList<Integer>();
                for (FollowUp followUp : followUpList) {
                    list.add(followUp.getInvoiceItemID());
                }
                presenter.cancelationStatus(list);
            }
        }
    }


    @Override
    public void getFollowUpList(WebResponse<List<FollowUp>> followUpList) {
        Logger.i("toplog", "getFollowUpList: ");
        // The adapter receives the response's list itself, while this.followUpList gets its own
        // copy through addAll below.
        adapter.setList(followUpList.getData());
        this.followUpList = new ArrayList<>();
        description.setText(followUpList.getMessage().toString());
        // An empty result hides the list and disables refresh, so a tap cannot send an empty id
        // list.
        if (followUpList.getData().size() == 0) {
            Logger.i("toplog", "getFollowUpList: size==0");
            recyclerView.setVisibility(View.GONE);
            refreshView.setEnabled(false);
            adapter.list.clear();
            recyclerView.setAdapter(adapter);

        } else {
            Logger.i("toplog", "getFollowUpList:else ");
            // A non-empty result turns refresh back on, even after an earlier error disabled it.
            refreshView.setEnabled(true);
            this.followUpList.addAll(followUpList.getData());
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the full follow-up list for the invoice number stored in the presenter.
     */
    public void onPagedScrolled(int page) {
        Logger.i("toplog", "onPagedScrolled: ");
        Logger.i("toplog", "onPagedScrolled: " + adapter.list);
        Logger.i("toplog", "onPagedScrolled: list.size " + adapter.list.size());
        presenter.getFollowUpFlight(presenter.getInvoiceNumber());
    }

    /**
     * The presenter calls this on some error paths of getFollowUpFlight.
     */
    @Override
    public void disableRefresh() {
        refreshView.setEnabled(false);
    }
}
