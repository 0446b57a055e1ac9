package com.github.io;

import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;

public class PagePresenter {
    HomeLayout_Page page;
    ItemListView2 view;

    public PagePresenter(ItemListView2 view) {
        this.view = view;
    }

    /**
     * page is null when the "page" argument is absent, and the cast throws if the argument is not
     * a HomeLayout_Page.
     */
    private void readPageArgument() {
        page = (HomeLayout_Page) view.getArgs().getSerializable("page");
    }

    /**
     * The views are initialised before the argument is read. The same page is then passed to the
     * three callbacks in this order.
     */
    public void initialize() {
        view.init();
        readPageArgument();
        view.onItemRemoved(page);
        view.onItemSelected(page);
        view.onItemAdded(page);
    }
}
