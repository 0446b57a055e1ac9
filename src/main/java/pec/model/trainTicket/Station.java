/*
 * One station as Id, Code and Name, filled by Gson from the matching keys or by the three-argument
 * constructor; the no-argument constructor leaves both numbers 0 and Name null.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Station implements Serializable
{
	@SerializedName (value = "Id")
	private int Id;

	@SerializedName (value = "Code")
	private int Code;

	@SerializedName (value = "Name")
	private String Name;

	public String getName()
	{
		return Name;
	}

	/**
	 * Code and Id are stored as int but returned widened to long.
	 */
	public long getCode()
	{
		return Code;
	}

	public long getId()
	{
		return Id;
	}

	public void setId(int id)
	{
		Id = id;
	}

	public void setCode(int code)
	{
		Code = code;
	}

	public void setName(String name)
	{
		Name = name;
	}

	public Station(int id, int code, String name)
	{
		Id = id;
		Code = code;
		Name = name;
	}

	public Station()
	{

	}
}
