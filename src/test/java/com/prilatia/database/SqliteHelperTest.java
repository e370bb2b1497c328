/*
 * Checks SqliteHelper on Robolectric's Android stack: promoted-app rows are written with
 * addPromotedAppsData, read back with getPromotedAppsData and cleared with
 * delete_all_promoted_apps. Each test builds its rows with app and relies on the table starting
 * empty.
 */
package com.prilatia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SqliteHelperTest {
    /**
     * A field initialiser, so JUnit builds a fresh helper for every test method.
     */
    private final SqliteHelper helper = new SqliteHelper(RuntimeEnvironment.getApplication());

    /**
     * Every column is derived from id, so rows differ in each field; for id 3 the type is "paid"
     * (odd) and the priority is 10 - 3 = 7.
     */
    private static PromotedApps app(int id) {
        PromotedApps app = new PromotedApps();
        app.setId(id);
        app.setApp_name("App " + id);
        app.setPacakge_name("com.example.app" + id);
        app.setApp_type(id % 2 == 0 ? "free" : "paid");
        app.setApp_priority(10 - id);
        app.setImage_path("http://example.com/" + id + ".png");
        app.setMore_apps_link("market://details?id=com.example.app" + id);
        return app;
    }

    @Test
    public void aListAddedReadsBackWholeAndDeleteAllEmptiesIt() {
        ArrayList<PromotedApps> apps = new ArrayList<>(List.of(app(1), app(2), app(3)));
        helper.addPromotedAppsData(apps);
        // Taken only so the assertion after the read can check that the read leaves this handle
        // closed.
        SQLiteDatabase db = helper.getWritableDatabase();
        List<PromotedApps> read = helper.getPromotedAppsData();
        assertFalse(db.isOpen());
        assertEquals(3, read.size());
        // Rows come back in the order they were added, matching field for field.
        for (int i = 0; i < 3; i++) {
            PromotedApps a = apps.get(i), b = read.get(i);
            assertEquals(a.getId(), b.getId());
            assertEquals(a.getApp_name(), b.getApp_name());
            assertEquals(a.getPacakge_name(), b.getPacakge_name());
            assertEquals(a.getApp_type(), b.getApp_type());
            assertEquals(a.getApp_priority(), b.getApp_priority());
            assertEquals(a.getImage_path(), b.getImage_path());
            assertEquals(a.getMore_apps_link(), b.getMore_apps_link());
        }
        helper.delete_all_promoted_apps();
        assertTrue(helper.getPromotedAppsData().isEmpty());
    }

    @Test
    public void aDuplicateIdThrowsAndTheRowsAddedBeforeItStay() {
        // The third row repeats id 1, so the insert fails there: rows 1 and 2 are kept and row 4
        // is never written, so the rows are not added in one all-or-nothing step.
        ArrayList<PromotedApps> apps = new ArrayList<>(List.of(app(1), app(2), app(1), app(4)));
        assertThrows(SQLException.class, () -> helper.addPromotedAppsData(apps));
        List<PromotedApps> read = helper.getPromotedAppsData();
        assertEquals(2, read.size());
        assertEquals(2, read.get(1).getId());
    }
}
