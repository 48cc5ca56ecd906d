/*
 * Maps three show-time error codes to short messages; any other code falls to the default text.
 */
package io.dcloud.sdk.core.util;

public class AdErrorUtil {
    public static String getErrorMsg(int code) {
        switch (code) {
            case -5008:
                return "ad not loaded or not ready";
            case -5014:
                return "no activity or container to show in";
            case -5100:
                return "the ad failed to show or play";
            default:
                return "unknown error";
        }
    }
}
