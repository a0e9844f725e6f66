package app.main;

import c.d.a.d;
import c.d.a.f.a_2;

import com.belnorex.apps.sami3ni.MainActivity;

public class FirstNotifListener implements a_2 {

    public FirstNotifListener(MainActivity activity) {

    }


    public void a(d weBridg) {
    }

    public void a(){
        // apply() queues an asynchronous write. commit() then writes the flag synchronously before
        // returning.
        MainActivity.prefsEditor.putBoolean("isFirstNotif",false);
        MainActivity.prefsEditor.apply();
        MainActivity.prefsEditor.commit();
    }

    public void a(d weBridg,boolean p) {


    }
}
