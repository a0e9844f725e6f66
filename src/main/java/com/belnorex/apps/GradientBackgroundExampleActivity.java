/*
 * Runs a one-time intro: onCreate forwards a returning user to MainActivity and builds three
 * Arabic text slides with shared colours, a custom font and styled navigation. The overridden
 * checkStoragePermission needs WRITE_EXTERNAL_STORAGE only on Android M and later, and shows a
 * non-cancelable dialog when it is missing. A granted request 112, an already held permission or
 * an older platform all end in saveFirstRunAndOpenMain, which clears first_run.
 */
package com.belnorex.apps;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.dialog.core.alert.ui.DialogAnimation;
import app.dialog.core.alert.ui.PermissionDialog;
import app.listeners.PermissionClickListener;
import app.main.ui.intro.base.IntroBaseActivity;
import app.main.ui.intro.base.IntroSlide;

import com.belnorex.apps.sami3ni.MainActivity;
import com.belnorex.apps.sami3ni.R;

import java.util.ArrayList;
import java.util.List;

public class GradientBackgroundExampleActivity extends IntroBaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // first_run defaults to true when the key was never written, so a fresh install sees the
        // intro; only saveFirstRunAndOpenMain stores false.
        if (!PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("first_run",true)){
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

        IntroSlide slide1 = new IntroSlide("استمع للقرآن الكريم","يمكنك الاستماع للقرآن الكريم بصوت القارئ الذي تفضله بسهولة تامة", R.mipmap.ic_launcher);
        IntroSlide slide2 = new IntroSlide("طريقة عمل التطبيق","بعد دخولك للتطبيق ، قم بالضغط على صورة الميكروفون وادخل طلبك الصوتي مثال : سمعني سورة الكهف بصوت العفاسي", R.mipmap.ic_launcher);
        IntroSlide slide3 = new IntroSlide("دخول التطبيق","قم بالضغط على زر بداية في الاسفل لدخول التطبيق", R.mipmap.ic_launcher);

        slide1.textColor = R.color.White;
        slide2.textColor = R.color.White;
        slide3.textColor = R.color.White;
        List<IntroSlide> slides = new ArrayList<>();
        // The list holds slide3, slide2, slide1 in that order, the reverse of how they were
        // declared.
        slides.add(slide3);
        slides.add(slide2);
        slides.add(slide1);


        for (IntroSlide slide : slides)
        {
            slide.primaryColorRes = R.color.colorPrimary;
            slide.secondaryColorRes = R.color.grey_600;
        }

        setNextText("بداية");
        setShowNavigationBar(true);
        setNavigationColor(R.drawable.custom_drawable);

        setFinishButtonBackground(ContextCompat.getDrawable(this, R.drawable.rounded_button));

        setFont(Typeface.createFromAsset(getAssets(),"fonts/Hacen.ttf"));

        setSlides(slides);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        g.a();

        // The upper 16 bits of the request code identify a fragment's pending request.
        int index = (requestCode >> 16) & 0xffff;
        if (index != 0) {
            index--;

            String who = p.a(index);
            p.c(index);
            // An unknown tag or missing fragment only logs a warning, and the code still goes on
            // to the 112 check.
            if (who == null) {
                Log.w("FragmentActivity", "Activity result delivered for unknown Fragment.");
            } else if (g.a(who) == null) {
                Log.w("FragmentActivity", "Activity result no fragment exists for who: " + who);
            }
        }
        // The whole code must equal 112, so a code carrying fragment bits such as 0x00020070 never
        // matches; the length test covers an empty result array.
        if (requestCode == 112 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveFirstRunAndOpenMain();
        }
    }



    /**
     * The dialog is shown only while WRITE_EXTERNAL_STORAGE is not granted; if it already is, the
     * intro ends right away.
     */
    public void showStoragePermissionDialog()
    {
        boolean hasPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission)
        {
            PermissionDialog dialog = PermissionDialog.create(this);
            dialog.headerView.setVisibility(View.VISIBLE);
            dialog.titleText.setText("تنبيه");
            dialog.messageLayout.setVisibility(View.VISIBLE);
            dialog.messageText.setText("لتشغيل التطبيق وتمكين الطلبات الصوتية يتوجب عليك الموافقة على سماحية استعمال الميكرفون");
            dialog.setPrimaryColor(getResources().getColor(R.color.colorPrimary));
            dialog.positiveButton.setVisibility(View.VISIBLE);
            dialog.positiveButton.setText("الموافقة");
            // Cancelling is off, and the positive button's listener gets both this activity and
            // the dialog to handle the click.
            dialog.autoDismiss = false;
            dialog.setCancelable(false);

            PermissionClickListener listener = new PermissionClickListener(this,dialog);
            dialog.positiveButton.setOnClickListener(listener);

            dialog.animationDuration = 500;
            dialog.animation = DialogAnimation.Slit;
            dialog.show();
        }
        else
        {
            saveFirstRunAndOpenMain();
        }
    }

    @Override
    public void checkStoragePermission()
    {
        // Runtime permissions arrived in API 23 (M); older versions grant permissions at install,
        // so no dialog is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            showStoragePermissionDialog();
        }
        else
        {
            saveFirstRunAndOpenMain();
        }
    }

    /**
     * Storing false before starting MainActivity makes later onCreate calls skip the intro;
     * apply() saves to disk in the background.
     */
    public void saveFirstRunAndOpenMain(){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("first_run", false);
        editor.apply();

        startActivity(new Intent(GradientBackgroundExampleActivity.this,MainActivity.class));
        finish();
    }
}
