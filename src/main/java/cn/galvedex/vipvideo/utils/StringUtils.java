package cn.galvedex.vipvideo.utils;

/**
 * Text helpers.
 */
public class StringUtils {

    /**
     * Turns full-width dots written between letters or digits back into '.', so a web address
     * sent as "www。example。com" works again once copied. Other text is left as it is.
     */
    public static String enableDomain(String text) {
        return text.replaceAll("(?<=[A-Za-z0-9])[。．](?=[A-Za-z0-9])", ".");
    }
}
