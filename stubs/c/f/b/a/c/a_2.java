/*
 * Stand-in for a Play-services remote interface (obfuscated c.f.b.a.c.a_2) and its stub a_3,
 * which gives the interface for a binder.
 */
package c.f.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    String DESCRIPTOR = "c.f.b.a.c.a_2";

    abstract class a_3 {
        /** The interface for this binder: its local one, else a proxy; null for null. */
        public static a_2 a(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) return (a_2) local;
            return () -> binder;
        }
    }
}
