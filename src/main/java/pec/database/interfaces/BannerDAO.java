/*
 * Declares storage for BannerSlider entries: insert one, list by an int code, delete all.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.core.model.utility.home_layout.BannerSlider;

public interface BannerDAO {
    void insert(BannerSlider bannerSlider);

    ArrayList<BannerSlider> getBanners(int code);

    void deleteAll();
}
