package com.zenravel.client.android.mobyk.utils;

/** Host framework stand-in: converts in-parameters. */
public class ObjectConverterUtils {
    public static int castToIntegerValue(Object value) {
        return Integer.parseInt(String.valueOf(value));
    }
}
