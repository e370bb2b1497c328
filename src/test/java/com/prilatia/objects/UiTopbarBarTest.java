/*
 * Checks UiTopbarBar over an inflated topbar layout, driving the main looper by hand to test its
 * delayed auto-hide and its bookmark button.
 */
package com.prilatia.objects;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;

import com.IxneNix.AllahNames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UiTopbarBarTest {
    /**
     * Built per test method, so each test starts with a freshly inflated bar.
     */
    private final View bar = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.topbar, null);

    @Test
    public void togglesAndHidesItselfThreeSecondsAfterShowing() {
        bar.setVisibility(View.GONE);
        UiTopbarBar topbar = new UiTopbarBar(bar);
        // From hidden, the call shows the bar and queues a hide 3000 ms later: the bar is still
        // shown at 2900 ms and gone after the next 100.
        topbar.showHideTopbar();
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, bar.getVisibility());

        bar.setVisibility(View.VISIBLE);
        // From shown, the call hides the bar at once.
        topbar.showHideTopbar();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void theBookmarkButtonHidesTheBarAndCallsTheListener() {
        UiTopbarBar topbar = new UiTopbarBar(bar);
        // With no listener set, a click neither hides the bar nor throws.
        bar.findViewById(R.id.bookmark_btn).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());

        int[] clicks = new int[1];
        topbar.setOnUiTopbarButtonClicklistener(() -> clicks[0]++);
        bar.findViewById(R.id.bookmark_btn).performClick();
        assertEquals(1, clicks[0]);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
