/*
 * Base activity that asks a subclass for its presenter in onCreate, stores it and gives it this
 * activity; onDestroy lets the activity finish first, then tells the presenter.
 */
package pec.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseMVPActivity<P extends BasePresenter>
extends AppCompatActivity
implements BaseView {
    protected P basePresenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Subclasses may return null from initPresenter, so every presenter call here is
        // null-checked.
        P basePresenter = this.initPresenter();
        this.basePresenter = basePresenter;
        if (basePresenter != null) {
            basePresenter.onCreate(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.basePresenter != null) {
            this.basePresenter.onDestroy();
        }
    }

    protected abstract P initPresenter();

    protected P getPresenter() {
        return this.basePresenter;
    }
}
