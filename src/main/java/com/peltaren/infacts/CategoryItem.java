/*
 * Holder for one category as parsed from the server's JSON: id, name, description and image path,
 * all kept as strings. Setters store values as given, null included. The image path is relative
 * and is joined to the server base by CategoryGridAdapter.
 */
package com.peltaren.infacts;

public class CategoryItem {
    String categoryDesc;
    String categoryId;
    String categoryImage;
    String categoryName;

    public String getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryDesc(String Desc) {
        this.categoryDesc = Desc;
    }

    public String getCategoryImage() {
        return this.categoryImage;
    }

    public void setCategoryId(String Id) {
        this.categoryId = Id;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setCategoryImage(String Image) {
        this.categoryImage = Image;
    }

    public void setCategoryName(String Name) {
        this.categoryName = Name;
    }
}
