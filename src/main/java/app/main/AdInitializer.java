/*
 * When run, it passes the context and a fixed id string to PZ.a().a. It then stores a new i_2
 * built on that context in the activity's adManager and hands it a second id string.
 */
package app.main;

import android.content.Context;

import c.f.b.a.a.i_2;
import c.f.b.a.e.a.PZ;

import com.belnorex.apps.sami3ni.MainActivity;

public class AdInitializer implements Runnable {

        public final MainActivity activity;

        public AdInitializer(MainActivity activity){
            this.activity = activity;
        }
        /**
         * The constructor does not set this, so the caller must assign it before run, or null
         * reaches both calls.
         */
        public Context appContext;

        @Override
        public void run() {

            PZ.a().a(appContext, "ca-app-pub-0000000000000000~0000000000", null, null);

            activity.adManager = new i_2(appContext);
                activity.adManager.a("ca-app-pub-0000000000000000/0000000000");
            
        }
    }
