/*
 * Gson mapping of one train ticket record: passenger, route, wagon and seat, timing, prices,
 * tariff, services and status, each field filled from the JSON key named in its @SerializedName.
 * The class declares no constructors, accessors or methods, so its private fields can only be set
 * and read by reflection, such as Gson's. Every field carries @Expose, so a Gson limited to
 * exposed fields still maps all of them. Numbers are boxed Long and flags boxed Boolean, so a key
 * absent from the JSON leaves null rather than 0 or false.
 */
package pec.model.trainTicket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ticket
{	
	@Expose
	@SerializedName (value = "AxleCode")
	private Long axleCode;
	@Expose
	@SerializedName (value = "BarcodeImage")
	private String barcodeImage;	
	@Expose
	@SerializedName (value = "CircularPeriod")
	private Long circularPeriod;	
	@Expose
	@SerializedName (value = "CompanyName")
	private String companyName;	
	@Expose
	@SerializedName (value = "CompartmentNumber")
	private Long compartmentNumber;	
	/**
	 * Dates and times (DateCall, MoveDate, Movetime, TimeOfArrival) stay as the raw strings from
	 * the JSON; nothing here parses them.
	 */
	@Expose
	@SerializedName (value = "DateCall")
	private String dateCall;
	@Expose
	@SerializedName (value = "Degree")
	private Long degree;
	@Expose
	@SerializedName (value = "EndStation")
	private Long endStation;	
	@Expose
	@SerializedName (value = "EndStationName")
	private String endStationName;	
	@Expose
	@SerializedName (value = "Family")
	private String family;	
	/**
	 * JSON keys mix letter case (Fk_SaleCenterCode, Fk_sellerCode, fk_serial). Gson matches keys
	 * case-sensitively, so each must stay exactly as in the JSON or the field stays null.
	 */
	@Expose
	@SerializedName (value = "Fk_SaleCenterCode")
	private Long fkSaleCenterCode;
	@Expose
	@SerializedName (value = "Fk_sellerCode")
	private Long fkSellerCode;	
	@Expose
	@SerializedName (value = "fk_serial")
	private Long fkSerial;	
	@Expose
	@SerializedName (value = "fk_Tariff")
	private Long fkTariff;	
	@Expose
	@SerializedName (value = "fk_TicketType")
	private Long fkTicketType;
	/**
	 * The twenty Formula fields are declared in the text order of their keys (1, 10 to 19, 2, 20,
	 * 3 to 9); declaration order has no effect on which keys Gson reads.
	 */
	@Expose
	@SerializedName (value = "Formula1")
	private Long formula1;
	@Expose
	@SerializedName (value = "Formula10")
	private Long formula10;
	@Expose
	@SerializedName (value = "Formula11")
	private Long formula11;
	@Expose
	@SerializedName (value = "Formula12")
	private Long formula12;
	@Expose
	@SerializedName (value = "Formula13")
	private Long formula13;
	@Expose
	@SerializedName (value = "Formula14")
	private Long formula14;
	@Expose
	@SerializedName (value = "Formula15")
	private Long formula15;
	@Expose
	@SerializedName (value = "Formula16")
	private Long formula16;
	@Expose
	@SerializedName (value = "Formula17")
	private Long formula17;
	@Expose
	@SerializedName (value = "Formula18")
	private Long formula18;
	@Expose
	@SerializedName (value = "Formula19")
	private Long formula19;
	@Expose
	@SerializedName (value = "Formula2")
	private Long formula2;
	@Expose
	@SerializedName (value = "Formula20")
	private Long formula20;
	@Expose
	@SerializedName (value = "Formula3")
	private Long formula3;
	@Expose
	@SerializedName (value = "Formula4")
	private Long formula4;
	@Expose
	@SerializedName (value = "Formula5")
	private Long formula5;
	@Expose
	@SerializedName (value = "Formula6")
	private Long formula6;
	@Expose
	@SerializedName (value = "Formula7")
	private Long formula7;
	@Expose
	@SerializedName (value = "Formula8")
	private Long formula8;
	@Expose
	@SerializedName (value = "Formula9")
	private Long formula9;
	/**
	 * FullPrice and HalfPrice are separate values from the JSON; nothing computes one from the
	 * other.
	 */
	@Expose
	@SerializedName (value = "FullPrice")
	private Long fullPrice;
	@Expose
	@SerializedName (value = "HalfPrice")
	private Long halfPrice;
	/**
	 * Field iD maps key ID, which is separate from SaleId, PersonCode and ReduplicateID.
	 */
	@Expose
	@SerializedName (value = "ID")
	private Long iD;
	/**
	 * Boxed Boolean, so a missing key leaves null, and unboxing it in a condition or into a
	 * boolean throws NullPointerException.
	 */
	@Expose
	@SerializedName (value = "IsPrintAble")
	private Boolean isPrintAble;
	@Expose
	@SerializedName (value = "IsPrinted")
	private Boolean isPrinted;
	@Expose
	@SerializedName (value = "MoveDate")
	private String moveDate;
	@Expose
	@SerializedName (value = "Movetime")
	private String movetime;
	@Expose
	@SerializedName (value = "Name")
	private String name;
	@Expose
	@SerializedName (value = "NationalCode")
	private String nationalCode;
	@Expose
	@SerializedName (value = "OrderNumber")
	private Long orderNumber;
	@Expose
	@SerializedName (value = "PathCode")
	private Long pathCode;
	@Expose
	@SerializedName (value = "PersonCode")
	private Long personCode;
	@Expose
	@SerializedName (value = "R2")
	private Long r2;
	@Expose
	@SerializedName (value = "RationCode")
	private Long rationCode;
	/**
	 * Key RattionName is spelled differently from RationCode and must keep that spelling to match
	 * the JSON.
	 */
	@Expose
	@SerializedName (value = "RattionName")
	private String rattionName;
	@Expose
	@SerializedName (value = "ReduplicateID")
	private Long reduplicateID;
	@Expose
	@SerializedName (value = "ReduplicateTicketNumber")
	private Long reduplicateTicketNumber;
	@Expose
	@SerializedName (value = "ReduplicateTicketSeries")
	private Long reduplicateTicketSeries;
	/**
	 * Field register takes the PaymentResponseDto key. Renaming the field does not change the
	 * mapping, but changing the key does. The value is read as a String.
	 */
	@Expose
	@SerializedName (value = "PaymentResponseDto")
	private String register;
	@Expose
	@SerializedName (value = "saleCenterName")
	private String saleCenterName;
	@Expose
	@SerializedName (value = "SaleId")
	private Long saleId;
	@Expose
	@SerializedName (value = "SeatNumber")
	private Long seatNumber;
	@Expose
	@SerializedName (value = "SecurityNumber")
	private Long securityNumber;
	@Expose
	@SerializedName (value = "ServicesAmount")
	private Long servicesAmount;
	@Expose
	@SerializedName (value = "ServicesCode")
	private Long servicesCode;
	@Expose
	@SerializedName (value = "ServicesNo")
	private Long servicesNo;
	@Expose
	@SerializedName (value = "servicetypename")
	private String servicetypename;
	@Expose
	@SerializedName (value = "SexCode")
	private Long sexCode;
	/**
	 * Start and end stations appear both as Long codes and as names; nothing here keeps the two in
	 * step.
	 */
	@Expose
	@SerializedName (value = "StartStation")
	private Long startStation;
	/**
	 * Key startstationName is lower camel case while EndStationName is Pascal case.
	 */
	@Expose
	@SerializedName (value = "startstationName")
	private String startstationName;
	@Expose
	@SerializedName (value = "Status")
	private Long status;
	@Expose
	@SerializedName (value = "StatusName")
	private String statusName;
	@Expose
	@SerializedName (value = "TariffName")
	private String tariffName;
	@Expose
	@SerializedName (value = "Telephone")
	private String telephone;
	@Expose
	@SerializedName (value = "TicketNumber")
	private Long ticketNumber;
	@Expose
	@SerializedName (value = "TicketSeries")
	private Long ticketSeries;
	@Expose
	@SerializedName (value = "TimeOfArrival")
	private String timeOfArrival;
	@Expose
	@SerializedName (value = "TotalServicesAmount")
	private Long totalServicesAmount;
	@Expose
	@SerializedName (value = "TrainMessage")
	private String trainMessage;
	@Expose
	@SerializedName (value = "TrainNumber")
	private Long trainNumber;
	@Expose
	@SerializedName (value = "UserName")
	private String userName;
	@Expose
	@SerializedName (value = "WagonNumber")
	private Long wagonNumber;
	@Expose
	@SerializedName (value = "WagonType")
	private Long wagonType;
	/**
	 * Like the station fields, the wagon type arrives as both a number and a name, filled
	 * independently.
	 */
	@Expose
	@SerializedName (value = "WagonTypeName")
	private String wagonTypeName;
}
