/*
 * Stand-in for the tap-target library's sequence (obfuscated c.d.a.f): shows the queued targets
 * one after another through the real com.getkeepsafe.taptargetview.TapTargetView and tells its
 * listener of each step, of a cancel and of the end.
 */
package c.d.a;

import android.app.Activity;

import com.getkeepsafe.taptargetview.TapTargetView;

import java.util.LinkedList;
import java.util.Queue;

public class f {

    /** The sequence's listener. */
    public interface a_2 {
        /** The sequence ended. */
        void a();

        /** A target was left; true when the user tapped it. */
        void a(d target, boolean clicked);

        /** The sequence was cancelled on this target. */
        void a(d target);
    }

    private final Activity activity;
    /** The targets still to show. */
    public final Queue<d> c_4 = new LinkedList<>();
    /** Whether the sequence is running. */
    public boolean d;
    public a_2 e;

    public f(Activity activity) {
        this.activity = activity;
    }

    /** Shows the next target, or ends the sequence when none is left. */
    public void a() {
        final d target = c_4.poll();
        if (target == null) {
            d = false;
            if (e != null) e.a();
            return;
        }
        TapTargetView.showFor(activity, target.b(), new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                if (e != null) e.a(target, true);
                a();
            }

            @Override
            public void onTargetCancel(TapTargetView view) {
                super.onTargetCancel(view);
                d = false;
                if (e != null) e.a(target);
            }
        });
    }
}
