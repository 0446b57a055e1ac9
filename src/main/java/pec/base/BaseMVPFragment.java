/*
 * Base fragment that owns one presenter of type P, built by the subclass's initPresenter and
 * attached with onCreate(this). The presenter is created in onCreate, destroyed in onDestroyView,
 * and replaced in onViewCreated when the view comes back. One fragment instance can therefore go
 * through several presenters across repeated view creations.
 */
package pec.base;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pec.fragment.ref.BaseFragment;

public abstract class BaseMVPFragment<P extends BasePresenter> extends BaseFragment implements BaseView {

    protected P basePresenter;

    /**
     * Set in onDestroyView and cleared when onViewCreated builds a new presenter. The old
     * reference stays non-null after destruction, so this flag is what marks it as stale.
     */
    private boolean presenterDestroyed;

    protected abstract P initPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate. If initPresenter returns null here, onViewCreated tries
        // again.
        basePresenter = initPresenter();
        if (basePresenter != null) basePresenter.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initPresenter runs again here once the previous presenter was destroyed, so each later view
        // creation gets a fresh presenter, paired with onDestroy in onDestroyView.
        if (basePresenter == null || presenterDestroyed) {
            basePresenter = initPresenter();
            presenterDestroyed = false;
            if (basePresenter != null) basePresenter.onCreate(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (basePresenter != null) basePresenter.onDestroy();
        presenterDestroyed = true;
        super.onDestroyView();
    }

    /**
     * Between onDestroyView and the next onViewCreated, this returns the already-destroyed
     * presenter.
     */
    public P getPresenter() {
        return basePresenter;
    }
}
