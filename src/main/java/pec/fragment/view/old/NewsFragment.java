/*
 * Shows news items read from the local Dao in a vertical RecyclerView, with a close icon that goes
 * back. The layout is inflated in onCreateView and its views are looked up in bindView and
 * setHeader, which onViewCreated calls in that order.
 */
package pec.fragment.view.old;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.old.NewsMessageAdapter;
import pec.core.custom_view.old.TextViewPersian;
import pec.database.Dao;
import pec.database.model.NewsList;
import pec.fragment.ref.BaseFragment;

public class NewsFragment extends BaseFragment {

    private View rootView;
    private FrameLayout aboutTopFrame;
    private TextViewPersian titleText;
    private ImageView closeImage;
    private RecyclerView recycler;
    private NewsMessageAdapter adapter;
    private RelativeLayout bottomLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with the inflater passed in, not through getTheme, and kept in
        // rootView for later lookups.
        rootView = inflater.inflate(R.layout.fragment_about_top, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("NEWS_FRAGMENT");
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        // This screen reports service code 0.
        return 0;
    }

    @Override
    public void bindView() {
        bottomLayout = (RelativeLayout) rootView.findViewById(R.id.rlbottom);
        aboutTopFrame = (FrameLayout) rootView.findViewById(R.id.frmAboutTop);
        recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
        // The list is vertical and not reversed, so items appear top to bottom in list order.
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setItemAnimator(new DefaultItemAnimator());
        // The news list is read once, when the view is bound, and handed to the adapter.
        ArrayList<NewsList> list = Dao.getInstance().NewsList.getNews();
        adapter = new NewsMessageAdapter(getContext(), list);
        recycler.setAdapter(adapter);
    }

    @Override
    public void setHeader() {
        final NewsFragment fragment = this;
        titleText = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        closeImage = (ImageView) rootView.findViewById(R.id.imgClose);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close calls onBack rather than finish.
                fragment.onBack();
            }
        });
    }
}
