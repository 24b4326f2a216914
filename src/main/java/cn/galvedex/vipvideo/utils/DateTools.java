/*
 * Formats timestamps as text in the device's default time zone. Most methods take a string of
 * epoch seconds, parse it with Long.valueOf and multiply by 1000 before formatting; "1" becomes
 * 1000 ms. getStrTime_ymd_hms and getcodeTime take milliseconds directly. getTime goes the other
 * way and produces a seconds string from the current clock. Only getStrTime_ymd_hm guards against
 * empty input.
 */
package cn.galvedex.vipvideo.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTools {

    public static String getStrTime_ymd_hm(String cc_time) {
        String re_StrTime = "";
        // Empty input and the literal text "null" both give "". Any other non-numeric text makes
        // Long.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(cc_time) && !"null".equals(cc_time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long lcc_time = Long.valueOf(cc_time);
            // The value is treated as seconds: "60" becomes 60000 ms, one minute after the epoch.
            re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        }
        return re_StrTime;
    }

    /**
     * 将毫秒时间格式化为年月日时分秒
     *
     * @return 格式化后的时间
     */
    public static String getStrTime_ymd_hms(long timeMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(timeMillis);
        return simpleDateFormat.format(date);
    }

    /**
     * 将毫秒时间格式化为年月日时
     *
     * @param timeMillis
     * @return
     */
    public static String getcodeTime(long timeMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
        Date date = new Date(timeMillis);
        return simpleDateFormat.format(date);
    }

    /**
     * The methods from here on have no empty check, so null, "" or "null" throws
     * NumberFormatException.
     */
    public static String getStrTime_ymd(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        long lcc_time = Long.valueOf(cc_time);
        return sdf.format(new Date(lcc_time * 1000L));
    }

    public static String getStrTime_y(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        long lcc_time = Long.valueOf(cc_time);
        return sdf.format(new Date(lcc_time * 1000L));
    }

    public static String getStrTime_md(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        long lcc_time = Long.valueOf(cc_time);
        return sdf.format(new Date(lcc_time * 1000L));
    }

    public static String getStrTime_hm(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        return sdf.format(new Date(lcc_time * 1000L));
    }

    public static String getStrTime_hms(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        long lcc_time = Long.valueOf(cc_time);
        return sdf.format(new Date(lcc_time * 1000L));
    }

    public static String getNewsDetailsDate(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
        long lcc_time = Long.valueOf(cc_time);
        return sdf.format(new Date(lcc_time * 1000L));
    }

    /**
     * Returns the current time as a seconds string by keeping the first 10 digits of the
     * millisecond count; a 13-digit value such as 1234567890123 gives "1234567890".
     */
    public static String getTime() {

        long currentTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date d = new Date(currentTime);
        long l = d.getTime();
        String str = String.valueOf(l);
        return str.substring(0, 10);

    }

    public static String getSection(String cc_time) {
        // EEEE prints the full weekday name in the default locale, after two spaces.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd  EEEE");
        long lcc_time = Long.valueOf(cc_time);
        return sdf.format(new Date(lcc_time * 1000L));

    }

}
