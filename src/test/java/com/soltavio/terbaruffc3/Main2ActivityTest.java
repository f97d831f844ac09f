/*
 * Starts Main2Activity with all four extras and checks the title and duration texts and the embed
 * address the WebView last loaded. It then clicks the favorite button twice. The first click
 * stores the item with its image, duration and id and turns the label to remove; the second
 * deletes it and turns the label back to add.
 */
package com.soltavio.terbaruffc3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    @Test
    public void playsTheVideoAndTheButtonAddsThenRemovesTheFavorite() {
        Intent intent = new Intent().putExtra("IMAGE", "img").putExtra("JUDUL", "Save")
                .putExtra("DURASI", "3:10").putExtra("IDVIDEO", "abc123");
        Main2Activity video = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        assertEquals("Save", ((TextView) video.findViewById(R.id.textViewJudul)).getText().toString());
        assertEquals("3:10", ((TextView) video.findViewById(R.id.textViewDurasi)).getText().toString());
        assertEquals("https://www.youtube.com/embed/abc123",
                shadowOf((WebView) video.findViewById(R.id.webView)).getLastLoadedUrl());

        Button button = (Button) video.findViewById(R.id.buttonFavorite);
        // A second handler on the same context reads what the activity's handler wrote.
        DatabaseHandler db = new DatabaseHandler(video);
        assertEquals(video.getString(R.string.add_favorite), button.getText().toString());
        button.performClick();
        Item stored = db.getItem("Save");
        assertEquals("img|3:10|abc123", stored.getImage() + "|" + stored.getDuration() + "|" + stored.getIdVideo());
        assertEquals(video.getString(R.string.remove_favorite), button.getText().toString());
        button.performClick();
        // An empty title is how getItem reports a missing row, the same check isFavorite makes.
        assertEquals("", db.getItem("Save").getJudul());
        assertEquals(video.getString(R.string.add_favorite), button.getText().toString());
    }
}
