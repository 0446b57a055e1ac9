/*
 * Shows a confirmation dialog stating the calculated insurance premium for a named person, and on
 * confirm hands the same price string back through TravelInsurancePriceAdded. The constructor only
 * stores its inputs; showDialog must be called afterwards to inflate the layout, format the
 * message and display it.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.fragment.interfaces.TravelInsurancePriceAdded;

public class TravelInsurancePriceDialog extends ParsianDialog implements View.OnClickListener {

    private Context context;
    /**
     * price stays a raw string: it is formatted only for display and is passed back unchanged in
     * onClick.
     */
    private String insuredName, price;
    private TravelInsurancePriceAdded priceListener;
    private TextViewPersian confirmButton;
    private TextViewPersian messageText;

    public TravelInsurancePriceDialog(Context context, String name, TravelInsurancePriceAdded travelInsurancePriceAdded, String insurancePrice) {
        super(context);
        this.context = context;
        this.insuredName = name;
        this.priceListener = travelInsurancePriceAdded;
        this.price = insurancePrice;
    }

    public void showDialog() {
        // parentView is inherited. Views are created here rather than in the constructor, so
        // messageText and confirmButton stay null until showDialog runs.
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_trave_insurance_price_added, null);
        messageText = (TextViewPersian) parentView.findViewById(R.id.message);
        confirmButton = (TextViewPersian) parentView.findViewById(R.id.confirm);
        // price must parse as a double. Grouping is by threes with no fraction digits, so "1250000"
        // shows as "1,250,000" followed by the rial suffix.
        String string = String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(price))));
        // The sentence embeds the insured name and the formatted amount built just above.
        messageText.setText("حق بیمه محاسبه شده برای " + insuredName + " مبلغ " + string + " است");
        confirmButton.setOnClickListener(this);
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // Sends the unformatted price, e.g. "1250000" rather than "1,250,000", then
                // dismisses.
                priceListener.setNewPrice(this.price);
                dismiss();
                break;
        }
    }
}
