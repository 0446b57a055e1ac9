package activity.refactor.presenter;

import activity.refactor.TopMenuView;
import pec.database.Dao;
import pec.database.stats.Configuration;

/** Shows the configured top-menu title, then has the view load the page. */
public class TopMenuPresenter {
    private final TopMenuView view;

    public TopMenuPresenter(TopMenuView view) {
        this.view = view;
    }

    public void start() {
        view.setTitle(Dao.getInstance().Configuration.get(Configuration.config_webservice_top_menu_title));
        view.loadPage();
    }
}
