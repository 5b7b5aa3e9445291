package com.peltaren.infacts;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists the stories the user bookmarked. They are read from DatabaseHelper off the UI thread, then
 * shown in a RecyclerView.
 */
public class BookmarkFragment extends Fragment {

    private DatabaseHelper bookmarkStore;
    // ArrayList for bookmarked Stories
    private ArrayList<Story> bookmarks;

    private StoryAdapter adapter;
    private TextView emptyView;
    private boolean firstLoad = true;
    // Progress bar
    private ProgressBar progressBar;
    // Recycler view
    private RecyclerView recyclerView;
    // Root view
    private View rootView;

    /**
     *
     * onCreateView() - Inflates the fragment layout
     *
     * Inflates the layout, finds its views
     * and starts loading the bookmarks
     *
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_bookmark, container, false);
        // Finds the recycler view, progress bar and empty view
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        this.progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
        this.emptyView = (TextView) this.rootView.findViewById(R.id.nostory);
        // A new load starts every time the view is created. The progress bar stays until
        // onPostExecute hides it.
        new LoadBookmarksTask().execute();
        this.firstLoad = false;
        return this.rootView;
    }

    /**
     *
     * LoadBookmarksTask extends AsyncTask
     *
     * Performs load bookmark asynchronously
     *
     */

    class LoadBookmarksTask extends AsyncTask<Void, Void, ArrayList<Story>> {
        @Override
        protected ArrayList<Story> doInBackground(Void... params) {
            // Initializes Database helper and gets all the stories saved by the user in bookmark
            bookmarkStore = new DatabaseHelper(getActivity());
            bookmarks = bookmarkStore.getStories();
            return bookmarks;
        }

        /**
         *
         * onPostExecute() - Executes after execution of background process
         *
         * It performs changes in UI thread from the data loaded
         * in background
         *
         */

        protected void onPostExecute(ArrayList<Story> bookmarks) {
            super.onPostExecute(bookmarks);
            // Only a null result shows the empty view. An empty but non-null list still sets up
            // the recycler view, with no cards.
            if (bookmarks != null) {
                // Initializes adapter
                adapter = new StoryAdapter(getActivity(), bookmarks);
                recyclerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // Sets layout manager
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Sets adapter to recycler view
                recyclerView.setAdapter(adapter);
                return;
            }
            // Reached only when the store returned null.
            progressBar.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
