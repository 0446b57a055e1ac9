/*
 * Gson and Serializable model of a toll response. It nests toll items, their destination cities
 * and the toll options offered for each city. The nested classes are inner classes, so each
 * instance belongs to an enclosing instance.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TollResponse implements Serializable {
	@SerializedName("CreditMessage")
	public String creditMessage;
	@SerializedName("Comment")
	public String comment;
	@SerializedName("TollData")
	public ArrayList<TollItem> tolls;
	
	/**
	 * Set only by the one-argument constructor, and nothing in this class reads it.
	 */
	@SerializedName("listener")
	private ResponseListener<TollResponse> listener;
	
	public TollResponse(ResponseListener<TollResponse> listener) {
		this.listener = listener;
	}
	public TollResponse() {
	}

	public class TollItem implements Serializable
	{
		@SerializedName("Id")
		public int tollId;
		@SerializedName("Title")
		public String title;
		@SerializedName("DestinationCityList")
		public ArrayList<DestinationCity> destinationCities;

		public class DestinationCity implements Serializable
		{
			@SerializedName("Id")
			public int cityId;
			@SerializedName("Title")
			public String cityTitle;
			@SerializedName("TollList")
			public ArrayList<TollOption> tolls;

		}

		public class TollOption implements Serializable
		{
			@SerializedName("Id")
			public int tollId;
			/**
			 * Direct construction gives amount 0 and type 1; selected has no SerializedName, so
			 * Gson maps it by its field name "selected".
			 */
			@SerializedName("Amount")
			public int amount = 0;
			@SerializedName("Type")
			public int type = 1;
			@SerializedName("TollTitle")
			public String tollTitle;

			public boolean selected = false;

			/**
			 * The only constructor, so creating an option requires a title.
			 */
			public TollOption(String tollTitle) {
				this.tollTitle = tollTitle;
			}
		}
	}
	
}
