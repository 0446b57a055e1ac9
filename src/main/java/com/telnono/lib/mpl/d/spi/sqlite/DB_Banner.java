package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.model.utility.home_layout.BannerSlider;
import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.BannerDAO;

import java.util.ArrayList;

/**
 * Banner DAO that forwards every call to the AppDatabase singleton.
 */
public class DB_Banner implements BannerDAO {
    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllBanners();
    }

    @Override
    public ArrayList<BannerSlider> getBanners(int type) {
        return AppDatabase.getInstance().getBanners(type);
    }

    @Override
    public void insert(BannerSlider banner) {
        AppDatabase.getInstance().insertBanner(banner);
    }
}
