/*
 * Serves banner entries, typed as ServiceInfo, by delegating each read, insert and clear to the
 * AppRepository singleton; nothing is cached in this class.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.ServiceInfo;
import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.BannerDAO;

import java.util.ArrayList;

public class DB_Banner implements BannerDAO {
    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearBannerSlider();
    }

    @Override
    public ArrayList<ServiceInfo> getBanners() {
        return AppRepository.getInstance().getBannerSlides();
    }

    @Override
    public ArrayList<ServiceInfo> getBanners(int type) {
        // The type argument goes to the repository's by-parent lookup, getBannerSlidesByParent,
        // rather than to a type-named query.
        return AppRepository.getInstance().getBannerSlidesByParent(type);
    }

    @Override
    public void insert(ServiceInfo banner) {
        AppRepository.getInstance().insertBannerSlide(banner);
    }
}
