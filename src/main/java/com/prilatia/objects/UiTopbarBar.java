/*
 * Shows and hides a top bar container, animating it with a vertical scale and hiding it again
 * three seconds after each show. The constructor finds the bookmark button inside the container
 * and handles its clicks itself. A bookmark click hides the bar and then calls the registered
 * listener. showHideTopbar switches between visible and gone, and HideTopbar and the delayed
 * runnable hide the bar only when it is visible.
 */
package com.prilatia.objects;

import android.os.Handler;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.Button;

import com.IxneNix.AllahNames.R;

public class UiTopbarBar implements View.OnClickListener {

    /**
     * The auto-hide delay in milliseconds.
     */
    private static final int DELAYTIME = 3000;
    private View mainContainer;
    private OnUitopbarButtonClicklistener Clicklistener;
    private Handler mHandler;
    private Button bookmark_btn;


    public interface OnUitopbarButtonClicklistener {
        public void onbookMarkClick();
    }

    public void setOnUiTopbarButtonClicklistener(OnUitopbarButtonClicklistener clicklistener) {

        this.Clicklistener = clicklistener;
    }

    public UiTopbarBar(View main_container) {
        mainContainer = main_container;
        mHandler = new Handler();
        AcessView();
    }


    private void AcessView() {
        bookmark_btn = mainContainer.findViewById(R.id.bookmark_btn);
        bookmark_btn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // The click is acted on only when a listener is set; without one the bar stays as it is.
        if (v == bookmark_btn) {
            if (Clicklistener != null) {
                HideTopbar();
                Clicklistener.onbookMarkClick();

            }


        }
    }


    /**
     * An INVISIBLE container matches neither branch, so this call then does nothing.
     */
    public void showHideTopbar() {
        if (mainContainer.getVisibility() == View.VISIBLE) {
            mainContainer.setVisibility(View.GONE);
            mainContainer.startAnimation(MenuUpAnim());
        } else if (mainContainer.getVisibility() == View.GONE) {
            mainContainer.setVisibility(View.VISIBLE);
            mainContainer.startAnimation(MenuDownAnim());
            // Each show schedules one more hide. If the bar is already gone by then, HideTopbar
            // makes the scheduled hide do nothing.
            mHandler.postDelayed(fireHide, DELAYTIME);
        }


    }

    public void HideTopbar() {
        if (mainContainer.getVisibility() == View.VISIBLE) {
            mainContainer.setVisibility(View.GONE);
            mainContainer.startAnimation(MenuUpAnim());
        }


    }

    public ScaleAnimation MenuDownAnim() {


        // Scales Y from 0 to 1 over 500 ms with the pivot at the top-left, so the bar grows down
        // from its top edge; MenuUpAnim runs the same scale from 1 to 0.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
        animation.setDuration(500);

        return animation;


    }

    public ScaleAnimation MenuUpAnim() {

        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f);
        animation.setDuration(500);
        return animation;

    }

    private Runnable fireHide = new Runnable() {

        @Override
        public void run() {
            HideTopbar();

        }
    };

}
