/*
 * Drives DetailScreen under Robolectric with settings stored beforehand, then reads the shown page
 * to check its texts, images, bookmark button and drop-down. Each test first calls open, which
 * stores a language id, a selected name id and an Arabic font size and only then builds the
 * activity, because DetailScreen reads those settings in onCreate. The helper page maps the
 * pager's current item back to a child view by matching the English name label. The last test
 * chains two screens: a pick in the drop-down starts a new DetailScreen, and that started intent
 * is fed back into open.
 */
package com.IxneNix.AllahNames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prilatia.ratesessions.AppSetting;
import com.prilatia.ratesessions.SettingDataManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {
    /**
     * Built on the application context; tests read the settings back through it after clicks to
     * see what the screen stored.
     */
    private final SettingDataManger manager = new SettingDataManger(RuntimeEnvironment.getApplication());
    private DetailScreen activity;

    /**
     * Settings are stored before buildActivity because DetailScreen reads the language and
     * selection in onCreate; setup() runs the whole start through resume, so the pager is filled
     * on return. intent is null for a plain start, or the intent the previous screen started.
     */
    private void open(int language, int selected, Intent intent) {
        AppSetting setting = manager.getAppSetting();
        setting.setLanguage_id(language);
        setting.setSelected_id(selected);
        // Font 20 is the size the first test expects on the wazeefa text.
        setting.setArabicFont(20);
        manager.storeAppSetting(setting);
        activity = Robolectric.buildActivity(DetailScreen.class, intent).setup().get();
    }

    /** The page of the pager's current name. */
    private View page() {
        // Re-queries the same language's list the pager was built from, so the current item index
        // picks the name the page must show.
        ViewPager pager = activity.findViewById(R.id.pager);
        String name = activity.local_db.getspecifccategorydata(manager.getAppSetting().getLanguage_id())
                .get(pager.getCurrentItem()).getEnglish_Name();
        // The pager attaches only some pages as children and not in item order, so the search goes
        // by label; no match fails the test.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.allah_name_lang).equals(name)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shows " + name);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns the drawable resource id Robolectric recorded when the image was set, so it can be
     * compared with R.drawable constants.
     */
    private static int image(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensOnTheStoredSelectedNameInTheStoredLanguage() {
        // Language 3's 99 names carry ids 199 to 297, so selected id 250 sits at index 250 - 199 =
        // 51, the expected current item, whose image is name_52.
        open(3, 250, null);
        assertEquals(51, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        View page = page();
        assertEquals("Al-Wakil", text(page, R.id.allah_name_lang));
        assertEquals("Yang Maha Memelihara Urusan", text(page, R.id.name_meaning));
        assertTrue(text(page, R.id.description_names).startsWith("Al-Wakil (الوكيل) bermaksud"));
        assertEquals("Amalkan zikir \"Ya Wakil\" dengan kerap.", text(page, R.id.wazeefa));
        assertEquals("Penerangan", text(page, R.id.Description_Heading));
        assertEquals("Kelebihan Bacaan", text(page, R.id.Recite_Benefits));
        assertEquals(R.drawable.name_52, image(page, R.id.allah_name_big));
        // The wazeefa text follows the stored font of 20 while the benefits heading stays at 24.
        assertEquals(20f, ((TextView) page.findViewById(R.id.wazeefa)).getTextSize(), 0.01);
        assertEquals(24f, ((TextView) page.findViewById(R.id.Recite_Benefits)).getTextSize(), 0.01);
        assertEquals(R.drawable.bookmark_off_btn_large, image(page, R.id.book_mark_btn));
    }

    @Test
    public void withNoSelectionItOpensOnTheFirstName() {
        // Selected id -1 matches no name, so DetailScreen's loop never moves the pager and it
        // stays on item 0.
        open(2, -1, null);
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        View page = page();
        assertEquals("بے حد مہربان", text(page, R.id.name_meaning));
        assertEquals("تفصیل", text(page, R.id.Description_Heading));
        assertEquals("ورد کے فوائد", text(page, R.id.Recite_Benefits));
        assertEquals(R.drawable.name_01, image(page, R.id.allah_name_big));
    }

    @Test
    public void theBookmarkButtonFlipsTheNameAndTheRebuiltPageShowsIt() {
        open(1, 30, null);
        // page() is looked up again after each click instead of reused, since the check is on the
        // rebuilt page's button; each click flips the stored favourite for id 30.
        page().findViewById(R.id.book_mark_btn).performClick();
        assertEquals(1, activity.local_db.chechFav(30));
        assertEquals(R.drawable.bookmark_on_btn_large, image(page(), R.id.book_mark_btn));
        page().findViewById(R.id.book_mark_btn).performClick();
        assertEquals(0, activity.local_db.chechFav(30));
        assertEquals(R.drawable.bookmark_off_btn_large, image(page(), R.id.book_mark_btn));
    }

    @Test
    public void theDropDownOpensAndClosesAndAPickReopensTheScreenOnThatName() {
        open(1, 12, null);
        // Row i shows name id i + 1 in language 1, so bookmarking id 20 must show the marker on
        // row 19 only, and selected id 12 must colour row 11 only.
        activity.local_db.markFavUnfav(20);
        page().findViewById(R.id.main_click_dropdown).performClick();
        // Opening stores drop-down value 1, which the pick below resets to 0.
        assertEquals(1, manager.getAppSetting().getDrop_down_open_close_value());
        assertEquals(View.VISIBLE, page().findViewById(R.id.dropdowncontainer).getVisibility());

        ListView list = page().findViewById(R.id.listview_dropdownlist);
        assertEquals(99, list.getAdapter().getCount());
        for (int i = 0; i < 99; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(activity.local_db.getEnglish_Name(i + 1, 1), text(row, R.id.qaridialog_qariName));
            assertEquals(i == 11 ? Color.parseColor("#0ED06D") : Color.BLACK,
                    ((TextView) row.findViewById(R.id.qaridialog_qariName)).getCurrentTextColor());
            assertEquals(i == 19 ? View.VISIBLE : View.INVISIBLE,
                    row.findViewById(R.id.qaridialog_purchasebtn).getVisibility());
        }

        // A second click hides the container as GONE and a third shows it again; the list is then
        // fetched anew from the current page.
        page().findViewById(R.id.main_click_dropdown).performClick();
        assertEquals(View.GONE, page().findViewById(R.id.dropdowncontainer).getVisibility());
        page().findViewById(R.id.main_click_dropdown).performClick();

        list = page().findViewById(R.id.listview_dropdownlist);
        // Clicking row 40 picks name id 41, which becomes the stored selection; the screen
        // finishes and starts a fresh DetailScreen.
        list.performItemClick(list.getAdapter().getView(40, null, list), 40, 40);
        assertEquals(41, manager.getAppSetting().getSelected_id());
        assertEquals(0, manager.getAppSetting().getDrop_down_open_close_value());
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailScreen.class.getName(), next.getComponent().getClassName());

        // Replays the started intent with selection 41 stored, so the new screen opens at index 41
        // - 1 = 40 with the drop-down closed, as value 0 was stored.
        open(1, 41, next);
        assertEquals(40, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(View.GONE, page().findViewById(R.id.dropdowncontainer).getVisibility());
        assertEquals("Al-Jalil", text(page(), R.id.allah_name_lang));
    }
}
