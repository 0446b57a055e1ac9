/*
 * Offers the InsuranceLifeInfo entries as duration choices in a dialog with a close icon.
 * Construction records the address interface and the list, and the superclass keeps the context
 * for getContext. Each showDialog call inflates the duration layout and shows the dialog. Once the
 * dialog is showing, it makes the close icon dismiss it and fills a RecyclerView through an
 * InsuranceSelectDurationAdapter, which also receives this dialog.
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
import pec.core.dialog.old.adapter.InsuranceSelectDurationAdapter;
import pec.core.model.responses.InsuranceLifeInfo;
import pec.fragment.interfaces.InsuranceLifeAddressInterface;

public class InsuranceSelectDurationDialog extends ParsianDialog
{

    private InsuranceSelectDurationAdapter adapter;
    private InsuranceLifeAddressInterface addressListener;
    private ArrayList<InsuranceLifeInfo> insuranceList;
    private View view;

    public InsuranceSelectDurationDialog(Context context, InsuranceLifeAddressInterface listener, ArrayList<InsuranceLifeInfo> list)
    {
        super(context);
        addressListener = listener;
        insuranceList = list;
    }

    public void showDialog()
    {
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_insurance_select_duration, null);
        setParentView(view);
        show();

        // Binding happens only after show succeeds in making the dialog visible. If it does not,
        // the close icon and the list stay unset.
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
            // The adapter is given the caller's listener and this dialog. The data is supplied
            // afterwards by setData.
            adapter = new InsuranceSelectDurationAdapter(addressListener, this);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // DefaultItemAnimator animates list items as they are added, removed or moved.
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            adapter.setData(insuranceList);
        }
    }
}
