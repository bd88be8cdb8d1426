/*
 * Holds one item's font and file names, read through getters. The class has no setters or
 * constructor, so whatever fills it must write the private fields directly.
 */
package com.example.fontsspace.dataModel;

/**
 * One item of a category: its thumbnail is category/fontName/Thumbnails/fileName.png on the
 * content server.
 */
public final class NewCategoryData {
    private String fontName;
    private String fileName;

    public String getFontName() {
        return fontName;
    }

    public String getFileName() {
        return fileName;
    }
}
