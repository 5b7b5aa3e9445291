/*
 * Fetches the category list from the server and shows it as a grid. onCreateView inflates the
 * layout once and calls loadCategories, which queues a Volley request on the shared
 * VolleySingleton queue. A reply goes to CategoryListResponseListener, which calls parseCategories
 * to build CategoryItem objects and attach a CategoryGridAdapter; a failure only reaches
 * CategoryListErrorListener. rootView is kept, so later onCreateView calls reuse the same view
 * without a second request.
 */
package com.peltaren.infacts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryFragment extends Fragment {
    private ActivityHolder categoryStore;
    private GridView gridView;
    private boolean firstLoad = true;
    private View rootView;

    /**
     * Turns each element of the "data" array into a CategoryItem with four string fields. The
     * adapter is attached only after the whole array parses: a missing key in any element throws
     * JSONException and no grid is set. An empty array gives an empty grid.
     */
    void parseCategories(JSONObject response) {
        ArrayList<CategoryItem> categories = new ArrayList();
        try {
            JSONArray jarray = response.getJSONArray("data");
            for (int i = 0; i < jarray.length(); i++) {
                CategoryItem item = new CategoryItem();
                item.setCategoryId(jarray.getJSONObject(i).getString("category_id"));
                item.setCategoryName(jarray.getJSONObject(i).getString("category_name"));
                item.setCategoryDesc(jarray.getJSONObject(i).getString("category_desc"));
                item.setCategoryImage(jarray.getJSONObject(i).getString("category_image"));
                categories.add(item);
            }
            this.gridView = (GridView) this.rootView.findViewById(R.id.catGrid);
            this.gridView.setAdapter(new CategoryGridAdapter(categories, getActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // firstLoad limits inflation and the network request to the first call.
        if (this.firstLoad) {
            this.rootView = inflater.inflate(R.layout.category_fragment, container, false);
            this.categoryStore = new ActivityHolder(getActivity());
            Log.e("onCreate", "Create");
            loadCategories();
            this.firstLoad = false;
        }
        return this.rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void loadCategories() {
        // rootView must already be inflated here, which is why onCreateView calls this only after
        // inflating.
        this.gridView = (GridView) this.rootView.findViewById(R.id.catGrid);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest("http://www.host.example/InFacts/api.php?method=getCategory", new JSONObject(), new CategoryListResponseListener(this), new CategoryListErrorListener(this));
        VolleySingleton.getInstance(getActivity()).getRequestQueue().add(jsonObjectRequest);
    }
}
