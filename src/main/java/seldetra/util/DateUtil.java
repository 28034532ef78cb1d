package seldetra.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic for the request builders.
 */
public class DateUtil {

	/**
	 * Returns the given date moved by days calendar days; a negative count moves it back.
	 */
	public static Date addDays(Date date, int days) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Rolls over month and year ends, e.g. Jan 31 plus 1 gives Feb 1, and keeps the time of
		// day.
		calendar.add(Calendar.DATE, days);
		return calendar.getTime();
	}
}
