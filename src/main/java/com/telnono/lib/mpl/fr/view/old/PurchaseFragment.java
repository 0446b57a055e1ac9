/*
 * Shows the purchases stored in the local Dao database as a vertical RecyclerView list, or a "no
 * item" message when none exist. onCreateView inflates the layout into contentView. onViewCreated
 * then sets the fragment tag, fills the list in bindView and wires the header's close, help and
 * title in setHeader. Both bind steps look up views through contentView, so they only work after
 * onCreateView has run.
 */
package com.telnono.lib.mpl.fr.view.old;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.dialog.old.HelpDialog;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.fr.listener.ViewBinder;
import com.telnono.lib.mpl.fr.adapter.PurchaseAdapter;
import com.telnono.lib.mpl.fr.ref.BF;

import java.util.ArrayList;

/**
 * Implements ViewBinder and passes itself to PurchaseAdapter.
 */
public class PurchaseFragment extends BF implements ViewBinder {


    /**
     * Root of the inflated layout; every view lookup in this class goes through it.
     */
    private View contentView;
    private ImageView closeView, helpView;
    private TextViewPersian titleView, noItemView;
    private RecyclerView recyclerView;

    public PurchaseFragment() {
        // Required empty public constructor
    }

    @Override
    public void bindView() {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.lst);
        noItemView = (TextViewPersian) contentView.findViewById(R.id.noItem);
        // The list is read once when the view is bound, so purchases saved while the screen is
        // open are not shown until it is rebuilt.
        ArrayList<Purchase> purchases = Dao.getInstance(getAppContext()).Purchase.getAll();

        // With at least one purchase, the list gets a layout manager and adapter and the empty
        // message is hidden. Otherwise only the empty message is shown.
        if (purchases.size() > 0) {
            noItemView.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(new PurchaseAdapter(getActivity(), this, purchases));
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noItemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_purchase, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tag is set to the simple class name before binding, so each PurchaseFragment
        // instance carries the same tag.
        setFragmentTAG(getClass().getSimpleName());
        bindView();
        setHeader();
    }

    @Override
    public void setHeader() {
        closeView = (ImageView) contentView.findViewById(R.id.imgClose);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBack();
            }
        });
        helpView = (ImageView) contentView.findViewById(R.id.imgHelp);
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Help is looked up by the purchase help type together with this fragment's
                // service id.
                new HelpDialog(getActivity()).addHelp(HelpType.PURCHASE, getServiceIdCode());
            }
        });
        titleView = (TextViewPersian) contentView.findViewById(R.id.txtTitle);
        titleView.setText(getString(R.string.purchases));


    }

    @Override
    public int getServiceIdCode() {
        // Identifier passed to the help dialog above.
        return 3;
    }
}
