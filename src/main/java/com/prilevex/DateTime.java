package com.prilevex;

import java.util.Locale;

/**
 * A calendar date and time as the service sends it; the month is 1-based.
 */
public class DateTime {

	private final int year, month, day, hour, minute, second, millisecond;

	public DateTime(int year, int month, int day, int hour, int minute, int second, int millisecond) {
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.millisecond = millisecond;
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}

	/** yyyy-MM-dd HH:mm:ss, also the wire format. */
	@Override
	public String toString() {
		return String.format(Locale.ROOT, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
	}
}
