/*
 * Shows a dialog that lists installment entries and, when pay is tapped, hands the stored brand,
 * car model type and car category back to the listener. The constructor only stores its arguments.
 * showDialog inflates the layout, shows the dialog, and then wires up the list, the buttons and
 * the description text, so the view fields are null until it runs.
 */
package pec.core.dialog.old;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.CarModelType;
import pec.core.model.Installments;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.responses.CarCategory;
import pec.fragment.adapter.StringAdapter;
import pec.fragment.interfaces.InsuranceThirdPInterface;

public class InsurancePayPeriodDialog extends ParsianDialog {

    InsuranceThirdPInterface thirdPartyListener;
    CarModelType carModelType;
    CarCategory carCategory;
    InsuranceBrandModel brandModel;
    private View rootView;
    private ImageView exitButton;
    private TextViewPersian payButton;
    private RecyclerView recyclerView;
    private Context dialogContext;
    private ArrayList<Installments> installments;
    private StringAdapter adapter;
    private TextViewPersian descriptionText;

    /**
     * Stores the arguments without checking them. The listener and the brand model are read later,
     * in showDialog and the pay handler, so they must be non-null by then.
     */
    public InsurancePayPeriodDialog(Context context, InsuranceThirdPInterface listener, InsuranceBrandModel _brandModel , CarModelType _carModelType, ArrayList<Installments> list, CarCategory _carCategory) {
        super(context);
        dialogContext = context;
        thirdPartyListener = listener;
        brandModel = _brandModel;
        carModelType = _carModelType;
        installments = list;
        carCategory = _carCategory;


    }

    public void showDialog() {
        // Inflated with a null parent, so no container layout params are applied to the root.
        rootView = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_insurance_pay_period, null);
        setParentView(rootView);
        show();

        exitButton = (ImageView) rootView.findViewById(R.id.dialog_exit);
        descriptionText = (TextViewPersian) rootView.findViewById(R.id.tvDescription);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(dialogContext));
        // The adapter gets the exact installments list passed to the constructor and shows its
        // entries in a vertical list.
        adapter = new StringAdapter(dialogContext, installments);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });

        payButton = (TextViewPersian) rootView.findViewById(R.id.pay);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                // Closes the dialog before calling the listener, passing the three objects
                // captured at construction rather than anything picked in the list.
                dismiss();
                thirdPartyListener.onCoversClicked(brandModel , carModelType , carCategory);
            }
        });


        // Replaces the exit listener set above with one that has the same behaviour.
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });

        // The selected position must be a valid index into getInsuranceOptions(), otherwise get
        // throws. Each entry is read as an InsuranceOption, so the list must hold only that type.
        descriptionText.setText(brandModel.getInsuranceOptions ().get (brandModel.getSelectedInsuranceOptionPosition ()).getInstallment ().getTitle ());


    }
}
