/*
 * Static helpers that read the device clock and rewrite date and time strings between fixed
 * SimpleDateFormat patterns, plus a few image, OTP and chronometer helpers. Each method builds its
 * own formatter per call, so no fields or formatter instances are shared and there is no call
 * order to follow. Most converters parse with one pattern and format with another inside a try
 * block, then return null (0 or false for numeric and boolean results) when parsing throws.
 * Patterns without an explicit Locale use the device default for month, weekday and AM/PM text,
 * while those given Locale.US always produce English names.
 */
package com.ixletro.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

//common function class for most used operation in application
public class ApplicationDateUtils {

    /**
     * Same output as getTodaysDateOnlyYYYYMMDD: the current local date as year-month-day with
     * hyphens.
     */
    public static String getServerFormatTodaysDate() {
        String formattedDate = null;
        try {
            Date today = new Date();
            SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
            formattedDate = date_format.format(today);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public static String getServerFormatTodaysDateAddOneDay() {
        String formattedDate = null;
        try {

            Date today = new Date();
            // 1000*60*60*24 is 86,400,000 ms, small enough for int arithmetic; the result is
            // exactly 24 hours after the current instant.
            Date tomorrow = new Date(today.getTime() + (1000 * 60 * 60 * 24));

            // Unlike getServerFormatTodaysDate, this one formats day-month-year.
            SimpleDateFormat date_format = new SimpleDateFormat("dd-MM-yyyy");
            formattedDate = date_format.format(tomorrow);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }


    public static String getTodaysDateTime() {
        String formattedDate = null;
        try {
            Date today = new Date();
            // "HH" is 24-hour, so 14:05 formats as "14:05:00" and 02:05 as "02:05:00".
            SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formattedDate = date_format.format(today);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public static String getTodaysDateOnlyYYYYMMDD() {
        String formattedDate = null;
        try {
            Date today = new Date();
            SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
            formattedDate = date_format.format(today);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Year of the current instant in the default time zone, read from a Calendar set to now.
     */
    public static int getCurrentYear() {

        Date today = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        int year = cal.get(Calendar.YEAR);
        return year;
    }


    /**
     * The Calendar contributes only its instant; the formatter applies the default time zone and
     * locale, not those of the Calendar, so "MMM" yields a short month name such as "Mar" in
     * English.
     */
    public static String getDateFromCalendar(Calendar calendar) {
        String dateString = "";

        // Get the date from Calendar object
        Date date = calendar.getTime();

        // Format the date using a SimpleDateFormat object
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        dateString = sdf.format(date);

        return dateString;
    }

    /**
     * Same instant handling as getDateFromCalendar, but numeric day-month-year with hyphens, the
     * input pattern most string converters below expect.
     */
    public static String getServerFormatDateFromCalendar(Calendar calendar) {
        String dateString = "";

        // Get the date from Calendar object
        Date date = calendar.getTime();

        // Format the date using a SimpleDateFormat object
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        dateString = sdf.format(date);

        return dateString;
    }


    public static String getTodaysMobileDisplayOnlyDate() {
        String formattedDate = null;
        try {
            Date today = new Date();
            SimpleDateFormat date_format = new SimpleDateFormat("dd MMM yyyy");
            formattedDate = date_format.format(today);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }


    /**
     * The pattern puts the weekday, a space, a newline, then an unpadded day, so the fifth of
     * March renders as a weekday name on one line and "5, March" plus the year on the next.
     */
    public static String getSplashFormattedDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE \nd, MMMM yyyy", Locale.getDefault());
        Date date= new Date();
        String currentDay = simpleDateFormat.format(date);
        return currentDay;
    }

    /**
     * On API 28 and lower the JPEG goes to app-private internal storage; above that it goes to a
     * "buktou" folder under the external storage root, and a failed mkdirs is only logged.
     * Compression uses quality 100 and any write exception is printed, so the File returned for
     * name + ".jpg" may not exist or be complete.
     */
    public static File persistImage(Context c, Bitmap bitmap, String name) {

        File filesDir;
        String  saveImagePath ;
        if (Build.VERSION.SDK_INT <= 28) {
            filesDir = c.getFilesDir();
        }else {
            saveImagePath = Environment.getExternalStorageDirectory() + File.separator + "buktou";
            filesDir = new File(saveImagePath);

            if (!filesDir.exists() && !filesDir.mkdirs()) {
                Log.d("error","failed to create directory");
            }
        }

        File imageFile = new File(filesDir, name + ".jpg");

        OutputStream os;
        try {
            os = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    /**
     * Inserts a new image row into MediaStore under DCIM, streams the compressed bitmap into it at
     * quality 95, and returns the content Uri. Any IOException from the insert, open or compress
     * steps removes the row and is rethrown, so callers get either a fully written Uri or an
     * exception. RELATIVE_PATH is a MediaStore column from API 29 onward.
     */
    public static  Uri saveBitmap(
            final Context context,
            final Bitmap bitmap,
            final Bitmap.CompressFormat format,
            final String mimeType,
            final String displayName) throws IOException {

        Uri uri = null;

        final ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);

        final ContentResolver resolver = context.getContentResolver();
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }

            // try-with-resources closes the stream before the catch block runs, so a delete there
            // never races an open writer.
            try (OutputStream stream = resolver.openOutputStream(uri)) {
                if (stream == null) {
                    throw new IOException("Failed to open output stream.");
                }

                if (!bitmap.compress(format, 95, stream)) {
                    throw new IOException("Failed to save bitmap.");
                }
            }
        } catch (IOException e) {
            if (uri != null) {
                // Don't leave an orphan entry in the MediaStore
                resolver.delete(uri, null, null);
            }
            throw e;
        }

        return uri;
    }

    /**
     * Opens the Uri read-only, decodes it into a Bitmap and closes the descriptor; BitmapFactory
     * returns null when the data cannot be decoded, and IOException from opening is passed to the
     * caller.
     */
    private static Bitmap getBitmapFromUri(Context c, Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                c.getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }


    //this functions gets only otp number from otp string (second space-separated word)

    public static String getOnlyOTPNumber(String str) {
        // Splits on single spaces and takes index 1, so "Your 4821 is" gives "4821"; input with
        // fewer than two words throws ArrayIndexOutOfBoundsException and two adjacent spaces yield
        // an empty token.
        return str.split(" ")[1];
    }


    /**
     * Converts 12-hour text to 24-hour with seconds, e.g. "02:30 PM" to "14:30:00"; the AM/PM text
     * must match the default locale's markers or the result is null.
     */
    public static String get24HourFormat(String timeString) {
        String formattedDate = null;
        try {
            SimpleDateFormat sdfIn = new SimpleDateFormat("hh:mm a");
            SimpleDateFormat sdfOut = new SimpleDateFormat("HH:mm:ss");
            Date date = sdfIn.parse(timeString);
            formattedDate = sdfOut.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public static String convertDateFormat(String date) {
        String returnDate = null;
        try {
            //  "dd-MM-yyyy"  --- > "yyyy-MM-dd"
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into
            // the next month instead of failing.
            Date date1 = sdf1.parse(date);
            returnDate = sdf2.format(date1).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnDate;
    }



    /**
     * Returns only the full month name in the default locale for a day-month-year input, or null
     * when it cannot be parsed.
     */
    public static String convertDateFormatMonth(String date) {
        String returnDate = null;
        try {
            //  "dd-MM-yyyy"  --- > "MMMM"
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM");
            Date date1 = sdf1.parse(date);
            returnDate = sdf2.format(date1).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnDate;
    }

    /**
     * Month becomes a short name in the default locale; a blank or malformed input yields null.
     */
    public static String convertDateToWordFormat(String date) {
        String returnDate = null;
        try {
            //  "dd-MM-yyyy"  --- > "dd MMM yyyy"
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy");
            Date date1 = sdf1.parse(date);
            returnDate = sdf2.format(date1).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnDate;
    }


    /**
     * Output joins a "yyyy-MM-dd" date with the current time in 24-hour "HH:mm:ss".
     */
    public static String modifyTimeFordate(String date) {
        String returnDate = null;
        try {
            // The current time is read before parsing, so the appended time reflects the moment of
            // the call regardless of the date passed in.
            Date currentDate = new Date();

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            String currentTime = sdf.format(currentDate);

            //  "dd-MM-yyyy"  --- > "yyyy-MM-dd"
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = sdf1.parse(date);
            returnDate = sdf2.format(date1).toString();
            // A single space joins the two parts, giving the same shape getTodaysDateTime
            // produces.
            returnDate = returnDate + " " + currentTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnDate;
    }


    // Returns true if the booking date is before the from date
    public static boolean isValidFromDateLessThanBookingDate(String fromDate, String bookingDate) {
        // Despite the variable name, the flag is true only when bookingDate is strictly earlier
        // than fromDate; equal dates and unparseable input both return false.
        boolean isSelectedDateAfterBookingDate = false;
        try {
            // Parse the from date to a Date object
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date selectedDateObj = sdf.parse(fromDate);
            // Parse the booking date to a Date object
            Date bookingDateObj = sdf.parse(bookingDate);
            // Compare booking date with from date
            if (bookingDateObj.before(selectedDateObj)) {
                isSelectedDateAfterBookingDate = true;
            } else {
                isSelectedDateAfterBookingDate = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSelectedDateAfterBookingDate;
    }

    public static int getDifferenceInDays(String fromDate,String toDate){
        int differenceInDays = 0;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date d1 = sdf.parse(fromDate);
            Date d2 = sdf.parse(toDate);

            // Calculate the difference in milliseconds
            long differenceInMilliseconds = d2.getTime() - d1.getTime();
            // Convert the difference to days
            differenceInDays = (int) TimeUnit.MILLISECONDS.toDays(differenceInMilliseconds);


        } catch (Exception e){  e.printStackTrace();
        }
        return  differenceInDays;
    }


    public static String mobileDisplayDateFormat(String date) {
        String returnDate = null;
        try {
            // The all-zero placeholder is checked before parsing and shown as "--"; a null input
            // throws here, is caught, and the method returns null.
            if(date.equalsIgnoreCase("0000-00-00")){
                return "--";
            }


            //  "yyyy-MM-dd"  --- > dd-MM-yyyy
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf1.parse(date);
            returnDate = sdf2.format(date1).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnDate;
    }




    public static String getServerAcceptedFormatDate(String date) {
        String returnDate = null;
        try {
            // Expects a full month name, a comma, then 12-hour time with AM/PM in the default
            // locale, e.g. "05 March, <year> 02:30 PM", and returns "<year>-03-05 14:30:00".
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMMM, yyyy hh:mm aaa");
            Date d = inputFormat.parse(date);

            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            returnDate = outputFormat.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnDate;
    }


    /**
     * Locale.US fixes English short month names, so year-month-day becomes "05 Mar, <year>" on any
     * device; failure returns null.
     */
    public static String getStringFromDate(String  strDate){
        String formattedDate = null;
        try {
            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date date = simpledateformat.parse(strDate);
            System.out.println(date);

            SimpleDateFormat simpleDateformat = new SimpleDateFormat("dd MMM, yyyy", Locale.US);

            formattedDate= simpleDateformat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDate;
    }

    public static int getMonthAsIntFromDateString(String input){
        int monthAsInt=0;
        try {
            // java.time parsing; returns 1 to 12 on success and 0 on any failure, so callers can
            // test for 0.
            LocalDate date = LocalDate.parse(input, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            monthAsInt = date.getMonthValue();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return  monthAsInt;
    }

    /**
     * Input must carry a time part: parse needs every pattern field, so a date-only string fails
     * and null is returned. A time of 14:05:00 renders as "02:05 PM" after the date.
     */
    public static String getDisplayDateFormat(String input){
        String formattedDate = null;

        try {
            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date date = simpledateformat.parse(input);
            System.out.println(date);


            simpledateformat = new SimpleDateFormat("dd MMM, yyyy hh:mm aa", Locale.US);
            formattedDate= simpledateformat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDate;
    }


    /**
     * Returns the English weekday name, such as "Monday", for a full date-time string.
     */
    public static String getDisplayDayFormat(String input){
        String formattedDay = null;

        try {
            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date date = simpledateformat.parse(input);
            System.out.println(date);

            simpledateformat = new SimpleDateFormat("EEEE", Locale.US);
            formattedDay= simpledateformat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDay;
    }

    /**
     * The time fields are still required in the input even though only the date is printed.
     */
    public static String getDisplayDateFormatWithoutTime(String input){
        String formattedDate = null;

        try {
            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date date = simpledateformat.parse(input);
            System.out.println(date);

            simpledateformat = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
            formattedDate= simpledateformat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDate;
    }


    /**
     * Same English output as getStringFromDate, but the input is day-month-year with hyphens.
     */
    public static String getDisplayDateWordFormat(String input){
        String formattedDate = null;

        try {
            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Date date = simpledateformat.parse(input);
            System.out.println(date);

            simpledateformat = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
            formattedDate= simpledateformat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDate;
    }


    /**
     * 14:05:30 becomes "02:05 PM"; seconds are dropped.
     */
    public static String getDisplayTimeFromDate(String input){
        String formattedDate = null;

        try {
            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date date = simpledateformat.parse(input);
            System.out.println(date);

            simpledateformat = new SimpleDateFormat("hh:mm aa", Locale.US);
            formattedDate= simpledateformat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDate;
    }


    /**
     * Keeps seconds but prints no AM/PM marker, so 14:05:30 and 02:05:30 both give "02:05:30".
     */
    public static String getDisplayTimeSecFromDate(String input){
        String formattedDate = null;

        try {
            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date date = simpledateformat.parse(input);
            System.out.println(date);

            simpledateformat = new SimpleDateFormat("hh:mm:ss", Locale.US);
            formattedDate= simpledateformat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDate;
    }


    /**
     * Turns an elapsed "H:M:S" string into a SystemClock.elapsedRealtime base, so a Chronometer
     * given it shows that elapsed time and keeps counting. "01:02:03" is 3600 + 120 + 3 = 3723
     * seconds, 3,723,000 ms before now. Hours are plain ints and may exceed 23; fewer than three
     * parts or non-numeric parts return 0.
     */
    public static long getBaseForCHronometer(String time){
        long base = 0;
        try {
            String[] parts = time.split(":");
            int hours = Integer.parseInt(parts[0]);
            int minutes = Integer.parseInt(parts[1]);
            int seconds = Integer.parseInt(parts[2]);

            // Convert the time components to seconds
            long totalMilliseconds = TimeUnit.HOURS.toSeconds(hours)
                    + TimeUnit.MINUTES.toSeconds(minutes)
                    + TimeUnit.SECONDS.toSeconds(seconds);

            // Until this line the variable holds seconds, not milliseconds.
            totalMilliseconds = TimeUnit.SECONDS.toMillis(totalMilliseconds);
            // Calculate the chronometer's base time
            base = SystemClock.elapsedRealtime() - totalMilliseconds;

        }catch (Exception e){
            e.printStackTrace();
        }
        return base;
    }



    /**
     * Time comes before date here, e.g. 14:05:00 gives "02:05 PM" followed by the day, short month
     * and year.
     */
    public static String getMapDisplayDateFormat(String input){
        String formattedDate = null;

        try {
            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date date = simpledateformat.parse(input);
            System.out.println(date);
            simpledateformat = new SimpleDateFormat("hh:mm aa dd MMM, yyyy", Locale.US);
            formattedDate= simpledateformat.format(date);

            System.out.println("Current Date Time : "+formattedDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDate;
    }

    /**
     * Drops the year but keeps day, short English month and 12-hour time with marker.
     */
    public static String getDisplayDateFormatWithoutYear(String input){
        String formattedDate = null;

        try {
            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date date = simpledateformat.parse(input);
            simpledateformat = new SimpleDateFormat("dd MMM hh:mm aa", Locale.US);
            formattedDate= simpledateformat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDate;
    }

    /**
     * Same output as getDisplayTimeFromDate, with extra console prints.
     */
    public static String getOnlyDisplayTimeFormat(String input){
        String formattedDate = null;

        try {
            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date date = simpledateformat.parse(input);
            System.out.println(date);
            simpledateformat = new SimpleDateFormat("hh:mm aa", Locale.US);
            formattedDate= simpledateformat.format(date);
            System.out.println("Current Date Time : "+formattedDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDate;
    }



    //return todays date in DD-MM-YYYY format
    public static String getTodaysOnlyDateDDMMYYYY() {
        String formattedDate = null;
        try {
            Date today = new Date();
            // Output matches the day-month-year input that convertDateFormat and the comparison
            // methods parse.
            SimpleDateFormat date_format = new SimpleDateFormat("dd-MM-yyyy");
            formattedDate = date_format.format(today);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }


    /**
     * "14:05:00" becomes "02:05 PM" using default-locale markers; only ParseException is caught,
     * so other exceptions reach the caller.
     */
    public static String getTimeWithAMPMFromTime(String time) {
        String formattedTime = null;

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
            Date date = inputFormat.parse(time);

            // Format the time to include AM/PM
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");
            formattedTime = outputFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return  formattedTime;
    }

    /**
     * 12-hour clock with seconds and no marker, so "14:05:30" gives "02:05:30".
     */
    public static String getTimeWithSecFromTime(String time) {
        String formattedTime = null;

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
            Date date = inputFormat.parse(time);

            // Format the time in 12-hour clock with seconds
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm:ss");
            formattedTime = outputFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return  formattedTime;
    }


    /**
     * Returns the full weekday name in the default locale for a day-month-year input, or null on
     * failure.
     */
    public static String convertDateFormatDays(String date) {
        String returnDate = null;
        try {
            //  "dd-MM-yyyy"  --- > "EEEE"
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE");
            Date date1 = sdf1.parse(date);
            returnDate = sdf2.format(date1).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnDate;
    }


   //Get current month Index
    public static int getCurrentMonthIndex() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for December.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        return currentMonth;
    }


    //check if selected time has already passed compared to current date and time
    public static boolean checkIfTimeHasAlreadyPassed(String date, String time){
        boolean isTimePassed = false;

        // Combine the date and time into a single string
        String dateTimeString = date + " " + time;
        // Define the date format
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        try {
            // Parse the date and time string into a Date object
            Date dateTime = dateFormat.parse(dateTimeString);
            // Get the current date and time
            Calendar now = Calendar.getInstance();
            Date currentDateTime = new Date(now.getTimeInMillis());
            // Check if the specified date and time has already passed
            if (dateTime.before(currentDateTime)) {
                isTimePassed = true;
            }
        } catch (ParseException e) {
            // Unparseable input counts as not passed
        }
        return isTimePassed;
    }

    /**
     * Returns true when time falls outside the inclusive startTime to endTime window or is already
     * before now; all three share the same date, so an endTime earlier than startTime makes every
     * time count as outside. Any of the three failing to parse returns false.
     */
    public static boolean checkIfTimeHasAlreadyPassedSelectedTime(String date, String time,String EndTime,String startTime){
        boolean isTimePassed = false;

        // Combine the date and time into a single string
        String dateTimeString = date + " " + time;
        String endDateTimeString = date + " " + EndTime;
        String startDateTimeString = date + " " + startTime;

        // Define the date format
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        try {
            // Parse the date and time string into a Date object
            Date dateTime = dateFormat.parse(dateTimeString);
            Date endDateTime = dateFormat.parse(endDateTimeString);
            Date startDateTime = dateFormat.parse(startDateTimeString);

            // Get the current date and time
            Calendar now = Calendar.getInstance();
            Date currentDateTime = new Date(now.getTimeInMillis());
            // Check if the specified date and time is outside the range or has already passed
            if (dateTime.before(startDateTime) || dateTime.after(endDateTime)) {
                isTimePassed = true;
            }

            if (dateTime.before(currentDateTime)) {
                isTimePassed = true;
            }



        } catch (ParseException e) {
            // Unparseable input counts as not passed
        }
        return isTimePassed;
    }


    /**
     * Formats the calendar's instant in the default time zone, not the calendar's own zone.
     */
    public static String getDateInYYYYmmddFromGregorianCalendar(GregorianCalendar calendar) {
        // Create a SimpleDateFormat object with the format "yyyy-MM-dd"
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Format the GregorianCalendar date as "yyyy-MM-dd"
        return dateFormat.format(calendar.getTime());
    }


    /**
     * Chooses the input pattern by colon count: three parts use HH:mm:ss, anything else uses
     * HH:mm. "14:05" gives "2:05 PM" and "14:05:30" gives "2:05:30 PM", with no leading zero on
     * the hour and the result upper-cased in the default locale.
     */
    public static String convertToAmPm(String input) {
        SimpleDateFormat inputFormat;
        SimpleDateFormat outputFormat;
        String pattern = "HH:mm";

        try {
            if (input.contains(":")) {
                String[] parts = input.split(":");
                if (parts.length == 3) { // HH:mm:ss
                    pattern = "HH:mm:ss";
                }
            }

            // Parse input string to time (Date object)
            inputFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            // Parsing only needs a matching prefix, so "14:05:30:00" (four parts) still parses
            // with HH:mm as "2:05 PM".
            Date date = inputFormat.parse(input);

            if (pattern.equals("HH:mm:ss")) {
                outputFormat = new SimpleDateFormat("h:mm:ss a", Locale.getDefault());
            } else {
                outputFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
            }

            return outputFormat.format(date).toUpperCase(Locale.getDefault());
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike most helpers here, failure, including null input, returns an empty string
            // rather than null.
            return "";
        }
    }


}
