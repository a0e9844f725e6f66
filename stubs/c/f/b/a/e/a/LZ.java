/*
 * Stand-in for the ad service's request (obfuscated c.f.b.a.e.a.LZ), made of a request builder's
 * extras.
 */
package c.f.b.a.e.a;

import android.os.Bundle;

public class LZ {
    public final Bundle a;

    public LZ(Bundle extras) {
        this.a = extras;
    }
}
