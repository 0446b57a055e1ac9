package com.github.io;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.co.model.old.HelpType;

import java.util.ArrayList;

/**
 * The drawer's guide: one row per help topic that has stored help pages (helpDao); a tap opens
 * that topic in HelpDialog, as the screens' help icons do.
 */
public class GuideFragment extends BaseFragment {

    private ListView listView;
    private final ArrayList<HelpType> topics = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new ListView(getContext2());
        listView.setBackgroundColor(Color.WHITE);
        listView.setClickable(true);
        return listView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
    }

    @Override
    public void init() {
        topics.clear();
        ArrayList<String> titles = new ArrayList<>();
        for (HelpType type : HelpType.values()) {
            if (DaoRegistry.getInstance(getContext2()).helpDao.get(type.id).size() > 0) {
                topics.add(type);
                titles.add(getString(type.title));
            }
        }
        listView.setAdapter(new ArrayAdapter<>(getContext2(), android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener((parent, v, position, id) ->
                new HelpDialog(getContext2()).show(topics.get(position), 0));
    }

    @Override
    public void hideProgress() {
    }
}
