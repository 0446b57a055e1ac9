/*
 * Shows Shaparak settlement rows for a merchant, mixing two kinds of item in one generic
 * ArrayAdapter. getView reuses rows through the SettlementViewHolder kept in the view tag and then
 * fills them by the item's runtime type. Summary items show amount, IBAN, cycle type and cycle
 * number, with a visible action that asks Merchant for that cycle's details. Every other item is
 * treated as a cycle detail showing amount, date, terminal and RRN, with the action hidden.
 */
package pec.core.adapter.old;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import runtime.ResourceLookup;

import pec.App;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.old.Merchant;
import pec.core.tools.Util;
import pec.webservice.models.ShaparakCycleSettlementDetailResponse;
import pec.webservice.models.ShaparakSumSettlementResponse;

/**
 * T is not bounded, but each item must be a ShaparakSumSettlementResponse or a
 * ShaparakCycleSettlementDetailResponse, since any other type fails the cast in getView with
 * ClassCastException.
 */
public class MerchantShaparakAdapter<T> extends ArrayAdapter<T> {

    private ArrayList<T> items;
    private int layoutId;
    Context context;

    /**
     * layoutId must contain every id that SettlementViewHolder looks up, because one holder type
     * serves both kinds of item.
     */
    public MerchantShaparakAdapter(Context c, ArrayList<T> objects, int layoutId) {
        super(c, layoutId, objects);
        this.layoutId = layoutId;
        this.items = objects;
        this.context = c;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        SettlementViewHolder viewHolder = null; // view lookup cache stored in tag

        final T data = getItem(position);

        if (convertView == null) {
            // If there's no view to re-use, inflate a brand new view for row
            convertView = App.inflater.inflate(layoutId, parent, false);
            viewHolder = new SettlementViewHolder(convertView);
            // Cache the data holder into the view tag
            convertView.setTag(viewHolder);
        } else {
            // View is being recycled, retrieve the view holder, instead of querying widgets
            viewHolder = (SettlementViewHolder) convertView.getTag();
        }

        if (data instanceof ShaparakSumSettlementResponse) {

            final ShaparakSumSettlementResponse response = (ShaparakSumSettlementResponse) data;

            ResourceLookup.onGetString(R.string.notification_title2, "pec.core.adapter.old.MerchantShaparakAdapter$if");
            // The amount's string form goes through Util.Convert.textToNumber, and the localized
            // currency label is appended after a space.
            viewHolder.amountView.setText(Util.Convert.textToNumber(String.valueOf(response.Amount)) + " " + context.getString(R.string.notification_title2));

            viewHolder.detailView.setText(response.IBAN);
            ResourceLookup.onGetString(R.string.cycle_type, "pec.core.adapter.old.MerchantShaparakAdapter$if");
            viewHolder.infoView.setText(context.getString(R.string.cycle_type) + " " + response.CycleTypeTitle);
            ResourceLookup.onGetString(R.string.cycle_number, "pec.core.adapter.old.MerchantShaparakAdapter$if");
            viewHolder.numberView.setText(context.getString(R.string.cycle_number) + " " + String.valueOf(response.CycleNo));

            // Visibility is set in both branches because a recycled row may last have shown the
            // other kind of item.
            viewHolder.actionView.setVisibility(View.VISIBLE);
            viewHolder.actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new Merchant is built for each click and given this row's summary item to
                    // load the details of its cycle.
                    new Merchant(context).getShaparakCycleDetail(response);
                }
            });
        } else {
            final ShaparakCycleSettlementDetailResponse response = (ShaparakCycleSettlementDetailResponse) data;

            ResourceLookup.onGetString(R.string.traffic_plan_confirm_price, "pec.core.adapter.old.MerchantShaparakAdapter$if");
            viewHolder.priceLabelView.setText(getContext().getString(R.string.traffic_plan_confirm_price));

            ResourceLookup.onGetString(R.string.notification_title2, "pec.core.adapter.old.MerchantShaparakAdapter$if");
            viewHolder.amountView.setText(Util.Convert.textToNumber(String.valueOf(response.Amount)) + " " + context.getString(R.string.notification_title2));

            ResourceLookup.onGetString(R.string.bus_ticket_plan_select_date, "pec.core.adapter.old.MerchantShaparakAdapter$if");
            viewHolder.dateLabelView.setText(getContext().getString(R.string.bus_ticket_plan_select_date) + " : ");
            // LocalDate is read as a digit string and split into four characters, two characters
            // and the rest, so 12345678 becomes 1234/56/78; fewer than six characters would throw
            // StringIndexOutOfBoundsException.
            String shaparakDate = String.valueOf(response.LocalDate);
            viewHolder.detailView.setText(shaparakDate.substring(0, 4) + "/" + shaparakDate.substring(4, 6) + "/" + shaparakDate.substring(6));
            ResourceLookup.onGetString(R.string.terminal, "pec.core.adapter.old.MerchantShaparakAdapter$if");
            viewHolder.infoView.setText(getContext().getString(R.string.terminal) + " " + String.valueOf(response.TermNo));
            ResourceLookup.onGetString(R.string.transaction_invoice, "pec.core.adapter.old.MerchantShaparakAdapter$if");
            viewHolder.numberView.setText(getContext().getString(R.string.transaction_invoice) + " " + response.RRN);

            viewHolder.actionView.setVisibility(View.GONE);
        }

        // Return the completed view to render on screen
        return convertView;
    }

    class SettlementViewHolder {
        TextViewPersian priceLabelView;
        TextViewPersian dateLabelView;
        TextViewPersian amountView;
        TextViewPersian detailView;
        TextViewPersian infoView;
        TextViewPersian numberView;
        TextViewPersian actionView;

        public SettlementViewHolder(View parent) {
            priceLabelView  = (TextViewPersian) parent.findViewById(R.id.txt1_lbl);
            dateLabelView   = (TextViewPersian) parent.findViewById(R.id.txt2_lbl);

            amountView      = (TextViewPersian) parent.findViewById(R.id.txt1_txt);
            detailView      = (TextViewPersian) parent.findViewById(R.id.textview2_txt);
            infoView        = (TextViewPersian) parent.findViewById(R.id.txt3);
            numberView      = (TextViewPersian) parent.findViewById(R.id.text_view4);
            actionView      = (TextViewPersian) parent.findViewById(R.id.txt_view);
            // setOnClickListener marks the view clickable even when the listener is null, so the
            // row itself takes taps without acting on them and only actionView responds.
            parent.setOnClickListener(null);
        }
    }
}
