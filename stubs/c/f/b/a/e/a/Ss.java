/*
 * Stand-in for a Play-services task (obfuscated c.f.b.a.e.a.Ss): a result and the executor its
 * callbacks run on.
 */
package c.f.b.a.e.a;

import java.util.concurrent.Executor;

public class Ss {
    public final Object a;
    public final Executor b;

    public Ss(Object result, Executor executor) {
        this.a = result;
        this.b = executor;
    }
}
