/*
 * Maps a province number to its map image resource through a fixed lookup table. Construction
 * never fails; a number outside the table gets 0 instead of an image.
 */
package com.selreria.iranimagemap.lib;

/**
 * One of the 31 provinces of the map, by its number (1-31); imageRes is its highlighted map
 * image (item_map_NN), 0 for any other number.
 */
public class Province {
    /**
     * Index i holds the image for province i + 1, so the order must follow the numbering, and the
     * array length (31) bounds the valid ids.
     */
    private static final int[] IMAGES = {
            R.drawable.item_map_01,
            R.drawable.item_map_02,
            R.drawable.item_map_03,
            R.drawable.item_map_04,
            R.drawable.item_map_05,
            R.drawable.item_map_06,
            R.drawable.item_map_07,
            R.drawable.item_map_08,
            R.drawable.item_map_09,
            R.drawable.item_map_10,
            R.drawable.item_map_11,
            R.drawable.item_map_12,
            R.drawable.item_map_13,
            R.drawable.item_map_14,
            R.drawable.item_map_15,
            R.drawable.item_map_16,
            R.drawable.item_map_17,
            R.drawable.item_map_18,
            R.drawable.item_map_19,
            R.drawable.item_map_20,
            R.drawable.item_map_21,
            R.drawable.item_map_22,
            R.drawable.item_map_23,
            R.drawable.item_map_24,
            R.drawable.item_map_25,
            R.drawable.item_map_26,
            R.drawable.item_map_27,
            R.drawable.item_map_28,
            R.drawable.item_map_29,
            R.drawable.item_map_30,
            R.drawable.item_map_31
    };

    public final int id;
    public final int imageRes;

    public Province(int id) {
        this.id = id;
        // The range check keeps IMAGES[id - 1] in bounds: id 5 reads IMAGES[4] (item_map_05),
        // while 0 or 32 give 0 instead of throwing.
        this.imageRes = id >= 1 && id <= IMAGES.length ? IMAGES[id - 1] : 0;
    }

    /**
     * Returns a new instance on each call, so two calls with the same id give equal fields but
     * distinct objects.
     */
    public static Province fromId(int id) {
        return new Province(id);
    }
}
