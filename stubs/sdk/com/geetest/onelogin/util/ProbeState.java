package com.geetest.onelogin.util;

/**
 * Stand-in for an internal of the Geetest OneLogin SDK (not served): remembers the values a probe found; once set,
 * getValue() reports the probe as done.
 */
public class ProbeState {
    private static volatile String[] values;

    public static Object getValue() {
        return values != null;
    }

    public static void setValues(String[] found) {
        values = found;
    }
}
