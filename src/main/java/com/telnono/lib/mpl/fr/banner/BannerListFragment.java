/*
 * Fragment that shows a list of banners. onViewCreated creates a BannerListPresenter for this
 * fragment, then binds the views, sets up the header and shows loading through presenter.view, and
 * finally starts a GET_BANNERS request whose response goes to a callback built by the presenter.
 * showBanners receives the result and switches between the RecyclerView and an empty layout.
 */
package com.telnono.lib.mpl.fr.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.dialog.old.HelpDialog;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.fr.view.BannerListView;
import com.telnono.lib.mpl.fr.adapter.BannerAdapter;
import com.telnono.lib.mpl.fr.ref.BF;
import com.telnono.lib.mpl.ws.models.BannerListResponse;
import com.telnono.lib.mpl.ws.responses.TopResponse;
import com.telnono.lib.mpl.ws.system.WM;
import com.telnono.lib.mpl.ws.system.op;

import java.util.ArrayList;

public class BannerListFragment extends BF implements BannerListView
{


    /**
     * Set in onCreateView; bindView, setHeader and showBanners all look up views through it, so
     * they only work after inflation.
     */
    private View rootView;
    private View emptyLayout;
    private RecyclerView recyclerView;

    private BannerListPresenter presenter;
    private BannerAdapter adapter;


    /**
     * @param view close button
     */
    private void onCloseClick(View view)
    {
        finish();
    }



    /**
     * @param v help button
     */
    private void onHelpClick(View v)
    {

        // The help icon is set GONE in setHeader, so this listener only fires if the icon is made
        // visible again.
        new HelpDialog(getActivity()).addHelp(HelpType.BILL_PAY, getServiceIdCode());

    }


    @Override
    public void bindView()
    {
        // Shown instead of the list when showBanners receives an empty list.
        emptyLayout = rootView.findViewById(R.id.sync_lay);

        ServiceTextView desc =  rootView.findViewById(R.id.desc);
        // The description view is configured with the same service code that getServiceIdCode
        // returns.
        desc.setServiceLinear(getServiceIdCode());

        recyclerView = rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


    }



    @Override
    public int getServiceIdCode()
    {
        // Fixed code shared by the description view, the title lookup and the help dialog.
        return 142;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // Inflates through the inflater returned by getTheme rather than the one passed in.
        LayoutInflater themedInflater = getTheme(getActivity(), inflater);
        rootView = themedInflater.inflate(R.layout.fragment_banner_list, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG(getClass().getSimpleName());

        presenter = new BannerListPresenter(this);
        // The views are bound and the header set before the request starts, so recyclerView and
        // emptyLayout exist by the time showBanners can be called.
        presenter.view.bindView();
        presenter.view.setHeader();

        presenter.view.showLoading();
        // The response callback belongs to the presenter
        new WM(presenter.view.getAppContext(), op.GET_BANNERS, new TopResponse(presenter.view.getAppContext(), presenter.createBannersCallback())).start();
    }

    @Override
    public void setHeader()
    {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(this::onCloseClick);

        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        // The title is the stored service record's title for this fragment's service code.
        title.setText(Dao.getInstance(getAppContext()).Service.getService(getServiceIdCode()).getTitle());

        ImageView helpImage = rootView.findViewById(R.id.imgHelp);
        helpImage.setOnClickListener(this::onHelpClick);
        helpImage.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
    }




    @Override
    public final void showBanners(ArrayList<BannerListResponse> bannerList)
    {
        // For example, zero banners hide the list and show emptyLayout, while three banners hide
        // emptyLayout and bind a new adapter.
        if (bannerList.size() == 0)
        {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else
        {
            emptyLayout.setVisibility(View.GONE);
            getActivity();

            // A fresh adapter is made for each result, so every call replaces the whole list
            // rather than appending to it.
            adapter = new BannerAdapter(this, bannerList);
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }





}
