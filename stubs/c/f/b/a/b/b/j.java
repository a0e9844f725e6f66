/*
 * Stand-in for the Play-services logger (obfuscated c.f.b.a.b.b.j).
 */
package c.f.b.a.b.b;

import android.util.Log;

import c.f.b.a.e.a.Ss;

public class j {
    private static final String TAG = "Ads";

    /** Logs an error with its cause. */
    public static void c(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    /** Logs a created task with a suffix. */
    public static void a(Ss task, String suffix) {
        Log.d(TAG, "Created task " + task + suffix);
    }
}
