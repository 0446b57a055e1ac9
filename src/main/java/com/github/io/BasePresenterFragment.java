/*
 * Fragment base that owns a presenter. Subclasses build it in createPresenter, the fragment hands
 * itself to it through setValue, and onDestroyView calls clear on it. A null presenter is allowed
 * and simply skipped at every step.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public abstract class BasePresenterFragment<P extends ValueHolder6> extends BaseFragment
        implements StringCallback {

    protected P presenter132;

    protected abstract P createPresenter();

    public P getPresenter() {
        return presenter132;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        presenter132 = createPresenter();
        if (presenter132 != null) {
            presenter132.setValue(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (presenter132 != null)
            presenter132.clear();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Creates and links a fresh presenter for each new view, replacing the one from onCreate.
        // This happens before super runs, so the presenter already exists during the base class's
        // view setup.
        presenter132 = createPresenter();
        if (presenter132 != null) {
            presenter132.setValue(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
