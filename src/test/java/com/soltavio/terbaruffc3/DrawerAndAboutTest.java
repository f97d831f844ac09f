/*
 * Drives MainActivity under Robolectric. It checks that the drawer toggle takes the home button,
 * that the drawer list's second row is About and starts AboutActivity, and that AboutActivity
 * shows its four text resources and finishes on Up.
 */
package com.soltavio.terbaruffc3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerAndAboutTest {
    private static String text(AboutActivity about, int id) {
        return ((TextView) about.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerTakesHomeAndItsAboutEntryShowsTheAppTexts() {
        // setup runs create through resume, so the fragment's resume has already set up the drawer
        // toggle.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer toggle takes the action bar's home button.
        assertTrue(shadowOf(main).clickMenuItem(android.R.id.home));
        ListView menu = (ListView) main.findViewById(R.id.drawer_list);
        assertEquals("About", menu.getItemAtPosition(1));
        // Position 1 reaches MainActivity's listener, which starts AboutActivity only for that
        // position.
        menu.performItemClick(null, 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

        // The recorded Intent is reused to build the About screen the click asked for.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals(about.getString(R.string.app_name), text(about, R.id.textView6));
        assertEquals(about.getString(R.string.app_version), text(about, R.id.textView8));
        assertEquals(about.getString(R.string.Email), text(about, R.id.textView10));
        assertEquals(about.getString(R.string.copyright), text(about, R.id.textView12));
    }

    @Test
    public void upClosesAbout() {
        Robolectric.buildActivity(MainActivity.class).setup();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        shadowOf(about).clickMenuItem(android.R.id.home);
        // isFinishing is true once Up has made the activity call finish.
        assertTrue(about.isFinishing());
    }
}
