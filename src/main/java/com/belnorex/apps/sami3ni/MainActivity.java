/*
 * Runs a voice-driven recitation player. request() checks the coin balance and the connection,
 * then starts the speech recognizer. SpeechResultListener shows a listening dialog and hands the
 * top recognized phrase to matchSpeechAndPlay, which looks for a reciter name and a surah name,
 * builds an mp3 URL and passes it to playUrl. playUrl prepares the shared MediaPlayer
 * asynchronously; onPrepared starts it, schedules progress updates and spends one coin.
 * onCompletion either replays the same URL or resets the play icon. onCreate must run first, since
 * it creates the player, the dialog, the recognizer and the preferences that every other path
 * uses.
 */
package com.belnorex.apps.sami3ni;

import app.common.TimeFormat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import b.b.a.m;

import app.ui.MaterialDialog;
import c.a.a.GravityEnum;
import app.util.Helpers;
import app.main.AdInitializer;
import app.main.FirstNotifListener;
import app.main.CoinClickListener;
import app.main.PlayPauseListener;
import app.main.ProgressUpdater;
import app.main.ReplayToggleListener;
import app.main.RewardCallback;
import app.main.SeekBackListener;
import app.main.SeekForwardListener;
import app.main.TipClickListener;
import c.c.a.a.b.Entry;
import c.c.a.a.b.StopClickListener;
import app.dialog.core.alert.ui.PermissionDialog;
import c.f.b.a.a.d_2;
import c.f.b.a.a.i_2;
import c.f.b.a.e.a.LZ;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Main screen: spoken requests are matched to a reciter and a surah and streamed. The activity
 * itself handles stream preparation, errors, track completion and seek bar drags.
 */
public class MainActivity extends m implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, SeekBar.OnSeekBarChangeListener {
    
    /**
     * Both lists are rebuilt on every request that passes the keyword test in matchSpeechAndPlay,
     * and stay null until the first such request.
     */
    public ArrayList<Entry> reciters, surahs;

    /**
     * Static and set in onCreate; the same preferences file holds the "coins" balance and the
     * "isFirstNotif" flag.
     */
    public static SharedPreferences sharedPrefs;
    /**
     * Editor kept from onCreate and reused by onPrepared each time a coin is spent.
     */
    public static SharedPreferences.Editor prefsEditor;
    /**
     * Static; each onCreate replaces it with a new player wired to that activity's listeners, and
     * onDestroy releases it.
     */
    public static MediaPlayer player;
    
    /**
     * URL of the last matched request; onCompletion passes it to playUrl again when repeat is on.
     */
    public String currentUrl = "";
    /**
     * Created during field initialization, so it posts to the looper of the thread that builds the
     * activity, which is the main thread.
     */
    public Handler handler = new Handler();

    public int seekForwardMs = 5000;   // 5 seconds
    public int seekBackMs = 5000;      // 5 seconds
    
    /**
     * In-memory copy of the "coins" preference: loaded in onCreate, lowered in onPrepared and also
     * writable through setCoins.
     */
    public int coins;
    /** Set by a matched request, so that onPrepared spends its coin. */
    public boolean chargeOnPrepared = false;
    
    /**
     * Read by onCompletion to decide between replaying currentUrl and stopping.
     */
    public boolean repeatEnabled = false;

    
    public TextView currentTimeLabel;
    public TextView totalTimeLabel;
   
    public SpeechRecognizer speechRecognizer;
    /**
     * The listening dialog, created once in onCreate; playUrl, matchSpeechAndPlay and the
     * recognizer's onError all dismiss it.
     */
    public PermissionDialog loadingDialog;

    public ImageButton playButton;
    public ImageButton fastForwardButton;
    public ImageButton fastBackwardButton;
    public ImageButton refreshButton;

    public Typeface typeface;
    public TextView successText;   
    public ImageView iconImage;
    public TextView pointsView;
    public TextView toolbarTitle;
    
    public LinearLayout coinLayout;
    public SeekBar seekBar;
    /**
     * Inflated once and reused as loadingDialog's custom view on every listening session;
     * successText and iconImage live inside it.
     */
    public View rewardView;
    public LinearLayout contentLayout;
    public ImageView helpButton;
    public SlidingUpPanelLayout slidingPanel;
    
    public TextView songTitleView;

    /**
     * Built as "سورة <surah> بصوت <reciter>" by matchSpeechAndPlay and shown in songTitleView by
     * playUrl.
     */
    public String currentTitle = "";
    
    /**
     * This class only reads it, in showLoadingAd; it has to be set before that method runs, or the
     * first call on it throws NullPointerException.
     */
    public i_2 adManager;
    /**
     * Name of the private preferences file opened twice in onCreate, once for reading and once for
     * the editor.
     */
    public String prefsName = "com.google.android.gms.xml";

    /**
     * A single Runnable instance, so removeCallbacks with this same reference cancels any pending
     * post before a new one is made.
     */
    public Runnable progressUpdater = new ProgressUpdater(this);
    
    /**
     * Without a connection it only shows an alert. Otherwise it shows a cancelable, non-horizontal
     * progress dialog in the Hacen font and registers a RewardCallback built with that dialog on
     * adManager. This method never dismisses the dialog itself.
     */
    public void showLoadingAd(Context context){
        if(!TimeFormat.isConnected(context)){
           TimeFormat.showAlert(context, "تنبيه","تحقق من الاتصال الانترنت",R.drawable.ic_wifi);
        }else{
   
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Hacen.ttf");
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            if (builder.customView != null) {
                throw new IllegalStateException("You cannot set content() when you're using a custom view.");
            }
            builder.content = context.getString(R.string.now_loading);
            builder.title = context.getString(R.string.now_loading_ads);
            builder.cancelable = true;
            builder.canceledOnTouchOutside = true;
            builder.contentFont = typeface;
            builder.titleFont = typeface;
            builder.titleGravity = GravityEnum.CENTER;
            builder.contentGravity = GravityEnum.CENTER;
            builder.titleColor = context.getResources().getColor(R.color.colorPrimary);
            builder.titleColorSet = true;
            builder.progressColor = context.getResources().getColor(R.color.colorPrimary);
            builder.progressColorSet = true;
            builder.horizontalProgress = false;
            if (builder.customView != null) {
                throw new IllegalStateException("You cannot set progress() when you're using a custom view.");
            }
            builder.showProgress = true;
            builder.progressMax = -2;
            final MaterialDialog materialDialog = new MaterialDialog(builder);
            materialDialog.show();
            d_2.a_2 requestBuilder = new d_2.a_2();
            adManager.a.a(new LZ(requestBuilder.a));
            // The dialog reference goes to the callback together with this activity, and that
            // object is what adManager receives.
            RewardCallback rewardCallback = new RewardCallback(this , materialDialog);
            adManager.a( rewardCallback);
        }
    
    
    }
  
    /**
     * Turns recognized text into a reciter code and a three-digit surah code, builds the stream
     * URL and plays it; one coin is charged once the stream is ready.
     */
    public void matchSpeechAndPlay(String message) {
        // This is only a routing test; any one of the words is enough, so "الكهف بصوت العفاسي"
        // passes on "بصوت" alone.
        if (message.contains("القران الكريم") || message.contains("القران") || message.contains("سوره") || message.contains("بصوت")) {
            // The reciter list has 31 entries pairing a URL code with the Arabic name searched for
            // in the message.
            ArrayList<Entry> reciterList = new ArrayList<>();
            reciterList.add(new Entry("shatri","الشاطري"));
            reciterList.add(new Entry("ahmad_huth","الحذيفي"));
            reciterList.add(new Entry("ajm","العجمي"));
            reciterList.add(new Entry("abkr","إدريس أبكر"));
            reciterList.add(new Entry("yasser","ياسر الدوسري"));
            reciterList.add(new Entry("ibrahim_dosri_warsh","الدوسري"));
            reciterList.add(new Entry("koshi","الكوشي"));
            reciterList.add(new Entry("qari","القارئ ياسين"));
            reciterList.add(new Entry("mohna","خالد المهنا"));
            reciterList.add(new Entry("s_gmd","الغامدي"));
            reciterList.add(new Entry("shur","الشريم"));
            reciterList.add(new Entry("s_bud","البدير"));
            reciterList.add(new Entry("a_klb","الكلباني"));
            reciterList.add(new Entry("basit_warsh","عبدالباسط ورش"));
            reciterList.add(new Entry("basit_mjwd","عبدالباسط المجود"));
            reciterList.add(new Entry("basit","عبدالباسط"));
            reciterList.add(new Entry("sds","السديس"));
            reciterList.add(new Entry("bsfr","بصفر"));
            reciterList.add(new Entry("jhn","الجهني"));
            reciterList.add(new Entry("a_jbr","علي جابر"));
            reciterList.add(new Entry("frs_a","فارس عباد"));
            reciterList.add(new Entry("maher","المعيقلي"));
            reciterList.add(new Entry("ayyub","محمد أيوب"));
            reciterList.add(new Entry("tblawi","الطبلاوي"));
            reciterList.add(new Entry("minsh_mjwd","المنشاوي المصحف المجود"));
            reciterList.add(new Entry("minsh","المنشاوي"));
            reciterList.add(new Entry("mrifai","الرفاعي"));
            reciterList.add(new Entry("husr","الحصري"));
            reciterList.add(new Entry("bna_mjwd","علي البنا"));
            reciterList.add(new Entry("afs","العفاسي"));
            reciterList.add(new Entry("qtm","القطامي"));
            reciters = reciterList;
            // The surah list has 114 entries whose codes are zero-padded to three digits, matching
            // the file names in the URL.
            ArrayList<Entry> surahList = new ArrayList<>();
            surahList.add(new Entry("001","الفاتحه"));
            surahList.add(new Entry("002","البقره"));
            surahList.add(new Entry("003","ال عمران"));
            surahList.add(new Entry("004","النساء"));
            surahList.add(new Entry("005","المائده"));
            surahList.add(new Entry("006","الانعام"));
            surahList.add(new Entry("007","الأعراف"));
            surahList.add(new Entry("008","الأنفال"));
            surahList.add(new Entry("009","التوبه"));
            surahList.add(new Entry("010","يونس"));
            surahList.add(new Entry("011","هود"));
            surahList.add(new Entry("012","يوسف"));
            surahList.add(new Entry("013","الرعد"));
            surahList.add(new Entry("014","إبراهيم"));
            surahList.add(new Entry("015","الحجر"));
            surahList.add(new Entry("016","النحل"));
            surahList.add(new Entry("017","الإسراء"));
            surahList.add(new Entry("018","الكهف"));
            surahList.add(new Entry("019","مريم"));
            surahList.add(new Entry("020","طه"));
            surahList.add(new Entry("021","الأنبياء"));
            surahList.add(new Entry("022","الحج"));
            surahList.add(new Entry("023","المؤمنون"));
            surahList.add(new Entry("024","النور"));
            surahList.add(new Entry("025","الفرقان"));
            surahList.add(new Entry("026","الشعراء"));
            surahList.add(new Entry("027","النمل"));
            surahList.add(new Entry("028","القصص"));
            surahList.add(new Entry("029","العنكبوت"));
            surahList.add(new Entry("030","الروم"));
            surahList.add(new Entry("031","لقمان"));
            surahList.add(new Entry("032","السجدة"));
            surahList.add(new Entry("033","الأحزاب"));
            surahList.add(new Entry("034","سبأ"));
            surahList.add(new Entry("035","فاطر"));
            surahList.add(new Entry("036","يس"));
            surahList.add(new Entry("037","الصافات"));
            surahList.add(new Entry("038","ص"));
            surahList.add(new Entry("039","الزمر"));
            surahList.add(new Entry("040","غافر"));
            surahList.add(new Entry("041","فصلت"));
            surahList.add(new Entry("042","الشورى"));
            surahList.add(new Entry("043","الزخرف"));
            surahList.add(new Entry("044","الدخان"));
            surahList.add(new Entry("045","الجاثية"));
            surahList.add(new Entry("046","الأحقاف"));
            surahList.add(new Entry("047","محمد"));
            surahList.add(new Entry("048","الفتح"));
            surahList.add(new Entry("049","الحجرات"));
            surahList.add(new Entry("050","ق"));
            surahList.add(new Entry("051","الذاريات"));
            surahList.add(new Entry("052","الطور"));
            surahList.add(new Entry("053","النجم"));
            surahList.add(new Entry("054","القمر"));
            surahList.add(new Entry("055","الرحمن"));
            surahList.add(new Entry("056","الواقعة"));
            surahList.add(new Entry("057","الحديد"));
            surahList.add(new Entry("058","المجادلة"));
            surahList.add(new Entry("059","الحشر"));
            surahList.add(new Entry("060","الممتحنة"));
            surahList.add(new Entry("061","الصف"));
            surahList.add(new Entry("062","الجمعة"));
            surahList.add(new Entry("063","المنافقون"));
            surahList.add(new Entry("064","التغابن"));
            surahList.add(new Entry("065","الطلاق"));
            surahList.add(new Entry("066","التحريم"));
            surahList.add(new Entry("067","الملك"));
            surahList.add(new Entry("068","القلم"));
            surahList.add(new Entry("069","الحاقه"));
            surahList.add(new Entry("070","المعارج"));
            surahList.add(new Entry("071","نوح"));
            surahList.add(new Entry("072","الجن"));
            surahList.add(new Entry("073","المزمل"));
            surahList.add(new Entry("074","المدثر"));
            surahList.add(new Entry("075","القيامه"));
            surahList.add(new Entry("076","الإنسان"));
            surahList.add(new Entry("077","المرسلات"));
            surahList.add(new Entry("078","النبأ"));
            surahList.add(new Entry("079","النازعات"));
            surahList.add(new Entry("080","عبس"));
            surahList.add(new Entry("081","التكوير"));
            surahList.add(new Entry("082","الإنفطار"));
            surahList.add(new Entry("083","المطففين"));
            surahList.add(new Entry("084","الإنشقاق"));
            surahList.add(new Entry("085","البروج"));
            surahList.add(new Entry("086","الطارق"));
            surahList.add(new Entry("087","الأعلى"));
            surahList.add(new Entry("088","الغاشية"));
            surahList.add(new Entry("089","الفجر"));
            surahList.add(new Entry("090","البلد"));
            surahList.add(new Entry("091","الشمس"));
            surahList.add(new Entry("092","الليل"));
            surahList.add(new Entry("093","الضحى"));
            surahList.add(new Entry("094","الشرح"));
            surahList.add(new Entry("095","التين"));
            surahList.add(new Entry("096","العلق"));
            surahList.add(new Entry("097","القدر"));
            surahList.add(new Entry("098","البينة"));
            surahList.add(new Entry("099","الزلزلة"));
            surahList.add(new Entry("100","العاديات"));
            surahList.add(new Entry("101","القارعة"));
            surahList.add(new Entry("102","التكاثر"));
            surahList.add(new Entry("103","العصر"));
            surahList.add(new Entry("104","الهمزه"));
            surahList.add(new Entry("105","الفيل"));
            surahList.add(new Entry("106","قريش"));
            surahList.add(new Entry("107","الماعون"));
            surahList.add(new Entry("108","الكوثر"));
            surahList.add(new Entry("109","الكافرون"));
            surahList.add(new Entry("110","النصر"));
            surahList.add(new Entry("111","المسد"));
            surahList.add(new Entry("112","الإخلاص"));
            surahList.add(new Entry("113","الفلق"));
            surahList.add(new Entry("114","الناس"));
            surahs = surahList;
            String author = "";
            String reciter = "";
            // Reciter names are matched as substrings and the loop stops at the first hit, so list
            // order decides the code when the message contains more than one name. A variant is
            // listed before the base name it contains, so that it can be reached.
            Iterator<Entry> iterator = reciters.iterator();
            while (iterator.hasNext()) {
                Entry entry = iterator.next();
                if (message.contains(entry.name)) {
                    author = entry.code;
                    reciter = entry.name;
                    break;
                }
            }
            String surah = "";
            String surahName = "";
            // A name matches a word, or for "ال عمران" the words in a row. The inner break only
            // leaves the word loop, so the scan goes on through all 114 entries and the last
            // listed surah that matches wins. For "سوره يس الملك" both 036 and 067 match, and 067
            // is kept.
            for (Entry entry : surahs) {
                // The padded test does not depend on the word s, so when it holds it fires on the
                // first word. Padding the message with spaces lets a name at the very start or end
                // still be bounded by spaces. A one-letter name such as "ص" therefore matches only
                // as a whole word, never inside "الصافات".
                String[] words = message.split(" ");
                for (String s : words) {
                    if (s.equals(entry.name) || (" " + message + " ").contains(" " + entry.name + " ")) {
                        surah = entry.code;
                        surahName = entry.name;
                        break;
                    }
                }
            }
            String serverNumber;
            Log.d("author", author);
            Log.d("surah", surah);
            // Both a reciter and a surah are required. For "سوره الكهف" with no reciter name,
            // author stays empty, nothing plays, no coin is spent and the dialog is dismissed at
            // the end of the method.
            if (!surah.equals("") && !author.equals("")) {
                currentTitle = "سورة " + surahName + " بصوت " + reciter;
                // The server number is appended right after this prefix, so the host becomes
                // "server" plus a number under the mp3quran.net domain.
                StringBuilder sb = Helpers.newBuilder("http://server");
                // number of the mp3quran.net server hosting each reciter
                if(author.equals("shatri"))
                    serverNumber = "11";
                else if(author.equals("ahmad_huth"))
                    serverNumber = "8";
                else if(author.equals("hawashi"))
                    serverNumber = "11";
                else if(author.equals("trabulsi")||author.equals("ajm")||author.equals("trablsi"))
                    serverNumber = "10";
                else if(author.equals("saud"))
                    serverNumber = "11";
                else if(author.equals("saber"))
                    serverNumber = "8";
                else if(author.equals("Aamer"))
                    serverNumber = "10";
                else if(author.equals("ahmad_nu"))
                    serverNumber = "11";
                else if(author.equals("akil"))
                    serverNumber = "12";
                else if(author.equals("akrm"))
                    serverNumber = "9";
                else if(author.equals("akdr"))
                    serverNumber = "6";
                else if(author.equals("IbrahemSadan"))
                    serverNumber = "10";
                else if(author.equals("abkr")||author.equals("jbreen"))
                    serverNumber = "6";
                else if(author.equals("jormy"))
                    serverNumber = "11";
                else if(author.equals("ibrahim_dosri_warsh"))
                    serverNumber = "10";
                else if(author.equals("3siri"))
                    serverNumber = "6";
                else if(author.equals("zamri"))
                    serverNumber = "12";
                else if(author.equals("3zazi"))
                    serverNumber = "8";
                else if(author.equals("dokali"))
                    serverNumber = "7";
                else if(author.equals("alzain")||author.equals("omran"))
                    serverNumber = "9";
                else if(author.equals("koshi"))
                    serverNumber = "11";
                else if(author.equals("fateh"))
                    serverNumber = "6";
                else if(author.equals("qari"))
                    serverNumber = "11";
                else if(author.equals("twfeeq")||author.equals("jamal")||author.equals("jaman"))
                    serverNumber = "6";
                else if(author.equals("hatem"))
                    serverNumber = "11";
                else if(author.equals("qht"))
                    serverNumber = "10";
                else if(author.equals("mohna")||author.equals("kafi"))
                    serverNumber = "11";
                else if(author.equals("tnjy"))
                    serverNumber = "12";
                else if(author.equals("hamza"))
                    serverNumber = "9";
                else if(author.equals("else ifrad"))
                    serverNumber = "12";
                else if(author.equals("zaki"))
                    serverNumber = "9";
                else if(author.equals("sami_dosr"))
                    serverNumber = "8";
                else if(author.equals("s_gmd")||author.equals("shur"))
                    serverNumber = "7";
                else if(author.equals("shl"))
                    serverNumber = "6";
                else if(author.equals("sayed")||author.equals("taher")||author.equals("hkm"))
                    serverNumber = "12";
                else if(author.equals("sahood"))
                    serverNumber = "8";
                else if(author.equals("s_bud"))
                    serverNumber = "6";
                else if(author.equals("salah_hashim_m"))
                    serverNumber = "12";
                else if(author.equals("bu_khtr"))
                    serverNumber = "8";
                else if(author.equals("tareq"))
                    serverNumber = "10";
                else if(author.equals("a_klb")||author.equals("ryan"))
                    serverNumber = "8";
                else if(author.equals("thubti"))
                    serverNumber = "6";
                else if(author.equals("bari"))
                    serverNumber = "12";
                else if(author.equals("bari_molm"))
                    serverNumber = "10";
                else if(author.equals("basit"))
                    serverNumber = "7";
                else if(author.equals("basit_warsh"))
                    serverNumber = "10";
                else if(author.equals("basit_mjwd"))
                    serverNumber = "13";
                else if(author.equals("sds"))
                    serverNumber = "11";
                else if(author.equals("soufi_klf")||author.equals("soufi"))
                    serverNumber = "9";
                else if(author.equals("a_ahmed"))
                    serverNumber = "11";
                else if(author.equals("brmi"))
                    serverNumber = "8";
                else if(author.equals("Abdullahk"))
                    serverNumber = "10";
                else if(author.equals("mtrod"))
                    serverNumber = "8";
                else if(author.equals("bsfr"))
                    serverNumber = "6";
                else if(author.equals("kyat"))
                    serverNumber = "12";
                else if(author.equals("jhn"))
                    serverNumber = "13";
                else if(author.equals("mohsin_harthi"))
                    serverNumber = "6";
                else if(author.equals("obk"))
                    serverNumber = "12";
                else if(author.equals("qasm"))
                    serverNumber = "8";
                else if(author.equals("kanakeri"))
                    serverNumber = "6";
                else if(author.equals("wdod"))
                    serverNumber = "8";
                else if(author.equals("abo_hashim")||author.equals("huthelse ifi_qalon")||author.equals("hthfi"))
                    serverNumber = "9";
                else if(author.equals("a_jbr"))
                    serverNumber = "11";
                else if(author.equals("hajjaj"))
                    serverNumber = "9";
                else if(author.equals("hafz"))
                    serverNumber = "6";
                else if(author.equals("frs_a"))
                    serverNumber = "8";
                else if(author.equals("lafi"))
                    serverNumber = "6";
                else if(author.equals("zaml")||author.equals("shaibat"))
                    serverNumber = "9";
                else if(author.equals("maher_m")||author.equals("maher"))
                    serverNumber = "12";
                else if(author.equals("shaksh"))
                    serverNumber = "10";
                else if(author.equals("ayyub"))
                    serverNumber = "8";
                else if(author.equals("braak"))
                    serverNumber = "13";
                else if(author.equals("tblawi"))
                    serverNumber = "12";
                else if(author.equals("mhsny"))
                    serverNumber = "11";
                else if(author.equals("monshed"))
                    serverNumber = "10";
                else if(author.equals("jbrl"))
                    serverNumber = "8";
                else if(author.equals("rashad"))
                    serverNumber = "10";
                else if(author.equals("shah"))
                    serverNumber = "12";
                else if(author.equals("minsh"))
                    serverNumber = "10";
                else if(author.equals("minsh_mjwd"))
                    serverNumber = "11";
                else if(author.equals("abdullah_dori"))
                    serverNumber = "12";
                else if(author.equals("khan"))
                    serverNumber = "6";
                else if(author.equals("mrelse ifai"))
                    serverNumber = "11";
                else if(author.equals("sheimy"))
                    serverNumber = "10";
                else if(author.equals("husr"))
                    serverNumber = "13";
                else if(author.equals("bna_mjwd")||author.equals("afs")||author.equals("mustafa"))
                    serverNumber = "8";
                else if(author.equals("lahoni"))
                    serverNumber = "6";
                else if(author.equals("ra3ad")||author.equals("harthi"))
                    serverNumber = "8";
                else if(author.equals("muftah_thakwan")||author.equals("bilal"))
                    serverNumber = "11";
                else if(author.equals("qtm"))
                    serverNumber = "6";
                else if(author.equals("nabil"))
                    serverNumber = "9";
                else if(author.equals("namh")||author.equals("hani"))
                    serverNumber = "8";
                else if(author.equals("waleed"))
                    serverNumber = "9";
                else if(author.equals("yasser"))
                    serverNumber = "11";
                else if(author.equals("qurashi")||author.equals("mzroyee"))
                    serverNumber = "9";
                else if(author.equals("yahya"))
                    serverNumber = "12";
                else if(author.equals("yousef"))
                    serverNumber = "9";
                else if(author.equals("noah"))
                    serverNumber = "8";
                else
                    serverNumber = "11";
              currentUrl =    sb.append(serverNumber).append(".mp3quran.net/").append(author).append("/").append(surah).append(".mp3").toString();
                // Each matched request costs one coin, spent in onPrepared once its stream is
                // ready, so a stream that fails spends nothing.
                chargeOnPrepared = true;
                // playUrl dismisses loadingDialog itself, which is why the return below skips the
                // dismiss at the end of this method.
                playUrl(currentUrl);
                Log.d("surah", surah);
                return;
            }
        } else if (message.contains("ايقاف") || message.contains("توقف") || message.contains("واصل") || message.contains("اكمل")) {
            return;
        }
        // Reached when the message has no keyword at all, or when it has one but the reciter or
        // surah lookup failed.
        loadingDialog.dismiss();
    }
    
    /**
     * Loads a remote mp3 into the shared player. Each caught exception is only printed, and the
     * dialog is dismissed in every case.
     */
    public void playUrl(String url) {
        try {
            // SCREEN_ORIENTATION_LOCKED exists only from API 18, so on older devices the
            // orientation is left unlocked.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
            // reset() returns the player to the idle state from whatever state the previous track
            // left it in, and idle is the only state in which setDataSource is accepted.
            player.reset();
            player.setDataSource(url);
            // prepareAsync() returns at once, so the remote stream loads off the UI thread:
            // onPrepared starts it, and a network failure arrives at onError.
            player.prepareAsync();
            // The title, seek bar and panel updates run only if the three player calls above did
            // not throw.
            songTitleView.setText(currentTitle);
            seekBar.setProgress(0);
            // The seek bar works as a percentage from 0 to 100, and onStopTrackingTouch converts
            // it back to milliseconds.
            seekBar.setMax(100);
            // The panel opens to 100 dp. It stays at height 0 from onCreate until the first play.
            slidingPanel.setPanelHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics()));
            playButton.setImageResource(R.drawable.pause_button);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        // This runs whether playback was set up or an exception was caught, so the listening
        // dialog never stays open after a play attempt.
        loadingDialog.dismiss();
    }
    
    @Override
    public void onBackPressed() {
        if (o().b() > 0) {
            o().b();
            o().d();
        } else {
            ExitHelper.handleExit();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
         new b.h.a.h(this);
        // Loaded before the tap-target sequence is built, because createTapTarget throws if
        // typeface is still null.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Hacen.ttf");
        sharedPrefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        prefsEditor = getSharedPreferences(prefsName, MODE_PRIVATE).edit();
        // A first launch, with no stored value yet, starts with 10 coins.
        coins = sharedPrefs.getInt("coins", 10);
        pointsView = (TextView) findViewById(R.id.points_bar);
        pointsView.setText(""+coins);
        // The listener is an inner class, so its callbacks reach this activity's dialog and views
        // directly.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        speechRecognizer.setRecognitionListener(new SpeechResultListener());
        fastForwardButton = (ImageButton) findViewById(R.id.fast_forward);
        fastBackwardButton = (ImageButton) findViewById(R.id.fast_backward);
        refreshButton = (ImageButton) findViewById(R.id.refresh_button);
        songTitleView = (TextView) findViewById(R.id.songTitle);
        songTitleView.setTypeface(typeface);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setTypeface(typeface);
        coinLayout = (LinearLayout) findViewById(R.id.coin_all);
        coinLayout.setOnClickListener( new CoinClickListener(this));
        slidingPanel = (SlidingUpPanelLayout) findViewById(R.id.activity_main);
         slidingPanel.setPanelHeight(0);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        playButton = (ImageButton) findViewById(R.id.play_button_main);
        ImageButton pauseButton = (ImageButton) findViewById(R.id.pause_button_main);
        ImageButton downloadButton = (ImageButton) findViewById(R.id.download_button);
        seekBar = (SeekBar) findViewById(R.id.main_seekBar);
        helpButton = (ImageView) findViewById(R.id.btn_help);

        helpButton.setOnClickListener(new TipClickListener(this));

        // first launch: walk the user through the help and coin buttons
        if(sharedPrefs.getBoolean("isFirstNotif",true)){
            TapTargetSequence sequence = new TapTargetSequence(this);
            // The targets are shown in array order, help button first and then the coin image.
            TapTarget[] targets = {createTapTarget(R.id.btn_help, "المساعدة","من هنا شرح استعمال التطبيق"),
                    createTapTarget(R.id.img_coin, "النقاط","من هنا يمكنك كسب نقاط عن طريق مشاهدة اعلان " +
                            "، لتتمكن من الطلبات الصوتية")};
            sequence.targets(targets);
            sequence.listener(new FirstNotifListener(this));
            sequence.start();
        }
        currentTimeLabel = (TextView) findViewById(R.id.songCurrentDurationLabel);
        totalTimeLabel = (TextView) findViewById(R.id.songTotalDurationLabel);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        // Inflated with a null parent and no attachment; it is attached later when loadingDialog
        // receives it as its custom view.
        rewardView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.reward_dialogue, null, false);
        successText = (TextView) rewardView.findViewById(R.id.text_succes);
        iconImage = (ImageView) rewardView.findViewById(R.id.image_icon);
        successText.setTypeface(typeface);
        loadingDialog = PermissionDialog.create(this);
         // Created here and released in onDestroy. The completion, preparation, error and seek
         // listeners below attach to this instance.
         player = new MediaPlayer();
        seekBar.setOnSeekBarChangeListener(this);
       player.setOnCompletionListener(this);
       player.setOnPreparedListener(this);
       player.setOnErrorListener(this);

        playButton.setOnClickListener(new PlayPauseListener(this));
        fastForwardButton.setOnClickListener( new SeekForwardListener(this));

        fastBackwardButton.setOnClickListener( new SeekBackListener(this));

        refreshButton.setOnClickListener( new ReplayToggleListener(this));

        // appContext is assigned before start(), and Thread.start makes that write visible to the
        // new thread.
        AdInitializer adInitializer = new AdInitializer(this);
        adInitializer.appContext = this;
        new Thread(adInitializer).start();
    }
   
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressUpdater);
        int seekBarValue = seekBar.getProgress();
        int totalMillis = player.getDuration();
        // The duration is truncated to whole seconds before scaling, so seeks land on whole
        // seconds. Example: progress 50 with a duration of 245300 ms gives 245 s, then 122.5, cast
        // to 122, so the seek goes to 122000 ms. Any duration under 1000 ms seeks to 0.
        player.seekTo((int) ((((double) seekBarValue) / 100.0d) * ((double) (totalMillis / 1000))) * 1000);
        scheduleProgressUpdate();
    }

    /**
     * Builds one styled target for the first-launch tour: white title and description text on the
     * primary color, dimmed background, not cancelable. It throws IllegalArgumentException when
     * typeface has not been loaded yet.
     */
    public TapTarget createTapTarget(int targetView, String title, String content) {
        View view = findViewById(targetView);
        TapTarget tapTarget = TapTarget.forView(view, title, content);
        tapTarget.outerCircleColor(R.color.colorPrimary);
        tapTarget.outerCircleAlpha(0.88F);
        tapTarget.targetCircleColor(R.color.White);
        tapTarget.titleTextSize(25);
        tapTarget.titleTextColor(R.color.White);
        tapTarget.descriptionTextSize(20);
        tapTarget.descriptionTextColor(R.color.White);
        tapTarget.descriptionTextAlpha(0.8F);
        tapTarget.targetRadius(20);
        tapTarget.titleTextColor(R.color.White);
        tapTarget.descriptionTextColor(R.color.White);
        Typeface targetTypeface = typeface;
        if (targetTypeface == null) {
            throw new IllegalArgumentException("Cannot use a null typeface");
        }
        tapTarget.titleTypeface(targetTypeface);
        tapTarget.descriptionTypeface(targetTypeface);
        tapTarget.dimColor(R.color.black);
        tapTarget.drawShadow(true);
        tapTarget.cancelable(false);
        tapTarget.tintTarget(true);
        return tapTarget;

    }

    /**
     * These static accessors take the activity as an argument, and each reads or writes exactly
     * one field with no other effect.
     */
    public static int getSeekForwardMs(MainActivity activity) {
        return activity.seekForwardMs;
    }

    /**
     * Only the field changes: neither the preferences nor pointsView is updated here, unlike the
     * coin spending in onPrepared.
     */
    public static int setCoins(MainActivity activity, int coins) {
        activity.coins = coins;
        return coins;
    }

    public static boolean setRepeatEnabled(MainActivity activity, boolean enabled) {
        activity.repeatEnabled = enabled;
        return enabled;
    }

    public static int getSeekBackMs(MainActivity activity) {
        return activity.seekBackMs;
    }

    /**
     * Returns flag unchanged; the activity argument is never read.
     */
    public static boolean echoFlag(MainActivity activity, boolean flag) {
        return flag;
    }

    public static LinearLayout getContentLayout(MainActivity activity) {
        return activity.contentLayout;
    }

    public static boolean isRepeatEnabled(MainActivity activity) {
        return activity.repeatEnabled;
    }

    public static ImageButton getRefreshButton(MainActivity activity) {
        return activity.refreshButton;
    }

    public static int getCoins(MainActivity activity) {
        return activity.coins;
    }

    public static TextView getTotalTimeLabel(MainActivity activity) {
        return activity.totalTimeLabel;
    }

    public static TextView getCurrentTimeLabel(MainActivity activity) {
        return activity.currentTimeLabel;
    }

    public static SeekBar getSeekBar(MainActivity activity) {
        return activity.seekBar;
    }

    public static Handler getHandler(MainActivity activity) {
        return activity.handler;
    }
  
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
          handler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
         // A repeat goes through playUrl again, which resets and re-prepares the same URL.
         // chargeOnPrepared was already cleared when this track started, so the repeat costs
         // nothing.
         if (repeatEnabled) {
            playUrl(currentUrl);
        } else {
         playButton.setImageResource(R.drawable.play_button);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Playback starts only here, after the asynchronous prepare finishes, and the first
        // progress update is scheduled 100 ms later.
        mediaPlayer.start();
        scheduleProgressUpdate();
        // Only a matched request spends a coin; a repeat does not. The new balance is shown, and
        // commit() writes it synchronously before returning.
        if (chargeOnPrepared) {
            chargeOnPrepared = false;
            coins--;
            prefsEditor.putInt("coins", coins);
            pointsView.setText(coins+"");
            prefsEditor.commit();
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Nothing plays, so no coin is spent. Returning true keeps onCompletion, and a repeat,
        // from running for a stream that failed.
        playButton.setImageResource(R.drawable.play_button);
        return true;
    }

    @Override
    public void onDestroy() {
          // The player and recognizer are released before super.onDestroy; the static player field
          // keeps pointing at the released instance.
          player.release();
          speechRecognizer.destroy();
        super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key pauses any playing track and finishes the activity, and the event is still
        // passed to super.onKeyDown afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           if(player!=null){
               if(player.isPlaying()){
                   player.pause();
               }
           }
        finish();

        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Has the public void (View) signature that a layout onClick attribute requires. The balance
     * is checked before the connection, so with no coins only the coin alert appears. A balance of
     * 1 allows one more request, which onPrepared brings down to 0.
     */
    public void request(View view) {
        if (coins<=0){
            TimeFormat.showAlert(view.getContext(),"تنبيه","قم بجمع النقاط لتتمكن من الطلب", R.drawable.ic_coin);
        }
        else if (!TimeFormat.isConnected(view.getContext())){
           TimeFormat.showAlert(view.getContext(),"تنبيه","تحقق من الاتصال الانترنت", R.drawable.ic_wifi);
        }
        else {
            startVoiceRecognition();
        }
    }
    public void startVoiceRecognition() {
        Intent voiceIntent   = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Free-form Arabic recognition with an "ar-JO" language tag, so names are heard as spoken
        // phrases rather than fixed commands.
        voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar-JO");
        voiceIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, "tk.oryx.voice");
        // At most one result is requested, and onResults reads only index 0.
        voiceIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        speechRecognizer.startListening(voiceIntent);

    }
    
    public void scheduleProgressUpdate() {
        // Every caller removes pending posts of progressUpdater before or around this call; it
        // posts the same instance after 100 ms.
        handler.postDelayed(progressUpdater, 100);
    }
    
    /**
     * Non-static inner class wired to speechRecognizer in onCreate. It drives the listening dialog
     * through its stages and forwards the final text to matchSpeechAndPlay.
     */
    class SpeechResultListener implements RecognitionListener {
        public SpeechResultListener() {}

        @Override
        public void onBeginningOfSpeech() {}

        @Override
        public void onBufferReceived(byte[] buffer) {}

        @Override
        public void onEvent(int eventType, Bundle params) {}

        @Override
        public void onPartialResults(Bundle partialResults) {}

        @Override
        public void onReadyForSpeech(Bundle params) {
            successText.setText("جاري الاستماع لطلبك");
            if (!loadingDialog.isShowing()) {
                loadingDialog.setText(loadingDialog.headerView, "تنبيه");
                loadingDialog.titleText.setText("تنبيه");
                loadingDialog.setPrimaryColor(getResources().getColor(R.color.colorPrimary));
                loadingDialog.setMessage(null);
                loadingDialog.autoDismiss = true;
                loadingDialog.setCancelable(true);
                loadingDialog.setCustomView(rewardView, MainActivity.this);
                loadingDialog.positiveButton.setVisibility(View.VISIBLE);
                loadingDialog.positiveButton.setText("إيقاف");
                // The stop button's listener receives the dialog it belongs to.
                StopClickListener listener = new StopClickListener(loadingDialog);
                loadingDialog.positiveButton.setOnClickListener(listener);
                loadingDialog.animationDuration = 200;
                loadingDialog.show();

            }

        }

        @Override
        public void onEndOfSpeech() {
            // The status text and icon change inside rewardView while the recognizer works on the
            // result.
            successText.setText("جاري معالجة طلبك");

            iconImage.setImageResource(R.drawable.ic_loading);
        }
        @Override
        public void onError(int error) {
            // Any recognizer error closes the listening dialog and shows one generic alert; the
            // error code is not inspected.
            loadingDialog.dismiss();
            TimeFormat.showAlert(MainActivity.this,"تنبيه","حدث مشكل  ، يرجى المحاولة لاحقا", R.drawable.ic_wifi);

        }

        @Override
        public void onResults(Bundle results) {
            // Concatenating with "" turns a null first element into the text "null". That text
            // contains no keyword, so it reaches the dismiss at the end of matchSpeechAndPlay.
            String matchedResult = "" + results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).get(0);

            matchSpeechAndPlay(matchedResult);
        }
        @Override
        public void onRmsChanged(float rmsdB) {
        }
    }

}
