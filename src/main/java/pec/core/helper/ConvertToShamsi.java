/*
 * Converts a Gregorian date, read in the local time zone, to the Iranian solar calendar and gives
 * Persian month and weekday names. Building a ShamsiDateCalculator runs the conversion and writes
 * the result into static fields, and the instance getters only read those fields afterwards.
 * Because the fields are static, every instance shares them and each conversion overwrites the
 * last, so a calculator must be built just before the getters are read.
 */
package pec.core.helper;

import java.util.Calendar;
import java.util.Date;

public class ConvertToShamsi {

	/**
	 * These hold the solar day, month and year from the latest conversion. They are 0, and the
	 * names are empty, until the first conversion runs.
	 */
	public static int date;
	public static int month;
	public static int year;
	public static String strWeekDay = "";
	public static String strMonth = "";

	/**
	 * get current shamsi date as numbers.
	 * @return current shamsi date in "year month day" format.
     */
	public static String getCurrentShamsidate()
	{
		ConvertToShamsi c = new ConvertToShamsi();
		// The calculator is created only to fill the static fields read on the next line; for
		// example, 21 March 2023 gives "1402 1 1".
		c.new ShamsiDateCalculator();
		
	return String.valueOf(c.Year()) +" "+ c.Month()+" "+ c.Date() ;
	}

	/**
	 * convert given date in millis to formatted string.
	 * @param dateMillis the time in millis.
	 * @return date in readable format.
     */
	public String getMessagedate(Long dateMillis){
		ConvertToShamsi c = new ConvertToShamsi();
		// The hour and minute come from the same instant but are not zero-padded, so 09:05 prints
		// as 9:5.
		c.new ShamsiDateCalculator(dateMillis);
		Date d = c.getDate(dateMillis);
		return String.valueOf (c.Date())+" "+c.getStrMonth(c.Month())+" ماه " +String.valueOf (c.Year())+" در ساعت "+ d.getHours() +":"+ d.getMinutes();
	}

	public Date getDate(long date){
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(date);
		return c.getTime();
	}

	public int Date() {
		return date;

	}

	public String StrWeekDay() {
		return strWeekDay;
	}

	public String StrMonth() {

		return strMonth;

	}

	public int Month() {

		return month;

	}

	public int Year() {

		return year;

	}

	public String getStrMonth(int m){
		String strM = "";
		switch (m) {
		case 1:
			strM = "فروردین";
			break;

		case 2:
			strM = "اردیبهشت";
			break;

		case 3:
			strM = "خرداد";
			break;

		case 4:
			strM = "تیر";
			break;

		case 5:
			strM = "مرداد";
			break;

		case 6:
			strM = "شهریور";
			break;

		case 7:
			strM = "مهر";
			break;

		case 8:
			strM = "آبان";
			break;

		case 9:
			strM = "آذر";
			break;

		case 10:
			strM = "دی";
			break;

		case 11:
			strM = "بهمن";
			break;

		case 12:
			strM = "اسفند";
			break;
		}
		return strM;
	}

	final class ShamsiDateCalculator
	{
		public ShamsiDateCalculator()
		{
			toShamsi(new Date());
		}
		
		public ShamsiDateCalculator (Long createdAt)
		{
			toShamsi(getDate(createdAt));			
		}

		/**
		 * Finds the day of the Gregorian year and shifts it by the day before the solar new year,
		 * which is 79 in common years. The first 186 solar days form six 31-day months, and the
		 * rest are 30-day months.
		 */
		private void toShamsi(Date d) {
			int gy = d.getYear() + 1900;
			int gm = d.getMonth() + 1;
			int gd = d.getDate();
			int gdayOfWeek = d.getDay();

			int day_no;
			int g_d_m[] = new int[12];
			int k_d_m[] = new int[12];

			// days before each month in a normal year
			g_d_m[0] = 0;
			g_d_m[1] = 31;
			g_d_m[2] = 59;
			g_d_m[3] = 90;
			g_d_m[4] = 120;
			g_d_m[5] = 151;
			g_d_m[6] = 181;
			g_d_m[7] = 212;
			g_d_m[8] = 243;
			g_d_m[9] = 273;
			g_d_m[10] = 304;
			g_d_m[11] = 334;
			// days before each month in a leap year
			k_d_m[0] = 0;
			k_d_m[1] = 31;
			k_d_m[2] = 60;
			k_d_m[3] = 91;
			k_d_m[4] = 121;
			k_d_m[5] = 152;
			k_d_m[6] = 182;
			k_d_m[7] = 213;
			k_d_m[8] = 244;
			k_d_m[9] = 274;
			k_d_m[10] = 305;
			k_d_m[11] = 335;
			// For a common year, 21 March 2023 is day 59 + 21 = 80, which passes 79, so it becomes
			// day 1: month 1, day 1, year 2023 - 621 = 1402. For 1 October 2023, 273 + 1 - 79 =
			// 195 is above 186, and 195 - 186 = 9 gives month 7, day 9.
			if (gy % 4 != 0)
			{
				day_no = g_d_m[gm - 1] + gd;
				if (day_no > 79)
				{
					day_no = day_no - 79;
					if (day_no <= 186)
					{
						// A remainder of 0 is the last day of the previous month, so day_no 31
						// gives month 1, day 31 rather than month 2, day 0.
						switch (day_no % 31)
						{
							case 0:
								month = (day_no / 31);
								date = 31;
								break;
							default:
								month = (day_no / 31) + 1;
								date = (day_no % 31);
								break;
						}
						year = gy - 621;
					}
					else
					{
						day_no = day_no - 186;
						switch (day_no % 30)
						{
							case 0:
								month = (day_no / 30) + 6;
								date = 30;
								break;
							default:
								month = (day_no / 30) + 7;
								date = (day_no % 30);
								break;
						}
						year = gy - 621;
					}
				}
				else
				{
					// Days up to the new year belong to months 10 to 12 of the previous solar
					// year, hence gy - 622. For example, 1 January 2023 gives 1 + 10 = 11, which
					// is month 10, day 11, year 1401.
					if (gy > 1996 && gy % 4 == 1)
					{
						day_no = day_no + 11;
					}
					else
					{
						day_no = day_no + 10;
					}
					switch (day_no % 30)
					{
						case 0:
							month = (day_no / 30) + 9;
							date = 30;
							break;
						default:
							month = (day_no / 30) + 10;
							date = (day_no % 30);
							break;
					}
					year = gy - 622;
				}
			}
			else
			{
				day_no = k_d_m[gm - 1] + gd;
				// In leap years the offset is 79 from 1996 on and 80 before; 20 March 2024 gives
				// 60 + 20 - 79 = 1, which is 1 Farvardin 1403.
				int new_year_day = gy >= 1996 ? 79 : 80;
				if (day_no > new_year_day)
				{
					day_no = day_no - new_year_day;
					if (day_no <= 186)
					{
						switch (day_no % 31)
						{
							case 0:
								month = (day_no / 31);
								date = 31;
								break;
							default:
								month = (day_no / 31) + 1;
								date = (day_no % 31);
								break;
						}
						year = gy - 621;
					}
					else
					{
						day_no = day_no - 186;
						switch (day_no % 30)
						{
							case 0:
								month = (day_no / 30) + 6;
								date = 30;
								break;
							default:
								month = (day_no / 30) + 7;
								date = (day_no % 30);
								break;
						}
						year = gy - 621;
					}
				}
				else
				{
					day_no = day_no + 10;
					switch (day_no % 30)
					{
						case 0:
							month = (day_no / 30) + 9;
							date = 30;
							break;
						default:
							month = (day_no / 30) + 10;
							date = (day_no % 30);
							break;
					}
					year = gy - 622;
				}
			}

			switch (month)
			{
				case 1:
					strMonth = "فروردین";
					break;
				case 2:
					strMonth = "اردیبهشت";
					break;
				case 3:
					strMonth = "خرداد";
					break;
				case 4:
					strMonth = "تیر";
					break;
				case 5:
					strMonth = "مرداد";
					break;
				case 6:
					strMonth = "شهریور";
					break;
				case 7:
					strMonth = "مهر";
					break;
				case 8:
					strMonth = "آبان";
					break;
				case 9:
					strMonth = "آذر";
					break;
				case 10:
					strMonth = "دی";
					break;
				case 11:
					strMonth = "بهمن";
					break;
				case 12:
					strMonth = "اسفند";
					break;
			}

			// Date.getDay counts 0 for Sunday through 6 for Saturday, and each value is mapped to
			// its Persian weekday name.
			switch (gdayOfWeek)
			{
				case 6:
					strWeekDay = "شنبه";
					break;
				case 0:
					strWeekDay = "یکشنبه";
					break;
				case 1:
					strWeekDay = "دوشنبه";
					break;
				case 2:
					strWeekDay = "سه شنبه";
					break;
				case 3:
					strWeekDay = "چهارشنبه";
					break;
				case 4:
					strWeekDay = "پنج شنبه";
					break;
				case 5:
					strWeekDay = "جمعه";
					break;
			}
		}
	}

}
