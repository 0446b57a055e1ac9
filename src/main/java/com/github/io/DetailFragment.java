/*
 * Fragment that shows a list of serialized transactions taken from its arguments, with a title and
 * a close button. onCreateView inflates the fragment_transaction layout and keeps it in rootView.
 * onViewCreated then calls showError with the class name, then init, then hideProgress. Both init
 * and hideProgress look up views through rootView, so they must run after onCreateView.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class DetailFragment extends BaseFragment {
    View rootView;
    ListView transactionList;
    TextViewPersian titleView;
    FrameLayout deleteAllFrame;
    ImageView closeButton;

    /**
     * Despite its name, this wires the close button to onSuccess, sets the title text and hides
     * the help icon.
     */
    @Override
    public void hideProgress() {
        closeButton = rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSuccess();
            }
        });
        titleView = rootView.findViewById(R.id.txtTitle);
        titleView.setText(getString(R.string.qr_title));
        View imgCard = rootView.findViewById(R.id.imgHelp);
        imgCard.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return 108;
    }

    @Override
    public void init() {
        // The arguments Bundle must be present and must hold a list under "pec/core/model",
        // otherwise the lookup or the adapter gets nothing usable. The raw ArrayList cast leaves
        // the element type unchecked until ItemAdapter binds each row with item_transaction_qr.
        transactionList = rootView.findViewById(R.id.lst);
        deleteAllFrame = rootView.findViewById(R.id.frmDeleteAllTransactions);
        ArrayList transactions = (ArrayList) getArguments().getSerializable("pec/core/model");
        ItemAdapter adapter = new ItemAdapter<>(getActivity(), transactions, R.layout.item_transaction_qr);
        transactionList.setAdapter(adapter);
        // The delete-all control is hidden because this screen only displays items.
        deleteAllFrame.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is wrapped with the activity before inflating, so the layout is built
        // through wrapInflater's inflater rather than the one passed in.
        LayoutInflater inflater2 = wrapInflater(getActivity(), inflater);
        rootView = inflater2.inflate(R.layout.fragment_transaction, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
        hideProgress();
    }
}
