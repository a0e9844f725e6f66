/*
 * Stand-in for androidx's RecyclerView: only exceptionLabel(), the label of the view that error
 * messages append. The served RecyclerView keeps that member to its own package.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** The label of this view: its identity and its context. */
    public String exceptionLabel() {
        // Unlike androidx's, this label leaves out adapter and layout.
        return " " + super.toString() + ", context:" + getContext();
    }
}
