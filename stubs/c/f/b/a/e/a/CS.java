/*
 * Stand-in for the Play-services parcel writer (obfuscated c.f.b.a.e.a.CS).
 */
package c.f.b.a.e.a;

import android.os.IInterface;
import android.os.Parcel;

public class CS {
    /** Writes the interface's binder, or null for null. */
    public static void a(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
