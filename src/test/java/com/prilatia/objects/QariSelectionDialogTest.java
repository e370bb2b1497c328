/*
 * Opens QariSelectionDialog over three Language objects. It checks that each row shows its name
 * with the purchase button hidden, and that a tap passes the tapped Language on while the dialog
 * stays open.
 */
package com.prilatia.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.IxneNix.AllahNames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class QariSelectionDialogTest {

    @Test
    public void listsTheGivenLanguagesAndHandsATappedOneOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Language> languages = new ArrayList<>();
        for (String name : new String[]{"English", "Urdu", "Malay"}) {
            Language language = new Language();
            language.setLanguage_name(name);
            // Ids follow list position plus one: English 1, Urdu 2, Malay 3.
            language.setLangauge_id(languages.size() + 1);
            languages.add(language);
        }
        QariSelectionDialog dialog = new QariSelectionDialog(activity, languages);
        Language[] picked = new Language[1];
        dialog.setOnqarilistclicklistener(language -> picked[0] = language);
        dialog.show();

        ListView list = dialog.findViewById(R.id.qariDialog_listview);
        assertEquals(3, list.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(languages.get(i).getLanguage_name(),
                    ((TextView) row.findViewById(R.id.qaridialog_qariName)).getText().toString());
            // The purchase button is hidden on every row for these languages.
            assertEquals(View.GONE, row.findViewById(R.id.qaridialog_purchasebtn).getVisibility());
        }
        // Tapping row 1 must hand over that very Urdu instance; unlike the font size dialog, the
        // selection leaves the dialog showing.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertSame(languages.get(1), picked[0]);
        assertTrue(dialog.isShowing());
    }
}
