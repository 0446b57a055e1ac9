/*
 * Static helpers for an Android app: dp/px conversion, network and package queries, bitmap
 * decoding, scaling and saving, Persian digits, prices, dates and elapsed times, colours and
 * state-based drawables, image URL parsing, and Java object serialization to files. The only
 * shared state is priceFormat, configured once in the static block and used by every formatPrice
 * call. The selector builders reuse getRectShape and getPx. getImageUrl and getImageDimenFromUrl
 * read the same "path#width#height" string from opposite ends. decodeUri and readObject release
 * streams through closeQuietly.
 */
package ir.norrivio.raadcore.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;

import ir.norrivio.raadcore.Raad;
import ir.norrivio.raadcore.web.WebBase;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.Period;

public class RaadCommonUtils {

    /**
     * Shared US-locale formatter, so grouping uses commas and digits stay ASCII whatever the
     * device locale.
     */
    private static DecimalFormat priceFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);

    // Configure priceFormat
    static {
        // DOWN with zero fraction digits truncates toward zero: 1234.99 formats as "1,234" and
        // -5.7 as "-5".
        priceFormat.setRoundingMode(RoundingMode.DOWN);
        priceFormat.setMaximumFractionDigits(0);
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return A int value to represent px equivalent to dp depending on device density
     */
    public static int getPx(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to nearest: 7dp at density 1.5
        // gives 10.5 + 0.5 = 11.0, so 11px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * This method converts device specific pixels to density independent pixels.
     *
     * @param px      A value in px (pixels) unit. Which we need to convert into dp
     * @param context Context to get resources and device specific display metrics
     * @return A int value to represent dp equivalent to px value
     */
    public static int getDp(float px, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 100px at density 3.0 gives 33.33 + 0.5, so 33dp.
        return (int) (px / density + 0.5f);
    }

    public static boolean isNetworkConnectionAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // No active network yields false; a network that is still connecting already counts as
        // available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Reads the integer versionCode of this app's own package.
     */
    public static int getAppVersion(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pInfo.versionCode;
    }

    /**
     * Same lookup as getAppVersion, returning the display versionName string.
     */
    public static String getAppVersionName(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pInfo.versionName;
    }

    /**
     * Hashes only the first signing certificate and returns it as lowercase hex; "SHA" is the
     * standard alias for SHA-1, so the result is 40 characters. Returns null when there are no
     * signatures, the package is not found or the algorithm is unavailable.
     */
    public static String getAppSign(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String current = byteArrayToHex(md.digest());
                return current;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        return null;
    }

    public static Bitmap decodeUri(Context context, Uri uri) throws FileNotFoundException {
        // Sampling stops before either side would drop below this many pixels.
        final int REQUIRED_SIZE = 900;

        // Decode image size
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        // The stream is consumed by the bounds pass, so the URI is opened a second time for the
        // real decode.
        InputStream in = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in, null, boundsOptions);
        } finally {
            closeQuietly(in);
        }

        int width_tmp = boundsOptions.outWidth, height_tmp = boundsOptions.outHeight;
        int scale = 1;
        while (true) {
            // Halves while both halves stay at least 900: for 4000x3000 the first step gives
            // 2000x1500 and scale 2, then 750 < 900 stops it, so the bitmap decodes at about
            // 2000x1500.
            if (width_tmp / 2 < REQUIRED_SIZE
                    || height_tmp / 2 < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        // Decode with inSampleSize
        if (bitmap != null) {
            // In bounds-only mode no pixels are expected; this only guards the case where a bitmap
            // came back anyway.
            bitmap.recycle();
        }
        BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
        sampleOptions.inSampleSize = scale;
        InputStream in2 = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in2, null, sampleOptions);
        } finally {
            closeQuietly(in2);
        }
    }

    /**
     * Decodes a file in two passes: a power-of-two inSampleSize bounded by newWidth on both sides,
     * then an exact scale so the longer-checked side fits newWidth.
     */
    public static Bitmap decodeAndRotateImage(File file, int newWidth)
            throws IOException {
        String filePath = file.getAbsolutePath();
        // Decode image size
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, boundsOptions);

        int width_tmp = boundsOptions.outWidth, height_tmp = boundsOptions.outHeight;
        int scale = 1;
        while (true) {
            // newWidth bounds both sides here, so a tall narrow image stops sampling as soon as
            // its width would fall below it.
            if (width_tmp / 2 < newWidth
                    || height_tmp / 2 < newWidth) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        // Decode with inSampleSize
        BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
        sampleOptions.inSampleSize = scale;
        Bitmap sampled = BitmapFactory.decodeFile(filePath, sampleOptions);

        // The final size comes from the original bounds in boundsOptions, not from the sampled bitmap. Width is
        // fitted first, height only if the width already fits: 3000x2000 with newWidth 800 samples
        // at 2 (1500x1000), then scales by 800/3000 to 800x533.
        float scaleBy = 1;
        if (boundsOptions.outWidth > newWidth)
            scaleBy = (float) newWidth / (float) boundsOptions.outWidth;
        else if (boundsOptions.outHeight > newWidth)
            scaleBy = (float) newWidth / (float) boundsOptions.outHeight;

        // The filter flag false requests nearest-neighbour scaling.
        Bitmap out = Bitmap.createScaledBitmap(sampled, Math.round(boundsOptions.outWidth * scaleBy), Math.round(boundsOptions.outHeight * scaleBy), false);
        // createScaledBitmap can hand back the same instance when no resize is needed, so the
        // source is recycled only when it is a separate bitmap.
        if (sampled != null && sampled != out) {
            sampled.recycle();
        }
        return out;
    }

    /**
     * Maps the EXIF orientation tag to negative degrees: the 90, 180 and 270 rotation tags give
     * -90, -180 and -270. Mirrored or missing tags and unreadable files give 0.
     */
    public static int getRotationExif(String srcPath) {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(srcPath);
            String exifRotation = exif.getAttribute(ExifInterface.TAG_ORIENTATION);

            int orientation = ExifInterface.ORIENTATION_NORMAL;
            if (exifRotation != null) orientation = Integer.parseInt(exifRotation);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = -90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = -180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = -270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rotation;
    }

    public static File saveBitmap(Bitmap bmp, File destFile) {
        // rot 0 means no EXIF orientation is written.
        return saveBitmap(bmp, destFile, 0);
    }

    /**
     * Picks PNG only for a ".png" extension in any case and JPEG for all other names, including
     * names with no dot. Returns destFile on success and null for a null bitmap or any exception.
     */
    public static File saveBitmap(Bitmap bmp, File destFile, int rot) {
        if (bmp != null) {
            String destFileName = destFile.getName();
            OutputStream out = null;
            try {
                out = new FileOutputStream(destFile);
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                int dotIndex = destFileName.lastIndexOf(".");
                if (dotIndex >= 0) {
                    String ext = destFileName.substring(dotIndex);
                    if (ext.toLowerCase().equals(".png")) format = Bitmap.CompressFormat.PNG;
                }
                // Quality 80 applies to JPEG; PNG is lossless and ignores it.
                bmp.compress(format, 80, out);
                if (rot != 0) {
                    // rot is written unchanged as the EXIF orientation tag value, after the image
                    // data has been compressed into the file.
                    ExifInterface exif = new ExifInterface(destFile.getAbsolutePath());
                    exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(rot));
                    exif.saveAttributes();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return destFile;
        }
        return null;
    }

    /**
     * Indexed by digit value, so index 3 holds the Persian glyph for 3.
     */
    public static final String[] PERSIAN_NUMBERS = new String[]{"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹"};
    /**
     * U+200F, the Unicode right-to-left mark.
     */
    public static final char RTL_CHAR = '\u200F';

    /**
     * Replaces only ASCII 0-9 and passes every other character through: "12.5" becomes "۱۲.۵".
     */
    public static String getPersianNumber(String inNumber) {
        StringBuilder out = new StringBuilder();
        int len = inNumber.length();
        for (int i = 0; i < len; i++) {
            char c = inNumber.charAt(i);
            if (c >= '0' && c <= '9') {
                int number = Integer.parseInt(String.valueOf(inNumber.charAt(i)));
                out.append(PERSIAN_NUMBERS[number]);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    public static String formatPrice(double num, boolean withUnit) {
        return formatPrice(num, withUnit, null);
    }

    public static String formatPrice(double num, boolean withUnit, String prefix) {
        StringBuilder builder = new StringBuilder();
        // Example: 1500000.9 with withUnit true and no prefix gives "1,500,000 Rial", or the
        // Persian unit word when Raad.isFA is set.
        builder.append(priceFormat.format(num));
        if (withUnit) {
            // prefix separates number and unit; null falls back to one space, and it is ignored
            // entirely when withUnit is false.
            if (prefix == null) prefix = " ";
            builder.append(prefix + (Raad.isFA ? "ریال" : "Rial"));
        }
        return builder.toString();
    }


    public static long getPrice(String num) {
        try {
            // A null, decimal ("12.5") or otherwise non-integer string yields -1.
            return Long.parseLong(num);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static String getLocaleFullDateTime(Calendar cal) {
        String date;
        if (Raad.isFA) {
            // Persian mode delegates to JalaliCalendar for the Persian calendar.
            date = JalaliCalendar.toFullDateTime(cal);
        } else {
            DateFormat format = new SimpleDateFormat("EEEE dd MMM yyyy, HH:mm", Locale.getDefault());
            // Formats in the calendar's own time zone rather than the device default, so the
            // printed wall-clock time matches cal.
            format.setTimeZone(cal.getTimeZone());
            date = format.format(cal.getTime());
        }
        return date;
    }

    public static String getElapsedTime(long time) {
        // The Joda Period splits the span into fields, and the checks return the largest non-zero
        // one: 90 minutes is 1 hour 30 minutes, so the result is "1" plus the hour word.
        Period period = new Period(time, System.currentTimeMillis());
        if (period.getYears() > 0) return period.getYears() + " سال";
        if (period.getMonths() > 0) return period.getMonths() + " ماه";
        if (period.getWeeks() > 0) return period.getWeeks() + " هفته";
        if (period.getDays() > 0) return period.getDays() + " روز";
        if (period.getHours() > 0) return period.getHours() + " ساعت";
        if (period.getMinutes() > 0) return period.getMinutes() + " دقیقه";
        // Spans of ten seconds or less, and future times (whose fields are all negative), fall
        // through to the fixed recent-time phrase.
        if (period.getSeconds() > 10) return period.getSeconds() + " ثانیه";
        return "دقایقی پیش";
    }

    public static String getShortenedNumber(int num) {
        // Values below 10000, negatives included, are printed in full.
        if (num < 10000) return String.valueOf(num);

        String postfix = "";
        float divisor;
        if (num < 1000000) {
            postfix = "k";
            divisor = 1000f;
        } else if (num < 1000000000) {
            postfix = "m";
            divisor = 1000000f;
        } else return "...";

        // One decimal, half-up: 12345 gives "12.3k" and 1234567 gives "1.2m"; 999999 rounds to
        // "1000.0k", and values of a billion or more return "...".
        return String.format(Locale.US, "%.1f", (num / divisor)) + postfix;
    }

    public static String byteArrayToHex(byte[] bytes) {
        // Capacity is two characters per byte.
        final StringBuilder str = new StringBuilder(bytes.length << 1);
        for (byte b : bytes) {
            // Masking with 0xff stops sign extension, so byte -1 prints as "ff" rather than
            // "ffffffff".
            str.append(String.format("%02x", b & 0xff));
        }
        return str.toString();
    }

    public static int formatColor(String color) {
        // Null or empty input gives black; a missing "#" is added, so "ff0000" parses as red.
        if (TextUtils.isEmpty(color)) return Color.BLACK;
        return Color.parseColor(color.startsWith("#") ? color.trim() : "#" + color.trim());
    }

    public static boolean isColorDark(int color) {
        // Weights the channels by the Rec. 601 luma formula and ignores alpha: pure red scores 1 -
        // 76.2/255 ≈ 0.70, so it counts as dark.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5;
    }

    /**
     * radius and stroke are raw pixels. A positive stroke draws only an outline of that colour
     * over a transparent fill; otherwise the colour fills the rectangle.
     */
    public static Drawable getRectShape(int color, int radius, int stroke) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setDither(true);
        if (stroke > 0) {
            gradientDrawable.setColor(Color.TRANSPARENT);
            gradientDrawable.setStroke(stroke, color);
        } else {
            gradientDrawable.setColor(color);
        }
        if (radius > 0) {
            gradientDrawable.setCornerRadius(radius);
        }
        return gradientDrawable;
    }

    /**
     * color is a colour resource id, and radius and stroke are in dp, converted with getPx before
     * building the same shape as the pixel overload.
     */
    public static Drawable getRectShape(Context context, int color, int radius, int stroke) {
        float radiusPx = getPx(radius, context);
        int strokePx = getPx(stroke, context);
        int background = ContextCompat.getColor(context, color);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setDither(true);
        if (strokePx > 0) {
            gradientDrawable.setColor(Color.TRANSPARENT);
            gradientDrawable.setStroke(strokePx, background);
        } else {
            gradientDrawable.setColor(background);
        }
        if (radiusPx > 0) {
            gradientDrawable.setCornerRadius(radiusPx);
        }
        return gradientDrawable;
    }

    /**
     * Resource ids of 0 or less mean the state is absent. Only radius is converted from dp; stroke
     * reaches getRectShape unconverted and is therefore in pixels.
     */
    public static StateListDrawable getSelector(Context context, int normal, int pressed, int selected, int radius, int stroke) {
        int radiusPx = getPx(radius, context);
        StateListDrawable drawable = new StateListDrawable();
        Drawable stateDrawable;
        if (normal > 0) {
            int colorState = ContextCompat.getColor(context, normal);
            stateDrawable = getRectShape(colorState, radiusPx, stroke);
        } else {
            stateDrawable = ContextCompat.getDrawable(context, android.R.color.transparent);
        }
        if (pressed > 0) {
            int colorPressed = ContextCompat.getColor(context, pressed);
            Drawable pressedDrawable = getRectShape(colorPressed, radiusPx, stroke);
            // Pressed is registered before selected, so a view that is both shows the pressed
            // shape.
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        }
        if (selected > 0) {
            int colorSelected = ContextCompat.getColor(context, selected);
            Drawable selectedDrawable = getRectShape(colorSelected, radiusPx, stroke);
            drawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        }
        // StateListDrawable uses the first matching state set, and the empty set matches
        // everything, so the default must be added last or it would hide the other states.
        drawable.addState(new int[]{}, stateDrawable);
        return drawable;
    }

    /**
     * Same ordering as the shape variant, but each id is a drawable resource used as is.
     */
    public static StateListDrawable getSelector(Context context, int normal, int pressed, int selected) {
        StateListDrawable drawable = new StateListDrawable();
        Drawable stateDrawable;
        if (normal > 0) {
            stateDrawable = ContextCompat.getDrawable(context, normal);
        } else {
            stateDrawable = ContextCompat.getDrawable(context, android.R.color.transparent);
        }
        if (pressed > 0) {
            Drawable pressedDrawable = ContextCompat.getDrawable(context, pressed);
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        }
        if (selected > 0) {
            Drawable selectedDrawable = ContextCompat.getDrawable(context, selected);
            drawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        }
        drawable.addState(new int[]{}, stateDrawable);
        return drawable;
    }

    public static StateListDrawable getSelector(Drawable normal, Drawable pressed, Drawable select, Drawable disable) {
        StateListDrawable drawable = new StateListDrawable();
        if (pressed != null)
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        if (select != null)
            drawable.addState(new int[]{android.R.attr.state_selected}, select);
        if (disable != null)
            drawable.addState(new int[]{-android.R.attr.state_enabled}, disable);
        if (normal != null)
            drawable.addState(new int[]{}, normal);
        return drawable;
    }

    public static ColorStateList getTextSelector(Context context, int normal, int pressed, int selected) {
        int colorNormal = ContextCompat.getColor(context, normal);
        int colorPressed = ContextCompat.getColor(context, pressed);
        int colorSelected = ContextCompat.getColor(context, selected);

        // ColorStateList also takes the first match; here selected comes before pressed, the
        // reverse of getSelector's priority. All three ids are resolved without a zero check.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{android.R.attr.state_pressed},
                new int[]{}
        };
        int[] colors = new int[]{
                colorSelected,
                colorPressed,
                colorNormal
        };
        return new ColorStateList(states, colors);
    }

    public static String getImageUrl(String url) {
        if (TextUtils.isEmpty(url)) return null;

        // The stored value may carry a "#width#height" suffix, and everything from the first '#'
        // is dropped: "a/b.jpg#640#480" becomes baseUrl + "files/v3/a/b.jpg".
        String newUrl = WebBase.baseUrl + "files/v3/" + url;

        int index = newUrl.indexOf('#');
        if (index >= 0) {
            newUrl = newUrl.substring(0, index);
        } else if (newUrl.length() <= 7) return null;

        return newUrl;
    }

    public static int[] getImageDimenFromUrl(String url) {
        int[] sizes = new int[2];
        if (!TextUtils.isEmpty(url)) {
            String[] parts = url.split("#");
            // Only the exact "path#width#height" shape is read: "x.jpg#640#480" gives {640, 480}.
            // Any other shape leaves {0, 0}, and a bad height after a good width leaves the width
            // set.
            if (parts.length == 3) {
                try {
                    sizes[0] = Integer.parseInt(parts[1]);
                    sizes[1] = Integer.parseInt(parts[2]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        return sizes;
    }

    /**
     * Uses Java serialization, so obj and everything it references must be Serializable. Failures,
     * including NotSerializableException, are only printed and may leave a partial file behind.
     */
    public static void saveObject(Object obj, File file) {
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(obj);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null)
                try {
                    // Closing the object stream also closes the file stream it wraps.
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Returns the stored object on success. On failure it returns an Integer code instead, so
     * callers must check the type: 1 for a missing file, 2 for I/O or corrupt data, 3 for an
     * unknown class.
     */
    public static Object readObject(File file) {
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        Object obj = null;
        int retVal = 0;
        try {
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);
            obj = ois.readObject();
        } catch (FileNotFoundException e) {
            retVal = 1;
        } catch (IOException e) {
            retVal = 2;
        } catch (ClassNotFoundException e) {
            retVal = 3;
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // If the ObjectInputStream could not be built, the file stream is closed on its
                // own.
                closeQuietly(fis);
            }
        }
        if (retVal > 0) return retVal;
        return obj;
    }

    /**
     * Accepts null and only prints close failures, so finally blocks can call it without extra
     * handling.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
