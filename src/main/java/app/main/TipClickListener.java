/*
 * Click handler that shows a short Arabic usage example: press the microphone, then speak a voice
 * request.
 */
package app.main;

import android.view.View;

import app.common.TimeFormat;

import com.belnorex.apps.sami3ni.MainActivity;

public class TipClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TipClickListener(MainActivity activity) {
        this.activity = activity;

    }


    @Override
    public void onClick(View v) {
        TimeFormat.showMessage(activity,
                "مثال استعمال ", "قم بالضغط على الميكرفون وبعدها ادخل طلبك الصوتي ، مثال : سمعني سورة الكهف بصوت العفاسي",
                0);
    }
}
