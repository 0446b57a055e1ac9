/*
 * Holds one image URL, set only in the constructor and read through its getter.
 */
package com.telnono.lib.mpl.co.model;

public class Group {

    private String ImageUrl;

    public Group(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getImageUrl() {
        return ImageUrl;
    }
}
