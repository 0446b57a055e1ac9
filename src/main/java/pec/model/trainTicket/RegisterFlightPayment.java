/*
 * Mutable holder for the data of one payment registration: status and score, transaction amount
 * and message, trace, invoice and authority numbers, mobile numbers, session and product codes,
 * pay info, amount and the Card used. Every field is private with a plain getter and setter.
 * Nothing is validated or derived, so callers decide which fields get filled. It has no Gson
 * annotations and is not Serializable.
 */
package pec.model.trainTicket;

import pec.database.model.Card;

public class RegisterFlightPayment
{
	/**
	 * Status and Authority are capitalised, and their setters assign without this because the
	 * parameter names differ in case.
	 */
	private int Status;
	private int score;
	/**
	 * The Long fields stay null until set, while int fields default to 0, so a 0 from getTraceNo
	 * or getAmount cannot be told from an unset value.
	 */
	private Long transAmount;
	private String transMessage;

	private int traceNo;
	private Long invoiceNumber;
	private Long Authority;
	private Long mobileNo;
	private String flightInvoiceNumber;
	private String message;
	private int ticketNumber;
	private String memberSessionId;
	private String productPaymentCode;
	private String payInfo;
	private String mobileNoToRgister;
	/**
	 * Kept apart from transAmount, which is a Long; setting either never updates the other.
	 */
	private int amount;
	/**
	 * setCard stores the given reference, so changes made to that Card elsewhere show through
	 * getCard.
	 */
	private Card card;

	public Long getInvoiceNumber()
	{
		return invoiceNumber;
	}

	public void setInvoiceNumber(Long invoiceNumber)
	{
		this.invoiceNumber = invoiceNumber;
	}

	public int getTraceNo()
	{
		return traceNo;
	}

	public void setTraceNo(int traceNo)
	{
		this.traceNo = traceNo;
	}

	public int getScore()
	{
		return score;
	}

	public void setScore(int score)
	{
		this.score = score;
	}

	public Long getTransAmount()
	{
		return transAmount;
	}

	public void setTransAmount(Long transAmount)
	{
		this.transAmount = transAmount;
	}

	public String getTransMessage()
	{
		return transMessage;
	}

	public void setTransMessage(String transMessage)
	{
		this.transMessage = transMessage;
	}

	public int getStatus()
	{
		return Status;
	}

	public void setStatus(int status)
	{
		Status = status;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public int getTicketNumber()
	{
		return ticketNumber;
	}

	public void setTicketNumber(int ticketNumber)
	{
		this.ticketNumber = ticketNumber;
	}

	public Long getMobileNo()
	{
		return mobileNo;
	}

	public void setMobileNo(Long mobileNo)
	{
		this.mobileNo = mobileNo;
	}

	public String getFlightInvoiceNumber()
	{
		return flightInvoiceNumber;
	}

	public void setFlightInvoiceNumber(String flightInvoiceNumber)
	{
		this.flightInvoiceNumber = flightInvoiceNumber;
	}

	public String getMemberSessionId()
	{
		return memberSessionId;
	}

	public void setMemberSessionId(String memberSessionId)
	{
		this.memberSessionId = memberSessionId;
	}

	public String getProductPaymentCode()
	{
		return productPaymentCode;
	}

	public void setProductPaymentCode(String productPaymentCode)
	{
		this.productPaymentCode = productPaymentCode;
	}

	public String getPayInfo()
	{
		return payInfo;
	}

	public void setPayInfo(String payInfo)
	{
		this.payInfo = payInfo;
	}

	public String getMobileNoToRgister()
	{
		return mobileNoToRgister;
	}

	public void setMobileNoToRgister(String mobileNoToRgister)
	{
		this.mobileNoToRgister = mobileNoToRgister;
	}

	public int getAmount()
	{
		return amount;
	}

	public void setAmount(int amount)
	{
		this.amount = amount;
	}

	public Card getCard()
	{
		return card;
	}

	public void setCard(Card card)
	{
		this.card = card;
	}

	public Long getAuthority()
	{
		return Authority;
	}

	public void setAuthority(Long authority)
	{
		Authority = authority;
	}
}
