/*
 * Checks the rows Name_Adapter builds for language 1's names against stored settings and database
 * state. adapter stores a highlight position of 3, a selected id and a font size of 18, bookmarks
 * name id 2, then builds the adapter on the language's list, so every expectation below follows
 * from those values. The first test walks every row; the second checks that with no selection the
 * highlighted row keeps the plain text colour.
 */
package com.prilatia.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.IxneNix.AllahNames.R;
import com.prilatia.database.Local_Names;
import com.prilatia.ratesessions.AppSetting;
import com.prilatia.ratesessions.SettingDataManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NameAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Name_Adapter adapter(int selected) throws Exception {
        SettingDataManger manager = new SettingDataManger(context);
        AppSetting setting = manager.getAppSetting();
        setting.setLanguage_id(1);
        // Highlight 3 and selected id 4 both point at row 3, since row i holds name id i + 1, so
        // that row alone gets the highlight background and red translation in the first test.
        setting.setHigh_light_position(3);
        setting.setSelected_id(selected);
        setting.setArabicFont(18);
        manager.storeAppSetting(setting);
        Local_Names db = new Local_Names(context);
        db.createDatabase();
        db.openDatabase();
        // Bookmarking id 2 makes row 1, and only that row, show the bookmark sign.
        db.markFavUnfav(2);
        return new Name_Adapter(context, db.getspecifccategorydata(1));
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void rowsShowNameTranslationImageBookmarkAndTheStoredHighlight() throws Exception {
        Name_Adapter adapter = adapter(4);
        FrameLayout parent = new FrameLayout(context);
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, parent);
            assertEquals(adapter.getItem(i).getEnglish_Name(), text(row, R.id.allahname_english).getText().toString());
            assertEquals(adapter.getItem(i).getTranslation(), text(row, R.id.name_translation).getText().toString());
            assertEquals(18f, text(row, R.id.allahname_english).getTextSize(), 0.01);
            ImageView image = row.findViewById(R.id.allahname_arabic);
            // Each row's Arabic image must be the i-th entry of the random_imgs resource array.
            assertEquals(context.getResources().obtainTypedArray(R.array.random_imgs).getResourceId(i, 0),
                    shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId());
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, row.findViewById(R.id.bookmark_sign).getVisibility());
            assertEquals(Color.parseColor(i == 3 ? "#E6FCFA" : "#ffffff"),
                    ((ColorDrawable) row.findViewById(R.id.background_color).getBackground()).getColor());
            assertEquals(i == 3 ? Color.parseColor("#bb0002") : Color.BLACK,
                    text(row, R.id.name_translation).getCurrentTextColor());
        }
    }

    @Test
    public void withNoSelectionTheHighlightedRowKeepsItsTextColour() throws Exception {
        Name_Adapter adapter = adapter(-1);
        FrameLayout parent = new FrameLayout(context);
        View plain = adapter.getView(0, null, parent);
        View row = adapter.getView(3, null, parent);
        // With selection -1 the row still gets the highlight background, but its English name
        // colour must equal row 0's.
        assertEquals(Color.parseColor("#E6FCFA"), ((ColorDrawable) row.findViewById(R.id.background_color).getBackground()).getColor());
        assertEquals(text(plain, R.id.allahname_english).getCurrentTextColor(),
                text(row, R.id.allahname_english).getCurrentTextColor());
    }
}
