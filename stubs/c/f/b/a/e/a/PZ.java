/*
 * Stand-in for the ad service's set-up (obfuscated c.f.b.a.e.a.PZ). There is no ad network here:
 * set-up has nothing to do.
 */
package c.f.b.a.e.a;

import android.content.Context;

public class PZ {
    private static final PZ INSTANCE = new PZ();

    public static PZ a() {
        return INSTANCE;
    }

    /** Sets the ad service up for this app id. */
    public void a(Context context, String appId, Object settings, Object listener) {
    }
}
