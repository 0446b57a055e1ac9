/*
 * Shows the details of a bill payment for one service and sends the payment request. newInstance
 * puts a service id and a Serializable PaymentPayload into the arguments. onViewCreated reads them
 * back, looks the service up by id, calls init to fill the title, amount, description and
 * label/value list, and then calls hideProgress to set up the header icons. submitPayment sends
 * the amount, pay info and token through a PayTransactionTask, and both callback outcomes hide
 * loading.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

public class PaymentDetailFragment extends BaseFragment {
    View view;
    private Service service;
    private int sid;
    private PaymentPayload data;

    /**
     * Static accessor to the payload; it returns null until onViewCreated has read the arguments.
     */
    static PaymentPayload getData(PaymentDetailFragment fragment) {
        return fragment.data;
    }

    public static PaymentDetailFragment newInstance(int sid, PaymentPayload data) {
        PaymentDetailFragment fragment = new PaymentDetailFragment();
        Bundle args = new Bundle();
        args.putInt("sid", sid);
        // The payload travels through the Bundle by serialization, so PaymentPayload must be
        // Serializable.
        args.putSerializable("data", data);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Overridden to set up the header rather than hide anything. The close icon calls
     * showProgress, and the title comes from the service found by getLayoutId(). The history icon
     * gets a click listener, but its final visibility is GONE.
     */
    @Override
    public void hideProgress() {
        ImageView close = this.view.findViewById(R.id.imgClose);
        close.setOnClickListener(v -> PaymentDetailFragment.this.showProgress());

        TextViewPersian txtTitle = this.view.findViewById(R.id.txtTitle);
        txtTitle.setText(DaoRegistry.getInstance(this.getContext2()).serviceDao.getService(this.getLayoutId()).getUnDashTitle());

        ImageView imgHelp = this.view.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);

        ImageView imgHistory = this.view.findViewById(R.id.imgHistory);
        imgHistory.setVisibility(View.VISIBLE);
        imgHistory.setOnClickListener(v -> FragmentNavigator.showFragment(PaymentDetailFragment.this.getContext2(), HistoryFragment.newInstance(true, PaymentDetailFragment.this.getLayoutId())));
        imgHistory.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        // Returns the service Id. The catch turns a null service into 0.
        try {
            return this.service.Id;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void init() {
        // description must be non-null; an empty one leaves the desc view as the layout defines
        // it.
        if (this.data.description.length() > 0) {
            TextViewPersian txtDesc = this.view.findViewById(R.id.desc);
            txtDesc.setText(this.data.description);
            txtDesc.setVisibility(View.VISIBLE);
        }
        ((TextViewPersian) this.view.findViewById(R.id.title)).setText(String.format("پرداخت قبوض %s", service.getUnDashTitle()));
        ((TextViewPersian) this.view.findViewById(R.id.amount)).setText(String.format("%s ریال", AmountFormatter.format(this.data.amount)));
        this.view.findViewById(R.id.submit).setOnClickListener(new PayButtonListener(this));
        RecyclerView reqView = this.view.findViewById(R.id.list);
        reqView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        reqView.setAdapter(new LabelValueAdapter(this.getActivity(), this.data.additionalData));
        reqView.setVisibility(View.VISIBLE);
    }

    public void submitPayment(String amount, String cids, Card card, String token) {
        // The dialog is closed before the request is built, and an empty field list is handed to
        // PayTransactionTask.
        dismissDialog();

        ArrayList<TransactionFields> payLoad = new ArrayList<TransactionFields>();

        ApiRequest request = new ApiRequest(this.getContext2(), RequestType.ORG_PAYMENT, new PayTransactionTask(this.getContext2(), card, amount, this.getLayoutId(), false, null, payLoad, new PaymentCallback3() {
            @Override
            public void onError(String error) {
                PaymentDetailFragment.this.hideLoading();
            }

            @Override
            public void onSuccess() {
                PaymentDetailFragment.this.hideLoading();
            }
        }));
        request.addParam("Amount", amount);
        request.addParam("PayInfo", cids);
        request.addParam("Token", token);
        request.send();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.view = this.wrapInflater(this.getActivity(), inflater).inflate(R.layout.fragment_org_payment_detail, container, false);
        return this.view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.showError(this.getClass().getSimpleName());
        // Without arguments sid, data and service stay unset, and init and hideProgress are
        // skipped.
        if (this.getArguments() == null) {
            return;
        }

        this.sid = this.getArguments().getInt("sid");
        this.data = (PaymentPayload) this.getArguments().getSerializable("data");
        this.service = DaoRegistry.getInstance(this.getContext2()).serviceDao.getService(this.sid);
        // init must run after data and service are assigned above, because it dereferences both.
        this.init();
        this.hideProgress();
    }
}
