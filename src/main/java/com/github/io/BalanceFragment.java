/*
 * Lists cards for balance inquiry in a deprecated fragment. onViewCreated runs a fixed order: it
 * reports the class name through the inherited showError overload, runs init to build the list and
 * adapter, looks up header views in hideProgress, wires the close icon, and then creates
 * BalancePresenter and loads. The presenter answers through showSources, which fills the adapter,
 * or through onSessionExpired. Selecting a card opens a payment dialog, and the pin entered there
 * is sent to presenter.inquire with that card's PAN.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

@Deprecated
public class BalanceFragment extends BaseFragment implements ListDialogView {
    public static final String TAG = "KaspianBalanceFragment";
    View rootView;
    private RecyclerView recyclerView;
    private BalancePresenter presenter;
    TextView titleView;
    ImageView helpImage;
    private CardBalanceAdapter adapter;
    ImageView closeImage;

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Needs closeImage, which is only assigned in hideProgress; calling this before hideProgress
     * would throw a NullPointerException.
     */
    private void setupCloseButton() {
        this.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close taps call showProgress, the same action dismiss performs.
                BalanceFragment.this.showProgress();
            }
        });
    }

    @Override
    public void init() {
        // rootView must already have been set by onCreateView.
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.rvList);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Captured as a local so the nested lambdas can reach presenter. presenter is only
        // assigned later in onViewCreated, which works because the lambdas read it at tap time.
        BalanceFragment fragment = this;
        // Each card opens a payment dialog whose result triggers the balance inquiry for that card
        CardBalanceAdapter cardAdapter = new CardBalanceAdapter(getActivity(), this,
                cardBalance -> new CardPaymentDialog2(fragment.getContext(), cardBalance.getPan(),
                        pin -> fragment.presenter.inquire(pin, cardBalance.getPan())));
        this.adapter = cardAdapter;
        this.recyclerView.setAdapter(cardAdapter);
    }

    @Override
    public void hideProgress() {
        ImageView helpImage = (ImageView) this.rootView.findViewById(R.id.imgHelp);
        this.helpImage = helpImage;
        helpImage.setVisibility(View.GONE);
        // The close view is stored here for setupCloseButton; only its reference is saved, and no
        // listener is set here.
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.imgClose);
        this.closeImage = imageView;
        this.titleView = (TextView) this.rootView.findViewById(R.id.txtTitle);
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(R.string.gift_balance_title);
    }

    @Override
    public void onSessionExpired() {
        UiHelper.showPage(getContext2(), this, null);
    }


    @Override
    public void showError(BalanceItem response) {
    }

    @Override
    public void showSources(ArrayList<CardBalance> result) {
        // An empty list shows a fixed toast and leaves the adapter unchanged. Otherwise the
        // adapter's items are replaced, not appended.
        if (result.size() == 0) {
            ToastHelper.makeText(getContext2(),
                    "\u06a9\u0627\u0631\u062a\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0635\u0627\u062f\u0631 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a",
                    0).show();
        } else {
            this.adapter.replaceItems(result);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void dismiss() {
        showProgress();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_balance_kaspian2, container, false);
        return this.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
        hideProgress();
        setupCloseButton();
        this.presenter = new BalancePresenter(this);
        this.presenter.loadData();
    }
}
