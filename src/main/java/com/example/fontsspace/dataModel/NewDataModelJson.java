/*
 * Holds one category's name and its item array, read through getters. getTotalCategory returns the
 * array itself, so changes made by a caller show here.
 */
package com.example.fontsspace.dataModel;

/**
 * One category of the category data (assets/category.json) and its items.
 */
public final class NewDataModelJson {
    private String category;
    private NewCategoryData[] totalCategory;

    public String getCategory() {
        return category;
    }

    public NewCategoryData[] getTotalCategory() {
        return totalCategory;
    }
}
