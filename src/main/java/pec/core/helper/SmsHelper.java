/*
 * Reads SMS bodies from one of two operator sender numbers and pulls bill fields out of them.
 * getBillSMS queries the first sender, falls back to the second when it has no messages, and
 * passes the bodies to findBill. findBill tests regex patterns taken from string resources against
 * the message at inboxIndex and recurses forward through the list until a bill id matches or the
 * list runs out. The current position is kept in the inboxIndex field on the instance.
 */
package pec.core.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o.ResourceTracker;

import pec.core.model.old.Bill;
import pec.core.model.utility.BillModel;

public class SmsHelper {


    private String inboxUri = "content://sms/inbox";
    private String smsUri = "content://sms/";
    private Context context;
    /**
     * Position of the message findBill is testing; findBill increments it each time a message has
     * no bill id.
     */
    private int inboxIndex = 0;

    public SmsHelper(Context ctx){
        this.context = ctx;
    }

    public ArrayList<String> getInbox(String number){
        ArrayList<String> sms = new ArrayList<String>();

        Uri uri = Uri.parse( inboxUri );
        ContentResolver cr = context.getContentResolver( );

        String sel = "address=?"; // This part narrows down the query to match only messages
        // that are from the given address.
        Cursor c = cr.query( uri, new String[]{"_id", "body"}, sel, new String[]{String.valueOf(number)}, null );

        // Collects every body in the order the provider returns them, since the query passes a
        // null sort order.
        while ( c.moveToNext( ) ) {
            String body = c.getString( c.getColumnIndex( "body" ) );
            sms.add( body );
        }
        c.close();

        return sms;
    }

    public BillModel getBillSMS(){
        BillModel bill = new BillModel();
        Resources resources = context.getResources();
        ResourceTracker.track(R.string.operator_sms_number, "pec.core.helper.SmsHelper");
        ArrayList<String> sms = getInbox(resources.getString(R.string.operator_sms_number));
        // Tries the second operator number only when the first sender has no messages at all.
        if(sms.size() == 0){
            Resources resources2 = context.getResources();
            ResourceTracker.track(R.string.operator_sms_number2, "pec.core.helper.SmsHelper");
            sms = getInbox(resources2.getString(R.string.operator_sms_number2));
        }

        // Returns null when neither sender has messages; findBill can also return null, so callers
        // must check for it.
        if(sms.size() == 0){
            return null;
        }
        bill = findBill(sms,bill);

        return bill;
    }

    private BillModel findBill(ArrayList<String> sms,BillModel bill){
        Resources resources = context.getResources();
        ResourceTracker.track(R.string.bill_billIdPattern1, "pec.core.helper.SmsHelper");
        Pattern billIdPattern = Pattern.compile(resources.getString(R.string.bill_billIdPattern1));
        Matcher billIdMatcher = billIdPattern.matcher(sms.get(inboxIndex));

        // Payment id and month are read only from a message whose bill id matched; if the payment
        // pattern fails, paymentId keeps its previous value.
        if(billIdMatcher.find()){
            // Keeps the match without its first four characters, so a 12-character match yields
            // its last 8.
            bill.billId = billIdMatcher.group().substring(4);
            Resources resources2 = context.getResources();
            ResourceTracker.track(R.string.bill_paymentIdPattern1, "pec.core.helper.SmsHelper");
            Pattern paymentIdPattern = Pattern.compile(resources2.getString(R.string.bill_paymentIdPattern1));
            Matcher paymentIdMatcher = paymentIdPattern.matcher(sms.get(inboxIndex));

            if(paymentIdMatcher.find()){
                bill.paymentId = paymentIdMatcher.group().substring(4);
            }

            bill.month = Bill.getBillMonth(context,sms.get(inboxIndex));
        }else{
            // With 3 messages and no match, inboxIndex goes 0, 1, 2, and then the bill becomes
            // null; each miss adds one level of recursion.
            if(inboxIndex < (sms.size() - 1)){
                inboxIndex++;
                bill = findBill(sms,bill);
            }else{
                bill = null;
            }
        }

        return bill;
    }



}
