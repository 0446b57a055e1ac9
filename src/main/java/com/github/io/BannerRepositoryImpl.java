/*
 * Implements the banner data-access interface by forwarding each call to the shared AppRepository
 * singleton, so clearing, inserting and both banner listings act on that one store; the overload
 * with a label id returns the slides that the by-parent lookup finds.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.BannerDAO;

import java.util.ArrayList;

public class BannerRepositoryImpl implements BannerDAO {
    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearBannerSlider();
    }

    @Override
    public ArrayList<ServiceInfo> getBanners(int labelId) {
        return AppRepository.getInstance().getBannerSlidesByParent(labelId);
    }

    @Override
    public void insert(ServiceInfo bannerList) {
        AppRepository.getInstance().insertBannerSlide(bannerList);
    }

    @Override
    public ArrayList<ServiceInfo> getBanners() {
        return AppRepository.getInstance().getBannerSlides();
    }
}
