/*
 * Runs SliseShowActivity against Robolectric's fake MediaPlayer and clock, checking that the shown
 * name, slide image, seek bar and background follow the track time, and how pause, resume, back
 * and the interstitial ad behave. Before each test, start gives every data source a 161028 ms
 * track and writes the slide and background images the screen loads from files. open stores the
 * language and a highlight position of 7, builds the activity, then reaches its private player
 * field by reflection. play advances the clock in 100 ms steps with one looper task after each, so
 * the screen's timed updates fire step by step.
 */
package com.IxneNix.AllahNames;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melnykov.fab.FloatingActionButton;
import com.prilatia.objects.Names;
import com.prilatia.ratesessions.AppSetting;
import com.prilatia.ratesessions.SettingDataManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SliseShowActivityTest {
    private ActivityController<SliseShowActivity> controller;
    private SliseShowActivity activity;

    @Before
    public void start() throws Exception {
        // MediaInfo(161028, 0) gives every source a 161028 ms duration and no preparation delay,
        // so playback starts at once and runs past the last name's time of 159205 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(161028, 0));
        // The screen loads slides and backgrounds from files, so they must exist before it is
        // built.
        Device.holdSlideImages(RuntimeEnvironment.getApplication());
    }

    private void open(int language) throws Exception {
        SettingDataManger manager = new SettingDataManger(RuntimeEnvironment.getApplication());
        AppSetting setting = manager.getAppSetting();
        setting.setLanguage_id(language);
        // Highlight 7 is stored so the end of the track can be seen to reset it to -1.
        setting.setHigh_light_position(7);
        manager.storeAppSetting(setting);
        controller = Robolectric.buildActivity(SliseShowActivity.class).setup();
        activity = controller.get();
        // EMULATE makes a call in a wrong player state behave as a real player would instead of
        // being silently ignored.
        shadowOf(player()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String shownName() {
        return text(R.id.explanation_here);
    }

    private String slideImage() {
        ImageView view = activity.findViewById(R.id.slide_show_img);
        // getCreatedFromPath gives the file the bitmap was decoded from, so slide numbers are
        // checked by the file name's ending.
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromPath();
    }

    private MediaPlayer player() throws Exception {
        // The player field is private, so it is read by reflection; renaming that field breaks
        // every test here.
        Field field = SliseShowActivity.class.getDeclaredField("player");
        field.setAccessible(true);
        return (MediaPlayer) field.get(activity);
    }

    /** Steps the clock in 100 ms steps, running one main-looper task after each. */
    private void play(long ms) {
        // ms is rounded up to whole steps, so play(250) makes three 100 ms steps; each step runs
        // at most one queued main-looper task.
        for (long t = 0; t < ms; t += 100) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            shadowOf(getMainLooper()).runOneTask();
        }
    }

    private String background() {
        BitmapDrawable drawable = (BitmapDrawable) activity.findViewById(R.id.background_img).getBackground();
        return shadowOf(drawable.getBitmap()).getCreatedFromPath();
    }

    private int fabImage() {
        return shadowOf(((FloatingActionButton) activity.findViewById(R.id.fab)).getDrawable()).getCreatedFromResId();
    }

    private void tapPlay() {
        activity.findViewById(R.id.fab).performClick();
    }

    private List<String> adLog() {
        List<String> messages = new ArrayList<>();
        // Collects the messages logged under the tag "TAG", where the ad callbacks' texts are
        // expected.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void opensWithTheStoredLanguagesNamesAndTheFirstBackground() throws Exception {
        open(3);
        // Language 3 yields 99 names in order, ids 199 to 297.
        assertEquals(99, activity.allah_names_Array.size());
        assertEquals(199, activity.allah_names_Array.get(0).getID());
        assertEquals(297, activity.allah_names_Array.get(98).getID());
        assertTrue(background().endsWith("/.AllahNamesFinal/bg1.jpg"));
        // Before play both labels read 0:00, the running one with a trailing bar.
        assertEquals("0:00|", text(R.id.runningtime));
        assertEquals("0:00", text(R.id.totaltime));
        assertEquals(R.drawable.play_btn, fabImage());
    }

    @Test
    public void playsEachNameAsTheTrackReachesItsTimeAndResetsAtTheEnd() throws Exception {
        open(1);
        List<Names> names = activity.allah_names_Array;
        SeekBar seekBar = activity.findViewById(R.id.seekbar);
        tapPlay();
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.pause_btn, fabImage());
        assertEquals("Ar-Rahman", shownName());
        assertEquals("The Most Gracious", text(R.id.translation_text));
        assertTrue(slideImage().endsWith("/001.jpg"));

        int shown = 0;
        // Polls every 100 ms until the track ends; each change of shown name must be to the next
        // name in order, with the player position no less than that name's time and less than 500
        // ms past it.
        while (player().isPlaying()) {
            play(100);
            if (!shownName().equals(names.get(shown).getEnglish_Name())) {
                shown++;
                assertEquals(names.get(shown).getEnglish_Name(), shownName());
                assertEquals(names.get(shown).getTranslation(),
                        text(R.id.translation_text));
                assertTrue(slideImage().endsWith(String.format("/%03d.jpg", shown + 1)));
                int position = player().getCurrentPosition();
                assertTrue(position >= names.get(shown).getTiming_info() && position < names.get(shown).getTiming_info() + 500);
                // Progress is shown + 1 capped at 98, so after the last name, index 98, it stays
                // at 98.
                assertEquals(Math.min(shown + 1, 98), seekBar.getProgress());
                // Index 6 is the seventh name, from which the second background must show; by the
                // end it is the ninth.
                if (shown == 6) {
                    assertTrue(background().endsWith("/bg2.jpg"));
                }
            }
        }
        // All 99 names were shown; the end also shows the play icon, resets the stored highlight
        // to -1 and shows an ad.
        assertEquals(98, shown);
        assertTrue(background().endsWith("/bg9.jpg"));
        assertEquals(R.drawable.play_btn, fabImage());
        assertEquals(-1, new SettingDataManger(activity).getAppSetting().getHigh_light_position());
        assertTrue(adLog().contains("The ad was shown."));

        // After pause, resume and a new tap, playback restarts from the first name within 100 ms
        // of position 0.
        controller.pause().resume();
        tapPlay();
        assertTrue(player().isPlaying());
        assertEquals("Ar-Rahman", shownName());
        assertTrue(player().getCurrentPosition() < 100);
    }

    @Test
    public void aTapPausesWithAnInterstitialAndTheNextResumesWhereItWas() throws Exception {
        open(1);
        tapPlay();
        // After 20 s of playback a second tap pauses; the ad must be shown and then dismissed,
        // with two entries logged under ContentValues.
        play(20000);
        String name = shownName();
        tapPlay();
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.play_btn, fabImage());
        assertEquals(List.of("The ad was shown.", "The ad was dismissed."), adLog());
        assertEquals(2, ShadowLog.getLogsForTag("ContentValues").size());
        int position = player().getCurrentPosition();
        // While paused, 5 s of clock must change neither the name nor the position.
        play(5000);
        assertEquals(name, shownName());
        assertEquals(position, player().getCurrentPosition());

        // A further tap resumes from that same position, which has moved on by more than 4 s after
        // another 5 s.
        tapPlay();
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.pause_btn, fabImage());
        assertEquals(position, player().getCurrentPosition());
        play(5000);
        assertTrue(player().getCurrentPosition() > position + 4000);
        assertTrue(player().isPlaying());
    }

    @Test
    public void releasingTheSeekBarShowsThatNameAndMovesThePlayerToItsTime() throws Exception {
        open(2);
        tapPlay();
        SeekBar seekBar = activity.findViewById(R.id.seekbar);
        // setProgress alone does not seek; calling onStopTrackingTouch, as a release would, shows
        // name 40 and moves the player to its time.
        seekBar.setProgress(40);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        Names name = activity.allah_names_Array.get(40);
        assertEquals(name.getEnglish_Name(), shownName());
        assertEquals(name.getTranslation(), text(R.id.translation_text));
        assertTrue(slideImage().endsWith("/041.jpg"));
        play(500);
        assertEquals(name.getEnglish_Name(), shownName());
        assertTrue(player().getCurrentPosition() >= name.getTiming_info());
        assertTrue(player().getCurrentPosition() < name.getTiming_info() + 500);
        // Half a second on, progress is index + 1, here 41, as in the play-through test.
        assertEquals(41, seekBar.getProgress());
    }

    @Test
    public void leavingTheScreenPausesAndBackStops() throws Exception {
        open(1);
        tapPlay();
        play(3000);
        // Pausing the activity pauses the player and shows the play icon; back later stops the
        // player and finishes the screen.
        controller.pause();
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.play_btn, fabImage());
        controller.resume();
        tapPlay();
        assertTrue(player().isPlaying());

        activity.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player()).getState());
        assertTrue(activity.isFinishing());
    }
}
