/*
 * Static helpers that convert dp and sp to pixels from a Context's display metrics and pad ints to
 * two digits.
 */
package unnamed;

import android.content.Context;

public abstract class DisplayUtils {
    /**
     * 将dp转为px
     *
     * @param dpVal dp
     * @return px
     */
    public static int dpToPx(Context context, float dpVal) {
        if (dpVal <= 0) return 0;

        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5 =
        // 5.
        return (int) (dpVal * scale + 0.5f);
    }

    /**
     * 将sp转为px
     */
    public static float spToPx(Context context, float spVal) {
        if (spVal <= 0) return 0;
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return spVal * fontScale;
    }

    public static String padTwoDigits(int number){
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    public static String formatDigits(int number){
        // Above 99 the last digit is dropped, so 123 gives "12". Values from 10 to 99 print as
        // they are, and smaller values get a leading zero, so 5 gives "05".
        return number > 99 ? String.valueOf(number / 10) : number > 9 ? String.valueOf(number) : "0" + number;
    }
}
