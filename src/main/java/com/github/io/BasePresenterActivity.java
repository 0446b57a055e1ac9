/*
 * Base activity that gets its presenter from the subclass's createPresenter in onCreate and passes
 * it this activity through setValue. It calls clear on the presenter in onDestroy. A null
 * presenter skips both calls.
 */
package com.github.io;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BasePresenterActivity<P extends ValueHolder6> extends AppCompatActivity implements StringCallback {

    protected P presenter;

    protected P getPresenter()
    { return presenter; }

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null)
            presenter.setValue(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.clear();
    }
}
