/*
 * Offers the InsuranceLifeInfo entries as payment-method choices in a dialog with a close icon.
 * The constructor keeps the listener and the list. showDialog inflates the layout and shows the
 * dialog. Only once the dialog is showing does it wire the close icon and fill a RecyclerView
 * through an InsuranceSelectPaymentMethodAdapter.
 */
package pec.core.dialog;

import android.content.Context;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.dialog.old.ParsianDialog;
import pec.core.dialog.old.adapter.InsuranceSelectPaymentMethodAdapter;
import pec.core.model.responses.InsuranceLifeInfo;
import pec.fragment.interfaces.InsuranceLifeAddressInterface;

public class InsurancePaymentMethodDialog extends ParsianDialog {

    private InsuranceSelectPaymentMethodAdapter adapter;
    private InsuranceLifeAddressInterface addressListener;
    private ArrayList<InsuranceLifeInfo> insuranceList;
    private View view;

    public InsurancePaymentMethodDialog(Context context, InsuranceLifeAddressInterface listener, ArrayList<InsuranceLifeInfo> list) {
        super(context);
        this.addressListener = listener;
        this.insuranceList = list;
    }

    public void showDialog() {
        // The layout is inflated with no parent, so the inflater applies no container layout
        // params to its root. Each call inflates a new layout.
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_insurance_select_payment_method, null);
        setParentView(view);
        show();

        // The views are bound only when show has left the dialog showing. Otherwise the close icon
        // stays unwired and no list is attached.
        if (isShowing()) {
            ((ImageView) view.findViewById(R.id.dialog_choose_state_exit)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    dismiss();
                }
            });

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.dialog_choose_state_recycler);
            // The adapter receives both the caller's InsuranceLifeAddressInterface and this
            // dialog. The list reaches the adapter later, through setData, not through the
            // constructor.
            adapter = new InsuranceSelectPaymentMethodAdapter(addressListener, this);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // DefaultItemAnimator animates item additions, removals and moves in the list.
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            adapter.setData(insuranceList);
        }
    }
}
