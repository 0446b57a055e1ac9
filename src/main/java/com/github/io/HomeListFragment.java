/*
 * Shows a vertical list in a fragment. onCreateView inflates the layout into rootView, init finds
 * the RecyclerView in it and gives it a linear layout manager and a fade layout animation, and
 * onViewCreated builds a PagePresenter and calls initialize on it. The select, add and remove
 * callbacks have empty bodies.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

/**
 * صفحه اصلی شامل یک لیست.
 */
@Deprecated
public class HomeListFragment extends BaseFragment implements ItemListView2 {

	RecyclerView recyclerView;
	View rootView;
	PagePresenter presenter;


	@Override
	public void hideProgress() {


	}

	@Override
	public int getLayoutId() {
		return 0;
	}

	@Override
	public void init() {

		// init reads rootView, so it must run after onCreateView has assigned it; otherwise the
		// lookup fails on a null root.
		this.recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		int resId = R.anim.layout_animation_fade;
		final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), resId);
		recyclerView.setLayoutAnimation(controller);

	}

	@Override
	public void onItemSelected(HomeLayout_Page homeData) {

	}

	@Override
	public void onItemRemoved(HomeLayout_Page homeData) {

	}

	@Override
	public int getItemCount() {
		// Returns 0 while no adapter is attached, but recyclerView itself must already have been
		// set by init.
		RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
		return adapter == null ? 0 : adapter.getItemCount();
	}

	@Override
	public void onItemAdded(HomeLayout_Page homeData) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.homepage_layout_fragment, container, false);

		return rootView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);

		showError(getClass().getSimpleName());

		// The presenter exists only from this point, after the view has been created.
		presenter = new PagePresenter(this);

		presenter.initialize();

	}

}
