/*
 * Drives DropDown over an inflated dropdown_menu layout. It must start hidden in the "close"
 * state, forward each of its ten buttons to its own listener method, and flip between shown/"open"
 * and hidden/"close" on each showHideMenu call.
 */
package com.prilatia.objects;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.IxneNix.AllahNames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DropDownTest {

    @Test
    public void startsHiddenForwardsEachButtonToItsOwnMethodAndTogglesOpenAndClose() {
        // Inflated with no parent, which is enough here because only the view tree and its ids are
        // used.
        View menu = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dropdown_menu, null);
        DropDown dropDown = new DropDown(RuntimeEnvironment.getApplication(), menu);
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals("close", dropDown.getOpenClose());

        int[] buttons = {R.id.rateus, R.id.english_To_urdu, R.id.speak_english, R.id.speak_arabic,
                R.id.speak_russian, R.id.multi_langauge, R.id.facebooklike, R.id.moreapp, R.id.text_size,
                R.id.invitefriends};
        // A click before any listener is set must not throw, and it cannot be recorded because the
        // list below does not exist yet.
        menu.findViewById(R.id.rateus).performClick();
        List<String> calls = new ArrayList<>();
        dropDown.setOnbuttonListener(new DropDown.OndropDownButtonListener() {
            public void onRatusClick() { calls.add("rateus"); }
            public void englishurdu() { calls.add("englishurdu"); }
            public void speakenglish() { calls.add("speakenglish"); }
            public void speakarabic() { calls.add("speakarabic"); }
            public void speakrussian() { calls.add("speakrussian"); }
            public void multilanguage() { calls.add("multilanguage"); }
            public void onFblikeClick() { calls.add("fblike"); }
            public void onMoreAppClick() { calls.add("moreapp"); }
            public void onTextSize() { calls.add("textsize"); }
            public void onInviteFriendsClick() { calls.add("invitefriends"); }
        });
        // Buttons are clicked in the same order as the expected names, so a button wired to the
        // wrong method shows up as a mismatch at that position.
        for (int id : buttons) {
            menu.findViewById(id).performClick();
        }
        assertEquals(List.of("rateus", "englishurdu", "speakenglish", "speakarabic", "speakrussian",
                "multilanguage", "fblike", "moreapp", "textsize", "invitefriends"), calls);

        // Each call flips both the menu's visibility and the text that getOpenClose returns.
        dropDown.showHideMenu();
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals("open", dropDown.getOpenClose());
        dropDown.showHideMenu();
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals("close", dropDown.getOpenClose());
    }
}
