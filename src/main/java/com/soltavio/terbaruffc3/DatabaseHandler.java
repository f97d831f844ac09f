/*
 * Stores favorite videos in one SQLite table keyed by title. SQLiteOpenHelper calls onCreate on
 * first open and onUpgrade when DATABASE_VERSION rises. addItem, getItem, getAllItem and
 * deleteItem each open the database themselves, so callers need only a Context. Rows travel as
 * Item objects, and the url column holds whatever Item.getIdVideo returns.
 */
package com.soltavio.terbaruffc3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "favorite";
    private static final String TABLE_FAVORITE = "item_favorite";
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Favorite table column names
    private static final String KEY_JUDUL = "judul";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_URL = "url";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // judul is the primary key, so two favorites with the same title cannot both be stored;
        // the column order here fixes the indexes 0 to 3 that are read back below.
        String CREATE_FAVORITE_TABLE = "CREATE TABLE " + TABLE_FAVORITE + "("
                + KEY_JUDUL + " TEXT PRIMARY KEY," + KEY_IMAGE + " TEXT,"
                + KEY_DURATION + " TEXT,"
                + KEY_URL + " TEXT" + ");";
        db.execSQL(CREATE_FAVORITE_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITE);

        // Create tables again
        onCreate(db);
    }

    void addItem(Item item) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_JUDUL, item.getJudul());
        values.put(KEY_IMAGE, item.getImage());
        values.put(KEY_DURATION, item.getDuration());
        values.put(KEY_URL, item.getIdVideo());
        // SQLiteDatabase.insert returns -1 instead of throwing when a row breaks the primary key,
        // so adding a title that is already saved leaves the stored row as it was and reports
        // nothing to the caller.
        db.insert(TABLE_FAVORITE, null, values);
        db.close(); // Closing database connection
    }

    // Getting single Item
    Item getItem(String judul) {
        SQLiteDatabase db = this.getReadableDatabase();

        // The title is passed as a bound argument rather than joined into the SQL, so quotes in a
        // title need no escaping.
        Cursor cursor = db.query(TABLE_FAVORITE, new String[]{KEY_JUDUL,
                        KEY_IMAGE, KEY_DURATION, KEY_URL}, KEY_JUDUL + "=?",
                new String[]{judul}, null, null, null, null);
        // Because judul is the primary key, at most one row can match.
        if(cursor!= null && cursor.getCount()>0){
            cursor.moveToFirst();
            Item item = new Item(cursor.getString(0), cursor.getString(1),  cursor.getString(2), cursor.getString(3));
            cursor.close();
            // return item
            return item;
        } else {
            if (cursor != null) cursor.close();
            // A title that is not stored yields an Item whose four fields are empty strings rather
            // than null, so callers get an object in both cases.
            return new Item("", "", "", "");
        }
    }

    // Getting All Favorite Item
    public List<Item> getAllItem() {
        List<Item> itemList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_FAVORITE;

        // SELECT * returns the columns in creation order, which the fixed indexes 0 to 3 below
        // rely on; an empty table skips the loop and returns an empty list.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Item item = new Item();
                item.setJudul(cursor.getString(0));
                item.setImage(cursor.getString(1));
                item.setDuration(cursor.getString(2));
                item.setIdVideo(cursor.getString(3));
                // Adding item to list
                itemList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return item list
        return itemList;
    }

    // Deleting single item
    public void deleteItem(String judul) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deleting a title that is not stored removes nothing and raises no error.
        db.delete(TABLE_FAVORITE, KEY_JUDUL + " = ?",
                new String[]{judul});
        db.close();
    }
}
