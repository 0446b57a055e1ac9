package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.NewsList;

import java.util.ArrayList;

/**
 * The news page of NewsTabsFragment: the stored news that have not expired (newsListDao), one NewsAdapter row
 * each; with none, the title view shows in place of the list, as in the inbox page.
 */
public class NewsListFragment extends BaseFragment {

    private FragmentMessageboxBinding binding;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_messagebox, container, false);
        binding = FragmentMessageboxBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
    }

    @Override
    public void init() {
        ArrayList<NewsList> news = DaoRegistry.getInstance(getContext2()).newsListDao.getNews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new NewsAdapter(getActivity(), news));
        binding.title.setVisibility(news.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(news.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideProgress() {
    }
}
