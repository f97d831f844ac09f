/*
 * Hosts the app's screens. onCreate stores the banner and interstitial ad unit ids from string
 * resources in the Global application object. Only on a first start does it put a FavoriteFragment
 * into the container; after a recreation, the fragment manager restores that fragment itself. The
 * fragment later calls setActionBarTitle and setMenudrawer, and onOptionsItemSelected hands the
 * home button to the drawer toggle once it exists.
 */
package com.soltavio.terbaruffc3;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class MainActivity extends AppCompatActivity implements FavoriteFragment.OnFragmentInteractionListener {
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Throws ClassCastException unless the application object is a Global.
        Global globalVariable = (Global) getApplicationContext();
        globalVariable.setBANNER_ID(getString(R.string.banner_id));
        globalVariable.setINTERSTIAL_ID(getString(R.string.interstitial_id));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new FavoriteFragment()).commit();
        }
    }

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    // Called by FavoriteFragment on every resume: sets up the drawer toggle and the drawer's list
    // once, then keeps the toggle's icon in step with the drawer.
    public void setMenudrawer() {
        // Without this check each resume would add one more listener to the drawer.
        if (drawerToggle == null) {
            drawerLayout = findViewById(R.id.drawer_layout);
            drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
            drawerLayout.addDrawerListener(drawerToggle);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ListView drawerList = findViewById(R.id.drawer_list);
            drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // "Favorite" is the screen already shown, so only "About" opens another one.
                    drawerLayout.closeDrawers();
                    if (position == 1) {
                        startActivity(new Intent(MainActivity.this, AboutActivity.class));
                    }
                }
            });
        }
        // Runs on every call so the toggle's icon matches the drawer's open or closed state when
        // the activity comes back.
        drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // drawerToggle stays null until the fragment's first setMenudrawer call; before then every
        // item falls through to the default handling.
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Required by the listener interface; the Uri is ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
