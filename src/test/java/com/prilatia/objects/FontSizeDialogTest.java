/*
 * Shows FontSizeDialog in a live Activity after storing an Arabic font size through
 * SettingDataManger, then checks the eleven listed sizes, the highlight on the stored one and what
 * a tap hands to the listener. The store is done before the dialog is built, so the row colours
 * follow it.
 */
package com.prilatia.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.IxneNix.AllahNames.R;
import com.prilatia.ratesessions.AppSetting;
import com.prilatia.ratesessions.SettingDataManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontSizeDialogTest {

    @Test
    public void listsTheSizesWithTheStoredOneInRedAndHandsATappedSizeOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SettingDataManger manager = new SettingDataManger(activity);
        AppSetting setting = manager.getAppSetting();
        setting.setArabicFont(20);
        manager.storeAppSetting(setting);

        FontSizeDialog dialog = new FontSizeDialog(activity);
        FontSize[] picked = new FontSize[1];
        dialog.setOnFontSizelistClickListener(size -> picked[0] = size);
        dialog.show();

        ListView list = dialog.findViewById(R.id.fontsizedialog_listview);
        ListAdapter adapter = list.getAdapter();
        assertEquals(11, adapter.getCount());
        // Sizes run from 16 to 36 in steps of 2, so the stored 20 lands at index (20 - 16) / 2 =
        // 2, the only row drawn in the highlight colour; every other row is black.
        for (int i = 0; i < 11; i++) {
            View row = adapter.getView(i, null, list);
            TextView size = row.findViewById(R.id.fontsize_dialog_sizeText);
            TextView sample = row.findViewById(R.id.fontsize_dialog_sampleText);
            assertEquals(String.valueOf(16 + 2 * i), size.getText().toString());
            assertEquals(activity.getString(R.string.welcome), sample.getText().toString());
            int colour = i == 2 ? Color.parseColor("#bb0002") : Color.BLACK;
            assertEquals(colour, size.getCurrentTextColor());
            assertEquals(colour, sample.getCurrentTextColor());
        }

        // Row 5 is 16 + 2 * 5 = 26. The listener gets the adapter's own item, and the tap
        // dismisses the dialog.
        list.performItemClick(adapter.getView(5, null, list), 5, 5);
        assertEquals(26, picked[0].getFontsize());
        assertSame(picked[0], adapter.getItem(5));
        assertFalse(dialog.isShowing());
    }
}
