/*
 * Drives MainActivity's voice flow under Robolectric: the speech recognizer's shadow fires the
 * listening callbacks and results the activity would get from the service, and ShadowMediaPlayer
 * plays the chosen streams. Every test gets a new activity from start(), after a media provider is
 * set so that each stream lasts 120 s and prepares at once; a test may swap the provider before
 * asking. ask() runs one full listening round and then idles the main looper, so the player work
 * and coin count it triggers are done before the asserts. Coins start at 10 and are checked both
 * on screen and in MainActivity.sharedPrefs.
 */
package com.belnorex.apps.sami3ni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VoiceRequestTest {

    private MainActivity activity;

    @Before
    public void start() {
        // MediaInfo(120_000, 0) means every data source lasts 120 s and finishes preparing with no
        // delay, so an ask() that idles once ends with the stream playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120_000, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Asks by voice through the microphone, the speech service hearing the text; what is due then runs. */
    private void ask(String text) {
        // Runs the same steps as a user's round: start listening, the service becomes ready,
        // speech ends, then one recognition result holding exactly text.
        activity.request(activity.pointsView);
        shadowOf(activity.speechRecognizer).triggerOnReadyForSpeech(new Bundle());
        shadowOf(activity.speechRecognizer).triggerOnEndOfSpeech();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        shadowOf(activity.speechRecognizer).triggerOnResults(results);
        idle();
    }

    /** Lets the player finish what is due now. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int icon(ImageView view) {
        // Gives the drawable resource id an image was created from, so tests compare icons by
        // R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aRequestPlaysTheSurahAndSpendsACoin() {
        activity.request(activity.pointsView);
        assertNotNull(shadowOf(activity.speechRecognizer).getLastRecognizerIntent());
        shadowOf(activity.speechRecognizer).triggerOnReadyForSpeech(new Bundle());
        // Ready-for-speech opens the listening dialog with a stop button, and end of speech then
        // switches it to the processing text and loading icon.
        assertTrue(activity.loadingDialog.isShowing());
        assertEquals("إيقاف", activity.loadingDialog.positiveButton.getText().toString());
        shadowOf(activity.speechRecognizer).triggerOnEndOfSpeech();
        assertEquals("جاري معالجة طلبك", activity.successText.getText().toString());
        assertEquals(R.drawable.ic_loading, icon(activity.iconImage));

        ask("سمعني سورة الكهف بصوت العفاسي");
        // The path ends in the surah number padded to three digits: 018 here, and 010 for the next
        // request.
        assertEquals("http://server8.mp3quran.net/afs/018.mp3", activity.currentUrl);
        assertEquals(DataSource.toDataSource(activity.currentUrl), shadowOf(MainActivity.player).getDataSource());
        assertTrue(MainActivity.player.isPlaying());
        assertEquals("سورة الكهف بصوت العفاسي", activity.songTitleView.getText().toString());
        View panel = activity.slidingPanel.getChildAt(1);
        // The panel now peeks: the layout's panel height equals the strip below child 1's top, and
        // that top lies above the bottom edge.
        assertEquals(activity.slidingPanel.getHeight() - panel.getTop(), activity.slidingPanel.getPanelHeight());
        assertTrue(panel.getTop() < activity.slidingPanel.getHeight());
        // Progress is kept as a percentage of the duration, not in milliseconds.
        assertEquals(100, activity.seekBar.getMax());
        assertFalse(activity.loadingDialog.isShowing());
        // One coin is spent per request that plays: 10 → 9 here, and 8 after the second request.
        assertEquals("9", activity.pointsView.getText().toString());
        assertEquals(9, MainActivity.sharedPrefs.getInt("coins", 0));

        ask("سمعني سورة يونس بصوت الحصري");
        assertEquals("http://server13.mp3quran.net/husr/010.mp3", activity.currentUrl);
        assertTrue(MainActivity.player.isPlaying());
        assertEquals(8, MainActivity.sharedPrefs.getInt("coins", 0));
    }

    @Test
    public void theStopButtonClosesTheListeningDialog() {
        activity.request(activity.pointsView);
        shadowOf(activity.speechRecognizer).triggerOnReadyForSpeech(new Bundle());
        activity.loadingDialog.positiveButton.performClick();
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void whatMatchesNothingSpendsNothing() {
        ask("سمعني سورة بصوت العفاسي");
        assertFalse(activity.loadingDialog.isShowing());
        ask("سمعني سورة الكهف");
        ask("الكهف العفاسي");
        // None of the three phrasings picks a stream, so no URL is chosen and the count stays 10.
        assertEquals("", activity.currentUrl);
        assertEquals("10", activity.pointsView.getText().toString());

        ask("توقف");
        // Unlike the three phrasings before it, this one leaves the listening dialog open.
        assertTrue(activity.loadingDialog.isShowing());
    }

    @Test
    public void theFirstListedReciterAndTheLastListedSurahWin() {
        // Two surahs are named and the URL takes the later one, 067. The family name alone fits
        // two reciters, and the one listed first, the Warsh recording, is chosen.
        ask("سورة يس الملك بصوت الدوسري");
        assertEquals("http://server10.mp3quran.net/ibrahim_dosri_warsh/067.mp3", activity.currentUrl);
        // Adding the reciter's first name selects the other recording under the same family name.
        ask("سورة الكهف بصوت ياسر الدوسري");
        assertEquals("http://server11.mp3quran.net/yasser/018.mp3", activity.currentUrl);
        ask("سورة ال عمران بصوت عبدالباسط ورش");
        assertEquals("http://server10.mp3quran.net/basit_warsh/003.mp3", activity.currentUrl);
        ask("سورة الفاتحه بصوت الرفاعي");
        assertEquals("http://server11.mp3quran.net/mrifai/001.mp3", activity.currentUrl);
    }

    @Test
    public void theStreamLoadsWithoutBlockingAndOnlyAStreamThatPlaysCostsACoin() {
        // With a 3 s preparation delay, ask() returns while the stream is still preparing: the
        // dialog is closed, nothing is playing and no coin is spent.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120_000, 3_000));
        ask("سمعني سورة الكهف بصوت العفاسي");
        assertFalse(activity.loadingDialog.isShowing());
        assertFalse(MainActivity.player.isPlaying());
        // The default of 10 lets this pass both when nothing was saved and when 10 was.
        assertEquals(10, MainActivity.sharedPrefs.getInt("coins", 10));
        // Once the 3 s pass, preparation completes and playback starts, and only then is the coin
        // spent: 10 → 9.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(MainActivity.player.isPlaying());
        assertEquals("9", activity.pointsView.getText().toString());

        // Setting the data source for this URL throws IOException, so the request never plays and,
        // by the later assert, costs no coin.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://server8.mp3quran.net/afs/001.mp3"), new IOException());
        ask("سمعني سورة الفاتحه بصوت العفاسي");
        assertFalse(MainActivity.player.isPlaying());
        ask("سمعني سورة الكهف بصوت العفاسي");
        // The repeated request's stream is still preparing when the error arrives, because the 3 s
        // delay has not been idled; the button returns to play and the count stays 9.
        shadowOf(MainActivity.player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertEquals(R.drawable.play_button, icon(activity.playButton));
        assertEquals(9, MainActivity.sharedPrefs.getInt("coins", 0));
    }

    @Test
    public void noCoinsOfflineOrAnErrorGiveAnAlert() {
        // coins is set directly on the activity; with 0, request shows an alert instead of
        // starting the recognizer, whose last intent stays null.
        activity.coins = 0;
        activity.request(activity.pointsView);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("النقاط"));
        assertNull(shadowOf(activity.speechRecognizer).getLastRecognizerIntent());

        activity.coins = 1;
        activity.request(activity.pointsView);
        shadowOf(activity.speechRecognizer).triggerOnReadyForSpeech(new Bundle());
        // A recognition error closes the listening dialog and shows an alert of its own.
        shadowOf(activity.speechRecognizer).triggerOnError(SpeechRecognizer.ERROR_NETWORK);
        assertFalse(activity.loadingDialog.isShowing());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("يرجى المحاولة"));
    }

    @Test
    public void playPauseSeekAndRepeat() {
        activity.playButton.performClick();
        // Play with no stream chosen only shows a toast.
        assertEquals("يجب اختيار سورة + مقرئ", ShadowToast.getTextOfLatestToast());

        ask("سمعني سورة الكهف بصوت العفاسي");
        activity.playButton.performClick();
        assertFalse(MainActivity.player.isPlaying());
        assertEquals(R.drawable.play_button, icon(activity.playButton));
        activity.playButton.performClick();
        assertTrue(MainActivity.player.isPlaying());
        assertEquals(R.drawable.pause_button, icon(activity.playButton));

        MainActivity.player.seekTo(3_000);
        idle();
        // Back from 3 000 ms ends at 0, not below it, and forward from 0 then moves 5 s, to 5 000.
        activity.fastBackwardButton.performClick();
        idle();
        assertEquals(0, MainActivity.player.getCurrentPosition());
        activity.fastForwardButton.performClick();
        idle();
        assertEquals(5_000, MainActivity.player.getCurrentPosition());
        MainActivity.player.seekTo(117_000);
        idle();
        // Forward from 117 000 would reach 122 000, so it stops at the 120 000 ms duration.
        activity.fastForwardButton.performClick();
        idle();
        assertEquals(120_000, MainActivity.player.getCurrentPosition());

        // Each click flips repeatEnabled and swaps the icon between ic_replay (on) and
        // ic_replay_gray (off).
        activity.refreshButton.performClick();
        assertTrue(activity.repeatEnabled);
        assertEquals(R.drawable.ic_replay, icon(activity.refreshButton));
        activity.refreshButton.performClick();
        assertFalse(activity.repeatEnabled);
        assertEquals(R.drawable.ic_replay_gray, icon(activity.refreshButton));
    }

    @Test
    public void progressDragAndCompletion() {
        ask("سمعني سورة الكهف بصوت العفاسي");
        // The content is hidden right after the request and is visible again once 15 s have run.
        assertEquals(View.GONE, activity.contentLayout.getVisibility());
        // 50 ms past 15 s, progress is 15 050 / 120 000 × 100 ≈ 12.5, stored as 12, and the labels
        // read m:ss, giving 2:00 and 0:15.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15_050));
        assertEquals("2:00", activity.totalTimeLabel.getText().toString());
        assertEquals("0:15", activity.currentTimeLabel.getText().toString());
        assertEquals(12, activity.seekBar.getProgress());
        assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());

        // Dragging to 50 of 100 and releasing seeks to 50% of 120 000 ms, which is 60 000.
        activity.onStartTrackingTouch(activity.seekBar);
        activity.seekBar.setProgress(50);
        activity.onStopTrackingTouch(activity.seekBar);
        idle();
        assertEquals(60_000, MainActivity.player.getCurrentPosition());

        // 61 s from 60 000 passes the 120 000 ms end, so playback completes and the button shows
        // play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(MainActivity.player.isPlaying());
        assertEquals(R.drawable.play_button, icon(activity.playButton));

        activity.refreshButton.performClick();
        // With repeat switched on, completion restarts the stream from the start instead of
        // stopping.
        activity.onCompletion(MainActivity.player);
        idle();
        assertTrue(MainActivity.player.isPlaying());
        assertTrue(MainActivity.player.getCurrentPosition() < 1_000);
    }
}
