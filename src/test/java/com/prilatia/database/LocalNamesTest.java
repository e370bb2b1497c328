/*
 * Tests Local_Names on a fresh app per test: firstStart asserts that no copy exists yet, then
 * creates and opens it, so every test starts from the asset database with no bookmarks. The tests
 * cover reading a language's 99 names in timing order, flipping bookmarks and keeping them under a
 * new Local_Names, the lookups' fallbacks when no row matches, and that onUpgrade removes the
 * copy.
 */
package com.prilatia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.prilatia.objects.Names;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LocalNamesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private Local_Names db;

    @Before
    public void firstStart() throws Exception {
        db = new Local_Names(context);
        // checkDataBase is false before createDatabase, so the copy is seen to happen on first
        // start.
        assertFalse(db.checkDataBase());
        db.createDatabase();
        db.openDatabase();
    }

    @Test
    public void aFirstStartCopiesTheAssetAndReadsTheNamesOfALanguageInOrder() {
        assertTrue(context.getDatabasePath("rashid.sqlite").length() > 0);
        ArrayList<Names> urdu = db.getspecifccategorydata(2);
        assertEquals(99, urdu.size());
        for (int i = 0; i < 99; i++) {
            // Urdu ids run 100 to 198; each name's time equals the same position's time in
            // language 1 and rises strictly from name to name.
            assertEquals(100 + i, urdu.get(i).getID());
            assertEquals(2, urdu.get(i).getLang_Id());
            assertEquals(db.getspecifccategorydata(1).get(i).getTiming_info(), urdu.get(i).getTiming_info());
            assertTrue(i == 0 || urdu.get(i - 1).getTiming_info() < urdu.get(i).getTiming_info());
        }
        Names first = urdu.get(0);
        assertEquals("الرحمن", first.getArabic_Name());
        assertEquals("Ar-Rahman", first.getEnglish_Name());
        assertEquals("بے حد مہربان", first.getTranslation());
        assertFalse(first.getDescription().isEmpty());
        assertFalse(first.getWazeefa().isEmpty());
        assertEquals(0, first.getFavourite());
        // The last name's time is 159205 ms, and the table holds 297 rows, 99 for each of
        // languages 1 to 3.
        assertEquals(159205, urdu.get(98).getTiming_info());
        assertEquals(297, db.getNameInfo().size());
    }

    @Test
    public void aBookmarkFlipsAndListsUnderItsLanguageAndKeepsOnTheNextStart() throws Exception {
        assertEquals(0, db.chechFav(205));
        // markFavUnfav returns the new state, 1 after marking and 0 after unmarking; id 205 is a
        // language 3 name, so only that language's list holds it.
        assertEquals(1, db.markFavUnfav(205));
        assertEquals(1, db.chechFav(205));
        ArrayList<Names> malay = db.getfavoruitArray(3);
        assertEquals(1, malay.size());
        assertEquals(205, malay.get(0).getID());
        assertTrue(db.getfavoruitArray(1).isEmpty());
        assertEquals(1, db.getFavoruitInfo().size());

        // A new Local_Names over the existing copy still sees the bookmark, so createDatabase
        // keeps an existing copy.
        Local_Names again = new Local_Names(context);
        again.createDatabase();
        assertEquals(1, again.chechFav(205));

        assertEquals(0, db.markFavUnfav(205));
        assertEquals(0, db.chechFav(205));
        assertTrue(db.getFavoruitInfo().isEmpty());
        // An id with no row reports 0 from both calls rather than failing.
        assertEquals(0, db.markFavUnfav(5000));
        assertEquals(0, db.chechFav(5000));
    }

    @Test
    public void lookupsByIdAndTimeFallBackWhenNoRowMatches() {
        // A lookup finds text only when the id belongs to the given language; a mismatch such as
        // id 2 in language 2 or id 101 in language 1 falls back to "Allah".
        assertEquals("The Most Merciful", db.getTranslation_text(2, 1));
        assertEquals("Yang Maha Penyayang", db.getTranslation_text(200, 3));
        assertEquals("Allah", db.getTranslation_text(2, 2));
        assertEquals("Ar-Rahim", db.getEnglish_Name(101, 2));
        assertEquals("Allah", db.getEnglish_Name(101, 1));

        // Ids 3 and 201 share a time, and getIdagainsttime maps that time back to 201 in language
        // 3; a time one millisecond later, or id 0, yields -1.
        int time = db.gettime_for_very_next_id(3);
        assertEquals(time, db.gettime_for_very_next_id(201));
        assertEquals(201, db.getIdagainsttime(time, 3));
        assertEquals(-1, db.getIdagainsttime(time + 1, 3));
        assertEquals(-1, db.gettime_for_very_next_id(0));
    }

    @Test
    public void anUpgradeDeletesTheCopySoTheNextStartCopiesItAgain() throws Exception {
        db.markFavUnfav(7);
        // onUpgrade deletes the copy, so checkDataBase is false and the next createDatabase copies
        // the asset afresh, losing the bookmark on id 7.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertFalse(db.checkDataBase());
        Local_Names again = new Local_Names(context);
        again.createDatabase();
        assertEquals(0, again.chechFav(7));
    }
}
