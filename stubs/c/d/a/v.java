/*
 * Stand-in for the tap-target library's view target (obfuscated c.d.a.v): a target on a view,
 * handed on to com.getkeepsafe.taptargetview.TapTarget.forView.
 */
package c.d.a;

import android.view.View;

import com.getkeepsafe.taptargetview.TapTarget;

public class v extends d {
    private final View view;
    private final String title;
    private final String description;

    public v(View view, String title, String description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }

    @Override
    protected TapTarget a() {
        return TapTarget.forView(view, title, description);
    }
}
