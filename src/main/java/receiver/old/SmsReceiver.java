/*
 * Reads each incoming SMS, classifies it and, unless it is forwarded as a registration code, tries
 * to pull a bill id and payment amount out of its text. parseSms builds an SmsInfo with body,
 * sender, transaction type, price and the three current settings. onReceive then runs
 * extractBillInfo on messages of type 0, stores new bills through AppComponent's billStore and
 * posts a bill notification. Patterns and label lengths come from string resources, so the helpers
 * depend on the context field that onReceive sets first.
 */
package receiver.old;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import core.AppComponent;

import base.util.NumberUtils;
import base.util.PhoneUtils;
import base.model.entity.BillEntry;
import base.model.dto.BillInfo;

import helper.old.NotificationSender;
import helper.old.SettingsReader;

import common.model.NotificationFactory;
import common.model.NotificationType;
import common.model.SmsInfo;

import ui.format.AmountFormatter;

import ir.quavilin.cynevik.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // Must come before parseSms, because extractPrice, priceLength, detectTransactionType and
        // forwardRegistrationCode all read this field.
        this.context = context;
        Object[] pdus = (Object[]) intent.getExtras().get("pdus");
        SmsInfo smsInfo = parseSms(pdus);

        // Check whether this is a registration SMS
        if (!forwardRegistrationCode(smsInfo)) {
            // Bills are only looked for in messages that are neither deposits nor withdrawals
            if (smsInfo.type == 0) {
                BillInfo billInfo = extractBillInfo(this.context, smsInfo.body);
                if (billInfo != null) {
                    BillEntry billEntry = new BillEntry();
                    billEntry.billId = billInfo.billId;
                    billEntry.amount = billInfo.amount;
                    billEntry.status = 0;
                    // For example, bill id "1234567" (7 digits) with amount "120000" (6 digits)
                    // passes, but amount "12000" (5 digits) is rejected. The length check also
                    // keeps the substring(0, 6) below in range.
                    if (billEntry.billId.length() > 6 && billEntry.amount.length() > 5) {    //logical bill id validation
                        // A bill that is already stored is not saved again, but the notification
                        // below is still sent for it.
                        if (!AppComponent.getInstance().billStore.hasBill(billEntry.billId)) {
                            AppComponent.getInstance().billStore.saveBill(billEntry);
                        }
                        NotificationSender notification;

                        NotificationType type = NotificationType.BILL;
                        // NotificationType.BILL is a shared static value, so the bill info
                        // attached here stays on it until the next caller replaces it.
                        type.setBillInfo(billInfo);
                        // The first six digits of the bill id become the integer passed first to
                        // the factory, and six digits always fit in an int; for example,
                        // "1234567890" gives 123456.
                        notification = new NotificationSender(context, NotificationFactory.create(
                                Integer.valueOf(billInfo.billId.substring(0, 6)), this.context.getString(R.string.notification_title3),
                                NumberUtils.formatDigits(this.context, billInfo.billId + "" + this.context.getResources().getString(R.string.notification_title1) + "" + AmountFormatter.Companion.format(NumberUtils.toNumber(billInfo.amount)))
                                , R.drawable.notif_icon), type);
                        notification.send();
                    }
                }
            }
        }
    }

    /**
     * Returns null when the body contains the fifth bill label as plain text, when no bill pattern
     * matches, or when a bill pattern matches but no payment pattern does. Otherwise the first
     * matching bill pattern, in array order, supplies the bill id, and the first matching payment
     * pattern supplies the amount.
     */
    public static BillInfo extractBillInfo(Context context, String smsBody) {
        if (smsBody.contains(context.getResources().getString(R.string.bill_billIdPattern5))) {
            return null;
        } else {

            String[] billStrArray = {
                    context.getResources().getString(R.string.bill_billIdPattern1)
                    , context.getResources().getString(R.string.bill_billIdPattern2)
                    , context.getResources().getString(R.string.bill_billIdPattern3)
                    , context.getResources().getString(R.string.bill_billIdPattern4)
                    , context.getResources().getString(R.string.bill_billIdPattern5)
                    , context.getResources().getString(R.string.bill_billIdPattern6)
            };

            String[] paymentStrArray = {
                    context.getResources().getString(R.string.bill_paymentIdPattern1)
                    , context.getResources().getString(R.string.bill_paymentIdPattern2)
                    , context.getResources().getString(R.string.bill_paymentIdPattern3)
                    , context.getResources().getString(R.string.bill_paymentIdPattern4)
                    , context.getResources().getString(R.string.bill_paymentIdPattern5)
                    , context.getResources().getString(R.string.bill_paymentIdPattern6)
            };


            BillInfo billInfo = new BillInfo();
            Matcher matcher;


            for (int j = 0; j < billStrArray.length; j++) {
                Pattern billIdPattern = null;
                billIdPattern = Pattern.compile(billStrArray[j]);

                matcher = billIdPattern.matcher(smsBody);

                if (matcher.find()) {
                    String billIdDigits = "";
                    // The matched text after billIdOffset(j) characters is trimmed and only its
                    // leading digits are kept. For example, " 1234567 R" after the offset yields
                    // "1234567", while text starting with a non-digit yields an empty id.
                    String billIdText = matcher.group().substring(billIdOffset(j)).trim();
                    int i = 0;
                    while (i < billIdText.length() && String.valueOf(billIdText.charAt(i)).matches("[0-9]")) {
                        if (String.valueOf(billIdText.charAt(i)).matches("[0-9]")) {
                            billIdDigits += String.valueOf(billIdText.charAt(i));
                        }
                        i++;
                    }
                    billInfo.billId = billIdDigits;

                    // Payment patterns are searched over the whole body, not just the text after
                    // the bill match.
                    for (int k = 0; k < paymentStrArray.length; k++) {
                        Pattern paymentIdPattern = null;
                        paymentIdPattern = Pattern.compile(paymentStrArray[k]);

                        matcher = paymentIdPattern.matcher(smsBody);
                        if (matcher.find()) {
                            String paymentIdDigits = "";
                            // Same leading-digit extraction as for the bill id, with the prefix
                            // length taken from paymentIdOffset(k).
                            String paymentIdText = matcher.group().substring(paymentIdOffset(k)).trim();
                            int m = 0;
                            while (m < paymentIdText.length() && String.valueOf(paymentIdText.charAt(m)).matches("[0-9]")) {
                                if (String.valueOf(paymentIdText.charAt(m)).matches("[0-9]")) {
                                    paymentIdDigits += String.valueOf(paymentIdText.charAt(m));
                                }
                                m++;
                            }
                            billInfo.amount = paymentIdDigits;
                            return billInfo;
                        } else if (k == paymentStrArray.length - 1) {
                            return null;
                        }
                    }

                } else if (j == billStrArray.length - 1) {
                    return null;
                }
            }
            if (NumberUtils.isBlank(billInfo.amount)) {
                billInfo = null;
            }
            return billInfo;
        }
    }

    /**
     * Number of characters to skip at the start of the match for billStrArray[index]. Index 0 and
     * any unlisted index give 4; for example, index 3 gives 6. This must stay aligned with the
     * array order.
     */
    private static int billIdOffset(int index) {
        int offset = 4;
        switch (index) {
            case 1:
                offset = 10;
                break;
            case 2:
                offset = 8;
                break;
            case 3:
                offset = 6;
                break;
            case 4:
                offset = 11;
                break;
            case 5:
                offset = 3;
                break;
        }
        return offset;

    }


    /**
     * Same mapping for paymentStrArray: index 0 and any unlisted index give 4, and index 4 gives
     * 14.
     */
    private static int paymentIdOffset(int index) {
        int offset = 4;
        switch (index) {
            case 1:
                offset = 13;
                break;
            case 2:
                offset = 8;
                break;
            case 3:
                offset = 9;
                break;
            case 4:
                offset = 14;
                break;
            case 5:
                offset = 3;
                break;
        }
        return offset;

    }


    /**
     * Label length skipped in extractPrice: index 0 uses R.string.price and every other index uses
     * R.string.price2, matching the priceStr order.
     */
    private int priceLength(int index) {
        int length;
        switch (index) {
            case 0:
                length = context.getResources().getString(R.string.price).length();
                break;
            case 1:
                length = context.getResources().getString(R.string.price2).length();
                break;
            default:
                length = context.getResources().getString(R.string.price2).length();
                break;
        }
        return length;

    }

    /**
     * Joins multipart bodies the same way RegistrationReceiver does, then derives the type and
     * price from the body and takes a snapshot of the three current settings from SettingsReader.
     */
    private SmsInfo parseSms(Object[] pdus) {
        SmsInfo info = new SmsInfo();

        SmsMessage[] msgs = new SmsMessage[pdus.length];
        for (int i = 0; i < pdus.length; i++) {
            msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
        }

        String smsBody = null;
        SmsMessage msg = msgs[0];

        try {
            if (msgs.length == 1 || msg.isReplace()) {
                smsBody = msg.getDisplayMessageBody();
            } else {
                StringBuilder bodyText = new StringBuilder();
                for (int i = 0; i < msgs.length; i++) {
                    bodyText.append(msgs[i].getMessageBody());
                }
                smsBody = bodyText.toString();
            }
        } catch (Exception e) {
            // ignore
        }

        info.body = smsBody;
        info.sender = msgs[0].getOriginatingAddress();

        // Process sms info now
        info.flag = 0;
        info.type = detectTransactionType(smsBody);
        info.price = extractPrice(smsBody);
        info.firstSetting = new SettingsReader().getFirstSetting();
        info.secondSetting = new SettingsReader().getSecondSetting();
        info.thirdSetting = new SettingsReader().getThirdSetting();

        return info;
    }


    /**
     * For the first price label whose regex finds a match, takes the text after the label's first
     * literal occurrence, cuts it at the next newline and keeps only the digits. Any exception,
     * such as there being no newline after the label, is caught and yields the empty string, and
     * no match at all also yields an empty string.
     */
    private String extractPrice(String smsBody) {
        String digitsOnly = "";

        String[] priceStr =
                {
                        context.getResources().getString(R.string.price)
                        , context.getResources().getString(R.string.price2)
                };
        try {
            Pattern pricePattern = null;
            Matcher matcher = null;

            for (int i = 0; i < priceStr.length; i++) {
                pricePattern = Pattern.compile(priceStr[i]);
                matcher = pricePattern.matcher(smsBody);

                if (matcher.find()) {
                    String price = smsBody.substring(smsBody.indexOf(priceStr[i])).substring(priceLength(i));
                    return String.valueOf(NumberUtils.digitsOnly(price.substring(0, price.indexOf("\n"))));
                }
            }
            return "";

        } catch (Exception e) {

        }
        return digitsOnly;
    }

    /**
     * Returns 1 when the deposit pattern matches, 2 when only the withdrawal pattern matches, and
     * 0 otherwise. Deposit is checked first, so a body matching both returns 1.
     */
    private int detectTransactionType(String smsBody) {

        // Check for a deposit
        Pattern pattern = Pattern.compile(context.getString(R.string.sms_deposit));
        Matcher matcher = pattern.matcher(smsBody);

        if (matcher.find()) {
            // ورودي ...
            return 1;
        } else {
            // Check for a withdrawal
            pattern = Pattern.compile(context.getString(R.string.sms_withdrawal));
            matcher = pattern.matcher(smsBody);

            if (matcher.find()) {
                // خروجي ...
                return 2;
            } else {
                // unknow transaction
                return 0;
            }
        }
    }

    /**
     * Sends the body as REGISTRATION_CODE to receivers in this app's own package and returns true,
     * which makes onReceive skip bill handling for that message.
     */
    private boolean forwardRegistrationCode(SmsInfo info) {
        // Registration SMS are recognised by an empty entry among the sender's number variants
        if (PhoneUtils.variants(info.sender).contains(""))
        {
            Intent i = new Intent("custom.action.SMSRECEVEDINFO");
            i.setPackage(context.getPackageName());
            i.putExtra("REGISTRATION_CODE", info.body);
            context.sendBroadcast(i);

            return true;
        }

        return false;
    }

    /**
     * Overwritten at the start of every onReceive call; the helper methods read it instead of
     * taking a Context parameter.
     */
    public transient Context context;

}
