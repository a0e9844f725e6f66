/*
 * Stand-in for the sliding panel library's SlidingUpPanelLayout (its state enum under the
 * obfuscated name d): the last child is a panel at the bottom, showing panelHeight px when
 * collapsed, half the layout when anchored, all of it when expanded and nothing when hidden.
 * No dragging.
 */
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingUpPanelLayout extends FrameLayout {

    public enum d {
        EXPANDED, COLLAPSED, ANCHORED, HIDDEN
    }

    private int panelHeight;
    private d state = d.COLLAPSED;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panelHeight = (int) (68 * context.getResources().getDisplayMetrics().density);
    }

    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    public d getPanelState() {
        return state;
    }

    public void setPanelState(d state) {
        this.state = state;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int height = bottom - top;
        int shown = state == d.EXPANDED ? height
                : state == d.ANCHORED ? height / 2
                : state == d.COLLAPSED ? panelHeight : 0;
        View panel = getChildAt(getChildCount() - 1);
        panel.layout(0, height - shown, right - left, height);
    }
}
