/*
 * Robolectric tests of the intro activity's first-run flow: its three slide titles are visible,
 * the finish button opens a PermissionDialog whose button requests RECORD_AUDIO with code 112, a
 * denial keeps the intro open, and a grant finishes it and starts MainActivity. An already granted
 * storage permission skips the dialog altogether.
 */
package com.belnorex.apps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import app.dialog.core.alert.ui.PermissionDialog;

import com.belnorex.apps.sami3ni.MainActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    /**
     * findViewsWithText matches any view whose text contains the string, ignoring case, so the
     * filter keeps exact matches only; get(0) throws IndexOutOfBoundsException if none is left.
     */
    private static View view(GradientBackgroundExampleActivity intro, String text) {
        ArrayList<View> found = new ArrayList<>();
        intro.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !((TextView) v).getText().toString().equals(text));
        return found.get(0);
    }

    private static String started(GradientBackgroundExampleActivity activity) {
        // getNextStartedActivity takes the oldest recorded start and returns null when none
        // remains, which makes this line throw NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunAsksForTheMicrophoneAndAGrantOpensTheMainScreen() {
        GradientBackgroundExampleActivity intro = Robolectric.buildActivity(GradientBackgroundExampleActivity.class).setup().get();
        for (String title : new String[]{"استمع للقرآن الكريم", "طريقة عمل التطبيق", "دخول التطبيق"}) {
            assertEquals(View.VISIBLE, view(intro, title).getVisibility());
        }

        view(intro, "بداية").performClick();
        PermissionDialog dialog = (PermissionDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.positiveButton.performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(intro).getLastRequestedPermission();
        assertEquals(112, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        // Consumes the queued intent so the null check after the denial sees only activities
        // started since.
        shadowOf(intro).getNextStartedActivity(); // the system's permission screen

        // Calls the result callback directly with the same code and permission, so only the
        // activity's own handling is tested.
        intro.onRequestPermissionsResult(112, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(intro.isFinishing());
        assertNull(shadowOf(intro).getNextStartedActivity());

        intro.onRequestPermissionsResult(112, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(intro.isFinishing());
        assertEquals(MainActivity.class.getName(), started(intro));

        // A fresh instance in the same test finishes during setup and starts MainActivity, so the
        // first grant's effect outlives the activity that received it.
        GradientBackgroundExampleActivity again = Robolectric.buildActivity(GradientBackgroundExampleActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), started(again));
    }

    @Test
    public void aGrantedPermissionSkipsTheDialog() {
        // Grants the storage permission before launch, so clicking the finish button goes straight
        // to MainActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GradientBackgroundExampleActivity intro = Robolectric.buildActivity(GradientBackgroundExampleActivity.class).setup().get();
        view(intro, "بداية").performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), started(intro));
    }
}
