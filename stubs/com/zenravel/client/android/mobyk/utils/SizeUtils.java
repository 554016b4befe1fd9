package com.zenravel.client.android.mobyk.utils;

import android.content.Context;

/** Host framework stand-in: design sizes are in dp. */
public class SizeUtils {
    public static int getOptimalHeight(Context context, int designHeight) {
        return Math.round(designHeight * context.getResources().getDisplayMetrics().density);
    }
}
