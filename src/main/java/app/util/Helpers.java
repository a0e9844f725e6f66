package app.util;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import c.f.b.a.b.b.j;
import c.f.b.a.c.a_2;
import c.f.b.a.e.a.BS;
import c.f.b.a.e.a.CS;
import c.f.b.a.e.a.Ss;

import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

// Shared tiny helper bodies: string concatenation, parcel plumbing and logging.
public class Helpers {
	// Length of the object's string form plus an offset.
	public static int offsetLength(final Object obj, final int off) {
		// String.valueOf turns null into "null", so a null object counts as 4 characters. For
		// example, ("abc", 2) gives 5.
		return String.valueOf(obj).length() + off;
	}

	// Passes the message and cause to j.c and returns a new RemoteException.
	public static RemoteException logRemoteException(final String msg, final Throwable e) {
		// The returned exception carries neither the message nor the cause. The caller has to
		// throw it.
		j.c(msg, e);
		return new RemoteException();
	}

	// Wraps the parcel's strong binder and recycles the parcel.
	public static a_2 readInterface(final Parcel parcel) {
		final a_2 iTask = a_2.a_3.a(parcel.readStrongBinder());
		// The binder is read before recycling. The parcel must not be touched again after this
		// call.
		parcel.recycle();
		return iTask;
	}

	public static Ss createAndLogTask(final Object obj, final Executor exec, final String suffix) {
		final Ss task = new Ss(obj, exec);
		j.a(task, suffix);
		return task;
	}

	// Builders with a preset capacity.
	public static String joinWithNumber(final int cap, final String a, final int n) {
		// cap is only the starting capacity; a longer result just makes the builder grow.
		return new StringBuilder(cap).append(a).append(n).toString();
	}

	public static String joinWithNumbers(final int cap, final String a, final int n1, final String mid,
	                                       final int n2) {
		return new StringBuilder(cap).append(a).append(n1).append(mid).append(n2).toString();
	}

	public static String joinTwo(final int cap, final String a, final String b) {
		return new StringBuilder(cap).append(a).append(b).toString();
	}

	public static String joinThree(final int cap, final String a, final String b, final String c) {
		return new StringBuilder(cap).append(a).append(b).append(c).toString();
	}

	public static String appendViewLabel(final RecyclerView view, final StringBuilder a) {
		a.append(view.exceptionLabel());
		return a.toString();
	}

	public static String concatWithObject(final String a, final Object b) {
		// Concatenation renders a null object as "null" rather than throwing.
		return a + b;
	}

	public static String concatWithObjectAndSuffix(final String a, final Object b, final String c) {
		return a + b + c;
	}

	public static String concatStrings(final String a, final String b) {
		return a + b;
	}

	/**
	 * The caller's builder is mutated as well as returned as a string. A null enum throws
	 * NullPointerException at name().
	 */
	public static String appendEnumDescription(final StringBuilder a, final int n, final String sep, final Enum e,
	                                             final char c) {
		a.append(n);
		a.append(sep);
		a.append(e.name());
		a.append(c);
		return a.toString();
	}

	public static String appendParserPosition(final XmlPullParser parser, final StringBuilder a, final String b) {
		a.append(parser.getPositionDescription());
		a.append(b);
		return a.toString();
	}

	public static StringBuilder buildStringBuilder(final int cap, final String a, final String b, final String c,
	                                               final String d) {
		return new StringBuilder(cap).append(a).append(b).append(c).append(d);
	}

	public static StringBuilder newBuilder(final String a) {
		return new StringBuilder().append(a);
	}

	// Writes the interface into the remote's parcel and dispatches it with the given code.
	public static void sendInterface(final BS remote, final IInterface iface, final int code) {
		// The interface must be written into the remote's own parcel before b dispatches it with
		// the code.
		final Parcel p = remote.a();
		CS.a(p, iface);
		remote.b(code, p);
	}

	// Appends class name, separator, identity hash and a message.
	public static void appendObjectHeader(final Class cls, final StringBuilder a, final char c,
	                                                   final Object obj, final String msg) {
		// Uses the identity hash, so an overridden hashCode does not change the header. A null
		// object gives "0".
		a.append(cls.getName());
		a.append(c);
		a.append(Integer.toHexString(System.identityHashCode(obj)));
		a.append(msg);
	}

	// Logs the concatenated message verbosely under the given tag.
	public static void logVerbose(final String a, final Object obj, final String b) {
		// The last parameter is the tag; the message is a followed by obj.
		Log.v(b, concatWithObject(a, obj));
	}
}
