/*
 * Checks MainActivity's main screen under Robolectric: its starting state, the two-step
 * walkthrough, the help dialog, earning a coin from an ad, and back handling with release of the
 * player. It also checks back handling on the Test activity's sliding panel. Each test starts a
 * fresh activity through start(). The walkthrough helpers find the overlay in the window's decor
 * view and tap through it, advancing the paused main looper's clock so that animations and posted
 * work finish. Coins and the walkthrough flag are also read back from MainActivity.sharedPrefs, so
 * saved state is checked as well as what the screen shows.
 */
package com.belnorex.apps.sami3ni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.main.PlayPauseListener;
import app.main.ReplayToggleListener;
import app.main.SeekBackListener;
import app.main.SeekForwardListener;
import app.ui.MaterialDialog;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * setup() runs the activity up to resumed, and visible() attaches its window so that views get
     * laid out; the tap coordinates and panel heights read below depend on that layout.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /**
     * Looks only at the decor view's direct children, where the walkthrough overlay is expected;
     * null means no overlay is showing.
     */
    private static TapTargetView tapTarget(MainActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) return (TapTargetView) decor.getChildAt(i);
        }
        return null;
    }

    private static void tap(TapTargetView target, View on) {
        // Two seconds on the paused main looper let the overlay's showing animation run before it
        // is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int[] view = new int[2];
        int[] where = new int[2];
        on.getLocationOnScreen(view);
        target.getLocationOnScreen(where);
        // Screen positions are turned into the overlay's own coordinates at the centre of on: for
        // on at (100, 300), 40 by 20, and the overlay at (0, 50), x = 100 + 20 = 120 and y = 250 +
        // 10 = 260.
        float x = view[0] - where[0] + on.getWidth() / 2f;
        float y = view[1] - where[1] + on.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down event at that point goes in before the click, as a real tap would deliver it.
        target.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        target.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void startShowsTenCoinsAndWiresTheScreen() throws InterruptedException {
        MainActivity activity = start();
        // With no saved coins the screen starts at 10; the coin tests here and in VoiceRequestTest
        // count from this.
        assertEquals("10", activity.pointsView.getText().toString());
        assertSame(activity.typeface, activity.toolbarTitle.getTypeface());
        assertTrue(shadowOf(activity.playButton).getOnClickListener() instanceof PlayPauseListener);
        assertTrue(shadowOf(activity.fastForwardButton).getOnClickListener() instanceof SeekForwardListener);
        assertTrue(shadowOf(activity.fastBackwardButton).getOnClickListener() instanceof SeekBackListener);
        assertTrue(shadowOf(activity.refreshButton).getOnClickListener() instanceof ReplayToggleListener);
        // Child 1 of the sliding layout is the panel, and its top at the layout's bottom edge
        // means it is fully hidden until something plays.
        View panel = activity.slidingPanel.getChildAt(1);
        assertEquals(activity.slidingPanel.getHeight(), panel.getTop());
        // adManager may only appear after setup returns, so the test polls for it for up to 100 ×
        // 20 ms = 2 s instead of idling the looper.
        for (int i = 0; i < 100 && activity.adManager == null; i++) Thread.sleep(20);
        assertNotNull(activity.adManager);
    }

    @Test
    public void walkthroughShowsOnceThenSavesIsFirstNotif() {
        MainActivity activity = start();
        // The walkthrough points at helpButton first and then at the coin image, and tapping each
        // in turn ends it.
        tap(tapTarget(activity), activity.helpButton);
        tap(tapTarget(activity), activity.findViewById(R.id.img_coin));
        assertNull(tapTarget(activity));
        assertFalse(MainActivity.sharedPrefs.getBoolean("isFirstNotif", true));
        // A second start reads the saved flag and shows no overlay.
        assertNull(tapTarget(start()));
    }

    @Test
    public void helpButtonShowsTheUsageExample() {
        MainActivity activity = start();
        activity.helpButton.performClick();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tip.isShowing());
        // The message must contain a sample spoken request, the same phrase VoiceRequestTest asks
        // with.
        assertTrue(shadowOf(tip).getMessage().toString().contains("سمعني سورة الكهف بصوت العفاسي"));
    }

    @Test
    public void aLoadedAdEarnsOneCoin() throws InterruptedException {
        MainActivity activity = start();
        for (int i = 0; i < 100 && activity.adManager == null; i++) Thread.sleep(20);
        activity.coinLayout.performClick();
        MaterialDialog loading = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The ad stub posts its loaded callback to the main looper, so only this idle closes the
        // loading dialog and adds the coin: 10 + 1 = 11, both on screen and in the saved prefs.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertEquals("11", activity.pointsView.getText().toString());
        assertEquals(11, MainActivity.sharedPrefs.getInt("coins", 0));
    }

    @Test
    public void offlineTheCoinBarOnlyAlerts() {
        MainActivity activity = start();
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.coinLayout.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // No loading dialog means no ad is asked for, and idling afterwards brings no late coin,
        // so the count stays 10.
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10", activity.pointsView.getText().toString());
    }

    @Test
    public void backPopsTheBackStackThenExits() {
        MainActivity activity = start();
        // With one pushed entry, the first back press leaves b() at 0 and the process alive; with
        // nothing left, the second back press kills the process.
        activity.o().push("entry");
        activity.onBackPressed();
        assertEquals(0, activity.o().b());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        activity.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backKeyFinishesAndDestroyReleasesThePlayer() {
        MainActivity activity = start();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // onDestroy is called directly after finish, and it must release the static player, which
        // ShadowMediaPlayer reports as END.
        activity.onDestroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(MainActivity.player).getState());
    }

    /** Runs two seconds of frames, so that the panel's slide ends: here no frame is drawn to scroll it. */
    private static void settle(SlidingUpPanelLayout panel) {
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Called after each idle, as a drawn frame would call it, so the layout's drag helper
            // can finish the slide and set the final state.
            panel.computeScroll();
        }
    }

    @Test
    public void testScreenBackCollapsesAnOpenPanelThenExits() {
        // Fully qualified because org.junit.Test, imported for the annotations, takes the simple
        // name Test; this activity is not made visible, since only its panel state is read.
        com.belnorex.apps.sami3ni.Test screen = Robolectric.buildActivity(com.belnorex.apps.sami3ni.Test.class).setup().get();
        screen.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        settle(screen.slidingPanel);
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, screen.slidingPanel.getPanelState());
        // With the panel expanded, back collapses it instead of leaving, and the settle lets the
        // collapse finish before the state is read.
        screen.onBackPressed();
        settle(screen.slidingPanel);
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, screen.slidingPanel.getPanelState());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        screen.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
