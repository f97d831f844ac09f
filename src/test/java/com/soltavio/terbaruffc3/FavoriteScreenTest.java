/*
 * Exercises the favorites screen under Robolectric. start seeds the database before MainActivity
 * is built. The helpers read rows, type into the screen's SearchView, tap rows with touch events,
 * and read the fragment's private admob field by reflection. The tests cover the starting title,
 * ad ids and ads, list order, and case-insensitive search that filters from the full list each
 * time. They also cover the Intent extras and interstitial handling on a tap, and the list
 * reloading after the video screen removes a favorite.
 */
package com.soltavio.terbaruffc3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class FavoriteScreenTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Rows are added before the activity is built, so the fragment sees them on its first load;
     * each field takes the title as suffix so a row can be matched to its seed.
     */
    private void start(String... titles) {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        for (String title : titles) {
            db.addItem(new Item(title, "img-" + title, "dur-" + title, "id-" + title));
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Idling the main looper runs work posted to it, such as the fragment commit, before the
        // checks read the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list() {
        return (RecyclerView) activity.findViewById(R.id.recyclerViewFavorite);
    }

    /**
     * getChildAt counts laid-out children, so a position here is an on-screen row.
     */
    private String row(int position) {
        View row = list().getChildAt(position);
        return ((TextView) row.findViewById(R.id.textViewJudul)).getText() + "|"
                + ((TextView) row.findViewById(R.id.textViewDurasi)).getText();
    }

    private void search(String query) {
        // With submit false only the query text changes, so the filter has to react to text
        // changes, not to a submit.
        findSearchView(activity.getWindow().getDecorView()).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk of the view tree; gives the first SearchView found, or null if there is
     * none.
     */
    private static SearchView findSearchView(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = findSearchView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Intent tap(int position) {
        View row = list().getChildAt(position);
        // A down and an up at the same point five pixels inside the row make a tap; the 10 ms
        // between their event times keeps it short of a long press.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        list().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    private AdMob admob() throws Exception {
        Field field = FavoriteFragment.class.getDeclaredField("admob");
        field.setAccessible(true);
        return (AdMob) field.get(activity.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    @Test
    public void startsOnTheFavoriteScreenWithAds() throws Exception {
        start();
        assertEquals("Favorite", activity.getSupportActionBar().getTitle());
        Global global = (Global) activity.getApplication();
        assertEquals(activity.getString(R.string.banner_id), global.getBANNER_ID());
        assertEquals(activity.getString(R.string.interstitial_id), global.getINTERSTIAL_ID());
        assertTrue(((ViewGroup) activity.findViewById(R.id.adMobView)).getChildAt(0) instanceof AdView);
        // InterstitialAd.isLoaded is true only after both an ad unit id and a load request, so
        // this shows the fragment did both.
        assertTrue(admob().mInterstitialAd.isLoaded());
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void listsEveryFavoriteInDatabaseOrder() {
        start("Beta", "Alpha");
        assertEquals(2, list().getChildCount());
        assertEquals("Beta|dur-Beta", row(0));
        assertEquals("Alpha|dur-Alpha", row(1));
    }

    @Test
    public void searchFiltersTitlesIgnoringCaseFromTheFullListEachTime() {
        start("Goal One", "Save", "Own goal");
        search("GOAL");
        assertEquals(2, list().getChildCount());
        // Row 1 of the two matches is the third seed, so the order is kept after filtering.
        assertEquals("Own goal|dur-Own goal", row(1));
        search("sav");
        assertEquals(1, list().getChildCount());
        assertEquals("Save|dur-Save", row(0));
        // An empty query gives back all three, so each search starts from the full list, not from
        // the last result.
        search("");
        assertEquals(3, list().getChildCount());
    }

    @Test
    public void tapAfterASearchOpensTheTappedVideoAndShowsTheLoadedAd() throws Exception {
        start("Goal One", "Save", "Own goal");
        search("goal");
        InterstitialAd shown = admob().mInterstitialAd;
        Intent intent = tap(1);
        assertEquals(Main2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Own goal", intent.getStringExtra("JUDUL"));
        assertEquals("img-Own goal", intent.getStringExtra("IMAGE"));
        assertEquals("dur-Own goal", intent.getStringExtra("DURASI"));
        assertEquals("id-Own goal", intent.getStringExtra("IDVIDEO"));
        // Shown, then closed: the listener asks for the next one.
        assertFalse(shown.isLoaded());
        // A new object, not the same one reloaded, replaced the shown interstitial.
        assertNotSame(shown, admob().mInterstitialAd);
        assertTrue(admob().mInterstitialAd.isLoaded());
    }

    @Test
    public void tapWithoutALoadedAdRequestsOneAndOpensTheVideo() throws Exception {
        start("Save");
        // An InterstitialAd with no unit id and no load request is never loaded, so the tap finds
        // no ad ready.
        admob().mInterstitialAd = new InterstitialAd(activity);
        Intent intent = tap(0);
        assertEquals("Save", intent.getStringExtra("JUDUL"));
        assertTrue(admob().mInterstitialAd.isLoaded());
    }

    @Test
    public void listReloadsOnReturnFromTheVideoScreen() {
        start("Save", "Own goal");
        Main2Activity video = Robolectric.buildActivity(Main2Activity.class, tap(0)).setup().get();
        // Pausing first lets resume rerun the fragment's reload, as when the user comes back from
        // the video screen.
        controller.pause();
        // The label starts as remove for a stored title, so one click deletes Save.
        video.findViewById(R.id.buttonFavorite).performClick();
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list().getChildCount());
        assertEquals("Own goal|dur-Own goal", row(0));
    }
}
