/*
 * Gson model for a cheque-book listing: a total count plus one ChequeBook per book, each with
 * per-state cheque counts, a page count and an issue date.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChequeBookResponse implements Serializable {

	@SerializedName(value="totalRecord")
	public int totalRecord;
	/**
	 * The JSON key chequeBookDtos fills chequeBooks. Keys missing from the response leave the ints
	 * at 0 and this list null.
	 */
	@SerializedName(value="chequeBookDtos")
	public ArrayList<ChequeBook> chequeBooks;

	public class ChequeBook implements Serializable {

		@SerializedName(value="number")
		public String number;
		@SerializedName(value="numberOfUnusedCheque")
		public int unusedCount;
		@SerializedName(value="numberOfTemporaryBlockCheque")
		public int temporaryBlockedCount;
		@SerializedName(value="numberOfPermanentBlockedCheque")
		public int permanentBlockedCount;
		@SerializedName(value="numberOfRejectCheque")
		public int rejectCount;
		@SerializedName(value="numberOfPartialCashCheque")
		public int partialCashCount;
		@SerializedName(value="numberOfPassCheque")
		public int passCount;
		@SerializedName(value="pageCount")
		public int pageCount;
		@SerializedName(value="issueDate")
		public String issueDate;

	}
}
