/*
 * Lists the videos saved through DatabaseHandler and opens the tapped one in Main2Activity. Each
 * load turns every stored Item into a DataAdapter row for RecyclerViewAdapter and also appends its
 * title, image, duration and video id to four parallel lists. A tap reads those lists at the row's
 * adapter position, so they must stay in the same order as the rows shown. The search box filters
 * rows by title and rebuilds the parallel lists to match, and onResume reloads everything from the
 * database. Banner and interstitial ads come from AdMob, using ids held in Global.
 */
package com.soltavio.terbaruffc3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link FavoriteFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class FavoriteFragment extends Fragment{
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    DatabaseHandler db;

    String interstialId;

    RecyclerView recyclerViewFavorite;

    LinearLayoutManager layoutManagerOfrecyclerView;

    RecyclerViewAdapter recyclerViewadapter;

    /**
     * Full, unfiltered rows from the last database load; each search filters from this list
     * without changing it.
     */
    List<DataAdapter> ListOfdataAdapter;

    /**
     * Parallel lookup list: index i holds the title of the row at adapter position i. Image,
     * Duration and IdVedeoYoutube use the same indexing and are always cleared and refilled
     * together.
     */
    ArrayList<String> judul;

    ArrayList<String> Image;

    ArrayList<String> Duration;

    ArrayList<String> IdVedeoYoutube;

    View childView ;

    /**
     * Adapter position of the last tapped row, set just before the parallel lists are read.
     */
    int RecyclerViewItemPosition ;

    private AdView mAdView;
    private AdMob admob;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public FavoriteFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        ((MainActivity) getActivity())
                .setActionBarTitle("Favorite");
        // The cast needs Global to be the app's Application class, and getActivity() must be
        // non-null because the view is being created for an attached activity.
        Global globalVariable = (Global) getActivity().getApplicationContext();
        String banner = globalVariable.getBANNER_ID();
        interstialId = globalVariable.getINTERSTIAL_ID();
        View adContainer = view.findViewById(R.id.adMobView);
        AdView mAdView = new AdView(this.getContext());
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(banner);
        ((RelativeLayout) adContainer).addView(mAdView);
        admob = new AdMob(getContext(), mAdView);
        admob.requestBannerAds();
        // Starts loading an interstitial now so one may be ready by the first tap; the tap handler
        // shows it only if it has loaded.
        admob.initInterstitialAd(interstialId);
        // Without this, onCreateOptionsMenu is never called and the search box is not installed.
        setHasOptionsMenu(true);
        judul = new ArrayList<>();

        Image = new ArrayList<>();
        Duration = new ArrayList<>();
        IdVedeoYoutube = new ArrayList<>();
        ListOfdataAdapter = new ArrayList<>();
        recyclerViewFavorite = view.findViewById(R.id.recyclerViewFavorite);

        recyclerViewFavorite.setHasFixedSize(true);
        DataAdapter dataAdapter;
        layoutManagerOfrecyclerView = new LinearLayoutManager(getContext());
        recyclerViewFavorite.setLayoutManager(layoutManagerOfrecyclerView);
        db = new DatabaseHandler(getContext());
        ListOfdataAdapter.clear();
        List<Item> items = db.getAllItem();

        // Example: three stored favorites give ListOfdataAdapter three rows and each parallel list
        // three entries, with entry k of every list describing row k.
        for (Item item : items) {
            dataAdapter = new DataAdapter();

            dataAdapter.setJudul(item.getJudul());
            dataAdapter.setDuration(item.getDuration());
            dataAdapter.setImage(item.getImage());
            dataAdapter.setIdVideo(item.getIdVideo());

            judul.add(item.getJudul());

            Duration.add(item.getDuration());

            Image.add(item.getImage());

            IdVedeoYoutube.add(item.getIdVideo());

            ListOfdataAdapter.add(dataAdapter);
        }
        recyclerViewadapter = new RecyclerViewAdapter( ListOfdataAdapter, getContext());
        recyclerViewFavorite.setAdapter(recyclerViewadapter);
        recyclerViewFavorite.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // onSingleTapUp returning true makes gestureDetector.onTouchEvent report true only for
            // the up event that ends a tap, so scrolls and long presses open nothing.
            GestureDetector gestureDetector = new GestureDetector(FavoriteFragment.this.getContext(), new GestureDetector.SimpleOnGestureListener() {

                @Override public boolean onSingleTapUp(MotionEvent motionEvent) {

                    return true;
                }

            });

            @Override public boolean onInterceptTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {

                childView = Recyclerview.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                // childView is null when the touch lands outside every row.
                if(childView != null && gestureDetector.onTouchEvent(motionEvent)) {
                    // Both branches start Main2Activity with the same four extras. One shows the
                    // loaded interstitial after starting it; the other requests a new interstitial
                    // when none is ready.
                    if (admob.mInterstitialAd.isLoaded()) {
                        // getChildAdapterPosition maps the touched view to its index in the
                        // current adapter, which is also its index in the parallel lists.
                        RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(childView);

                        Intent myIntent = new Intent(getActivity(), Main2Activity.class);
                        myIntent.putExtra("IMAGE", Image.get(RecyclerViewItemPosition));

                        myIntent.putExtra("JUDUL", judul.get(RecyclerViewItemPosition));

                        myIntent.putExtra("DURASI", Duration.get(RecyclerViewItemPosition));

                        myIntent.putExtra("IDVIDEO", IdVedeoYoutube.get(RecyclerViewItemPosition));

                        getContext().startActivity(myIntent);
                        admob.mInterstitialAd.show();
                    } else {
                        // Requests a fresh interstitial so that one may be loaded by a later tap.
                        admob.initInterstitialAd(interstialId);
                        RecyclerViewItemPosition = Recyclerview.getChildAdapterPosition(childView);
                        Intent myIntent = new Intent(getActivity(), Main2Activity.class);
                        myIntent.putExtra("IMAGE", Image.get(RecyclerViewItemPosition));

                        myIntent.putExtra("JUDUL", judul.get(RecyclerViewItemPosition));

                        myIntent.putExtra("DURASI", Duration.get(RecyclerViewItemPosition));

                        myIntent.putExtra("IDVIDEO", IdVedeoYoutube.get(RecyclerViewItemPosition));

                        getContext().startActivity(myIntent);
                    }
                }
                // Returning false never claims the touch stream, so the RecyclerView still scrolls
                // and the tap still reaches the row.
                return false;
            }

            @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
            {

            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        // The action view of action_search must be a support SearchView for this cast to work.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new android.support.v7.widget.SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            public boolean onQueryTextChange(String s) {
                // Matching is a case-insensitive substring test. The query "Ab" becomes "ab", and
                // the title "Grab" lowercases to "grab", which contains it, so that row stays.
                String userInput = s.toLowerCase();
                List<DataAdapter> newlist = new ArrayList<>();
                // The parallel lists are rebuilt in newlist's order, so a tap on filtered row i
                // reads the details of the ith match.
                judul.clear();
                Image.clear();
                Duration.clear();
                IdVedeoYoutube.clear();

                // Each change filters the full ListOfdataAdapter, so deleting characters from the
                // query widens the results again.
                for (DataAdapter data : ListOfdataAdapter) {

                    String judulLower = data.getJudul().toLowerCase();
                    if (judulLower.contains(userInput)) {
                        newlist.add(data);

                        judul.add(data.getJudul());

                        Image.add(data.getImage());

                        Duration.add(data.getDuration());

                        IdVedeoYoutube.add(data.getIdVideo());
                    }
                }

                // Returning true marks the text change as handled, while onQueryTextSubmit returns
                // false to leave submit to SearchView's default.
                recyclerViewadapter.setFilter(newlist);
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener, or attaching throws
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the detached activity is not kept by this fragment.
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity())
                .setMenudrawer();

        // The banner is requested again each time the fragment becomes visible.
        admob.requestBannerAds();
        // Every close of an interstitial loads the next one, so the isLoaded check in the tap
        // handler can pass again. This relies on admob having been created in onCreateView, which
        // runs before onResume.
        admob.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                admob.initInterstitialAd(interstialId);
            }
        });

        DataAdapter dataAdapter;
        db = new DatabaseHandler(getContext());

        // Reloading on every resume picks up favorites added or removed on other screens while
        // this one was hidden.
        ListOfdataAdapter.clear();
        // keep the position lookup lists in step with the reloaded adapter data
        judul.clear();
        Image.clear();
        Duration.clear();
        IdVedeoYoutube.clear();

        List<Item> items = db.getAllItem();

        for (Item item : items) {
            dataAdapter = new DataAdapter();

            dataAdapter.setJudul(item.getJudul());
            dataAdapter.setDuration(item.getDuration());
            dataAdapter.setImage(item.getImage());
            dataAdapter.setIdVideo(item.getIdVideo());

            judul.add(item.getJudul());

            Duration.add(item.getDuration());

            Image.add(item.getImage());

            IdVedeoYoutube.add(item.getIdVideo());

            ListOfdataAdapter.add(dataAdapter);
        }
        // A new adapter over the full list replaces the old one, so the rows shown are the
        // unfiltered set again.
        recyclerViewadapter = new RecyclerViewAdapter(ListOfdataAdapter, getContext());
        recyclerViewFavorite.setAdapter(recyclerViewadapter);
    }
    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
