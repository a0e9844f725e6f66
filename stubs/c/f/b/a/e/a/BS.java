/*
 * Stand-in for a Play-services remote proxy (obfuscated c.f.b.a.e.a.BS): makes a parcel for a call
 * and sends it to its binder.
 */
package c.f.b.a.e.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BS implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public BS(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** A fresh parcel for a call, headed with the interface token. */
    public Parcel a() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the parcel with this code to the binder, then recycles it. */
    public void b(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
