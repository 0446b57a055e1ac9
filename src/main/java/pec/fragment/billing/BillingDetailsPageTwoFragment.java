/*
 * Shows the second page of a bill's details: a list of detail rows under a subtitle message. This
 * page starts no inquiry of its own. onViewCreated only has its presenter call bindView and
 * setHeader. The rows and subtitle arrive through the Otto bus in showData and
 * setTitleMessagePageTwo, when a BillInquiryResponse and a DetailMessage are posted, as the
 * presenter's inquiry handler does.
 */
package pec.fragment.billing;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;

import ir.quavilin.cynevik.R;

import pec.bus.DetailMessage;
import pec.core.custom_view.old.TextViewPersian;
import pec.database.Dao;
import pec.database.model.BillingItem;
import pec.database.stats.Configuration;
import pec.fragment.adapter.DetailBillAdapter;
import pec.fragment.interfaces.BillingDetailsFragmentInterface;
import pec.fragment.ref.BaseFragment;
import pec.webservice.models.BillInquiryResponse;

public class BillingDetailsPageTwoFragment extends BaseFragment implements BillingDetailsFragmentInterface {

    private View rootView;
    private RecyclerView recyclerView;
    private DetailBillAdapter detailAdapter;
    private BillingDetailsPresenter presenter;
    private BillingItem billingItem;
    private TextViewPersian titleView;

    public static BillingDetailsPageTwoFragment newInstance(BillingItem billingItem) {
        BillingDetailsPageTwoFragment billingDetailsPageTwoFragment = new BillingDetailsPageTwoFragment();
        billingDetailsPageTwoFragment.billingItem = billingItem;
        return billingDetailsPageTwoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_billing_detail_page_two, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("BillingDetailsPageTwoFragment");
        // The bus handlers use recyclerView and titleView, which are assigned inside init through
        // bindView.
        presenter = new BillingDetailsPresenter(this);
        presenter.init();
    }

    @Override
    public int getServiceIdCode() {
        return 100;
    }

    @Override
    public void bindView() {
        titleView = (TextViewPersian) rootView.findViewById(R.id.title2);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // The layout manager is set here, before showData attaches an adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setHeader() {

    }

    @Subscribe
    public void showData(BillInquiryResponse billInquiryResponse) {
        // Uses the response's detailList, while page one takes inquiryList from the same response,
        // and gives the adapter the stored app_token from Configuration.
        detailAdapter = new DetailBillAdapter(getAppContext(), Dao.getInstance().Configuration.get(Configuration.app_token), billInquiryResponse.detailList);
        recyclerView.setAdapter(detailAdapter);
    }

    @Subscribe
    public void setTitleMessagePageTwo(DetailMessage detailMessage) {
        // Empty messages leave the current subtitle in place.
        if (!TextUtils.isEmpty(detailMessage.getMessage()))
            titleView.setText(detailMessage.getMessage());
    }

}
