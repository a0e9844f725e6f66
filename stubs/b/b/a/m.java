/*
 * Stand-in for the compat activity of the support library (the obfuscated b.b.a.m that the app's
 * activities extend): an android.app.Activity with the members the app calls, its back stack o()
 * and the pending permission requests of fragments, g and p.
 */
package b.b.a;

import android.app.Activity;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.HashMap;

public class m extends Activity {

    /** The fragments of this activity: none are ever added here. */
    public final Fragments g = new Fragments();

    /** Pending permission requests of fragments: request index to the fragment's who. */
    public final PendingRequests p = new PendingRequests();

    private final BackStack backStack = new BackStack();

    /** The back stack of this activity. */
    public BackStack o() {
        return backStack;
    }

    public static class Fragments extends HashMap<String, Object> {
        /** Notes that the state is not saved; this stand-in keeps no saved state. */
        public void a() {
        }

        /** The fragment with this who, or null when there is none. */
        public Object a(String who) {
            return get(who);
        }
    }

    public static class PendingRequests extends SparseArray<String> {
        /** The who at this index. */
        public String a(int index) {
            return valueAt(index);
        }

        /** Removes the request at this index. */
        public void c(int index) {
            removeAt(index);
        }
    }

    public static class BackStack extends ArrayDeque<Object> {
        /** The number of entries. */
        public int b() {
            return size();
        }

        /** Pops the top entry. */
        public void d() {
            pop();
        }
    }
}
