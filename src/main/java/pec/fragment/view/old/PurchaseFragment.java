/*
 * Lists saved purchases from the local Dao, or shows a no-items text when there are none, with
 * close and help icons in the header. It implements PurchaseListFragmentInterface and passes
 * itself to the list adapter, which is how the adapter reaches back to this screen.
 */
package pec.fragment.view.old;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.database.Dao;
import pec.database.model.Purchase;
import pec.fragment.adapter.PurchaseListAdapter;
import pec.fragment.interfaces.PurchaseListFragmentInterface;
import pec.fragment.ref.BaseFragment;

/**
 * Passes itself to PurchaseListAdapter as the PurchaseListFragmentInterface.
 */
public class PurchaseFragment extends BaseFragment implements PurchaseListFragmentInterface {

    private View rootView;
    private ImageView helpImage;
    private ImageView closeImage;
    private TextViewPersian titleText;
    private RecyclerView recyclerView;
    private TextViewPersian noItemText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView holds the inflated layout; bindView and setHeader look up every view through
        // it.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_purchase, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("PURCHASE_FRAGMENT");
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        // This screen reports service code 0, which setHeader passes to the help dialog.
        return 0;
    }

    @Override
    public void bindView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.lst);
        noItemText = (TextViewPersian) rootView.findViewById(R.id.noItem);
        // Every stored purchase is read once, when the view is bound.
        ArrayList<Purchase> purchaseList = Dao.getInstance().Purchase.getAll();
        // When the list has items, the no-items text is hidden and the recycler gets a linear
        // layout manager and adapter and is made visible. When the list is empty, only the
        // no-items text is shown and no adapter is attached.
        if (purchaseList.size() > 0) {
            noItemText.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The fragment is passed as the interface the adapter calls back on.
            PurchaseListAdapter adapter = new PurchaseListAdapter(getActivity(), this, purchaseList);
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noItemText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setHeader() {
        final PurchaseFragment fragment = this;
        closeImage = (ImageView) rootView.findViewById(R.id.imgClose);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close calls onBack rather than finish.
                fragment.onBack();
            }
        });
        helpImage = (ImageView) rootView.findViewById(R.id.imgHelp);
        // The help icon opens a HelpDialog for the PURCHASE help type and this screen's service
        // code.
        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDialog helpDialog = new HelpDialog(fragment.getActivity());
                helpDialog.addHelp(HelpType.PURCHASE, getServiceIdCode());
            }
        });

        titleText = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        titleText.setText("مدیریت تکرار خرید");
    }


}
