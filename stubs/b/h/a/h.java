/*
 * Stand-in for the support library class b.h.a.h that MainActivity creates with itself; nothing
 * calls it afterwards.
 */
package b.h.a;

import android.content.Context;

public class h {
    public final Context a;

    public h(Context context) {
        this.a = context;
    }
}
