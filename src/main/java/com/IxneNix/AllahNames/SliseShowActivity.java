/*
 * Plays a bundled narration mp3 while stepping through a list of names loaded from a local
 * database for the saved language. Each entry's name, its translation and a picture from
 * app-specific external storage appear when the audio passes that entry's timing. One floating
 * button cycles playback through load, pause and resume, tracked by two string fields. A
 * self-reposting Runnable polls the player position and advances a shared counter that indexes the
 * names list, the picture list and the seek bar; dragging the seek bar sets the counter and seeks
 * the audio. As the counter moves, the background switches among nine images with an animation
 * sized to the gap before the next entry, and an interstitial ad is preloaded, then shown on pause
 * or at the end.
 */
package com.IxneNix.AllahNames;

import android.app.Activity;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.prilatia.database.Local_Names;
import com.prilatia.objects.BookIndex;
import com.prilatia.objects.Names;
import com.prilatia.objects.UiTopbarBar;
import com.prilatia.ratesessions.AppSetting;
import com.prilatia.ratesessions.SettingDataManger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melnykov.fab.FloatingActionButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * counter is the one position shared by the polling loop, the seek bar and the view updater; the
 * names list, the decoded pictures and the seek bar progress are all read at that index, so their
 * orders have to line up.
 */
public class SliseShowActivity extends Activity {
    private View background_img;
    private MediaPlayer player;
    private AssetFileDescriptor afd;
    /**
     * Compared case-insensitively in AudioWorking: "notplaying" with "restart" means the next tap
     * loads the asset from the start, "pausestate" with "thuss" means audio is running, and
     * "gotoelse" with "thuss" means paused and ready to resume.
     */
    private String playingstate = "notplaying", restart = "restart";
    private Handler mHandler;
    private AppSetting appsetting;
    private SettingDataManger datamanager;
    private UiTopbarBar topactionbar;
    private ImageView slide_show_img;
    private View topmaincontainer;
    private Button Btn_BookMark;
    private TextView runningtime, totaltime;
    private Animation animation;
    private TextView explanation_here, translation_text;
    /**
     * thread_Delay starts at 7 and is replaced by the millisecond gap between the current and next
     * entry's timing each time the counter advances; the background animations take their length
     * from it.
     */
    private int thread_Delay = 7, delet_velues_tomatchenglish = 0;
    Local_Names local_db;
    ArrayList<Names> allah_names_Array;
    /**
     * Holds every file in the pictures folder, including the bg backgrounds, so
     * single_image_return_back can find them by name; images holds only the decoded first 100.
     */
    private File[] big_images;
    SeekBar mSeekBar;
    private ArrayList<Bitmap> images;
    private FloatingActionButton fab;
    private BookIndex bookIndex;
    private int counter = 0;
    /**
     * Null until a load succeeds, and set back to null once an ad is shown, so the same ad is
     * never shown twice.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A secure window blocks screenshots and keeps its content off non-secure displays.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.sliseshowscreen);

        datamanager = new SettingDataManger(this);
        appsetting = datamanager.getAppSetting();
        if (appsetting.getLanguage_id() == 1) {
            delet_velues_tomatchenglish = 0;
        } else if (appsetting.getLanguage_id() == 2) {
            delet_velues_tomatchenglish = 99;
        } else {
            delet_velues_tomatchenglish = 198;
        }
        explanation_here = findViewById(R.id.explanation_here);
        translation_text = findViewById(R.id.translation_text);
        mSeekBar = findViewById(R.id.seekbar);
        fab = findViewById(R.id.fab);

        fab.setColorNormal(Color.parseColor("#27a588"));
        fab.setColorRipple(Color.parseColor("#27a588"));
        fab.setColorPressed(Color.parseColor("#35d6b1"));

        explanation_here.setTextSize(appsetting.getArabicFont());
        translation_text.setTextSize(appsetting.getArabicFont());
        // Order matters: ObjectsDeclaraions reads the database prepared here and creates the
        // player and handler the rest of the class uses. The pictures must be listed before the
        // first background lookup below, because single_image_return_back searches big_images.
        DatabaseController();
        ObjectsDeclaraions();
        topbarOBJects();
        loadAgain();
        // Also fills images as a side effect, which setting_text_Views_and_images reads by
        // counter.
        big_images = getAllimages_fromSD();
        background_img.setBackgroundDrawable(single_image_return_back("bg1"));


        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioWorking();
            }
        });


        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


                // Progress equals the counter value the loop writes, so it is used directly as an
                // index. The audio then moves to that entry's start time, and the loop is run
                // again to resume polling from there.
                counter = seekBar.getProgress();
                setting_text_Views_and_images();
                player.seekTo(allah_names_Array.get(counter).getTiming_info());
                System.out.println("Counter" + counter);
                moveSeekBarThread.run();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                seekBar.setProgress(progress);

            }
        });

    }


    @Override
    public void onBackPressed() {
        // Only stops the audio; the player is released in onDestroy.
        if (player != null) {
            if (player.isPlaying())
                player.stop();
        }
        // Dropping the list lets the decoded bitmaps be freed before the activity finishes.
        if (images != null && !images.isEmpty()) {
            images.clear();
            images = null;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Removing queued posts before release keeps a pending poll from calling into a released
        // player.
        mHandler.removeCallbacks(moveSeekBarThread);
        player.release();
        super.onDestroy();
    }


    public ScaleAnimation MenuDownAnim(View V) {
        // Height grows from 0 to full over 500 ms; this constructor pivots at 0,0, so it opens
        // from the top edge.
        ScaleAnimation scale = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
        scale.setDuration(500);
        return scale;
    }

    public ScaleAnimation MenuUpAnim() {

        // Height shrinks from full to 0 over 4000 ms, also toward the top edge.
        ScaleAnimation scale_up = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f);
        scale_up.setDuration(4000);
        return scale_up;
    }


    private Drawable single_image_return_back(String img_name) {
        Bitmap b = null;

        // Linear, case-insensitive search for the name plus ".jpg". The match is decoded again on
        // every call, so each background change reads the file from storage; with no match, the
        // drawable wraps a null bitmap.
        for (int i = 0; i < big_images.length; i++) {
            if (big_images[i].getName().equalsIgnoreCase(img_name + ".jpg")) {


                b = BitmapFactory.decodeFile(big_images[i]
                        .getAbsolutePath());

                break;
            }
        }

        return new BitmapDrawable(getResources(), b);
    }


    @Override
    protected void onPause() {
        // Only a playing player is paused and left to resume. Before the first play or after the
        // end, the next fab tap still takes the load branch of AudioWorking.
        if (playingstate.equalsIgnoreCase("pausestate")) {
            player.pause();
            restart = "thuss";
            playingstate = "gotoelse";
        }
        // The player is no longer playing, so the loop posts nothing further and any queued poll
        // stops when it runs, ending polling until playback resumes.
        moveSeekBarThread.run();
        fab.setImageResource(R.drawable.play_btn);
        super.onPause();
    }


    public void DatabaseController() {
        local_db = new Local_Names(this);
        try {
            // A failure to create the database becomes an Error that aborts startup; a failure to
            // open it is rethrown unchanged.
            local_db.createDatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        try {

            local_db.openDatabase();

        } catch (SQLException sqle) {
            throw sqle;

        }
    }

    public void ObjectsDeclaraions() {
        // Closes the connection opened in DatabaseController and reads through a fresh helper; the
        // list returned for the saved language id sets the order that counter, seek bar and
        // pictures follow.
        local_db.closeDataBase();
        local_db = new Local_Names(this);
        allah_names_Array = local_db.getspecifccategorydata(appsetting.getLanguage_id());
        slide_show_img = findViewById(R.id.slide_show_img);

        // One MediaPlayer serves the whole activity; after completion it is reset rather than
        // recreated. The handler is created on the main thread and posts there.
        player = new MediaPlayer();
        mHandler = new Handler();
        background_img = findViewById(R.id.background_img);
    }


    private void AudioWorking() {

        try {
            // Trace: the first tap, with ("notplaying","restart"), takes the load branch and moves
            // to ("pausestate","thuss"). The next tap finds the player playing, fails this test
            // and pauses, moving to "gotoelse". The tap after that matches neither test and
            // resumes in the last branch.
            if (!player.isPlaying() && (restart.equalsIgnoreCase("restart"))) {
                if (playingstate.equalsIgnoreCase("notplaying")
                        && (restart.equalsIgnoreCase("restart"))) {
                    afd = getAssets().openFd("asmaulhusna_audio.mp3");

                    // Reads the mp3 by its offset and length within the packaged asset file; the
                    // descriptor may be closed once setDataSource returns.
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();

                    fab.setImageResource(R.drawable.pause_btn);
                    // prepare is synchronous, so start and the first view update only run once the
                    // file is ready.
                    player.prepare();
                    player.start();

                    setting_text_Views_and_images();
                    playingstate = "pausestate";
                    restart = "thuss";

                    // The pause branch and both completion listeners clear this flag again.
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    moveSeekBarThread.run();
                    // On completion the player is stopped and reset to idle so the load branch can
                    // set the data source again; the state strings go back to their starting pair
                    // and counter to 0.
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            SliseShowActivity.this.player.stop();
                            SliseShowActivity.this.player.reset();
                            restart = "restart";
                            playingstate = "notplaying";
                            fab.setImageResource(R.drawable.play_btn);
                            appsetting.setHigh_light_position(-1);
                            datamanager.storeAppSetting(appsetting);
                            counter = 0;
                            showInterstitial();
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                        }
                    });

                }
            } else if (playingstate.equalsIgnoreCase("pausestate")) {
                // Pausing also tries to show an interstitial, and clearing keep-screen-on lets the
                // screen sleep while paused.
                if (player.isPlaying() && player != null) {
                    showInterstitial();
                    player.pause();
                    moveSeekBarThread.run();
                    restart = "thuss";
                    playingstate = "gotoelse";
                    fab.setImageResource(R.drawable.play_btn);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


                }


            } else {

                // Resumes from the paused position; counter is unchanged, so the current entry is
                // shown again.
                player.start();
                playingstate = "pausestate";
                moveSeekBarThread.run();
                fab.setImageResource(R.drawable.pause_btn);
                setting_text_Views_and_images();

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                // This listener replaces the one set in the load branch, so a run that ends after
                // a resume shows no ad and does not save the cleared highlight position.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer player) {
                        SliseShowActivity.this.player.stop();
                        SliseShowActivity.this.player.reset();
                        restart = "restart";
                        playingstate = "notplaying";

                        fab.setImageResource(R.drawable.play_btn);
                        moveSeekBarThread.run();
                        counter = 0;

                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    }
                });
                moveSeekBarThread.run();

            }


        } catch (IOException e) {
            // An IOException while opening or preparing the asset leaves the state strings as they
            // were and only shows a toast.
            Toast.makeText(SliseShowActivity.this, "file not found try Again", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    private Runnable moveSeekBarThread = new Runnable() {

        public void run() {
            // Each run makes one check and, while the player is playing, posts itself again; once
            // playback pauses or ends, the chain stops on its own.
            if (player.isPlaying()) {


                Runnable updateViews = new Runnable() {
                    @Override
                    public void run() {
                        // Example: with entry 4 timed at 20000 ms and entry 5 at 23500 ms, once
                        // the position reaches 20000 entry 4 is shown. thread_Delay becomes 3500,
                        // counter moves to 5, and the background for index 5, bg1, is set with a
                        // 3500 ms animation.
                        if (counter + 1 < allah_names_Array.size()) {


                            if (player.getCurrentPosition() >= allah_names_Array.get(counter).getTiming_info()) {
                                System.out.println("the_time_info==>" + allah_names_Array.get(counter).getTiming_info() + "   " + player.getCurrentPosition());
                                setting_text_Views_and_images();

                                thread_Delay = allah_names_Array.get(counter + 1).getTiming_info() - allah_names_Array.get(counter).getTiming_info();

                                counter++;
                                background_Images_working();
                                mSeekBar.setProgress(counter);
                            }

                        } else {
                            // The last entry has no following timing to compare against, so it is
                            // shown once the position passes a fixed mark in milliseconds.
                            if (player.getCurrentPosition() >= 159205) {// == 159205 == mp3 timer
                                if (counter < allah_names_Array.size()) {
                                    setting_text_Views_and_images();
                                    mSeekBar.setProgress(counter);
                                }
                            }
                        }

                    }
                };
                runOnUiThread(updateViews);


                mHandler.postDelayed(this, (long) (thread_Delay * 0.001));

            }

        }
    };

    /**
     * Reads index counter from both the names list and images, so both need an entry at that
     * index.
     */
    private void setting_text_Views_and_images() {
        explanation_here.setText(allah_names_Array.get(counter).getEnglish_Name());
        translation_text.setText(allah_names_Array.get(counter).getTranslation());
        slide_show_img.setImageBitmap(images.get(counter));
    }


    /**
     * Runs right after counter is incremented, so the background belongs to the entry shown next.
     * Example: 51 falls in bg1's second range, 16 gives bg3 and 17 gives bg4.
     */
    private void background_Images_working() {
        // Each background serves two counter ranges, and bg6 gets no animation. A counter that
        // matches no range, anything above 99, leaves the current background in place.
        if ((counter >= 0 && counter < 7) || (counter > 50 && counter <= 55)) {
            background_img.setBackgroundDrawable(single_image_return_back("bg1"));

            // The animation runs on slide_show_img, not on the background view that was just
            // changed.
            good_zoom_in_out(thread_Delay);
        } else if ((counter >= 7 && counter < 12) || (counter > 55 && counter <= 61)) {
            background_img.setBackgroundDrawable(single_image_return_back("bg2"));
            good_zoom_in_out(thread_Delay);

        } else if ((counter >= 12 && counter <= 16) || (counter > 61 && counter <= 66)) {
            background_img.setBackgroundDrawable(single_image_return_back("bg3"));
            fade_in_out(thread_Delay);


        } else if ((counter > 16 && counter <= 22) || (counter > 66 && counter <= 72)) {
            background_img.setBackgroundDrawable(single_image_return_back("bg4"));
            right_left_animation(thread_Delay);


        } else if ((counter > 22 && counter <= 28) || (counter > 72 && counter <= 77)) {
            background_img.setBackgroundDrawable(single_image_return_back("bg5"));
            fade_in_out(thread_Delay);

        } else if ((counter > 28 && counter <= 33) || (counter > 77 && counter <= 83)) {
            background_img.setBackgroundDrawable(single_image_return_back("bg6"));

        } else if ((counter > 33 && counter <= 39) || (counter > 83 && counter <= 88)) {
            background_img.setBackgroundDrawable(single_image_return_back("bg7"));
            good_zoom_in_out(thread_Delay);

        } else if ((counter > 39 && counter <= 44) || (counter > 88 && counter <= 94)) {
            background_img.setBackgroundDrawable(single_image_return_back("bg8"));
            good_zoom_in_out(thread_Delay);


        } else if ((counter > 44 && counter <= 50) || (counter > 94 && counter <= 99)) {
            background_img.setBackgroundDrawable(single_image_return_back("bg9"));
            good_zoom_in_out(thread_Delay);

        }
    }


    private File[] getAllimages_fromSD() {
        images = new ArrayList<Bitmap>();


        // Pictures come from a hidden subfolder of the app-specific external files directory.
        File mediaStorage_Localized = new File(getExternalFilesDir(null), "/.AllahNamesFinal/");
        File[] files = mediaStorage_Localized.listFiles();
        // Sorting by path fixes the order, so image i is the i-th file by name; that order must
        // match the names list, because both are read at counter.
        Arrays.sort(files);
        for (int i = 0; i < files.length; ++i) {
            // Only the first 100 files are decoded; later files stay in the returned array for
            // lookup by name only.
            if (i < 100) {
                Bitmap b = BitmapFactory.decodeFile(files[i]
                        .getAbsolutePath());
                images.add(b);
            }

        }

        return files;

    }


    private File[] getAllimgspath() {
        File mediaStorage_Localized = new File(getExternalFilesDir(null), "/.AllahNamesFinal/");
        return mediaStorage_Localized.listFiles();

    }


    private void topbarOBJects() {
        runningtime = findViewById(R.id.runningtime);
        totaltime = findViewById(R.id.totaltime);
        bookIndex = new BookIndex();

        // Seconds below 10 get a leading zero, so 2 minutes 5 seconds shows as "2:05|"; the total
        // follows the same rule without the bar.
        if (bookIndex.getSeconds() < 10) {
            runningtime.setText(String.format("%d:0%d|", bookIndex.getMinutes(), bookIndex.getSeconds()));
        } else {
            runningtime.setText(String.format("%d:%d|", bookIndex.getMinutes(), bookIndex.getSeconds()));
        }


        if (bookIndex.getTotalseconds() < 10) {
            totaltime.setText(String.format("%d:0%d", bookIndex.getTotalminutes(), bookIndex.getTotalseconds()));
        } else {
            totaltime.setText(String.format("%d:%d", bookIndex.getTotalminutes(), bookIndex.getTotalseconds()));
        }
    }


    public void clockwise() {
        Animation myanimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.myanimation);
        slide_show_img.startAnimation(myanimation);
    }


    public void zoom() {

        Animation myanimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.clockwise);
        slide_show_img.startAnimation(myanimation);
    }

    public void blink() {
        Animation blinkanimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.blink);
        slide_show_img.startAnimation(blinkanimation);
    }


    public void translate_animation(int temp_time_while_check) {
        AnimationSet animationset = new AnimationSet(true);
        // Moves the image from a 200 px offset to 600 px on both axes over half the given time;
        // fillAfter leaves it at the end offset.
        TranslateAnimation animation1 = new TranslateAnimation(Animation.ABSOLUTE, 200.0f, Animation.ABSOLUTE, 600.0f, Animation.ABSOLUTE, 200.0f, Animation.ABSOLUTE, 600.0f);
        animation1.setDuration(temp_time_while_check / 2);
        animation1.setFillAfter(true);
        animationset.addAnimation(animation1);
        slide_show_img.startAnimation(animationset);

    }


    public void fade_in(int time_constrain) {

        //Fade In Animation
        AlphaAnimation animation_alpha = new AlphaAnimation(0.0f, 1.0f);
        // Linear ramp; fillAfter keeps the image fully opaque after it ends.
        animation_alpha.setDuration(time_constrain);
        animation_alpha.setInterpolator(new LinearInterpolator());
        animation_alpha.setFillAfter(true);
        slide_show_img.startAnimation(animation_alpha);


    }

    public void fade_out(int time_constrain) {

        //Fade Out Animation
        AlphaAnimation animation_alpha = new AlphaAnimation(1.0f, 0.0f);
        // fillAfter leaves the image fully transparent until another animation replaces this one.
        animation_alpha.setDuration(time_constrain);
        animation_alpha.setInterpolator(new LinearInterpolator());
        animation_alpha.setFillAfter(true);
        slide_show_img.startAnimation(animation_alpha);


    }


    public void slide() {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide);
        slide_show_img.startAnimation(animation);
    }


    public void programmaticaly_rotation_animation(int temp_time_while_check) {


        // The two-argument constructor pivots at the view's top-left corner, and the anticipate
        // interpolator swings slightly backward before turning 90 degrees.
        RotateAnimation animation = new RotateAnimation(0.0f, 90.0f);
        animation.setDuration(temp_time_while_check);
        // set the interpolator for the animation
        animation.setInterpolator(new AnticipateInterpolator());
        slide_show_img.startAnimation(animation);

    }


    public void blinking_items(int time_constrain) {

        //Fade In Animation
        AlphaAnimation animation_alpha = new AlphaAnimation(0.0f, 1.0f);
        animation_alpha.setDuration(time_constrain);
        // After a 20 ms offset the alpha runs 0 to 1 and back, repeating until another animation
        // is started on the view.
        animation_alpha.setStartOffset(20);
        animation_alpha.setRepeatMode(Animation.REVERSE);
        animation_alpha.setRepeatCount(Animation.INFINITE);
        slide_show_img.startAnimation(animation_alpha);


    }


    /**
     * For delay d the image fades in over d/2, stays opaque until d, then fades out over d/2; with
     * d = 3000 it is fully shown at 1500 ms and fades out between 3000 and 4500 ms.
     */
    public void fade_in_out(int temp_delay) {

        Animation fadein_animation = new AlphaAnimation(0f, 1f);
        fadein_animation.setInterpolator(new DecelerateInterpolator());
        fadein_animation.setDuration(temp_delay / 2);


        Animation fadeout_animation = new AlphaAnimation(1f, 0f);
        fadeout_animation.setInterpolator(new AccelerateInterpolator());
        fadeout_animation.setStartOffset(temp_delay);
        fadeout_animation.setDuration(temp_delay / 2);


        AnimationSet animationset = new AnimationSet(false);
        animationset.addAnimation(fadein_animation);
        animationset.addAnimation(fadeout_animation);

        slide_show_img.setAnimation(animationset);


    }


    public void zoomin_out(int timeforZoom) {
        AnimationSet zooming = new AnimationSet(false);
        ScaleAnimation anim = new ScaleAnimation(0.00f, 0.00f, 1.00f, 1.00f);
        zooming.setDuration(timeforZoom);
        zooming.addAnimation(anim);
        zooming.start();

        slide_show_img.startAnimation(zooming);


    }


    /**
     * Same timeline as fade_in_out: scales up 20% about the centre over d/2, then back to normal
     * size starting at d. The shared linear interpolator overrides any interpolator on the
     * children.
     */
    public void good_zoom_in_out(int temp_delay) {


        ScaleAnimation zoomInAnimation = new ScaleAnimation(
                1.0f, 1.2f,  //Start and end values for the X axis scaling
                1.0f, 1.2f,  //Start and end values for the Y axis scaling
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, //Pivot point of X scaling
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f); //Pivot point of Y scaling


        zoomInAnimation.setDuration(temp_delay / 2);


        ScaleAnimation zoomOutAnimation = new ScaleAnimation(
                1.2f, 1.0f, //Start and end values for the scaling
                1.2f, 1.0f, //Start and end values for the scaling
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, //Pivot point of X scaling
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f); //Pivot point of Y scaling


        zoomOutAnimation.setDuration(temp_delay / 2);
        zoomOutAnimation.setStartOffset(temp_delay);


        AnimationSet animationSet = new AnimationSet(true);

        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(zoomInAnimation);
        animationSet.addAnimation(zoomOutAnimation);

        slide_show_img.startAnimation(animationSet);
    }


    public void right_left_animation(int temp_delay) {


        // With the default pivot at the left edge, the width grows from the left over d/2 and,
        // starting at d, shrinks back toward it over d/2; height is unchanged.
        ScaleAnimation rightAnim = new ScaleAnimation(
                0.0f, 1.0f, //Start and end values for the scaling
                1.0f, 1.0f); //Start and end values for the scaling


        rightAnim.setDuration(temp_delay / 2);


        ScaleAnimation leftAnim = new ScaleAnimation(
                1.0f, 0.0f, //Start and end values for the scaling
                1.0f, 1.0f); //Start and end values for the scaling


        leftAnim.setDuration(temp_delay / 2);
        leftAnim.setStartOffset(temp_delay);


        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(rightAnim);
        animationSet.addAnimation(leftAnim);

        slide_show_img.startAnimation(animationSet);
    }

    public void showInterstitial() {
        // A loaded ad gets its callbacks and is shown, and dismissing it starts the next load. If
        // none is ready, a load starts and nothing is shown this time.
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "The ad was dismissed.");
                    loadAgain();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    Log.d("TAG", "The ad failed to show.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    mInterstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
            mInterstitialAd.show(SliseShowActivity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            loadAgain();
        }
    }

    private void loadAgain() {
        // Starts a request only while no ad is held; the result arrives asynchronously and is
        // stored in mInterstitialAd, which stays null on failure.
        if (mInterstitialAd == null) {
            AdRequest adRequestLoader = new AdRequest.Builder().build();

            InterstitialAd.load(this, getResources().getString(R.string.interstitial),
                    adRequestLoader, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd;
                            Log.i(ContentValues.TAG, "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.i(ContentValues.TAG, loadAdError.getMessage());
                            mInterstitialAd = null;
                        }
                    });
        }
    }


}
