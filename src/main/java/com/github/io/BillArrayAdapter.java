/*
 * List adapter for bill rows that also holds the steps for paying and deleting a bill. getView
 * inflates the row layout once per recycled view and caches a ViewHolder in its tag, so later
 * calls reuse the holder and only call bind. payBill opens a PayDialog and routes its callbacks:
 * pin entry starts a PaymentLauncher bill payment, and a card payment goes to onPaymentSucceeded.
 * saveTransaction turns a payment response and a card into a stored Transaction row. removeItem
 * deletes the bill held in bills from storage and drops a row from the list.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.d.model.Bills;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Transaction;
import com.telnono.lib.mpl.d.stats.TransactionType;

import java.util.ArrayList;

public class BillArrayAdapter<T> extends ArrayAdapter<T> {
    private long itemId = 0;
    private Context context;
    private ArrayList<T> items;
    private int layoutResId;
    Bills bills;

    public BillArrayAdapter(Context context, ArrayList<T> resource, int textViewResourceId) {
        super(context, textViewResourceId, resource);
        this.layoutResId = textViewResourceId;
        this.items = resource;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        T rowItem = getItem(position);
        if (convertView == null) {
            // The string is the system service name for LayoutInflater, the value behind
            // Context.LAYOUT_INFLATER_SERVICE.
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
            convertView = inflater.inflate(this.layoutResId, parent, false);
            viewHolder = new ViewHolder(convertView);
            // Stored on the row view so that a recycled convertView yields its holder in the else
            // branch instead of being inflated again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bind(rowItem, position);
        return convertView;
    }

    private void removeItem(int position) {
        // The database row is chosen by the id of the bills field rather than by position, and it
        // is deleted before the list entry is removed and the adapter redraws.
        DaoRegistry.getInstance(this.context).billsDao.delete(this.bills.id);
        this.items.remove(position);
        notifyDataSetChanged();
    }

    private boolean isToday(int year, int month, int day) {
        // Each comparison builds a fresh CurrentDate, and the result is true only when year, month
        // and day all equal today's.
        return year == new CurrentDate().getYear() && month == new CurrentDate().getMonth() && day == new CurrentDate().getDay();
    }

    private void payBill(String code, String date, int position) {
        BillArrayAdapter billArrayAdapter = this;
        // The amount comes from Bill.getAmountInRials applied to date and is parsed as a long, so
        // a non-numeric result throws NumberFormatException before the dialog opens.
        new PayDialog(billArrayAdapter.context, Long.valueOf(Long.parseLong(Bill.getAmountInRials(date))), 100, new PaymentCallback() {
            @Override
            public void onPayInfo(String pin, String secondPin) {
                new PaymentLauncher(BillArrayAdapter.this.context).payBill(code, date, pin, secondPin);
            }

            @Override
            public void onCardPay(String response, Card card) {
                BillArrayAdapter.this.onPaymentSucceeded(code, date, response, position, card);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    private void onPaymentSucceeded(String name, String date, String token, int position, Card card) {
    }

    private void saveTransaction(ApiResponse<BaseModel> response, String date, Card card) {
        Transaction transaction = new Transaction();
        transaction.status = response.status;
        transaction.price = String.valueOf(Bill.getAmountInRials(date));
        transaction.date = new CurrentDate().getDate();
        // Only the masked card number is stored.
        transaction.card_number = BankCardUtils.maskCardNumber(card.number);
        transaction.time = DateUtils.getCurrentTime();
        transaction.point = String.valueOf(response.data.score);
        transaction.invoice_number = String.valueOf(response.data.invoiceNumber);
        transaction.trace_number = String.valueOf(response.data.traceNumber);
        transaction.type = this.context.getResources().getString(TransactionType.BILL.name);
        // Epoch milliseconds, kept alongside the formatted date and time strings.
        transaction.timestamp = System.currentTimeMillis();
        DaoRegistry.getInstance(this.context).transactionDao.insert(transaction);
    }

    private class ViewHolder {
        TextViewPersian amountText;
        TextViewPersian dateText;

        FrameLayout rowContainer;
        TextViewPersian statusText;
        TextViewPersian codeText;
        TextViewPersian titleText;
        ImageView icon;

        public ViewHolder(View view) {
        }

        public void bind(T item, int position) {
        }
    }
}
