/*
 * Gathers the app's static helpers into nested classes: fragment navigation on the main activity,
 * a connectivity check, Gregorian and Shamsi date conversion and formatting, number and JSON
 * conversions, analytics events, and small UI helpers for keyboards, spinners, dialogs and click
 * throttling. Request bodies can be serialised with Gson and RSA-encrypted with a public key built
 * from the modulus and exponent stored in preferences. The only state is the UI click timestamp.
 * The navigation helpers cast their Context to MainActivity, and some UI helpers cast it to
 * SlidingMenuActivity, so callers must pass those activities. The removeAllUntilFirstMatch methods
 * attach a back-stack listener, pop once, and let each back-stack change trigger the next pop
 * until their stop condition holds, then report through onNavigationDone.
 */
package pec.core.tools;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.quavilin.cynevik.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import pec.activity.main.MainActivity;
import pec.activity.ref.SlidingMenuActivity;
import pec.core.helper.PublicKeyHelper;
import pec.core.model.old.structure.Parameter;
import pec.core.model.AdditionalDatum;
import pec.core.model.old.structure.PayInfo;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionJsonHelper;
import pec.fragment.ref.BaseFragment;
import pec.model.trainTicket.WagonOptionResponseData;

public class Util {

    public static final int SMS_DEPOSIT = 1;
    public static final int SMS_WITHDRAWAL = 2;

    /**
     * Queues a system download of downloadUrl to storageUri with title as the notification label,
     * and returns the id DownloadManager assigns, which callers need to query or cancel that
     * download later.
     */
    private static long downloadFile(Context context, Uri downloadUrl, String title, Uri storageUri) {
        DownloadManager.Request request = new DownloadManager.Request(downloadUrl);
        request.setTitle(title);
        request.setDestinationUri(storageUri);

        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return dm.enqueue(request);
    }

    /**
     * Both strings are turned into Uris here: the url with Uri.parse, and the destination path
     * from getXLSPath with Uri.fromFile, so the system writes the file directly to that local
     * path.
     */
    public static long downloadXLS(Context context, String url, String fileName, String title) {
        // get download service and enqueue file
        return downloadFile(context, Uri.parse(url), title, Uri.fromFile(new File(getXLSPath(context, fileName))));
    }

    public static String getXLSPath(Context context, String fileName) {
        return context.getExternalCacheDir() + File.separator + "TOP_TRANSACTIONS.xlsx";
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity, so a
     * themed or wrapped context still yields its hosting activity. Returns null for a null
     * argument or when the chain ends in a context that is neither an Activity nor a wrapper, such
     * as the application context.
     */
    public static Activity scanForActivity(Context cont) {
        Context context = cont;
        while (context != null) {
            if (context instanceof Activity)
                return (Activity) context;
            else if (context instanceof ContextWrapper)
                context = ((ContextWrapper) context).getBaseContext();
            else
                return null;
        }

        return null;
    }



    public static class Fragments {

        /**
         * Adds fragment over the container with the same slide animations and back-stack entry as
         * addFragment, and also registers targetFragment and requestCode so that fragment can send
         * a result back to its caller. context must be the MainActivity, because it is cast to
         * one.
         */
        public static void addFragmentWithTarget(Context context, BaseFragment fragment, List<WagonOptionResponseData> wgotDataSet,
                                                 List<WagonOptionResponseData> wgirtDataSet,
                                                   int requestCode, BaseFragment targetFragment) {

            MainActivity.disableDrawer();
            // The target is set before the transaction is committed so the new fragment already
            // has it when it is attached.
            fragment.setTargetFragment(targetFragment, requestCode);


            ((MainActivity) context).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left , R.anim.slide_out_left ,R.anim.slide_in_left , R.anim.slide_out_left)
                    .add(R.id.container, fragment , fragment.getFragmentTAG() ).addToBackStack(fragment.getFragmentTAG()).commitAllowingStateLoss();
        }

        /**
         * Adds fragment on top of R.id.container without replacing what is there, tags both the
         * fragment and its back-stack entry with getFragmentTAG so removeFragment and the
         * back-stack walkers can find it, and commits with commitAllowingStateLoss, so a call
         * after the activity has saved its state does not throw, though the change can be lost if
         * the activity is restored.
         */
        public static void addFragment(Context context, BaseFragment fragment) {

            MainActivity.disableDrawer();

            ((MainActivity) context).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left , R.anim.slide_out_left ,R.anim.slide_in_left , R.anim.slide_out_left)
                    .add(R.id.container, fragment , fragment.getFragmentTAG() ).addToBackStack(fragment.getFragmentTAG()).commitAllowingStateLoss();
        }

        /**
         * Disables the drawer, adds the fragment the same way as addFragment, then enables the
         * drawer again on the MainActivity instance. It commits with plain commit(), which throws
         * IllegalStateException if the activity has already saved its state.
         */
        public static void addFragmentWithoutDisablingDrawer(Context context, BaseFragment fragment) {

            MainActivity.disableDrawer();

            ((MainActivity) context).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left , R.anim.slide_out_left ,R.anim.slide_in_left , R.anim.slide_out_left)
                    .add(R.id.container, fragment , fragment.getFragmentTAG() ).addToBackStack(fragment.getFragmentTAG()).commit();

            ((MainActivity)context).enableDrawer();
        }

        /**
         * Does nothing when no fragment carries fragmentTAG. Otherwise it removes that fragment
         * with commitAllowingStateLoss and then pops the top back-stack entry; both operations are
         * queued, not run at once.
         */
        public static void removeFragment(Context context, String fragmentTAG) {
            if (((MainActivity) context).getManager().findFragmentByTag(fragmentTAG) == null) {
                return;
            }

            ((MainActivity) context).getSupportFragmentManager().beginTransaction().remove(((MainActivity) context).getManager().findFragmentByTag(fragmentTAG)).commitAllowingStateLoss();
            ((MainActivity) context).getSupportFragmentManager().popBackStack();

        }

        /**
         * Pops one entry, then pops again on every back-stack change until the top fragment is an
         * instance of aClass. Only then is the listener removed and onNavigationDone called. If no
         * fragment matches, popping runs until the stack is empty, the listener is removed and the
         * callback never fires.
         */
        public static void removeAllUntilFirstMatch(Context context, Class<?> aClass, onNavigationDone listener) {
            // The listener runs after every back-stack change, so each call reads the fragment
            // list as it stands after the previous pop; the popBackStack at the end of the method
            // is what starts this chain.
            FragmentManager.OnBackStackChangedListener backStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    try {
                        // With an empty fragment list, get(size - 1) throws; the catch removes
                        // the listener.
                        if (!aClass.isInstance(((MainActivity) context).getSupportFragmentManager().getFragments().get(((MainActivity) context).getSupportFragmentManager().getFragments().size() - 1))) {
                            // The top fragment does not match yet: stop listening once no entries
                            // are left to pop, otherwise pop again, which fires this listener once
                            // more.
                            if (((MainActivity) context).getSupportFragmentManager().getBackStackEntryCount() == 0) {
                                ((MainActivity) context).getSupportFragmentManager().removeOnBackStackChangedListener(this);
                            } else {
                                ((MainActivity) context).getSupportFragmentManager().popBackStack();
                            }
                        } else {
                            ((MainActivity) context).getSupportFragmentManager().removeOnBackStackChangedListener(this);
                            if (null != listener) {
                                listener.onNavigationDone();
                            }
                        }
                    } catch (Exception ignored) {
                        ((MainActivity) context).getSupportFragmentManager().removeOnBackStackChangedListener(this);
                    }
                }
            };

            ((MainActivity) context).getSupportFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
            ((MainActivity) context).getSupportFragmentManager().popBackStack();

        }

        /**
         * Scans from the top of the fragment list down and keeps the first fragment that is an
         * instance of any listed class; the class that matched it becomes the pop target. If
         * nothing matches, finalAClass stays null, and navigation stops after the first pop,
         * removing the listener and calling onNavigationDone.
         */
        public static void removeAllUntilFirstMatch(Context context, ArrayList<Class<?>> aClasses, onNavigationDone listener) {
            // Holds the class to stop at; it stays null until the scan below finds a fragment
            // matching one of aClasses.
            Class<?> aClass = null;

            // Runs from the last fragment to the first; the null check keeps the match nearest the
            // top. For a fragment that is an instance of several listed classes, the earliest
            // class in aClasses wins.
            for (int s = ((MainActivity) context).getSupportFragmentManager().getFragments().size() - 1; s >= 0; s--) {
                if (null == aClass) {
                    for (int i = 0; i < aClasses.size(); i++) {
                        if (aClasses.get(i).isInstance(((MainActivity) context).getSupportFragmentManager().getFragments().get(s))) {
                            aClass = aClasses.get(i);
                            break;
                        }
                    }
                }
            }
            // A final copy is needed because the anonymous listener below can only capture
            // effectively final locals, and aClass is reassigned in the scan.
            final Class<?> finalAClass = aClass;
            FragmentManager.OnBackStackChangedListener backStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    try {
                        // Pops again only while a target exists and the top fragment is not an
                        // instance of it; reading get(size - 1) on an empty list throws, and the
                        // catch then removes the listener without calling onNavigationDone.
                        if (null != finalAClass && !finalAClass.isInstance(((MainActivity) context).getSupportFragmentManager().getFragments().get(((MainActivity) context).getSupportFragmentManager().getFragments().size() - 1))) {
                            ((MainActivity) context).getSupportFragmentManager().popBackStack();
                        } else {
                            ((MainActivity) context).getSupportFragmentManager().removeOnBackStackChangedListener(this);
                            if (null != listener) {
                                listener.onNavigationDone();
                            }
                        }
                    } catch (Exception ignored) {
                        ((MainActivity) context).getSupportFragmentManager().removeOnBackStackChangedListener(this);
                    }
                }
            };

            ((MainActivity) context).getSupportFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
            ((MainActivity) context).getSupportFragmentManager().popBackStack();

        }
    }

    public static class Network {

        /**
         * True only when the system reports an active network that is connected or still
         * connecting; with no active network getActiveNetworkInfo gives null and the result is
         * false.
         */
        public static boolean isNetworkConnected(Context context) {
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = conMgr.getActiveNetworkInfo();
            return info != null && info.isConnectedOrConnecting();
        }

    }

    public static class DateAndTime {


        /**
         * Builds H:M:S from the device clock with no zero padding, so 9 hours, 5 minutes and 3
         * seconds give "9:5:3".
         */
        public static String getCurrentTime() {
            Calendar c = Calendar.getInstance();
            String currentHour = "";
            int seconds = c.get(Calendar.SECOND);
            int mins = c.get(Calendar.MINUTE);
            int Hours = c.get(Calendar.HOUR_OF_DAY);
            currentHour += String.valueOf(Hours) + ":" + String.valueOf(mins) + ":" + String.valueOf(seconds);
            return currentHour;

        }

        public static String getCurrentMiladiYear() {
            Calendar cali = Calendar.getInstance();
            int currYear = cali.get(Calendar.YEAR);
            return String.valueOf(currYear);
        }

        /**
         * Calendar.MONTH is zero-based, so January yields "0" and December "11"; getCurrentDate
         * adds one where a calendar month is wanted.
         */
        public static String getCurrentMiladiMonth() {
            Calendar cali = Calendar.getInstance();
            int currMonth = cali.get(Calendar.MONTH);
            return String.valueOf(currMonth);
        }

        public static String getCurrentMiladiDayOfMonth() {
            Calendar cali = Calendar.getInstance();
            int currDay = cali.get(Calendar.DAY_OF_MONTH);
            return String.valueOf(currDay);
        }

        /**
         * Calendar.DAY_OF_WEEK counts from Sunday as 1 to Saturday as 7.
         */
        public static String getCurrentMiladiDayOfWeek() {
            Calendar cali = Calendar.getInstance();
            int currDay = cali.get(Calendar.DAY_OF_WEEK);
            return String.valueOf(currDay);
        }


        /**
         * Uses the 24-hour field, so the result is "0" to "23".
         */
        public static String getCurrentHour() {
            Calendar cali = Calendar.getInstance();
            int currHour = cali.get(Calendar.HOUR_OF_DAY);
            return String.valueOf(currHour);
        }

        public static String getCurrentDate() {

            Calendar c = Calendar.getInstance();

            int day = c.get(Calendar.DAY_OF_MONTH);
            int month = c.get(Calendar.MONTH);
            int year = c.get(Calendar.YEAR);
            // The result is year/month/day with no zero padding and a 1-based month.
            return String.valueOf(year) + "/" + String.valueOf(month + 1) + "/" + String.valueOf(day);

        }

        /**
         * Compares only the hour part before the first colon of each H:M:S string; minutes and
         * seconds are ignored. With end "14:50:00", start "12:10:00" and toBeCompared 2, the
         * difference is 14 - 12 = 2 and the result is true. A non-numeric hour throws
         * NumberFormatException.
         */
        public static boolean isTimeDefferenceBiggerThan(String end, String start, int toBeCompared) {

            String[] first = end.split(":");
            String[] second = start.split(":");

            int endNumeric = Integer.valueOf(first[0]);
            int startNumeric = Integer.valueOf(second[0]);

            int result = endNumeric - startNumeric;
            return result >= toBeCompared;
        }

        /**
         * Returns four strings in this order: Shamsi year, month, day and month name, all read
         * from ShamsiCalendar for the given Gregorian date.
         */
        public static ArrayList<String> convertMiladiToShamsi(int year, int month, int day) {
            ArrayList<String> shamsiList = new ArrayList<>();
            Date date1 = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // month is expected to be 1-based here, as the pattern uses MM. If parsing fails
                // the stack trace is printed and date1 keeps the current date, so the list then
                // describes today instead of the requested day.
                date1 = simpleDateFormat.parse(year + "-" + month + "-" + day);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            ShamsiCalendar shamsiCalendar = new ShamsiCalendar();
            shamsiList.add(shamsiCalendar.getSpecificShamsiYear(date1));
            shamsiList.add(shamsiCalendar.getSpecificShamsiMonth(date1));
            shamsiList.add(shamsiCalendar.getSpecificShamsiday(date1));
            shamsiList.add(shamsiCalendar.getSpecificShamsiMonthString(date1));

            return shamsiList;
        }

        /**
         * Parses day-month-year with the default lenient SimpleDateFormat, so the result is local
         * midnight of that day in epoch milliseconds; an out-of-range month or day rolls over into
         * the next month or year instead of failing. Non-numeric input throws ParseException to
         * the caller.
         */
        public static Long convertDateToTimeStamp(int year, int month, int day) throws Exception {

            String dateString = String.valueOf(day) + "-" + String.valueOf(month) + "-" + String.valueOf(year);

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date mDate = sdf.parse(dateString);
            return mDate.getTime();
        }

        /**
         * Formats only the time of day of the instant as zero-padded 24-hour HH:mm:ss in the
         * default time zone; the date part is dropped.
         */
        public static String convertTimeStampToTime(long timestamp) {
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(timestamp);
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            return formatter.format(calendar.getTime());
        }

        /**
         * Converts the epoch-millisecond timestamp to a Date and returns ShamsiCalendar's date
         * string for it.
         */
        public static String convertTimeStampToShamsiDate(long timestamp) {
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(timestamp);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return ShamsiCalendar.getSpecificShamsidateString(calendar.getTime());
        }

        /**
         * Like convertTimeStampToShamsiDate, but returns the ShamsiCalendar form that includes the
         * day and month names.
         */
        public static String convertTimeStampToShamsiDateString(long timestamp) {
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(timestamp);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return ShamsiCalendar.getSpecificShamsidateWithDayAndMonthString(calendar.getTime());
        }

        /**
         * Expects a yyyy/MM/dd Gregorian date. On a parse failure the stack trace is printed and
         * the current date is converted instead. The result joins SolarCalendar's year, month and
         * day with slashes.
         */
        public static String conVertDateStrToShamsi(String miladi) {

            Date date1 = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
            try {
                date1 = simpleDateFormat.parse(miladi);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            SolarCalendar solarCalendar = new SolarCalendar(date1);
            return solarCalendar.getYear() + "/" + solarCalendar.getMonth() + "/" + solarCalendar.getDate();
        }

        /**
         * Expects a Shamsi date as year/month/day and returns the same day as Gregorian yyyy/MM/dd
         * with US digits. Any failure, such as fewer than three parts or a non-numeric part,
         * returns "".
         */
        public static String convertShamsiStrToMiladi(String shamsi) {
            String miladiDate = "";
            try {
                int day = Integer.parseInt(shamsi.split("/")[2]);
                int month = Integer.parseInt(shamsi.split("/")[1]);
                int year = Integer.parseInt(shamsi.split("/")[0]);

                PersianCalendar persianCalendar = new PersianCalendar();
                persianCalendar.setPersianDate(year, month, day);
                Date d = new Date(persianCalendar.getTimeInMillis());
                String miladi = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(d);
                miladiDate = miladi;
            } catch (Exception e) {
            }
            return miladiDate;
        }

        /**
         * Sets the time of day first, midnight when startTime is true and 23:59:59 otherwise, then
         * applies the Shamsi date through setPersianDate, and returns the resulting epoch
         * milliseconds; any exception yields -1.
         */
        public static long convertShamsiStrToMiladiMillis(int year, int month, int day, boolean startTime) {
            long miladi = -1;
            PersianCalendar persianCalendar;
            try {
                persianCalendar = new PersianCalendar();
                if (startTime)
                    persianCalendar.set(year, month, day, 0, 0, 0);
                else
                    persianCalendar.set(year, month, day, 23, 59, 59);

                persianCalendar.setPersianDate(year, month, day);
                Date d = new Date(persianCalendar.getTimeInMillis());
                miladi = d.getTime();
            } catch (Exception e) {
            }
            return miladi;
        }

        /**
         * Parses a Shamsi date "year/month/day" and a time "H:M:S" and returns epoch milliseconds.
         * The clock fields are set before setPersianDate, mirroring the int overload. Missing
         * parts or non-numbers give -1.
         */
        public static long convertShamsiStrToMiladiMillis(String date, String time) {
            long miladi = -1;
            try {
                int day = Integer.parseInt(date.split("/")[2]);
                int month = Integer.parseInt(date.split("/")[1]);
                int year = Integer.parseInt(date.split("/")[0]);

                int seconds = Integer.parseInt(time.split(":")[2]);
                int mins = Integer.parseInt(time.split(":")[1]);
                int Hours = Integer.parseInt(time.split(":")[0]);

                PersianCalendar persianCalendar = new PersianCalendar();
                persianCalendar.set(year, month, day, Hours, mins, seconds);
                persianCalendar.setPersianDate(year, month, day);
                Date d = new Date(persianCalendar.getTimeInMillis());
                miladi = d.getTime();
            } catch (Exception e) {
            }
            return miladi;
        }

        /**
         * Expects "yyyy-MM-dd HH:mm:ss" and returns the hour and minute with a trailing space;
         * only minutes are zero-padded, so 09:05 gives "9:05 " and 13:40 gives "13:40 ".
         */
        public static String getHours(String stringDate) {
            int min = 0;
            int hour = 0;
            try {

                String dateString = stringDate;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date mDate = sdf.parse(dateString);
                Calendar cali = Calendar.getInstance();
                cali.setTimeInMillis(mDate.getTime());
                hour = cali.get(Calendar.HOUR_OF_DAY);
                min = cali.get(Calendar.MINUTE);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // When parsing failed both fields are still 0, so a bad string yields "0:00 ".
            if (min < 10) {
                return hour + ":0" + min + " ";
            } else {
                return hour + ":" + min + " ";

            }

        }
    }

    public static class Convert {
        /** The name of the transaction type with this id, as the transaction list shows it; "" for an unknown id. */
        public static String getRealType(Context context, int transType) {
            TransactionType type = TransactionType.getType(transType);
            return type.name == 0 ? "" : context.getString(type.name);
        }

        /**
         * The receipt rows of a transaction from the server (AdditionalData: Name, Value, Type), then
         * the final amount, as TransactionJsonHelper JSON. Data that is not such a list throws.
         */
        public static String getParsedAdditionalData(Context context, String type, Object additionalData, String finalAmount) {
            ArrayList<TransactionFields> fields = new ArrayList<>();
            AdditionalDatum[] data = additionalData == null ? new AdditionalDatum[0]
                    : new Gson().fromJson(new Gson().toJson(additionalData), AdditionalDatum[].class);
            for (AdditionalDatum datum : data) {
                fields.add(new TransactionFields(fields.size(), datum.getName(), datum.getName(), datum.getValue()));
            }
            fields.add(new TransactionFields(fields.size(), "FinalAmount", context.getString(R.string.price), finalAmount));
            return TransactionJsonHelper.createJson(fields);
        }

        /** The primary colour of the service theme that BaseFragment picks for this ColorId (One to Five). */
        public static int getColorResourceFromService(Context context, int colorId) {
            // Maps ColorId 1 to 5 onto the five base themes; any other id, such as 0 or 7, falls
            // back to the first theme. For ColorId 3 the index is 2, theme Three. The TypedArray
            // must be recycled after reading, and the colour defaults to 0 if the theme lacks
            // colorPrimary.
            int[] themes = {R.style.AppTheme_Base_One, R.style.AppTheme_Base_Two, R.style.AppTheme_Base_Three, R.style.AppTheme_Base_Four, R.style.AppTheme_Base_Five};
            android.content.res.TypedArray values = context.obtainStyledAttributes(themes[colorId >= 1 && colorId <= 5 ? colorId - 1 : 0], new int[]{androidx.appcompat.R.attr.colorPrimary});
            int color = values.getColor(0, 0);
            values.recycle();
            return color;
        }

        /**
         * Formats the number with grouping and no decimals in the default locale; Formatter rounds
         * half up, so "1234567.5" gives "1,234,568" where the grouping separator is a comma.
         * Non-numeric input throws NumberFormatException.
         */
        public static String textToNumber(String trim) {
            return String.format("%,.0f", Double.valueOf(trim));
        }

        /**
         * Keeps only characters Character.isDigit accepts, so "a1-b2" gives "12". Persian digits
         * also count as digits and are kept unchanged. null and "" both return "".
         */
        public static String extractNumber(String str) {

            if (null == str || str.isEmpty()) return "";

            StringBuilder builder = new StringBuilder();
            for (char c : str.toCharArray()) {
                if (Character.isDigit(c)) builder.append(c);
            }
            return builder.toString();
        }

        /**
         * Scales by display density and adds 0.5 before the int cast to round to the nearest
         * pixel; at density 1.5, 3 gives 4.5 + 0.5 = 5.
         */
        public static Integer integerToDp(Context context, Integer i) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (i * scale + 0.5f);
        }

        /**
         * Converts using densityDpi against the 160 dpi baseline without rounding; at 480 dpi, 10
         * dp becomes 30.0 px.
         */
        public static float convertDpToPixel(float dp, Context context) {
            Resources resources = context.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            return dp * (metrics.densityDpi / 160f);
        }

        /**
         * The pre-sized array lets toArray fill it in place; element order follows the set's
         * iteration order.
         */
        public static String[] setToArray(Set<String> set) {
            String[] arr = new String[set.size()];
            return set.toArray(arr);
        }

        /**
         * Reads a BLOB column as bytes decoded with the platform default charset and a TEXT column
         * directly; any other column type, including NULL and numbers, returns "". The cursor must
         * already be positioned on a row.
         */
        public static String cursorToString(Cursor set, String columnname) {
            if (set.getType(set.getColumnIndex(columnname)) == Cursor.FIELD_TYPE_BLOB) {
                return new String(set.getBlob(set.getColumnIndex(columnname)));
            } else if (set.getType(set.getColumnIndex(columnname)) == Cursor.FIELD_TYPE_STRING) {
                return set.getString(set.getColumnIndex(columnname));
            }
            return "";
        }

        /**
         * Replaces each Persian digit with the matching ASCII digit and leaves every other
         * character as it is, so a string mixing both digit sets becomes all ASCII.
         */
        public static String persianNumberToEng(String persianNumber) {


            persianNumber = persianNumber.replace('۱', '1');
            persianNumber = persianNumber.replace('۲', '2');
            persianNumber = persianNumber.replace('۳', '3');
            persianNumber = persianNumber.replace('۴', '4');
            persianNumber = persianNumber.replace('۵', '5');
            persianNumber = persianNumber.replace('۶', '6');
            persianNumber = persianNumber.replace('۷', '7');
            persianNumber = persianNumber.replace('۸', '8');
            persianNumber = persianNumber.replace('۹', '9');
            persianNumber = persianNumber.replace('۰', '0');
            persianNumber = persianNumber.replace('.', '.');
            persianNumber = persianNumber.replace('/', '/');
            return persianNumber;
        }

        /**
         * Splits seconds into hours, minutes and seconds, omitting the hour field when it is zero:
         * 125 gives "02:05", 3725 gives "01:02:05".
         */
        public static String convertSecondToTimeFormat(int second) {
            int hours = second / 3600;
            int minutes = (second % 3600) / 60;
            int seconds = second % 60;

            return hours == 0 ? String.format("%02d:%02d", minutes, seconds) : String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }

        /**
         * Parses the text as a double and truncates toward zero with the int cast, so "12.90"
         * gives "12" and "-3.7" gives "-3". Values beyond the int range clamp to Integer.MAX_VALUE
         * or MIN_VALUE.
         */
        public static String convertFloatStringAndRemoveDotAndZero(String trim) {
            double d = Double.parseDouble(String.valueOf(trim));
            int i = (int) d;
            return String.valueOf(i);
        }

        /**
         * Serialises the map with Gson's defaults, so null values are left out of the JSON.
         */
        public static String simpleJson(Map<String, Object> dataModelBody) {
            Gson gson = new Gson();
            return gson.toJson(dataModelBody);
        }


        /**
         * Serialises the map to JSON, RSA-encrypts it with the public key built from the stored
         * modulus and exponent, and returns the Base64 ciphertext wrapped as the Value field of a
         * serialised Parameter object. The key preferences must be set before this is called.
         */
        public static String EncryptJson(Map<String, Object> dataModelBody) {
            Gson gson = new Gson();
            String json = gson.toJson(dataModelBody);

            Parameter param = new Parameter();
            PublicKeyHelper publicKeyHelper = new PublicKeyHelper();
            param.Value = publicKeyHelper.encryptWithRsaToBase64(
                    publicKeyHelper.createPublicKey(Dao.getInstance().Preferences.getString(Preferenses.Modules, null), Dao.getInstance().Preferences.getString(Preferenses.Exponent, null)),
                    json);
            Gson gson2 = new Gson();
            return gson2.toJson(param);
        }

        /**
         * Same key and encryption as the map overload, but returns the Base64 ciphertext itself
         * rather than wrapping it in a Parameter.
         */
        public static String EncryptJson(JsonObject jsonDataBody) {
            Gson gson2 = new Gson();
            String json2 = gson2.toJson(jsonDataBody);
            PublicKeyHelper publicKeyHelper = new PublicKeyHelper();
            String encrypted = publicKeyHelper.encryptWithRsaToBase64(
                    publicKeyHelper.createPublicKey(Dao.getInstance().Preferences.getString(Preferenses.Modules, null), Dao.getInstance().Preferences.getString(Preferenses.Exponent, null)),
                    json2);
            return encrypted;
        }

        /**
         * Encrypts the serialised PayInfo with the stored key and returns the bare Base64 string,
         * like the JsonObject overload.
         */
        public static String EncryptJson(PayInfo payInfo) {
            Gson gson2 = new Gson();
            String json2 = gson2.toJson(payInfo);
            PublicKeyHelper publicKeyHelper = new PublicKeyHelper();
            String encrypted = publicKeyHelper.encryptWithRsaToBase64(
                    publicKeyHelper.createPublicKey(Dao.getInstance().Preferences.getString(Preferenses.Modules, null), Dao.getInstance().Preferences.getString(Preferenses.Exponent, null)),
                    json2);
            return encrypted;
        }
    }

    public static class System {
        /**
         * True only when the running SDK level is strictly greater than version, so with SDK 28 a
         * check against 28 is false and against 27 is true.
         */
        public static boolean checkAndroidVersion(int version) {
            String sdk = Build.VERSION.SDK;
            int Result = Integer.valueOf(sdk);
            return Result > version;
        }

        /** Reports a completed sign-up as an analytics event. */
        public static void sendLoginEvent() {
            sendEvent(0, "LOGIN");
        }

        /**
         * Logs a content-view event named "PAGE OPEN" with name as its type and order as its id.
         * Exceptions from the analytics library are printed and swallowed, so callers never fail
         * because of reporting.
         */
        public static void sendEvent(int order, String name) {
            try {
                if (Answers.getInstance() != null)
                    Answers.getInstance()
                            .logContentView(new ContentViewEvent()
                                    .putContentName("PAGE OPEN")
                                    .putContentType(name)
                                    .putContentId(String.valueOf(order)));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static class UI {
        /**
         * Shared by every view in the app, so one accepted tap throttles taps on all other views
         * for the next second.
         */
        private static long lastClickTime;

        /**
         * True for a tap within a second of the last accepted one, which callers then drop.
         */
        public static boolean isClickedFast(View view) {
            // A throttled tap does not move lastClickTime. With an accepted tap at 5000 ms, a tap
            // at 5800 returns true, and one at 6100 is accepted and becomes the new reference.
            if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 1000) return true;
            lastClickTime = android.os.SystemClock.elapsedRealtime();
            return false;
        }

        /**
         * Same rounding as Convert.integerToDp: pixels = i * density + 0.5, truncated.
         */
        public static Integer integerToDp(Context context, Integer i) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (i * scale + 0.5f);
        }

        /**
         * Chooses the logo by the first three digits of a number written with a leading zero; 091
         * and 099 share a logo. Numbers shorter than four characters, or written without the
         * leading zero (for example starting with a country code), fall through to the fixed-line
         * logo.
         */
        public static int getOperatorLogo(String mobileNumber) {

            int logo = R.drawable.mci_logo;

            if (mobileNumber.length() >= 4 && mobileNumber.startsWith("091")) {
                logo = R.drawable.mci_logo;
            } else if (mobileNumber.length() >= 4 && (mobileNumber.startsWith("093") || mobileNumber.startsWith("090"))) {
                logo = R.drawable.mtn_logo;
            } else if (mobileNumber.length() >= 4 && mobileNumber.startsWith("092")) {
                logo = R.drawable.rightel_logo;
            } else if (mobileNumber.length() >= 4 && mobileNumber.startsWith("099")) {
                logo = R.drawable.mci_logo;
            } else {
                logo = R.drawable.tci_logo;
            }

            return logo;
        }

        /**
         * Uses the same prefix and length rules as getOperatorLogo, so the name and logo shown for
         * a number always agree.
         */
        public static String getOperatorName(String mobileNumber) {

            String Operator = "";
            if (mobileNumber.length() >= 4 && mobileNumber.startsWith("091")) {
                Operator = "همراه اول";
            } else if (mobileNumber.length() >= 4 && (mobileNumber.startsWith("093") || mobileNumber.startsWith("090"))) {
                Operator = "ایرانسل";
            } else if (mobileNumber.length() >= 4 && mobileNumber.startsWith("092")) {
                Operator = "رایتل";
            } else if (mobileNumber.length() >= 4 && mobileNumber.startsWith("099")) {
                Operator = "همراه اول";
            } else {
                Operator = "تلفن ثابت";
            }

            return Operator;
        }

        /**
         * The adapter must already be set. notifyDataSetChanged forces every child to be laid out
         * again, and scheduleLayoutAnimation makes that pass play the right-to-left animation on
         * each row.
         */
        public static void runLayoutAnimation(final RecyclerView recyclerView) {
            final Context context = recyclerView.getContext();
            final LayoutAnimationController controller =
                    AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_right_to_left);

            recyclerView.setLayoutAnimation(controller);
            recyclerView.getAdapter().notifyDataSetChanged();
            recyclerView.scheduleLayoutAnimation();
        }

        public static void showKeyboard(Context context, EditText cardNumber) {

            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The field takes focus first, then the keyboard is shown for it. An already visible
            // keyboard stays open.
            cardNumber.requestFocus();
            imm.showSoftInput(cardNumber, InputMethodManager.SHOW_FORCED);

        }

        /**
         * Hides the keyboard through the window token of the given field, so the field must be
         * attached to a window for this to take effect.
         */
        public static void hideKeyboard(Context context, EditText cardNumber) {

            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(cardNumber.getWindowToken(), 0);
        }

        /**
         * Hides the keyboard for whatever view has focus in the activity and also sets the
         * window's soft-input state to hidden; nothing happens when no view has focus. context
         * must be a SlidingMenuActivity.
         */
        public static void hideKeyboard(Context context) {
            View view = ((SlidingMenuActivity) context).getCurrentFocus();

            if (view != null) {
                ((InputMethodManager) ((SlidingMenuActivity) context).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                ((SlidingMenuActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }

        /**
         * Pads one-digit values with a leading zero for clock displays: 7 gives "07", 12 gives
         * "12".
         */
        public static String putZeroBeforeUnderTenNumbers(int number) {

            String h = String.valueOf(number);
            if (number < 10) h = "0" + String.valueOf(number);

            return h;
        }

        /**
         * Adds the dialog under the tag "loading" whatever its type, committed with
         * commitAllowingStateLoss so showing it after the activity saved state does not throw.
         */
        public static void ShowDialogs(DialogFragment dialog, Context act) {
            FragmentTransaction ft = ((SlidingMenuActivity) act).getSupportFragmentManager().beginTransaction();
            ft.add(dialog, "loading");
            ft.commitAllowingStateLoss();
        }

        /**
         * Binds items to the spinner with the centred white layout, showing each string in its
         * R.id.text view.
         */
        public static void fillWhiteSpinnerCenter(Context context, Spinner spinner, ArrayList<String> items) {
            ArrayAdapter adapter = new ArrayAdapter(context, R.layout.white_spinner_layout_center, R.id.text, items);
            spinner.setAdapter(adapter);
        }

        public static void fillWhiteSpinnerRight(Context context, Spinner spinner, ArrayList<String> items) {
            ArrayAdapter adapter = new ArrayAdapter(context, R.layout.white_spinner_layout_right, R.id.text, items);
            spinner.setAdapter(adapter);
        }
        /**
         * The first item works as a hint: isEnabled makes it unselectable in the drop-down and
         * getDropDownView greys it, while other rows are drawn in black.
         */
        public static void fillWhiteSpinnerRightPadding(Context context, Spinner spinner, ArrayList<String> items) {
            ArrayAdapter adapter = new ArrayAdapter(context, R.layout.white_spinner_layout_right_padding, R.id.text, items) {
                @Override
                public boolean isEnabled(int position) {
                    if (position == 0)
                    {
                        // Disable the first item from Spinner
                        return false;
                    }
                    else
                    {
                        return true;
                    }
                }

                @Override
                public View getDropDownView(int position, View convertView,
                                            ViewGroup parent) {
                    // The colour is set on every row because drop-down views are recycled; setting
                    // it only for position 0 would leave a reused view grey.
                    View mView = super.getDropDownView(position, convertView, parent);
                    TextView mTextView = (TextView) mView;
                    if(position == 0 ){
                        mTextView.setTextColor(Color.GRAY);
                    }
                    else {
                        mTextView.setTextColor(Color.BLACK);
                    }
                    return mView;
                }
            };
            spinner.setAdapter(adapter);
        }

        /**
         * Same hint behaviour as fillWhiteSpinnerRightPadding, but uses the white right-aligned
         * layout without extra padding.
         */
        public static void fillWhiteSpinnerNoPadding(Context context, Spinner spinner, ArrayList<String> items) {
            ArrayAdapter adapter = new ArrayAdapter(context, R.layout.white_spinner_layout_right, R.id.text, items) {
                @Override
                public boolean isEnabled(int position) {
                    if (position == 0)
                    {
                        // Disable the first item from Spinner
                        return false;
                    }
                    else
                    {
                        return true;
                    }
                }

                @Override
                public View getDropDownView(int position, View convertView,
                                            ViewGroup parent) {
                    View mView = super.getDropDownView(position, convertView, parent);
                    TextView mTextView = (TextView) mView;
                    if(position == 0 ){
                        mTextView.setTextColor(Color.GRAY);
                    }
                    else {
                        mTextView.setTextColor(Color.BLACK);
                    }
                    return mView;
                }
            };
            spinner.setAdapter(adapter);
        }

        /**
         * Uses the primary-colour layout, whose root view must itself be a TextView, since no text
         * view id is passed.
         */
        public static void fillPrimaryColorSpinner(Context context, Spinner spinner, ArrayList<String> items) {
            ArrayAdapter adapter = new ArrayAdapter(context, R.layout.primary_color_spinner_layout, items);
            spinner.setAdapter(adapter);
        }

        /**
         * Returns the width in pixels of the default display in its current orientation, so it
         * changes on rotation.
         */
        public static int getScreenWidth(FragmentActivity fragmentActivity) {

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = fragmentActivity.getWindowManager();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }
    }


    /**
     * Called once by removeAllUntilFirstMatch when its pop loop stops on a matching fragment.
     */
    public interface onNavigationDone {
        void onNavigationDone();
    }
}
