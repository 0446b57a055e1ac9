/*
 * Scans each incoming SMS for bill and payment identifiers and turns a found bill into a stored
 * record and a notification. onReceive rebuilds the message with parseMessage, which also
 * classifies it as deposit, withdrawal or other and extracts a price. Messages from the sender
 * matched in forwardRegistrationSms are rebroadcast as registration codes instead. Only type 0
 * messages go through isPaymentSms, and any exception along this path is swallowed, so a malformed
 * message produces nothing.
 */
package pec.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import ir.quavilin.cynevik.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pec.core.helper.CurrentDate;
import pec.core.helper.NotificationManager;
import pec.core.model.old.CardClass;
import o.Numbers;

import pec.core.model.old.Bill;
import pec.core.model.old.structure.NotificationAction;
import pec.core.model.old.structure.NotificationStructure;
import pec.core.model.old.structure.StructMessage;
import pec.core.model.utility.BillModel;
import pec.database.Dao;
import pec.database.model.Bills;

public class SmsReceiver extends BroadcastReceiver {

	/**
	 * Set at the start of onReceive; parseMessage, extractPrice and forwardRegistrationSms read
	 * resources and send broadcasts through it, so they must run after that assignment.
	 */
	public transient Context myContext;

	public SmsReceiver() {
	}

	/**
	 * Returns a BillModel holding the digits after the first matching bill-id pattern and the
	 * first matching payment-id pattern, or null when either kind finds no match. All twelve
	 * patterns come from string resources, so editing those resources changes what is recognised.
	 */
	public static BillModel isPaymentSms(Context context, String sms) {

		String[] patternsId  = new String[6];
		String[] patternsPId = new String[6];

			patternsId [0]   = context.getResources().getString(R.string.bill_billIdPattern1) ;
		    patternsId [1]   = context.getResources().getString(R.string.bill_billIdPattern2) ;
			patternsId [2]   = context.getResources().getString(R.string.bill_billIdPattern3) ;
			patternsId [3]   = context.getResources().getString(R.string.bill_billIdPattern4) ;
			patternsId [4]   = context.getResources().getString(R.string.bill_billIdPattern5) ;
			patternsId [5]   = context.getResources().getString(R.string.bill_billIdPattern6) ;

		 	patternsPId[0] = context.getResources().getString(R.string.bill_paymentIdPattern1) ;
			patternsPId[1] = context.getResources().getString(R.string.bill_paymentIdPattern2) ;
			patternsPId[2] = context.getResources().getString(R.string.bill_paymentIdPattern3) ;
			patternsPId[3] = context.getResources().getString(R.string.bill_paymentIdPattern4) ;
			patternsPId[4] = context.getResources().getString(R.string.bill_paymentIdPattern5) ;
			patternsPId[5] = context.getResources().getString(R.string.bill_paymentIdPattern6) ;

		BillModel out = new BillModel();
		Matcher matcher;
		String billId = "" ;
		String pId = "" ;

		// A body that contains the fifth bill-id pattern's text literally is rejected outright.
		if (sms.contains(context.getResources().getString(R.string.bill_billIdPattern5))) {
			return null ;
		}
		for (int i = 0; i < 6 ; i++) {
			Pattern pattern = Pattern.compile(patternsId[i]);
			matcher = pattern.matcher(sms);
			if (matcher.find()) {
				String temp = matcher.group();
				billId = "";
				// wordSize is the number of characters skipped from the start of the match before
				// the digits; each pattern index has its own fixed count.
				int wordSize = 4;
				switch (i) {
					case 0:
						wordSize = 4;
						break;
					case 1:
						wordSize = 10;
						break;
					case 2:
						wordSize = 8;
						break;
					case 3:
						wordSize = 6;
						break;
					case 4:
						wordSize = 11;
						break;
					case 5:
						wordSize = 3;
						break;
				}
				// For example, with wordSize 4 the match "abcd 12345 67" becomes "12345 67", and
				// the loop below keeps 12345, stopping at the space.
				temp = temp.substring(wordSize).trim();
				// take the leading run of digits
				for (int j = 0; j < temp.length() && String.valueOf(temp.charAt(j)).matches("[0-9]"); j++) {
					if (String.valueOf(temp.charAt(j)).matches("[0-9]")) {
						billId += String.valueOf(temp.charAt(j)); // Bill Id
					}
				}
				out.billId = billId;

				for (int k = 0; k < 6; k++) {
					pId = "";
					pattern = Pattern.compile(patternsPId[k]);
					matcher = pattern.matcher(sms);
					if (matcher.find()) {
						temp = matcher.group();
						wordSize = 4;
						switch (k) {
							case 0:
								wordSize = 4;
								break;
							case 1:
								wordSize = 13;
								break;
							case 2:
								wordSize = 8;
								break;
							case 3:
								wordSize = 9;
								break;
							case 4:
								wordSize = 14;
								break;
							case 5:
								wordSize = 3;
								break;
						}
						temp = temp.substring(wordSize).trim();
						// take the leading run of digits
						for (int j = 0; j < temp.length() && String.valueOf(temp.charAt(j)).matches("[0-9]"); j++) {
							if (String.valueOf(temp.charAt(j)).matches("[0-9]")) {
								pId += String.valueOf(temp.charAt(j)); // paymentId
							}
						}
						out.paymentId = pId;
						return out ;
					}
					// If the last payment pattern also fails to match, null is returned, so a bill
					// id without a payment id yields nothing.
					if (k == 5) {
						return null;
					}
				}
			} else {
				if (i == 5) {
					return null;
				}
			}
		}

		if (Bill.isPaymentIdInvalid(out.paymentId))
			return null;
		return out;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			myContext = context;
			StructMessage sms = parseMessage((Object[]) intent.getExtras().get("pdus"));

			if (forwardRegistrationSms(sms))
				return;

			// Type 0 means neither the deposit nor the withdrawal pattern matched; only such
			// messages are checked for bills.
			if (sms.messageType == 0) {
				BillModel tempBillModel = isPaymentSms(myContext, sms.messageBody);
				if (tempBillModel != null) {
					Bills b = new Bills();
					b.bill_id 	    = tempBillModel.billId;
					b.payment_id    = tempBillModel.paymentId;
					b.payed         = 0;

					// The bill id must be longer than 6 digits and the payment id longer than 5;
					// shorter ids are dropped with no storage and no notification.
					if (b.bill_id.length() > 6 && b.payment_id.length() > 5) {

						// The existence check keeps a repeated SMS for the same bill from adding a
						// second row, while the notification is still shown each time.
						if (!Dao.getInstance().Bill.isBillExist(b.bill_id)) { // insert to database if does not exist
							Dao.getInstance().Bill.insert(b);
						}
						NotificationAction action = NotificationAction.BILL;
						action.setBill(tempBillModel);
						// The first six bill-id digits parse as an int without overflow because
						// they stay below 1,000,000, and the length guard above ensures they
						// exist.
						new NotificationManager(myContext, NotificationStructure.newInstance(
								Integer.valueOf(tempBillModel.billId.substring(0, 6)),
								myContext.getString(R.string.notification_title3),
								Bill.getBillTypeName(myContext,
										tempBillModel.billId) + " " +
											myContext.getResources().getString(R.string.notification_title1) + " " +
											 Numbers.numberConverter.textToNumber(Bill.getBillPrice(tempBillModel.paymentId)), R.drawable.ic_statusbar), action).showNotification();
					}
				}
			}
		} catch (Exception ignored) {}
	}

	private StructMessage parseMessage(Object[] pdus) {
		StructMessage sms = new StructMessage();

		final SmsMessage[] messages = new SmsMessage[pdus.length];
		for (int i = 0; i < pdus.length; i++) {
			messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
		}

		final SmsMessage firstMessage = messages[0];
		String body;
		try {
			if (messages.length == 1 || firstMessage.isReplace()) {
				body = firstMessage.getDisplayMessageBody();
			} else {
				final StringBuilder bodyText = new StringBuilder();
				for (final SmsMessage message : messages) {
					bodyText.append(message.getMessageBody());
				}
				body = bodyText.toString();
			}
		} catch (Exception ignored) {

			body = null;
		}
		sms.messageBody = body;
		sms.senderNumber = messages[0].getOriginatingAddress();

		sms.costIncomeId = 0;
		sms.messageType = 0 ;
		if (Pattern.compile(myContext.getString(R.string.sms_deposit)).matcher(sms.messageBody).find()) {
			sms.messageType = 1; //deposit  01
		} else if (Pattern.compile(myContext.getString(R.string.sms_withdrawal)).matcher(sms.messageBody).find()) {
			sms.messageType = 2; // withdraw  02
		}

		sms.price = extractPrice(sms.messageBody);
		sms.year = new CurrentDate().getYear();
		sms.month = new CurrentDate().getMonth();
		sms.day = new CurrentDate().getDay();
		return sms;
	}

	private String extractPrice(String messageBody) {
		String patterns[] = new String[2];
		patterns[0] = myContext.getResources().getString(R.string.price);
		patterns[1] = myContext.getResources().getString(R.string.price2);
		int wordSize;
		String temp;

		for (int i = 0; i < 2; i++) {
			try {
				Pattern pattern = Pattern.compile(patterns[i]);
				Matcher matcher = pattern.matcher(messageBody);
				if (matcher.find()) {
					temp = messageBody.substring(messageBody.indexOf(patterns[i]));
					wordSize = myContext.getResources().getString(R.string.price).length();
					if (i != 0) {
						wordSize = myContext.getResources().getString(R.string.price2).length();
					}
					// Drops the label and keeps the text up to the first newline; for example,
					// label + " 1,250\n..." leaves " 1,250" for Bill.getPurePrice.
					temp = temp.substring(wordSize);

					// With no newline after the label, indexOf returns -1 and substring throws;
					// the catch then ends the loop, so "" is returned without trying price2.
					temp = temp.substring(0, temp.indexOf("\n"));
					temp = String.valueOf(Bill.getPurePrice(temp));
					return temp;
				}
			} catch (Exception ignore) {
				break;
			}
		}
		return "";
	}

	private boolean forwardRegistrationSms(StructMessage message) {
		// The test is a substring match, so any sender whose reduced number contains this digit
		// sequence is forwarded.
		if (CardClass.getPureNumber(message.senderNumber).contains("30000000")) {
			Intent intent = new Intent("custom.action.SMSRECEVEDINFO");
			intent.putExtra("REGISTRATION_CODE", message.messageBody);
			intent.setPackage(myContext.getPackageName());

			myContext.sendBroadcast(intent);
			return true;

		}

		return false;
	}

}
