/*
 * Keeps its view from onCreate until onDestroy clears it; isViewExists reports whether a view is
 * attached.
 */
package pec.base;

public abstract class BasePresenter<T extends BaseView> {

    private T view;

    public T getView() {
        return view;
    }

    public void onDestroy() {
        this.view = null;
    }

    public void onCreate(T view) {
        this.view = view;
    }


    public boolean isViewExists() {
        return view != null;
    }


}
