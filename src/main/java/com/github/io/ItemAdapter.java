/*
 * Deprecated list adapter that inflates one row layout and reuses row views through a holder
 * stored in each view's tag. Its behaviour depends on the layout id. Only for R.layout.item_number
 * does the holder look up its views and bind data: it shows each item as a string and forwards
 * taps on its delete view to the listener with the row position. For any other layout, rows are
 * inflated but left unbound.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.SpinnerTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

@Deprecated
public class ItemAdapter<T> extends ArrayAdapter<T> {
    /**
     * This id is both the layout inflated for every row and the switch that decides whether the
     * holder finds and binds views.
     */
    private int layoutResId;
    private ArrayList<T> items;
    private Context context;
    /**
     * Stays null with the three-argument constructor. Only the delete tap on item_number rows
     * calls it.
     */
    private ValueCallback3 listener = null;

    public ItemAdapter(Context context, ArrayList<T> items, int layoutResId, ValueCallback3 listener) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    public ItemAdapter(Context context, ArrayList<T> items, int layoutResId) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.items = items;
        this.context = context;
    }
    /**
     * Builds a slide-in animation: X moves from one parent width to the right (1.0 relative to
     * parent) to 0 while Y stays at 0. It runs over 500 ms, starting slow and speeding up.
     */
    private Animation createEnterAnimation()
    {
        Animation transAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0
        );
        transAnimation.setDuration(500);
        transAnimation.setInterpolator(new AccelerateInterpolator());
        return transAnimation;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        ViewHolder holder = null;
        // A null convertView means no recycled row is available. A new row is then inflated with
        // attachToRoot false and its holder is kept in the tag. Otherwise the holder saved earlier
        // is reused, which skips the findViewById lookups.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layoutResId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bind(item, position);
        return convertView;
    }

    private class ViewHolder {
        public ViewHolder(View view) {
            if (layoutResId == R.layout.item_number) {
                text = view.findViewById(R.id.text);
                txtDelete = view.findViewById(R.id.txtDelete);
            }
        }

        public void bind(T item, int position) {
            if (layoutResId == R.layout.item_number) {
                // Items must be Strings for this layout, or the cast throws ClassCastException.
                String value = (String) item;
                text.setText(value);
                // The click listener is replaced on every bind, so a recycled row reports the
                // position it currently shows, not the one it was first built for.
                txtDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onIndexSelected(position);
                    }
                });
            }
        }

        TextViewPersian text;
        TextViewPersian txtDelete;
        TextViewPersian txt_header;
        TextViewPersian txt_subtitle;
        ImageView img_icon;
        RelativeLayout layout_content;
        TextViewPersian txt_description;
        TextViewPersian txt_amount;
        TextViewPersian txt_date;
        ImageView img_arrow;
        TextViewPersian txt_status;
        TextViewPersian txt_info;
        TextViewPersian txt_label;
        TextViewPersian txt_value;
        TextViewPersian txt_title;
        TextViewPersian txt_caption;
        SpinnerTextView textSpinnable;
        ImageView back_pay_im;
        FrameLayout back_pay;
        ImageView edit_item_btn2;
        ImageView edit_item_btn;
        TextViewPersian txt_pay_item;
        FrameLayout show_item_edit;
        TextViewPersian txt_bar_name;
        RelativeLayout show_bar_card;
        ImageView show_card_bar_img;
        TextViewPersian txt_name_title;
        TextViewPersian payEt;
        TextViewPersian debtTv;
        TextViewPersian paidTv;
        RelativeLayout show_more_details;
        TextViewPersian countTv;
        TextViewPersian shipyardTv;
        TextViewPersian txt_paid_item;
        TextViewPersian txt_count_title;
        TextViewPersian txt_kg_title;
        TextViewPersian txt_send_date_title;
        TextViewPersian txt_debts_title;
        TextViewPersian txt_pays_title;
        TextViewPersian txt_shipping_name_title;
    }
}
