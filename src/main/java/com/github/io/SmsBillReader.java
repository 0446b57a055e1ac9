/*
 * Reads inbox SMS bodies from an operator number, falling back to a second number, and looks for
 * the first message that matches a bill ID pattern. From that message it fills a BillModel with
 * bill ID, payment ID and month. messageIndex is instance state that the recursive search advances
 * and nothing resets, so a later readBill on the same instance starts at the message where the
 * last search stopped.
 */
package com.github.io;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.co.model.utility.BillModel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsBillReader {

    String inboxUri = "content://sms/inbox";
    Context context;
    int messageIndex = 0;
    String smsBaseUri = "content://sms/";

    public SmsBillReader(Context context) {
        this.context = context;
    }

    public BillModel readBill() {
        BillModel bill = new BillModel();
        ArrayList<String> messages = readSmsBodies(context.getResources().getString(R.string.operator_sms_number));
        // The second sender is read only when the first gives no messages.
        if (messages.size() == 0)
            messages = readSmsBodies(context.getResources().getString(R.string.operator_sms_number2));
        if (messages.size() == 0)
            return null;

        bill = findBillInMessages(messages, bill);

        return bill;
    }

    private BillModel findBillInMessages(ArrayList<String> messages, BillModel completeBill) {
        BillModel incompleteBill = completeBill;

        // Patterns come from string resources. Each message without a bill ID costs one recursive
        // call, and null is returned after the last message.
        Matcher billIdFinder = Pattern.compile(context.getResources().getString(R.string.bill_billIdPattern1)).matcher(messages.get(messageIndex));
        if (billIdFinder.find()) {
            // The first four characters of the match are dropped; the payment ID below is cut the
            // same way.
            incompleteBill.billId = billIdFinder.group().substring(4);

            Matcher paymentIdFinder = Pattern.compile(context.getResources().getString(R.string.bill_paymentIdPattern1)).matcher(messages.get(messageIndex));
            if (paymentIdFinder.find()) {
                incompleteBill.paymentId = paymentIdFinder.group().substring(4);
            }

            // month is filled from Bill.extractBillId applied to the same message.
            incompleteBill.month = Bill.extractBillId(context, messages.get(messageIndex));
        } else {
            if (messageIndex < messages.size() - 1) {
                messageIndex++;
                return findBillInMessages(messages, incompleteBill);
            } else
                return null;
        }
        return incompleteBill;
    }

    public ArrayList<String> readSmsBodies(String sender) {
        ArrayList<String> bodies = new ArrayList<>();

        Uri uriSms = Uri.parse(inboxUri);
        // Only messages whose address equals the sender exactly are returned; no sort order is
        // given, so the provider's default order decides which message is checked first.
        Cursor cursor = context.getContentResolver().query(uriSms, new String[]{"_id", "body"},
                "address=?", new String[]{sender}, null);

        try {
            while (cursor.moveToNext()) {
                String body = cursor.getString(cursor.getColumnIndex("body"));
                bodies.add(body);
            }
        } finally {
            cursor.close();
        }
        return bodies;
    }

}
