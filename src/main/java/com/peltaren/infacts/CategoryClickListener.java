/*
 * Opens the category screen for one grid cell. On click it reads the CategoryItem at the stored
 * position, puts its id and name both in CategoryActivity's static fields and in "catId" and
 * "catName" intent extras, then starts CategoryActivity from the adapter's activity.
 */
package com.peltaren.infacts;

import android.content.Intent;
import android.view.View;

class CategoryClickListener implements View.OnClickListener {
     final CategoryGridAdapter adapter;
     final int position;

     CategoryClickListener(CategoryGridAdapter adapter, int position) {
         this.adapter = adapter;
         this.position = position;
     }

    public void onClick(View v) {

        // The position is fixed when the cell is built, so it must still index the same item in
        // adapter.categories at click time.
        CategoryActivity.categoryId = adapter.categories.get(position).getCategoryId();
        CategoryActivity.categoryTitle = adapter.categories.get(position).getCategoryName();
        Intent intent = new Intent(adapter.activity, CategoryActivity.class);
        intent.putExtra("catId", adapter.categories.get(position).getCategoryId());
        intent.putExtra("catName", adapter.categories.get(position).getCategoryName());
        adapter.activity.startActivity(intent);
    }
}
