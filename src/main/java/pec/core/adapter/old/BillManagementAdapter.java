/*
 * Shows a list of Bills records in one of two row layouts, picked by the layout id given to the
 * constructor. Each inflated row gets a ViewHolder, which looks up that layout's widgets once and
 * is stored in the view's tag so recycled rows skip the lookups. getView then fills the holder
 * from the row's item and attaches click listeners that capture the holder and position. The bill
 * field is shared by every call and is overwritten on each bind.
 */
package pec.core.adapter.old;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.App;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.helper.CurrentDate;
import pec.core.model.old.Bill;
import pec.core.tools.Util;
import pec.database.model.Bills;

/**
 * this adapter is for bill management page
 */

public class BillManagementAdapter<T> extends ArrayAdapter<T> {
    ArrayList<T> items;
    private int layoutId;
    Context context;
    long lastClickTime = 0;
    /**
     * Holds whichever item was bound last, not a per-row value, because getView reassigns it on
     * every call.
     */
    Bills bill;

    public BillManagementAdapter(Context context,
                                 ArrayList<T> items, int layoutId) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
        this.items = items;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final T item = getItem(position);
        ViewHolder holder;

        // A new view is inflated without attaching it to the parent; ListView adds it itself.
        if (convertView == null) {
            convertView = App.inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // This is the adapter's own layoutId. Any other layout id matches neither case, so the
        // view is returned unbound.
        switch (holder.adapter.layoutId) {
            case R.layout.item_bill_management:
                // The cast assumes T is Bills. Any other item type throws ClassCastException here.
                bill = (Bills) item;
                // Only bills with a 13-character id and a payment id of at least 6 characters are
                // bound. Other rows are shown blank and without click actions.
                if (bill.bill_id.length() == 13 && bill.payment_id.length() >= 6) {
                    holder.image.setImageResource(new Bill().getBillLogo(bill.bill_id));
                    {
                        ResourceTracker.track(R.string.bill_management_date, "pec.core.adapter.old.BillManagementAdapter$iF");
                        String text = holder.adapter.context.getResources().getString(R.string.bill_management_date) + "  "
                                + bill.year + "/" + bill.month + "/" + bill.day;
                        int year = bill.year;
                        int month = bill.month;
                        int day = bill.day;
                        // Each comparison builds a fresh CurrentDate. A date equal to today turns
                        // red, and every other date is reset to black so a recycled view never
                        // keeps the red.
                        boolean isToday = year == new CurrentDate().getYear()
                                && month == new CurrentDate().getMonth()
                                && day == new CurrentDate().getDay();
                        if (isToday)
                            holder.dateText.setTextColor(Color.parseColor("#ff0000"));
                        else
                            holder.dateText.setTextColor(Color.parseColor("#000000"));
                        holder.dateText.setText(text);
                    }
                    {
                        ResourceTracker.track(R.string.bill_management_price, "pec.core.adapter.old.BillManagementAdapter$iF");
                        // The price drops the last five characters of the payment id and
                        // multiplies the rest by 1000. For example, "12345678901" becomes
                        // "123456", which gives 123456000 before formatting. The length check
                        // above leaves at least one character, but a non-digit prefix makes
                        // parseLong throw NumberFormatException.
                        String text = holder.adapter.context.getResources().getString(R.string.bill_management_price) + "  " +
                                Util.Convert.textToNumber((Long.parseLong(bill.payment_id.substring(0, bill.payment_id.length() - 5)) * 1000L) + "");
                        holder.priceText.setText(text);
                    }
                    // Listeners are set again on every bind because views are recycled, so a
                    // reused row must not keep the previous position.
                    holder.deleteButton.setOnClickListener(new DeleteBillClickListener(holder, position));
                    holder.editButton.setOnClickListener(new EditBillClickListener(holder, item, position));
                    holder.payFrame.setOnClickListener(new PayClickListener(holder, position));
                } else {
                    // Clearing the image, the texts and the listeners stops a recycled view from
                    // showing or acting on an earlier valid bill.
                    holder.image.setImageDrawable(null);
                    holder.dateText.setText("");
                    holder.priceText.setText("");
                    holder.deleteButton.setOnClickListener(null);
                    holder.editButton.setOnClickListener(null);
                    holder.payFrame.setOnClickListener(null);
                }
                break;
            case R.layout.item_automatic_bill_management:
                bill = (Bills) item;
                ResourceTracker.track(R.string.bill_id, "pec.core.adapter.old.BillManagementAdapter$iF");
                // The bill id is appended straight after the label, with no separator.
                holder.idText.setText(holder.adapter.context.getResources().getString(R.string.bill_id) + bill.bill_id);
                // This layout has no pay or edit widgets, so only delete is wired here.
                holder.deleteButton.setOnClickListener(new DeleteItemClickListener(holder, position));
                break;
        }
        return convertView;
    }

    /**
     * Caches the widget lookups for one inflated row. adapter points back to the enclosing
     * instance, and getView reads layoutId and context through it.
     */
    class ViewHolder {
        final BillManagementAdapter adapter;
        ImageView image;
        TextViewPersian idText;
        TextViewPersian dateText;
        TextViewPersian priceText;
        TextViewPersian deleteButton;
        TextViewPersian editButton;
        FrameLayout payFrame;

        public ViewHolder(View convertView) {
            adapter = BillManagementAdapter.this;
            // Only the current layout's widgets are looked up. The fields that belong to the other
            // layout stay null, so getView must not touch them for this layout.
            switch (layoutId) {
                case R.layout.item_bill_management:
                    image = (ImageView) convertView.findViewById(R.id.img);
                    dateText = (TextViewPersian) convertView.findViewById(R.id.txtDate);
                    priceText = (TextViewPersian) convertView.findViewById(R.id.txtPrice);
                    deleteButton = (TextViewPersian) convertView.findViewById(R.id.txtDelete);
                    editButton = (TextViewPersian) convertView.findViewById(R.id.txt_edit);
                    payFrame = (FrameLayout) convertView.findViewById(R.id.frmPay);
                    break;
                case R.layout.item_automatic_bill_management:
                    idText = (TextViewPersian) convertView.findViewById(R.id.txt_id);
                    deleteButton = (TextViewPersian) convertView.findViewById(R.id.txtDelete);
                    break;
            }
        }
    }
}
