package pec.model.trainTicket;

import o.JsonOptional;
import o.JsonKey;

/**
 * Every field is optional and boxed, so any key absent from the response leaves its field null.
 * Unboxing a getter result would throw. There are no accessors or constructors, and unlike its
 * neighbours the class is not Serializable.
 */
public class Ticket
{	
	@JsonOptional
	@JsonKey (value = "AxleCode")
	private Long axleCode;
	@JsonOptional
	@JsonKey (value = "BarcodeImage")
	private String barcodeImage;	
	@JsonOptional
	@JsonKey (value = "CircularPeriod")
	private Long circularPeriod;	
	@JsonOptional
	@JsonKey (value = "CompanyName")
	private String companyName;	
	@JsonOptional
	@JsonKey (value = "CompartmentNumber")
	private Long compartmentNumber;	
	@JsonOptional
	@JsonKey (value = "DateCall")
	private String dateCall;
	@JsonOptional
	@JsonKey (value = "Degree")
	private Long degree;
	@JsonOptional
	@JsonKey (value = "EndStation")
	private Long endStation;	
	@JsonOptional
	@JsonKey (value = "EndStationName")
	private String endStationName;	
	@JsonOptional
	@JsonKey (value = "Family")
	private String family;	
	@JsonOptional
	@JsonKey (value = "Fk_SaleCenterCode")
	private Long fkSaleCenterCode;
	@JsonOptional
	@JsonKey (value = "Fk_sellerCode")
	private Long fkSellerCode;	
	/**
	 * Key casing is inconsistent (fk_serial, Fk_sellerCode, fk_Tariff). Each value must match the
	 * response exactly, so normalising the spelling would break the mapping.
	 */
	@JsonOptional
	@JsonKey (value = "fk_serial")
	private Long fkSerial;	
	@JsonOptional
	@JsonKey (value = "fk_Tariff")
	private Long fkTariff;	
	@JsonOptional
	@JsonKey (value = "fk_TicketType")
	private Long fkTicketType;
	/**
	 * Formula keys run in string order: Formula1, Formula10 to Formula19, then Formula2,
	 * Formula20, Formula3. This is why Formula2 appears after Formula19.
	 */
	@JsonOptional
	@JsonKey (value = "Formula1")
	private Long formula1;
	@JsonOptional
	@JsonKey (value = "Formula10")
	private Long formula10;
	@JsonOptional
	@JsonKey (value = "Formula11")
	private Long formula11;
	@JsonOptional
	@JsonKey (value = "Formula12")
	private Long formula12;
	@JsonOptional
	@JsonKey (value = "Formula13")
	private Long formula13;
	@JsonOptional
	@JsonKey (value = "Formula14")
	private Long formula14;
	@JsonOptional
	@JsonKey (value = "Formula15")
	private Long formula15;
	@JsonOptional
	@JsonKey (value = "Formula16")
	private Long formula16;
	@JsonOptional
	@JsonKey (value = "Formula17")
	private Long formula17;
	@JsonOptional
	@JsonKey (value = "Formula18")
	private Long formula18;
	@JsonOptional
	@JsonKey (value = "Formula19")
	private Long formula19;
	@JsonOptional
	@JsonKey (value = "Formula2")
	private Long formula2;
	@JsonOptional
	@JsonKey (value = "Formula20")
	private Long formula20;
	@JsonOptional
	@JsonKey (value = "Formula3")
	private Long formula3;
	@JsonOptional
	@JsonKey (value = "Formula4")
	private Long formula4;
	@JsonOptional
	@JsonKey (value = "Formula5")
	private Long formula5;
	@JsonOptional
	@JsonKey (value = "Formula6")
	private Long formula6;
	@JsonOptional
	@JsonKey (value = "Formula7")
	private Long formula7;
	@JsonOptional
	@JsonKey (value = "Formula8")
	private Long formula8;
	@JsonOptional
	@JsonKey (value = "Formula9")
	private Long formula9;
	@JsonOptional
	@JsonKey (value = "FullPrice")
	private Long fullPrice;
	@JsonOptional
	@JsonKey (value = "HalfPrice")
	private Long halfPrice;
	@JsonOptional
	@JsonKey (value = "ID")
	private Long iD;
	@JsonOptional
	@JsonKey (value = "IsPrintAble")
	private Boolean isPrintAble;
	@JsonOptional
	@JsonKey (value = "IsPrinted")
	private Boolean isPrinted;
	/**
	 * Dates and times (MoveDate, Movetime, DateCall, TimeOfArrival) are kept as raw strings and
	 * are never parsed here.
	 */
	@JsonOptional
	@JsonKey (value = "MoveDate")
	private String moveDate;
	@JsonOptional
	@JsonKey (value = "Movetime")
	private String movetime;
	@JsonOptional
	@JsonKey (value = "Name")
	private String name;
	@JsonOptional
	@JsonKey (value = "NationalCode")
	private String nationalCode;
	@JsonOptional
	@JsonKey (value = "OrderNumber")
	private Long orderNumber;
	@JsonOptional
	@JsonKey (value = "PathCode")
	private Long pathCode;
	@JsonOptional
	@JsonKey (value = "PersonCode")
	private Long personCode;
	@JsonOptional
	@JsonKey (value = "R2")
	private Long r2;
	@JsonOptional
	@JsonKey (value = "RationCode")
	private Long rationCode;
	/**
	 * The key is spelled "RattionName" while the code key is "RationCode". Each must stay as
	 * written to match its field.
	 */
	@JsonOptional
	@JsonKey (value = "RattionName")
	private String rattionName;
	@JsonOptional
	@JsonKey (value = "ReduplicateID")
	private Long reduplicateID;
	@JsonOptional
	@JsonKey (value = "ReduplicateTicketNumber")
	private Long reduplicateTicketNumber;
	@JsonOptional
	@JsonKey (value = "ReduplicateTicketSeries")
	private Long reduplicateTicketSeries;
	/**
	 * The field name differs from its key. Renaming the field leaves the mapping intact, but
	 * changing "PaymentResponseDto" does not.
	 */
	@JsonOptional
	@JsonKey (value = "PaymentResponseDto")
	private String register;
	@JsonOptional
	@JsonKey (value = "saleCenterName")
	private String saleCenterName;
	@JsonOptional
	@JsonKey (value = "SaleId")
	private Long saleId;
	@JsonOptional
	@JsonKey (value = "SeatNumber")
	private Long seatNumber;
	@JsonOptional
	@JsonKey (value = "SecurityNumber")
	private Long securityNumber;
	@JsonOptional
	@JsonKey (value = "ServicesAmount")
	private Long servicesAmount;
	@JsonOptional
	@JsonKey (value = "ServicesCode")
	private Long servicesCode;
	@JsonOptional
	@JsonKey (value = "ServicesNo")
	private Long servicesNo;
	@JsonOptional
	@JsonKey (value = "servicetypename")
	private String servicetypename;
	@JsonOptional
	@JsonKey (value = "SexCode")
	private Long sexCode;
	@JsonOptional
	@JsonKey (value = "StartStation")
	private Long startStation;
	/**
	 * The lowercase keys "startstationName", "saleCenterName" and "servicetypename" differ in case
	 * from their neighbours and must stay as written.
	 */
	@JsonOptional
	@JsonKey (value = "startstationName")
	private String startstationName;
	@JsonOptional
	@JsonKey (value = "Status")
	private Long status;
	@JsonOptional
	@JsonKey (value = "StatusName")
	private String statusName;
	@JsonOptional
	@JsonKey (value = "TariffName")
	private String tariffName;
	@JsonOptional
	@JsonKey (value = "Telephone")
	private String telephone;
	@JsonOptional
	@JsonKey (value = "TicketNumber")
	private Long ticketNumber;
	@JsonOptional
	@JsonKey (value = "TicketSeries")
	private Long ticketSeries;
	@JsonOptional
	@JsonKey (value = "TimeOfArrival")
	private String timeOfArrival;
	@JsonOptional
	@JsonKey (value = "TotalServicesAmount")
	private Long totalServicesAmount;
	@JsonOptional
	@JsonKey (value = "TrainMessage")
	private String trainMessage;
	@JsonOptional
	@JsonKey (value = "TrainNumber")
	private Long trainNumber;
	@JsonOptional
	@JsonKey (value = "UserName")
	private String userName;
	@JsonOptional
	@JsonKey (value = "WagonNumber")
	private Long wagonNumber;
	@JsonOptional
	@JsonKey (value = "WagonType")
	private Long wagonType;
	@JsonOptional
	@JsonKey (value = "WagonTypeName")
	private String wagonTypeName;
}
