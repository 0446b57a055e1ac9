package com.github.io;

import java.util.ArrayList;

/** The screen ProvinceListPresenter fills with province rows. */
public interface ProvinceView {
    void showProgress();

    void showItems(ArrayList<FilterItem> items);

    void hideProgress();
}
