/*
 * Static helpers for an Android app: parsing and formatting dates into Chinese labels, checking
 * strings (blank, email, mobile number, digits), lenient number parsing, reading trimmed EditText
 * text, MD5 hex digests, and a reversible mapping between ints and short letter-and-digit codes.
 * The only shared state is the two per-thread date formatters, which the relative-time and
 * same-day checks use. Same-day tests compare formatted day strings rather than doing arithmetic.
 * Timestamp units differ between methods: isToday, isTomorrow, isYesterday, formatDayLabel and
 * formatDateTimeMinute take seconds, while the other long-taking methods take milliseconds.
 * encodeIntToCode and decodeCodeToInt share one letter table and depend on padding made only of
 * digits.
 */
package cn.zalvevia.tupu.util;

import android.annotation.SuppressLint;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance from the holder.
     * Every parse of a stored date-time string goes through this one.
     */
    private static final ThreadLocal<SimpleDateFormat> dateTimeFormat = new DateTimeFormatHolder();
    /**
     * Per-thread formatter whose output is compared for equality to decide whether two instants
     * fall on the same day.
     */
    private static final ThreadLocal<SimpleDateFormat> dayFormat = new DateFormatHolder();
    /**
     * Local part is word characters joined by single '-', '+' or '.'; the domain needs at least
     * one dot. matches() requires the whole input to fit, so surrounding spaces fail.
     */
    private static final Pattern EMAIL_PATTERN = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
    /**
     * Returns null when the string does not fit the date-time format. Callers treat null as
     * unknown.
     */
    public static Date parseDateTime(String s) {
        Date date = null;
        try {
            date = dateTimeFormat.get().parse(s);
        } catch (ParseException e) {
            // swallow
        }
        return date;
    }

    /**
     * Builds a Chinese relative label: minutes or hours ago for today, yesterday, the day before
     * yesterday, 3 to 10 days ago, and otherwise the plain day string. An unparsable input gives
     * "Unknown".
     */
    public static String formatRelativeTime(String s) {
        String timeDesc = "";
        Date date = parseDateTime(s);
        if (date == null) {
            timeDesc = "Unknown";
        } else {
            Calendar calendar = Calendar.getInstance();
            String today = dayFormat.get().format(calendar.getTime());
            String dateStr = dayFormat.get().format(date);
            if (today.equals(dateStr)) {
                // Integer division truncates toward zero, so anything less than one hour apart
                // takes the minutes branch. A time 30 minutes in the future gives -30 minutes,
                // which max() raises to 1.
                if ((int) ((calendar.getTimeInMillis() - date.getTime()) / 3600000) == 0) {
                    // For example, 90 seconds ago gives 1 and 20 seconds ago gives 0, raised to 1,
                    // so the label never reads zero minutes.
                    timeDesc = "" + Math.max((calendar.getTimeInMillis() - date.getTime()) / 60000, 1) + "分钟前";
                } else {
                    timeDesc = "" + (int) ((calendar.getTimeInMillis() - date.getTime()) / 3600000) + "小时前";
                }
            } else {
                // Day difference counted in whole local days (each time shifted by its zone
                // offset). A negative difference leaves the result empty.
                TimeZone zone = calendar.getTimeZone();
                long now = calendar.getTimeInMillis();
                // For example, if now is 00:30 local time and the date is 23:50 the previous local
                // day, the local day numbers differ by 1, so the label is "昨天" even though only 40
                // minutes have passed.
                int diff = (int) ((now + zone.getOffset(now)) / 86400000
                        - (date.getTime() + zone.getOffset(date.getTime())) / 86400000);
                // Reached only when the day strings differ but the local day numbers match, so it
                // reuses the same minutes and hours wording.
                if (diff == 0) {
                    if ((int) ((calendar.getTimeInMillis() - date.getTime()) / 3600000) == 0) {
                        timeDesc = ""
                                + Math.max((calendar.getTimeInMillis() - date.getTime()) / 60000,
                                        1) + "分钟前";
                    } else {
                        timeDesc = ""
                                + (int) ((calendar.getTimeInMillis() - date.getTime()) / 3600000)
                                + "小时前";
                    }
                } else if (diff == 1) {
                    timeDesc = "昨天";
                } else if (diff == 2) {
                    timeDesc = "前天";
                } else if (diff <= 10 && diff > 2) {
                    timeDesc = "" + diff + "天前";
                } else if (diff > 10) {
                    // Dates more than 10 days old show the day string, formatted the same way as
                    // in the same-day test.
                    timeDesc = dayFormat.get().format(date);
                }
            }
        }
        return timeDesc;
    }

    /**
     * Takes seconds since the epoch, not milliseconds. It is true when that instant falls on the
     * current local day.
     */
    public static boolean isToday(long time)
    {
        Date date = new Date(time*1000);
        Date dataNow = new Date();
        if (date!=null&&dayFormat.get().format(dataNow).equals(dayFormat.get().format(date))) {
            return true;
        }
        return false;
    }

    public static boolean isTomorrow(long time)
    {
        Date date = new Date(time*1000);
        // Shifting now forward by 24 hours and comparing day strings tests whether the timestamp
        // is on the next calendar day.
        Date dataNow = new Date(System.currentTimeMillis()+24*60*60*1000);
        if (date!=null&&dayFormat.get().format(dataNow).equals(dayFormat.get().format(date))) {
            return true;
        }
        return false;
    }

    public static boolean isYesterday(long time)
    {
        Date date = new Date(time*1000);
        // Same comparison with now shifted back 24 hours, giving the previous calendar day.
        Date dataNow = new Date(System.currentTimeMillis()-24*60*60*1000);
        if (date!=null&&dayFormat.get().format(dataNow).equals(dayFormat.get().format(date))) {
            return true;
        }
        return false;
    }


    /**
     * Same-day test for a stored date-time string. An unparsable string yields false.
     */
    public static boolean isDateStringToday(String date_str)
    {
        Date date = parseDateTime(date_str);
        Date dataNow = new Date();
        if (date!=null&&dayFormat.get().format(dataNow).equals(dayFormat.get().format(date))) {
            return true;
        }
        return false;
    }

    /**
     * Counts the literal strings "null" and "NULL" as blank. For whitespace, only space, tab, CR
     * and LF are recognized, so any other character, including other Unicode whitespace, makes the
     * value non-blank.
     */
    public static boolean isBlank(String value) {
        if (value == null || "".equals(value) || "null".equals(value) || "NULL".equals(value)) {
            return true;
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (!(c == ' ' || c == '\t' || c == '\r' || c == '\n')) {
                return false;
            }
        }
        return true;
    }

    /**
     * 验证邮箱
     */
    public static boolean isEmail(String email) {
        if (email == null || email.trim().length() == 0)
            return false;
        // The null and whitespace-only check above runs first, so the pattern is applied only to
        // non-empty input.
        return EMAIL_PATTERN.matcher(email).matches();
    }

    /**
     * 验证手机号码
     */
    public static boolean isMobilePhone(String number) {
        // Eleven digits in total: a three-digit prefix from the 13, 15 or 18 groups, then exactly
        // eight more digits. Any spaces or a country code cause a mismatch.
        String telRegex = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
        if (number == null || number.trim().equals("")) {
            return false;
        } else {
            Pattern pattern = Pattern.compile(telRegex);
            Matcher matcher = pattern.matcher(number);
            return matcher.matches();
        }
    }

    /**
     * Any failure returns the default, including null, "12.5", " 7" with a space, and values
     * outside the int range.
     */
    public static int parseIntOrDefault(String s, int defaultValue) {
        int result = defaultValue;
        try {
            result = Integer.parseInt(s);
        } catch (Exception e) {
            return result;
        }
        return result;
    }

    public static int toIntOrZero(Object object) {
        int result = 0;
        if (object != null) {
            // Goes through toString, so an Integer 5 gives 5, while a Double 5.0 becomes "5.0",
            // fails to parse and yields 0.
            result = parseIntOrDefault(object.toString(), 0);
        }
        return result;
    }

    public static long parseLongOrZero(String s) {
        long result = 0;
        try {
            result = Long.parseLong(s);
        } catch (Exception e) {
            return result;
        }
        return result;
    }

    public static boolean parseBooleanOrFalse(String s) {
        boolean result = false;
        try {
            // parseBoolean is true only for "true" in any letter case and does not throw on null,
            // so anything else yields false.
            result = Boolean.parseBoolean(s);
        } catch (Exception e) {
            return result;
        }
        return result;
    }

    /**
     * Takes milliseconds. Formatting with a pattern that has no time fields and parsing the result
     * back drops the time of day, giving local midnight of the same date. For example, 15:20 on
     * some day maps to 00:00 of that day.
     */
    public static long toDayStartMillis(Long t) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日yyyy年 ");
        String dateString = simpleDateFormat.format(new Date(t));
        Long currentDate = null;
        try {
            currentDate = simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentDate;
    }

    public static String formatDateTimeMinute(Long t) {
        // The argument is in seconds, hence the multiplication to milliseconds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t*1000));
    }

    public static long parseChineseDate(String str)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns local midnight of the parsed date in milliseconds, or 0 when the string does not
        // match the pattern.
        return date == null ? 0 : date.getTime();
    }

    public static String formatChineseDate(long t)
    {
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(t));
    }

    /**
     * Treats the value as milliseconds since midnight. Hours come from whole hours and minutes
     * from the remainder. For example, 47,100,000 gives hour 13 and minute 5, shown as "下午 1时:
     * 05分".
     */
    public static String formatTimeOfDay(long time) {
        Date date = new Date(time);
        int hour = (int)(time/(1000*60*60));
        int minutes = (int)(time-hour*1000*60*60)/(1000*60);
        String temp_minute = (new StringBuilder()).append(minutes).toString();
        String temp_hour = (new StringBuilder()).append(hour).toString();
        if(minutes < 10)
            temp_minute = (new StringBuilder("0")).append(temp_minute).toString();
        if(hour < 10)
            temp_hour = (new StringBuilder("0")).append(temp_hour).toString();
        if(hour >= 12)
        {
            // Converts to a 12-hour clock for the afternoon label. Hour 12 stays 12, and morning
            // hours are shown as they are, without a leading zero.
            int temp = hour > 12 ? hour - 12 : hour;
            temp_hour = "下午 "+ temp;
        }
        else
        {
                temp_hour = "上午 "+hour;
        }
        String timeString =temp_hour+"时: "+temp_minute+ "分";
        return timeString;
    }

    public static Long toMillisOfDay(long time)
    {
        Date date = new Date(time);
        int hour = date.getHours();
        int minutes = date.getMinutes();
        Logger.log("-----"+hour+" m:"+minutes);
        // Keeps only the local hour and minute and drops seconds. For example, 14:30:45 gives
        // 52,200,000 milliseconds.
        time =  hour*60*60*1000 + minutes*1000*60;
        return time;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDayLabel(long timeStamp) {
        String str = "";
        if (isToday(timeStamp)) {
            str = "今天";
        } else if(isTomorrow(timeStamp)){
            str = "明天";
        } else if(isYesterday(timeStamp)){
            str = "昨天";
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            Date date = new Date(timeStamp * 1000);
            try {
                str = dateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    /**
     * Scans from the end. An empty string returns true, and s must not be null. Character.isDigit
     * also accepts non-ASCII Unicode digits.
     */
    public static boolean isAllDigits(String s) {
        for (int i = s.length(); --i >= 0; ) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps the weekday to Monday = 1 through Sunday = 7. If parsing fails, the calendar keeps the
     * current time, so today's index is returned.
     */
    public static int getChineseWeekIndex(String date)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(simpleDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int w = 0;
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            w = 7;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            w = 1;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            w = 2;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            w = 3;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            w = 4;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            w = 5;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            w = 6;
        }
        return w;
    }

    public static boolean isTextEmpty(EditText et)
    {
        // A field holding only whitespace counts as empty, because the text is trimmed first.
        return et == null || getTrimmedText(et).equals("");
    }

    public static String getTrimmedText(EditText et) {
        return et == null ? "" : et.getText().toString().trim();
    }

    /**
     * Draws only from the digits 2 to 9, so 0 and 1 never appear. The decoder relies on every
     * padding character being a digit. A length of zero or less yields an empty string.
     */
    public static String generateRandomCode(int codeLength)
    {
        char[] codeSequence = { '2', '3', '4', '5',
                '6', '7', '8', '9' };
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < codeLength; i++) {
            String r = String
                    .valueOf(codeSequence[random.nextInt(codeSequence.length)]);
            sb.append(r);
        }
        return sb.toString();
    }

    /**
     * Returns exactly what getTrimmedText returns.
     */
    public static String getTrimmedContent(EditText et) {
        return et == null ? "" : et.getText().toString().trim();
    }

    /**
     * Returns the 32-character lowercase hex form of the MD5 of the UTF-8 bytes.
     */
    public static String md5(String input) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5")
                .digest(input
                        .getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // toHexString does not add leading zeros, so a byte such as 0x0a would otherwise give
            // "a" and shift every later character.
            if ((b & 0xFF) < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }

        return hex.toString();
    }

    /**
     * Decodes a code made by encodeIntToCode: the letter prefix before the
     * first digit (the whole code when it has no digit) is mapped back to hex
     * digits and parsed.
     */
    public static int decodeCodeToInt(String code){
        int num=0;
        // A null code decodes to 0.
        if(code==null||code==""){
            return num;
        }
        // Only codes of 7 characters, or 8 for a value of eight hex digits, are accepted; anything
        // else decodes to 0.
        if(code.length()<7||code.length()>8){
            return num;
        }

        char[] codes = code.toCharArray();
        StringBuffer sb = new StringBuffer("");
        String headstr=code;
        for(int i=0;i<codes.length;i++){
            String str = String.valueOf(codes[i]);
            // The first digit marks where the mapped letters end and the random padding begins. A
            // code that starts with a digit decodes to 0.
            if(Pattern.compile("[0-9]*").matcher(str).matches()){
                if(i==0){
                    return num;
                }else{
                    headstr = code.substring(0, i);
                    break;
                }
            }
        }
        char[] letters = headstr.toCharArray();
        for(int i=0;i<letters.length;i++){
            // Characters outside the table are skipped, so stray letters shorten the hex string
            // instead of failing.
            switch (letters[i]) {
                case 'a':
                    sb.append("a");
                    break;
                case 'b':
                    sb.append("b");
                    break;
                case 'c':
                    sb.append("c");
                    break;
                case 'd':
                    sb.append("d");
                    break;
                case 'e':
                    sb.append("e");
                    break;
                case 'f':
                    sb.append("f");
                    break;
                case 'q':
                    sb.append("1");
                    break;
                case 'o':
                    sb.append("2");
                    break;
                case 'g':
                    sb.append("3");
                    break;
                case 'x':
                    sb.append("4");
                    break;
                case 'm':
                    sb.append("5");
                    break;
                case 'h':
                    sb.append("6");
                    break;
                case 'k':
                    sb.append("7");
                    break;
                case 'y':
                    sb.append("8");
                    break;
                case 'z':
                    sb.append("9");
                    break;
                case 'i':
                    sb.append("0");
                    break;

            }
        }
        if(sb.length()==0){
            return num;
        }
        Logger.log("      aaaa   "+sb.toString());
        // intValue keeps the low 32 bits, so the eight-digit "ffffffff" produced for -1 comes back
        // as -1.
        num = new BigInteger(sb.toString(), 16).intValue();
        Logger.log("      aaaa   "+num);
        return num;
    }

    /**
     * Each hex digit of the value is written as a letter, so the code starts with letters and any
     * padding is digits. For example, 255 becomes "ff" followed by five random digits from 2 to 9,
     * such as "ff37492", and decodes back to 255.
     */
    public static String encodeIntToCode(int num){
        // Negative values produce eight hex digits in two's complement, so the code is 8 letters
        // with no padding.
        String converted = Integer.toHexString(num);
        char[] codes = converted.toCharArray();
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<codes.length;i++){
            switch (codes[i]) {
                case 'a':
                    sb.append("a");
                    break;
                case 'b':
                    sb.append("b");
                    break;
                case 'c':
                    sb.append("c");
                    break;
                case 'd':
                    sb.append("d");
                    break;
                case 'e':
                    sb.append("e");
                    break;
                case 'f':
                    sb.append("f");
                    break;
                case '1':
                    sb.append("q");
                    break;
                case '2':
                    sb.append("o");
                    break;
                case '3':
                    sb.append("g");
                    break;
                case '4':
                    sb.append("x");
                    break;
                case '5':
                    sb.append("m");
                    break;
                case '6':
                    sb.append("h");
                    break;
                case '7':
                    sb.append("k");
                    break;
                case '8':
                    sb.append("y");
                    break;
                case '9':
                    sb.append("z");
                    break;
                case '0':
                    sb.append("i");
                    break;
            }
        }
        // pad with random digits up to 7 characters
        switch (codes.length) {
            case 1:
                sb.append(CommonUtils.generateRandomCode(6));
                break;
            case 2:
                sb.append(CommonUtils.generateRandomCode(5));
                break;
            case 3:
                sb.append(CommonUtils.generateRandomCode(4));
                break;
            case 4:
                sb.append(CommonUtils.generateRandomCode(3));
                break;
            case 5:
                sb.append(CommonUtils.generateRandomCode(2));
                break;
            case 6:
                sb.append(CommonUtils.generateRandomCode(1));
                break;

        }
        decodeCodeToInt(sb.toString());
        return sb.toString();

    }

}
