/*
 * Size conversion that needs no Context, because it reads the system resources.
 */
package com.zendanix.dhs.util;

import android.content.res.Resources;

public class ViewUtils {

    /**
     * Converts dp to whole pixels with the screen's density, rounding to the nearest pixel.
     */
    public static int dp2px(float dp) {
        // Example: 4 dp at density 2.75 is 11 px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
