/*
 * Lists the records returned by the downloads DAO in a RecyclerView, and shows an empty-state
 * image instead when there are none. onCreateView inflates the layout into rootView. onViewCreated
 * then calls showError with the class name, then init, then hideProgress. Both of the last two
 * look up views in rootView, so they depend on onCreateView having run first. init builds the list
 * and picks which views are visible, while hideProgress wires the toolbar.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.DownloadFile;

import java.util.ArrayList;

/**
 Displays the list of downloaded files, or an empty-state image when there are none.
 */
public class DownloadsFragment extends BaseFragment {


    private View rootView;
    private RecyclerView downloadList;

    private DownloadsAdapter downloadAdapter;
    private ImageView emptyView;
    private View placeholderView;

    // Creates a new instance of Downloads Fragment.
    public static DownloadsFragment newInstance() {
        return new DownloadsFragment();
    }

    /**
     Sets up the toolbar: the close button, the title "downloaded files",
     and hides the help and history icons.
     */
    @Override
    public void hideProgress() {
        final DownloadsFragment downloadsFragment = this;
        // The close button's click calls showProgress on this fragment.
        rootView.findViewById(R.id.imgClose).setOnClickListener(view -> {
            downloadsFragment.showProgress();
        });

        // Hide the image btn and show a text
        TextViewPersian titleView = rootView.findViewById(R.id.txtTitle);
        titleView.setText("مدیریت دانلودها");
        rootView.findViewById(R.id.imgHelp).setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.imgHistory).setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return 9998;
    }

    @Override
    public void init() {
        // Every init call reads all records at once, and the adapter is given this same list.
        ArrayList<DownloadFile> downloads = DaoRegistry.getInstance(getContext2()).downloadsDao.getAllDownloads();
        String.valueOf(downloads.size());
        downloadList = rootView.findViewById(R.id.list);
        emptyView = rootView.findViewById(R.id.empty);
        placeholderView = rootView.findViewById(R.id.t);
        // A LinearLayoutManager built with only a context lays items out vertically.
        downloadList.setLayoutManager(new LinearLayoutManager(getActivity()));
        downloadAdapter = new DownloadsAdapter(getActivity(), downloads);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(),
                R.anim.layout_animation_right_to_left);

        downloadList.setLayoutAnimation(controller);
        // With 0 records the image shows and both the list and the view with id t are hidden; with
        // 1 or more records it is the reverse.
        if(downloads.size() > 0) {
            emptyView.setVisibility(View.GONE);
            downloadList.setVisibility(View.VISIBLE);
            placeholderView.setVisibility(View.VISIBLE);

        }else {
            emptyView.setVisibility(View.VISIBLE);
            downloadList.setVisibility(View.GONE);
            placeholderView.setVisibility(View.GONE);
        }
        // The adapter is attached in both branches, so an empty list is still bound.
        downloadList.setAdapter(downloadAdapter);

    }



    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the downloads fragment layout
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_dm, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
        hideProgress();
    }

}
