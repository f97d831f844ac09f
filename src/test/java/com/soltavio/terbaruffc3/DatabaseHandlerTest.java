/*
 * Checks DatabaseHandler against a Robolectric application. Items come back by title with all four
 * fields, and getAllItem lists them in insert order. Deleting by title removes one row, and a
 * second add with a stored title keeps the first row. An unknown title gives an Item of empty
 * strings, and deleting it changes nothing.
 */
package com.soltavio.terbaruffc3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {
    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    /**
     * Joining with bars lets one assertEquals compare all four fields; an Item of empty strings
     * comes out as three bars.
     */
    private static String fields(Item item) {
        return item.getJudul() + "|" + item.getImage() + "|" + item.getDuration() + "|" + item.getIdVideo();
    }

    @Test
    public void addsFindsListsAndDeletesByTitle() {
        db.addItem(new Item("Save", "img", "3:10", "abc"));
        db.addItem(new Item("Goal", "img2", "1:05", "def"));
        assertEquals("Save|img|3:10|abc", fields(db.getItem("Save")));
        List<Item> all = db.getAllItem();
        assertEquals(2, all.size());
        assertEquals("Goal|img2|1:05|def", fields(all.get(1)));
        db.deleteItem("Save");
        assertEquals(1, db.getAllItem().size());
        assertEquals("Goal", db.getAllItem().get(0).getJudul());
    }

    @Test
    public void aTitleIsStoredOnceAndAMissingTitleGivesAnEmptyItem() {
        db.addItem(new Item("Save", "img", "3:10", "abc"));
        db.addItem(new Item("Save", "other", "9:99", "xyz"));
        assertEquals(1, db.getAllItem().size());
        assertEquals("Save|img|3:10|abc", fields(db.getItem("Save")));
        assertEquals("|||", fields(db.getItem("Missing")));
        db.deleteItem("Missing");
        assertEquals(1, db.getAllItem().size());
    }
}
