package com.zenravel.client.android.mobyk.utils;

/** Host framework stand-in: in-parameters come as numbers or as text. */
public class ObjectConverterUtils {
    public static int castToIntegerValue(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value).trim());
    }
}
