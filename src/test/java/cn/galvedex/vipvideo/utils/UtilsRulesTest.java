package cn.galvedex.vipvideo.utils;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;

public class UtilsRulesTest {
    @Test
    public void unicodeToStringUndoesEveryEscapeAndKeepsTheRest() {
        assertEquals("电影 1", UnicodeUtils.unicodeToString("\\u7535\\u5f71 1"));
        assertEquals("[{\"t\":\"影视\"}]", UnicodeUtils.unicodeToString("[{\"t\":\"\\u5F71\\u89c6\"}]"));
        assertEquals("$\\x", UnicodeUtils.unicodeToString("\\u0024\\u005cx"));
        assertEquals("\ud83d\ude00", UnicodeUtils.unicodeToString("\\ud83d\\ude00"));
        assertEquals("\\u12g \\n", UnicodeUtils.unicodeToString("\\u12g \\n"));
    }

    /** The favourite time: local date and 24-hour time to the second. */
    @Test
    public void favTimeIsLocalDateAndTwentyFourHourTime() {
        assertEquals("2024-01-09 20:05:03", DateTools.getStrTime_ymd_hms(new GregorianCalendar(2024, 0, 9, 20, 5, 3).getTimeInMillis()));
        assertEquals("1999-12-31 00:00:00", DateTools.getStrTime_ymd_hms(new GregorianCalendar(1999, 11, 31).getTimeInMillis() + 999));
    }
}
