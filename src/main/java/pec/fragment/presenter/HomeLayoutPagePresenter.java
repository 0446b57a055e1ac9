/*
 * Sets up a home layout page: it binds the view, takes the serialized page from the view's last
 * bundle, then lays it out and builds its two color maps.
 */
package pec.fragment.presenter;

import pec.core.model.utility.home_layout.HomeLayout_Page;
import pec.fragment.interfaces.HomeLayoutPageFragmentInterface;

public class HomeLayoutPagePresenter {
    private HomeLayout_Page page;
    private HomeLayoutPageFragmentInterface view;

    public HomeLayoutPagePresenter(HomeLayoutPageFragmentInterface view){
        this.view = view;
    }

    public void init(){
        view.bindView();
        // If the bundle has no "page" entry, this is null, and null is then passed to all three
        // view calls.
        page = (HomeLayout_Page) view.getLastBundle().getSerializable("page");
        view.setupLayout(page);
        view.createServiceToColorMap(page);
        view.createServiceIdToColorMap(page);
    }
}
