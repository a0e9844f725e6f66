/*
 * Stand-in for the ad service's listener (obfuscated c.f.b.a.a.b_2): each event does nothing
 * unless a subclass says otherwise.
 */
package c.f.b.a.a;

public abstract class b_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load, with an error code. */
    public void a(int errorCode) {
    }

    /** The ad was opened. */
    public void c() {
    }

    /** The ad was loaded. */
    public void d() {
    }

    /** The user left the app from the ad. */
    public void e() {
    }
}
