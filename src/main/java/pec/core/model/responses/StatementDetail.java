package pec.core.model.responses;

import java.io.Serializable;

import o.rz;

/**
 * One statement line. Balance, TransferAmount and Sequence are primitives, so unset values read as
 * 0. Date stays a plain string and is not parsed here.
 */
public class StatementDetail implements Serializable {
	@o.rz("Balance")
	long Balance;

	@o.rz("BranchCode")
	String BranchCode;

	@o.rz("BranchName")
	String BranchName;

	@o.rz("CustomerDesc")
	String CustomerDesc;

	@o.rz("Date")
	String Date;

	@o.rz("Description")
	String Description;

	@o.rz("ReferenceNumber")
	String ReferenceNumber;

	@o.rz("Sequence")
	int Sequence;

	@o.rz("SerialNumber")
	String SerialNumber;

	@o.rz("TransferAmount")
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
