/*
 * Gson-mapped line of an account statement, carrying balance, transfer amount, branch, date,
 * descriptions and identifiers. Each field is bound to the JSON key in its annotation and exposed
 * only through a getter.
 */
package pec.core.model.responses;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class StatementDetail implements Serializable {
	/**
	 * Balance and TransferAmount are longs, so a missing key reads as 0 instead of null.
	 */
	@SerializedName("Balance")
	long Balance;

	@SerializedName("BranchCode")
	String BranchCode;

	@SerializedName("BranchName")
	String BranchName;

	@SerializedName("CustomerDesc")
	String CustomerDesc;

	@SerializedName("Date")
	String Date;

	@SerializedName("Description")
	String Description;

	@SerializedName("ReferenceNumber")
	String ReferenceNumber;

	/**
	 * Sequence is an int and also defaults to 0 when the key is absent.
	 */
	@SerializedName("Sequence")
	int Sequence;

	@SerializedName("SerialNumber")
	String SerialNumber;

	@SerializedName("TransferAmount")
	long TransferAmount;

	public String getSerialNumber() {
		return SerialNumber;
	}

	public long getTransferAmount() {
		return TransferAmount;
	}

	public String getBranchCode() {
		return BranchCode;
	}

	public String getBranchName() {
		return BranchName;
	}

	public long getBalance() {
		return Balance;
	}

	public String getCustomerDesc() {
		return CustomerDesc;
	}

	public String getDate() {
		return Date;
	}

	public String getDescription() {
		return Description;
	}

	public String getReferenceNumber() {
		return ReferenceNumber;
	}

	public int getSequence() {
		return Sequence;
	}
}
