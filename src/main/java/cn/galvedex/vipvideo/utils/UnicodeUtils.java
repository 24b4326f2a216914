package cn.galvedex.vipvideo.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the \\uXXXX escapes that the servers put in their string bodies back into characters.
 */
public class UnicodeUtils {

    private static final Pattern UNICODE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    /**
     * Replaces every \\uXXXX escape with its character and leaves all other text as it is, e.g.
     * "\\u7535\\u5f71 1" gives "电影 1".
     */
    public static String unicodeToString(String str) {
        Matcher matcher = UNICODE.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            char ch = (char) Integer.parseInt(matcher.group(1), 16);
            matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(ch)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
