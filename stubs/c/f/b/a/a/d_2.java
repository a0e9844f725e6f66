/*
 * Stand-in for the ad service's request (obfuscated c.f.b.a.a.d_2) and its builder a_2, whose
 * field a holds the request's extras.
 */
package c.f.b.a.a;

import android.os.Bundle;

public class d_2 {
    public static class a_2 {
        public final Bundle a = new Bundle();
    }
}
