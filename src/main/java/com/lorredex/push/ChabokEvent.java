/*
 * Holds an event's revenue, currency and JSON payload, with setters that validate before they
 * assign. Revenue and currency pass through checkRevenue and checkCurrency, which report a
 * rejected value through HGC.e and return false, leaving the fields unchanged. A Bundle payload is
 * converted key by key into a new JSONObject.
 */
package com.lorredex.push;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

public class ChabokEvent {
	protected String currency;
	protected JSONObject data;
	protected Double revenue;

	public ChabokEvent(double revenue) {
		this.setRevenue(revenue);
	}

	public ChabokEvent(double revenue, String currency) {
		this.setRevenue(revenue, currency);
	}

	private boolean checkCurrency(String currency) {
		if (currency == null) {
			HGC.e(HGC.TAG,"Currency must be set with revenue");
			return false;
		}
		if (currency.equals("")) {
			HGC.e(HGC.TAG,"Currency is empty");
			return false;
		}
		return true;
	}

	/**
	 * Zero passes; only null or a negative amount is rejected, e.g. -5 logs "Invalid amount -5.0"
	 * and the old revenue stays.
	 */
	private boolean checkRevenue(Double revenue) {
		if (revenue == null) {
			HGC.e(HGC.TAG,"Amount is null");
			return false;
		}
		if (revenue < 0) {
			HGC.e(HGC.TAG,"Invalid amount " + revenue);
			return false;
		}
		return true;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}
	
	public void setRevenue(double revenue){
		if (!checkRevenue(revenue)) return;
		this.revenue = revenue;
	}
	
	/**
	 * A null bundle keeps the previous data; otherwise the built object replaces it whole.
	 */
	public void setData(Bundle extras) {
		if (extras == null) return;
        JSONObject json = new JSONObject();
        Set<String> keys = extras.keySet();
        for (String key : keys) {
            try {
            	Object value = extras.get(key);
                // Each value goes through HUI.NZV first; a JSONException drops only that key and
                // the loop goes on.
                json.put(key, HUI.NZV(value));
            } catch (JSONException e) {
            	e.printStackTrace();
            }
        }
        this.data = json;
	}
	
	/**
	 * Both checks run before either field is written, so a bad currency also discards a valid
	 * revenue.
	 */
	public void setRevenue(double revenue, String currency){
		if (!checkRevenue(revenue)) return;
		if (!checkCurrency(currency)) return;
		this.revenue = revenue;
		this.currency = currency;
	}
}
