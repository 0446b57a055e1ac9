/*
 * Stores and reads banner sliders through DatabaseHelper.getInstance(). getBanners passes
 * bannerType unchanged to the helper's getAllBanners, and deleteAll clears the stored banners.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.core.model.utility.home_layout.BannerSlider;
import pec.database.interfaces.BannerDAO;

public class DB_Banner implements BannerDAO {

    @Override
    public void insert(BannerSlider banner) {
        DatabaseHelper.getInstance().insertBanner(banner);
    }

    @Override
    public ArrayList<BannerSlider> getBanners(int bannerType) {
        return DatabaseHelper.getInstance().getAllBanners(bannerType);
    }

    @Override
    public void deleteAll() {
        DatabaseHelper.getInstance().deleteAllBanners();
    }
}
