/*
 * Shows a resend-order screen with a list of basket items and a close button and a submit button.
 * onViewCreated reads the basket id from the arguments, binds the views and hands the two buttons
 * to separate listener objects that receive this fragment. The list stays empty until setAdapter,
 * part of ResendOrderFragmentInterface, is called with items. setAdapter therefore has to come
 * after onViewCreated has bound the RecyclerView.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.BasketItem;
import pec.fragment.adapter.SubmitInfoAdapter;
import pec.fragment.interfaces.ResendOrderFragmentInterface;
import pec.fragment.ref.BaseFragment;

public class ResendOrderFragment
        extends BaseFragment
        implements ResendOrderFragmentInterface {
    ArrayList<BasketItem> basketItems;
    /**
     * Stays 0 when there are no arguments, and Bundle.getLong also returns 0 when the "BasketId"
     * key is absent.
     */
    private long basketId;
    private ImageView closeButton;
    private SubmitInfoAdapter mySubmitBasketAdapter;
    private RecyclerView recyclerView;
    private TextView submitButton;
    private TextView titleView;

    public static ResendOrderFragment newInstance() {
        return new ResendOrderFragment();
    }

    @Override
    public void bindView() {
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_resend_order, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            this.basketId = getArguments().getLong("BasketId");
        }
        this.recyclerView = ((RecyclerView)view.findViewById(R.id.rvInfo));
        this.submitButton = ((TextView)view.findViewById(R.id.tvSubmit));
        this.closeButton = ((ImageView)view.findViewById(R.id.imgClose));
        this.titleView = ((TextView)view.findViewById(R.id.txtTitle));
        // Both listeners get this fragment, so their handlers can act on its state.
        this.closeButton.setOnClickListener(new ResendOrderFragment_1(this));
        this.submitButton.setOnClickListener(new ResendOrderFragment_3(this));
        ((TextViewPersian)view.findViewById(R.id.txtTitle)).setText("\u062a\u0627\u0654\u06cc\u06cc\u062f \u0646\u0647\u0627\u06cc\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
    }

    /**
     * Called through the interface; recyclerView must already be bound by onViewCreated, or the
     * layout-manager call throws.
     */
    @Override
    public void setAdapter(ArrayList<BasketItem> items) {
        this.basketItems = items;
        // Each call builds a new adapter over the given list, with an empty Bundle and the fixed
        // string "5000", and replaces any earlier adapter.
        this.mySubmitBasketAdapter = new SubmitInfoAdapter(items, new Bundle(), "5000");
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the list in normal
        // top-to-bottom order.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.recyclerView.setAdapter(this.mySubmitBasketAdapter);
    }

    @Override
    public void setHeader() {
        // titleView is assigned only in onViewCreated, so this must run after it.
        this.titleView.setText("\u062a\u0627\u06cc\u06cc\u062f \u0646\u0647\u0627\u06cc\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
        this.titleView.setVisibility(View.VISIBLE);
    }
}
