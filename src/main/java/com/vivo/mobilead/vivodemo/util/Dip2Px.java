/*
 * Converts a length in dp to whole pixels for the current screen density, rounding to the nearest
 * pixel.
 */
package com.vivo.mobilead.vivodemo.util;

import android.content.Context;

public class Dip2Px {
    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds instead of truncating: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28 px, not 27.
        return (int) (dp * density + 0.5f);
    }
}
