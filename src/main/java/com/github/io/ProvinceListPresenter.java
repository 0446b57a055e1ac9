/*
 * Feeds a ProvinceView with FilterItem rows; the items field holds the view and the view field
 * holds the list. attach stores both and starts an empty list. attach must run before loadItems,
 * which otherwise dereferences null fields.
 */
package com.github.io;

import android.content.Context;

import java.util.ArrayList;

public class ProvinceListPresenter {

    private Context context;
    private ProvinceView items;
    private ArrayList<FilterItem> view;

    public void attach(ProvinceView items, Context context) {
        this.items = items;
        this.context = context;
        view = new ArrayList<>();
    }

    private ArrayList<FilterItem> createSampleItems() {
        // Each call replaces the list rather than appending to the one attach created.
        view = new ArrayList<>();
        view.add(new FilterItem("title", "ostan", "date 1996"));
        view.add(new FilterItem("title", "ostan", "date 1996"));
        view.add(new FilterItem("title", "ostan", "date 1996"));
        view.add(new FilterItem("title", "ostan", "date 1996"));
        view.add(new FilterItem("title", "ostan", "date 1996"));
        view.add(new FilterItem("title", "ostan", "date 1996"));
        view.add(new FilterItem("title", "ostan", "date 1996"));
        view.add(new FilterItem("title", "ostan", "date 1996"));
        view.add(new FilterItem("title", "ostan", "date 1996"));
        view.add(new FilterItem("title", "ostan", "date 1996"));
        view.add(new FilterItem("title", "ostan", "date 1996"));
        return view;


    }

    public void onItemClick(FilterItem item) {


    }

    public void loadItems() {

        items.showProgress();
        // Only a load on an empty list fills and shows the eleven identical sample rows. Later
        // calls just toggle progress without calling showItems.
        if (view.isEmpty()) {
            items.showItems(createSampleItems());
        }

        items.hideProgress();

    }

}
