/*
 * RecyclerView adapter that shows a list of Story objects as cards. onCreateViewHolder inflates a
 * card and wraps it in StoryViewHolder, which looks up the child views once. onBindViewHolder then
 * fills them from the story at that position, decodes the thumbnail from stored bytes with
 * BitmapUtils.toBitmap, and wires the bookmark icon to a RemoveFavouriteClickListener. The
 * constructor keeps the passed list by reference, so the adapter shows whatever that list holds.
 */
package com.peltaren.infacts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.StoryViewHolder> {

    LayoutInflater inflater;
    Context context;
    /**
     * cardView and holder keep only the most recently created card and holder; binding uses the
     * holder passed to onBindViewHolder.
     */
    private View cardView;
    private StoryViewHolder holder;
    ArrayList<Story> stories;

    /**
     *
     * StoryAdapter() - constructor
     *
     * Initializes the context and the stories
     * that are passed in
     *
     */
    StoryAdapter(Context context, ArrayList<Story> stories) {
        this.context = context;
        this.stories = stories;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Caches the card's child views, so rebinding a recycled card does not search its view tree
     * again.
     */
    class StoryViewHolder extends RecyclerView.ViewHolder {
        private TextView articalByTextview;
        private ImageView bookmark;
        private TextView longDesc;
        private TextView shortDesc;
        private ImageView share;
        private ImageView storyImage;

        public StoryViewHolder(View itemView) {
            super(itemView);
            this.shortDesc = itemView.findViewById(R.id.short_desc);
            this.longDesc = itemView.findViewById(R.id.long_desc);
            this.articalByTextview = itemView.findViewById(R.id.articalByTextview);
            this.storyImage = itemView.findViewById(R.id.story_img);
            this.share = itemView.findViewById(R.id.share);
            this.bookmark = itemView.findViewById(R.id.bookmark);
        }
    }

    @Override
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.cardView = this.inflater.inflate(R.layout.layout_card_story, parent, false);
        this.holder = new StoryViewHolder(this.cardView);
        return this.holder;
    }

    /**
     *
     * onBindViewHolder() - binds with the view holder
     *
     * Sets the short and long description, author name
     * and story image of the story at the given position
     * and the click listener of the bookmark button
     *
     */

    @Override
    public void onBindViewHolder(StoryViewHolder holder, int position) {
        holder.shortDesc.setText(stories.get(position).getShortDesc());
        holder.longDesc.setText(stories.get(position).getLongDesc());
        holder.articalByTextview.setText(stories.get(position).getAuthor());
        holder.storyImage.setImageBitmap(BitmapUtils.toBitmap(stories.get(position).getThumbnailBytes()));
        // The listener gets this adapter and the position bound here, so it can act on the
        // matching entry of stories.
        holder.bookmark.setOnClickListener(
                new RemoveFavouriteClickListener(this, position));

    }

    /**
     *
     * getItemCount() - get story count
     *
     */

    @Override
    public int getItemCount() {
        // Counts the held list directly, so the list must not be null.
        return stories.size();
    }
}
