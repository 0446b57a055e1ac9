package activity.refactor;

/** The top-menu screen as TopMenuPresenter drives it. */
public interface TopMenuView {
    void setTitle(String title);

    void loadPage();
}
