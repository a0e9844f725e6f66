/*
 * Stand-in for the ad service's interstitial ad (obfuscated c.f.b.a.a.i_2). No ad network: a load
 * is answered a moment later, on the main looper, with a loaded ad, and showing it shows nothing.
 */
package c.f.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.f.b.a.e.a.LZ;

public class i_2 {
    public final Ad a = new Ad();
    private b_2 listener;

    public i_2(Context context) {
    }

    /** Sets the ad unit id; no real unit is asked here. */
    public void a(String unitId) {
    }

    /** Sets the listener that hears of loads. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    public class Ad {
        /** Loads an ad for the request; the listener hears of it on the main looper. */
        public void a(LZ request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.d();
            });
        }

        /** Shows the loaded ad: nothing to show here. */
        public void b() {
        }
    }
}
