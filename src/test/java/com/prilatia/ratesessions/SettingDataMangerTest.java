/*
 * Round-trips AppSetting through SettingDataManger: a first load with nothing stored yields fixed
 * defaults, and a store followed by a load gives back every field.
 */
package com.prilatia.ratesessions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingDataMangerTest {
    /**
     * A fresh manager per test method; each test expects nothing to be stored yet.
     */
    private final SettingDataManger manager = new SettingDataManger(RuntimeEnvironment.getApplication());

    @Test
    public void theFirstLoadGivesTheDefaultsAndWhatIsStoredLoadsBack() {
        // The defaults are "DontShow", "ullo", language 2, font 24, highlight -1, drop-down 0 and
        // selected -1.
        AppSetting first = manager.getAppSetting();
        assertEquals("DontShow", first.getShowdialog());
        assertEquals("ullo", first.getFalut());
        assertEquals(2, first.getLanguage_id());
        assertEquals(24, first.getArabicFont());
        assertEquals(-1, first.getHigh_light_position());
        assertEquals(0, first.getDrop_down_open_close_value());
        assertEquals(-1, first.getSelected_id());

        // Every field is set to a non-default value, so each one is shown to be stored and read
        // back.
        AppSetting setting = new AppSetting();
        setting.setShowdialog("Show");
        setting.setFalut("x");
        setting.setLanguage_id(3);
        setting.setArabicFont(30);
        setting.setHigh_light_position(8);
        setting.setDrop_down_open_close_value(1);
        setting.setSelected_id(205);
        manager.storeAppSetting(setting);
        AppSetting loaded = manager.getAppSetting();
        assertEquals("Show", loaded.getShowdialog());
        assertEquals("x", loaded.getFalut());
        assertEquals(3, loaded.getLanguage_id());
        assertEquals(30, loaded.getArabicFont());
        assertEquals(8, loaded.getHigh_light_position());
        assertEquals(1, loaded.getDrop_down_open_close_value());
        assertEquals(205, loaded.getSelected_id());
    }

    @Test
    public void aStoreReplacesEverythingSoUnsetStringsFallBackToTheirDefaults() {
        AppSetting setting = manager.getAppSetting();
        setting.setShowdialog("Show");
        manager.storeAppSetting(setting);
        // The second store overwrites the first as a whole, so the "Show" saved before is lost.
        // Unset strings in the new setting load back as their defaults, while the unset language
        // id loads as 0, not the default 2.
        manager.storeAppSetting(new AppSetting());
        AppSetting loaded = manager.getAppSetting();
        assertEquals("DontShow", loaded.getShowdialog());
        assertEquals("ullo", loaded.getFalut());
        assertEquals(0, loaded.getLanguage_id());
    }
}
