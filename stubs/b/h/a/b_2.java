/*
 * Stand-in for the support library's activity compat (the obfuscated b.h.a.b_2): hands the
 * permission request on to androidx.core's ActivityCompat.
 */
package b.h.a;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class b_2 {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
