/*
 * RecyclerView adapter that shows PaymentEntryListItem rows, each with two titles and a value. An
 * item's isSelectable flag decides the second title's color, whether the divider shows and whether
 * the row gets a selector background. The view holder is an inner class, so it reads the adapter's
 * context, items and listener directly. A tap looks up the item at the holder's current adapter
 * position and passes it to the listener when one is set.
 */
package pec.fragment.Wallet;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.norrivio.raadcore.utils.Typefaces;
import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import org.nordavex.wallet.model.PaymentEntryListItem;

final class PaymentEntryListAdapter extends RecyclerView.Adapter {

    public interface OnPaymentEntryItemClickListener {
        void onItemClick(PaymentEntryListItem item);
    }

    Context context;
    /**
     * The caller's list is kept as given, so row lookups on bind and on tap read it directly.
     */
    ArrayList<PaymentEntryListItem> items;
    OnPaymentEntryItemClickListener itemClickListener;

    public PaymentEntryListAdapter(Context context, ArrayList<PaymentEntryListItem> items, OnPaymentEntryItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentEntryViewHolder vh = (PaymentEntryViewHolder) holder;
        PaymentEntryListItem item = items.get(position);
        vh.title1View.setText(item.title1);
        vh.title2View.setText(item.title2);
        vh.valueView.setText(item.value);
        // Selectable rows color their second title with menu_icon; the others use the secondary
        // text color.
        vh.title2View.setTextColor(ContextCompat.getColor(context, item.isSelectable ? R.color.menu_icon : com.karumi.dexter.R.color.secondary_text_default_material_light));
        // Both branches are set because holders are recycled, so a row that was selectable before
        // must have its divider hidden again.
        vh.dividerView.setVisibility(item.isSelectable ? View.VISIBLE : View.GONE);
        // A resource of 0 clears the background, removing a selector left on a recycled view.
        vh.rootView.setBackgroundResource(item.isSelectable ? R.drawable.simple_selector : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_payment_entry_list_item, parent, false);
        return new PaymentEntryViewHolder(view);
    }

    final class PaymentEntryViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView title1View;
        TextView title2View;
        TextView valueView;
        View dividerView;

        public PaymentEntryViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            title1View = (TextView) rootView.findViewById(R.id.title1);
            title2View = (TextView) rootView.findViewById(R.id.title2);
            valueView = (TextView) rootView.findViewById(R.id.value);
            dividerView = rootView.findViewById(R.id.divider);
            // The typeface is applied once per holder at creation rather than on every bind.
            Typefaces.setTypeface(context, 5, title1View, title2View, valueView);

            final PaymentEntryViewHolder self = this;
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = self.getAdapterPosition();
                    PaymentEntryListItem item = items.get(position);
                    // When no listener is set, a tap is ignored.
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(item);
                }
            });
        }
    }
}
