/*
 * Kills the app's own process at once, so no further lifecycle callbacks run.
 */
package com.belnorex.apps.sami3ni;

import android.os.Process;

public final class ExitHelper {
    /** Ends the app. */
    public static void handleExit() {
        Process.killProcess(Process.myPid());
    }
}
