/*
 * Caches the three text views of one ticket-type row and fills them from an AmountTypeDto: the
 * type name, the chosen count and the formatted price.
 */
package pec.fragment.tourism;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.CurrencyUtil;

public class TourismLocationViewHolder extends RecyclerView.ViewHolder {

    private TextViewPersian ticketText, countText, priceText;

    public TourismLocationViewHolder(@NonNull View itemView) {
        super(itemView);

        ticketText =           itemView.findViewById(R.id.txt_ticket);
        countText =            itemView.findViewById(R.id.txt_count);
        priceText =            itemView.findViewById(R.id.txt_price);
    }

    public void bind (AmountTypeDto amountTypeDto, int position) {

        ticketText.setText(amountTypeDto.getVoucherType());

        // Appending an empty string turns the count into text, so setText does not treat the int
        // as a string resource id, which would throw when no such resource exists.
        countText.setText(amountTypeDto.getVoucherCount() + "");

        priceText.setText( CurrencyUtil.priceWithCurrency(amountTypeDto.getAmount(), true));

    }
}
