/*
 * Reads a video's title, image, duration and id from the starting Intent's extras, shows the title
 * and duration, and plays the video by loading its YouTube embed address into a WebView with
 * JavaScript on. The favorite button toggles a database row keyed by the title. isFavorite asks
 * DatabaseHandler whether that title is stored, a click deletes or adds the row, and showFavorite
 * then relabels the button.
 */
package com.soltavio.terbaruffc3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

/**
 * Plays one video and adds it to or removes it from the favorites.
 */
public class Main2Activity extends AppCompatActivity {
    private DatabaseHandler db;
    private Button buttonFavorite;
    /**
     * Kept from the Intent so the click can rebuild an Item with all four fields.
     */
    private String image, judul, durasi, idVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Intent intent = getIntent();
        image = intent.getStringExtra("IMAGE");
        judul = intent.getStringExtra("JUDUL");
        durasi = intent.getStringExtra("DURASI");
        idVideo = intent.getStringExtra("IDVIDEO");
        ((TextView) findViewById(R.id.textViewJudul)).setText(judul);
        ((TextView) findViewById(R.id.textViewDurasi)).setText(durasi);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://www.youtube.com/embed/" + idVideo);

        // The handler must exist before showFavorite, which queries it for the starting label.
        db = new DatabaseHandler(this);
        buttonFavorite = findViewById(R.id.buttonFavorite);
        showFavorite();
        buttonFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFavorite()) {
                    db.deleteItem(judul);
                } else {
                    db.addItem(new Item(judul, image, durasi, idVideo));
                }
                // Relabel after the change so the next press does the opposite.
                showFavorite();
            }
        });
    }

    // getItem gives an Item with an empty title when the video is not a favorite.
    private boolean isFavorite() {
        return !db.getItem(judul).getJudul().isEmpty();
    }

    // The button's word says what a press will do.
    private void showFavorite() {
        buttonFavorite.setText(isFavorite() ? R.string.remove_favorite : R.string.add_favorite);
    }
}
