/*
 * Grid adapter for CategoryItem cells. Each cell shows the category name, loads its image through
 * BitmapUtils.loadImage from the server path in the item, and carries a CategoryClickListener that
 * opens that category. categories and activity are package-visible because the click listener
 * reads them.
 */
package com.peltaren.infacts;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CategoryGridAdapter extends BaseAdapter {

    final ArrayList<CategoryItem> categories;
    final Activity activity;

    private TextView categoryNameView;
    private ImageView categoryImageView;
    private final LayoutInflater inflater;
    private final StoryFragment2 viewCache;

    CategoryGridAdapter(ArrayList<CategoryItem> categories, Activity activity) {
        this.categories = categories;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.viewCache = new StoryFragment2();
    }

    public int getCount() {
        return this.categories.size();
    }

    /**
     * Returns the position itself, boxed, not the CategoryItem at that position.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // A new cell is inflated on every call and convertView is not used. The two view fields
        // are overwritten each time and end up holding the last cell built.
        View lineView = this.inflater.inflate(R.layout.category_grid_content, null);
        this.categoryImageView = (ImageView) lineView.findViewById(R.id.catImage);
        this.categoryNameView = (TextView) lineView.findViewById(R.id.catName);
        this.categoryNameView.setText(this.categories.get(position).getCategoryName());
        // A null image path skips the load and leaves the layout's default image; otherwise the
        // stored path is appended to a fixed server base.
        if (this.categories.get(position).getCategoryImage() != null) {
            Log.e("Image", "http://www.host.example/InFacts/" + this.categories.get(position).getCategoryImage());
            BitmapUtils.loadImage(this.activity, "http://www.host.example/InFacts/" + this.categories.get(position).getCategoryImage(), this.categoryImageView);
        }
            lineView.setOnClickListener(new CategoryClickListener(this, position));
            return lineView;

    }
}
