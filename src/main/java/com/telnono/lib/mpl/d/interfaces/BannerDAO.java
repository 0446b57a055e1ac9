/*
 * Declares storage for ServiceInfo banners: single insert, bulk delete, and reads of all banners
 * or only those of one banner type.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.github.io.ServiceInfo;

import java.util.ArrayList;

public interface BannerDAO {

    ArrayList<ServiceInfo> getBanners();
    ArrayList<ServiceInfo> getBanners(int BannerType);
    void insert(ServiceInfo banner);
    void deleteAll();

}
