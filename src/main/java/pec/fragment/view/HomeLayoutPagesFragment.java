/*
 * Shows a vertical list that fades in, driven by HomeLayoutPagePresenter, which is created and
 * initialized once the view exists. bindView sets up the RecyclerView's linear layout manager and
 * its layout animation. The interface callbacks for setting up the page and building service color
 * maps have empty bodies here.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import ir.quavilin.cynevik.R;

import pec.core.model.utility.home_layout.HomeLayout_Page;
import pec.fragment.interfaces.HomeLayoutPageFragmentInterface;
import pec.fragment.presenter.HomeLayoutPagePresenter;
import pec.fragment.ref.BaseFragment;

@Deprecated
public class HomeLayoutPagesFragment extends BaseFragment implements HomeLayoutPageFragmentInterface {


    private View rootView;
    private RecyclerView recyclerView;
    private HomeLayoutPagePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.homepage_layout_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG(HomeLayoutPagesFragment.class.getSimpleName());

        presenter = new HomeLayoutPagePresenter(this);
        presenter.init();
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void setHeader() {

    }

    /**
     * Needs rootView from onCreateView; the fade animation plays when the list first lays out its
     * children.
     */
    @Override
    public void bindView() {

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_fade);
        recyclerView.setLayoutAnimation(controller);
    }

    @Override
    public void setupLayout(HomeLayout_Page items) {

    }

    @Override
    public void createServiceToColorMap(HomeLayout_Page items) {

    }

    @Override
    public void createServiceIdToColorMap(HomeLayout_Page items) {

    }

    /**
     * Returns the list's current height, which View.getHeight reports as 0 until the first layout
     * pass.
     */
    @Override
    public int getRecyclerHeight() {
        return recyclerView.getHeight();
    }
}
