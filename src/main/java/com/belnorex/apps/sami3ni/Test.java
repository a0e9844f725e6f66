/*
 * Shows the activity_test layout and makes the back button collapse its sliding panel before
 * handing off to ExitHelper.handleExit().
 */
package com.belnorex.apps.sami3ni;

import android.os.Bundle;

import b.b.a.m;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class Test extends m {

    public SlidingUpPanelLayout slidingPanel;
    @Override
    public void onBackPressed() {
        // Back first collapses an expanded or anchored panel. Only a collapsed, hidden or absent
        // panel falls through to ExitHelper.handleExit().
        if(slidingPanel != null){
            if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                    || slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            } else {
                ExitHelper.handleExit();
            }
        }else{
            ExitHelper.handleExit();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The cast assumes sliding_layout is a SlidingUpPanelLayout; if the layout lacks that id,
        // the field stays null, and onBackPressed then goes straight to ExitHelper.
        slidingPanel = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
    }
}
