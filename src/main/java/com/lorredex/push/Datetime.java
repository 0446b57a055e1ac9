/*
 * Wraps a single epoch-millisecond timestamp that can travel through a Parcel. Each public
 * constructor falls back to the current time when its input is null or not positive.
 */
package com.lorredex.push;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;

public class Datetime implements Parcelable {
	private long timeMillis;

	public static long now() {
		return System.currentTimeMillis();
	}

	public Datetime() {
		this.timeMillis = Datetime.now();
	}

	/**
	 * Zero and negative values count as missing, e.g. -1 becomes now().
	 */
	public Datetime(long timeMillis) {
		if (timeMillis <= 0)
			this.timeMillis = Datetime.now();
		else
			this.timeMillis = timeMillis;
	}

	public Datetime(Date date) {
		if (date == null)
			this.timeMillis = Datetime.now();
		else
			this.timeMillis = date.getTime();
	}

	public Datetime(Calendar c) {
		if (c == null)
			this.timeMillis = Datetime.now();
		else
			this.timeMillis = c.getTimeInMillis();
	}

	public int describeContents() {
		return 0;
	}

	public Date getDate() {
		return new Date(timeMillis);
	}

	public long getTime() {
		return this.timeMillis;
	}

	/**
	 * Writes only the long; the protected Parcel constructor reads it back in the same order.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(this.timeMillis);
	}

	protected Datetime(Parcel in) {
		this.timeMillis = in.readLong();
	}

	/**
	 * Android looks up this static field to rebuild instances from a Parcel.
	 */
	public static final Creator<Datetime> CREATOR = new NAU();
}
