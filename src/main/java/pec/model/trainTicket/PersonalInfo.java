/*
 * Holds one passenger's identity and separate outbound and return fare choices, mapped to and from
 * JSON by Gson through the keys in its @SerializedName annotations. Values come in through the
 * full constructor, the bulk set method or the single setters, and leave through the getters or
 * Gson. Each leg has its own price, selected price index, optional service code and food price.
 * Only the national code, first and last name and birth date carry @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation reads and writes just those four.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalInfo implements Serializable
{

	/**
	 * Starts at 1, not 0, and set() never assigns it, so an object built by the no-argument
	 * constructor and filled through set() keeps 1 until setAgeType is called.
	 */
	@SerializedName (value = "ageType")
	private int ageType = 1;
	/**
	 * Both price indexes start at 0, so an index that was never set cannot be told apart from an
	 * explicit 0.
	 */
	@SerializedName (value = "selectedPriceIndex")
	private int selectedPriceIndex = 0;
	@SerializedName (value = "selectedReturnPriceIndex")
	private int selectedReturnPriceIndex = 0;
	@Expose
	@SerializedName (value = "NationalCode")
	private String nationalCode;
	@Expose
	@SerializedName (value = "FirstName")
	private String firstName;
	@Expose
	@SerializedName (value = "LastName")
	private String lastName;
	/**
	 * Birth date is a plain int, not a date type, and nothing here checks its format or range.
	 */
	@Expose
	@SerializedName (value = "BirthDate")
	private int birthDate;
	@SerializedName (value = "trainprice")
	private int trainprice;
	@SerializedName (value = "trainPriceReturn")
	private int trainPriceReturn;
	@SerializedName (value = "passengerType")
	private int passengerType;
	/**
	 * Boxed so Gson leaves it null when the key is missing. The full constructor and set() take a
	 * primitive long, so after either one it is never null. After the no-argument constructor, or
	 * a JSON read without the key, unboxing getOptionalServiceCode() throws NullPointerException.
	 */
	@SerializedName (value = "OptionalServiceCode")
	private Long optionalServiceCode;
	@SerializedName (value = "OptionalReturnServiceCode")
	private Long optionalReturnServiceCode;
	long foodPrice;
	long foodReturnPrice;

	public long getFoodReturnPrice()
	{
		return foodReturnPrice;
	}

	public void setFoodReturnPrice(long foodReturnPrice)
	{
		this.foodReturnPrice = foodReturnPrice;
	}

	public long getFoodPrice()
	{
		return foodPrice;
	}

	public void setFoodPrice(long foodPrice)
	{
		this.foodPrice = foodPrice;
	}

	public PersonalInfo()
	{
	}


	/**
	 * Assigns every field in one step; the two service codes are autoboxed from long into the Long
	 * fields.
	 */
	public PersonalInfo(String nationalCode, String firstName, String lastName, int birthDate, int ageType, int trainprice, int trainPriceReturn,
			int passengerType, long optionalServiceCode, long optionalReturnServiceCode, int selectedPriceIndex, int selectedReturnPriceIndex,
			long foodPrice, long foodReturnPrice)
	{
		this.nationalCode = nationalCode;
		this.firstName = firstName;
		this.lastName = lastName;
		this.birthDate = birthDate;
		this.ageType = ageType;
		this.trainprice = trainprice;
		this.trainPriceReturn = trainPriceReturn;
		this.passengerType = passengerType;
		this.optionalServiceCode = optionalServiceCode;
		this.optionalReturnServiceCode = optionalReturnServiceCode;
		this.selectedPriceIndex = selectedPriceIndex;
		this.selectedReturnPriceIndex = selectedReturnPriceIndex;
		this.foodPrice = foodPrice;
		this.foodReturnPrice = foodReturnPrice;
	}

	public String getNationalCode()
	{
		return nationalCode;
	}

	public void setNationalCode(String nationalCode)
	{
		this.nationalCode = nationalCode;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public Long getOptionalServiceCode()
	{
		return optionalServiceCode;
	}

	public void setOptionalServiceCode(Long optionalServiceCode)
	{
		this.optionalServiceCode = optionalServiceCode;
	}

	public Long getOptionalReturnServiceCode()
	{
		return optionalReturnServiceCode;
	}

	public int getAgeType()
	{
		return ageType;
	}

	public void setAgeType(int ageType)
	{
		this.ageType = ageType;
	}

	public int getPassengerType()
	{
		return passengerType;
	}

	public void setPassengerType(int passengerType)
	{
		this.passengerType = passengerType;
	}

	/**
	 * Overwrites the same fields as the full constructor except ageType, which keeps whatever
	 * value it already had.
	 */
	public void set(String nationalCode, String firstName, String lastName, int birthDate, int trainprice, int trainPriceReturn, int passengerType,
			long optionalServiceCode, long optionalReturnServiceCode, int selectedPriceIndex, int selectedReturnPriceIndex, long foodPrice,
			long foodReturnPrice)
	{
		this.nationalCode = nationalCode;
		this.firstName = firstName;
		this.lastName = lastName;
		this.birthDate = birthDate;
		this.trainprice = trainprice;
		this.trainPriceReturn = trainPriceReturn;
		this.passengerType = passengerType;
		this.optionalServiceCode = optionalServiceCode;
		this.optionalReturnServiceCode = optionalReturnServiceCode;
		this.selectedPriceIndex = selectedPriceIndex;
		this.selectedReturnPriceIndex = selectedReturnPriceIndex;
		this.foodPrice = foodPrice;
		this.foodReturnPrice = foodReturnPrice;
	}

	public int getBirthDate()
	{
		return birthDate;
	}

	public void setBirthDate(int birthDate)
	{
		this.birthDate = birthDate;
	}

	public int getTrainprice()
	{
		return trainprice;
	}

	public void setTrainprice(int trainprice)
	{
		this.trainprice = trainprice;
	}

	public int getTrainPriceReturn()
	{
		return trainPriceReturn;
	}

	public void setTrainPriceReturn(int trainPriceReturn)
	{
		this.trainPriceReturn = trainPriceReturn;
	}

	public void setOptionalReturnServiceCode(Long optionalReturnServiceCode)
	{
		this.optionalReturnServiceCode = optionalReturnServiceCode;
	}

	public int getSelectedPriceIndex()
	{
		return selectedPriceIndex;
	}

	public void setSelectedPriceIndex(int selectedPriceIndex)
	{
		this.selectedPriceIndex = selectedPriceIndex;
	}

	public int getSelectedReturnPriceIndex()
	{
		return selectedReturnPriceIndex;
	}

	public void setSelectedReturnPriceIndex(int selectedReturnPriceIndex)
	{
		this.selectedReturnPriceIndex = selectedReturnPriceIndex;
	}

	@Override
	public String toString()
	{
		// Prints identity, ageType, the outbound price and passengerType only. Return price, price
		// indexes, service codes and food prices are left out, so two objects that differ only in
		// those print the same.
		return "PersonalInfo{" + "nationalCode='" + nationalCode + '\'' + ", firstName='" + firstName + '\'' + ", lastName='" + lastName + '\'' +
				", birthDate=" + birthDate + ", ageType=" + ageType + ", trainprice=" + trainprice + ", passengerType=" + passengerType + '}';
	}
}
