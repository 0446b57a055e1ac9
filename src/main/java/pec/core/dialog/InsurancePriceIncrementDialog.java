/*
 * Offers the InsuranceLifeInfo entries as price-increment-rate choices in a dialog with a close
 * icon. The constructor stores only the address interface and the list; the context goes to the
 * superclass and is read back with getContext. showDialog shows the dialog first. Then, only if it
 * is showing, it wires the close icon to dismiss it and attaches an
 * InsuranceSelectPriceIncrementRateAdapter to the RecyclerView.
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
import pec.core.dialog.old.adapter.InsuranceSelectPriceIncrementRateAdapter;
import pec.core.model.responses.InsuranceLifeInfo;
import pec.fragment.interfaces.InsuranceLifeAddressInterface;

public class InsurancePriceIncrementDialog extends ParsianDialog
{

    private InsuranceSelectPriceIncrementRateAdapter adapter;
    private InsuranceLifeAddressInterface addressListener;
    private ArrayList<InsuranceLifeInfo> insuranceList;
    private View view;

    public InsurancePriceIncrementDialog(Context context, InsuranceLifeAddressInterface listener, ArrayList<InsuranceLifeInfo> list)
    {
        super(context);
        addressListener = listener;
        insuranceList = list;
    }

    public void showDialog()
    {
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_insurance_select_inc_method, null);
        setParentView(view);
        show();

        // The views are wired only when show has left the dialog showing. If it is not showing,
        // the call ends without binding anything.
        if (isShowing())
        {
            ((ImageView) view.findViewById(R.id.dialog_choose_state_exit)).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View view)
                {
                    dismiss();
                }
            });


            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.dialog_choose_state_recycler);
            // This dialog is passed to the adapter together with the listener. A new adapter is
            // built on every showDialog call.
            adapter = new InsuranceSelectPriceIncrementRateAdapter(addressListener, this);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // setData runs after the adapter and layout manager are attached, so the list goes to
            // an adapter already bound to the RecyclerView.
            adapter.setData(insuranceList);
        }
    }
}
