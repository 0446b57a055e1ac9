/*
 * Shows a screen that lists banners fetched from a web service, and hands setup and loading to
 * BannerListPresenter. onViewCreated creates the presenter. Its init calls back bindView and
 * setHeader before requesting data, so the child views are looked up before showData can run.
 * showData either fills the RecyclerView through a BannerListAdapter or, for an empty list, hides
 * the list and shows the sync layout. The static closeFragment and showHelp take the fragment
 * explicitly, so code outside an instance can act on it.
 */
package pec.fragment.banner;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import listeners.BannerListCloseClickListener;
import listeners.BannerListHelpClickListener;

import pec.core.custom_view.old.ServiceTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.database.Dao;
import pec.fragment.adapter.BannerListAdapter;
import pec.fragment.interfaces.BannerListFragmentInterface;
import pec.fragment.ref.BaseFragment;
import pec.webservice.models.BannerListResponse;

public class BannerListFragment extends BaseFragment implements BannerListFragmentInterface
{
    private BannerListPresenter presenter;
    /**
     * Kept from onCreateView so that bindView and setHeader search the inflated layout for their
     * child views.
     */
    private View rootView;
    private RecyclerView bannerList;
    private BannerListAdapter bannerAdapter;
    private View syncLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with the inflater returned by getTheme. Passing false for attach
        // leaves attaching to the fragment framework, which adds the returned view itself.
        this.rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_banner_list, container, false);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("BannerListFragment");
        // A new presenter is built each time the view is created, so it always drives the current
        // rootView.
        presenter = new BannerListPresenter(this);
        presenter.init();
    }

    @Override
    public int getServiceIdCode() {
        // This id is used to fetch the service title from Dao, to link the description view and to
        // key the help entry.
        return 142;
    }

    @Override
    public void bindView() {
        // syncLayout must be set before showData or showSyncView runs. The presenter's init
        // ensures this by calling bindView before sync.
        syncLayout = rootView.findViewById(R.id.sync_lay);
        ServiceTextView desc = (ServiceTextView)rootView.findViewById(R.id.desc);
        desc.setServiceLinear(getServiceIdCode());
        bannerList = (RecyclerView)rootView.findViewById(R.id.list);
        bannerList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void setHeader() {
        ImageView closeImg = (ImageView)rootView.findViewById(R.id.imgClose);
        closeImg.setOnClickListener(new BannerListCloseClickListener(this));
        TextViewPersian ServiceLabel = (TextViewPersian)rootView.findViewById(R.id.txtTitle);
        // The title comes from the Dao service lookup by id, and the result is used without a
        // check.
        ServiceLabel.setText(Dao.getInstance().Service.getService(getServiceIdCode()).Title);
        ImageView help = (ImageView)rootView.findViewById(R.id.imgHelp);
        help.setOnClickListener(new BannerListHelpClickListener(this));
        // The help icon gets its listener but is then hidden, so it can't be tapped until it is
        // made visible.
        help.setVisibility(View.GONE);
        ServiceLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(ArrayList<BannerListResponse> bannersList) {
        // An empty list hides the RecyclerView and shows the sync layout. The presenter's response
        // handler returns early on empty data, so this branch only covers callers that pass an
        // empty list directly.
        if (bannersList.size() == 0)
        {
            bannerList.setVisibility(View.GONE);
            showSyncView(true);
            return;
        }
        showSyncView(false);
        // Each call builds a fresh adapter, which replaces any earlier one.
        bannerAdapter = new BannerListAdapter(getActivity(), this, bannersList);
        bannerList.setAdapter(bannerAdapter);
        bannerList.setVisibility(View.VISIBLE);
    }

    public void showSyncView(boolean show)
    {
        if (show)
        {
            syncLayout.setVisibility(View.VISIBLE);
            return;
        }
        syncLayout.setVisibility(View.GONE);
    }

    public static void closeFragment(BannerListFragment context)
    {
        context.finish();
    }

    public static void showHelp(BannerListFragment context)
    {
        HelpDialog dlg = new HelpDialog(context.getActivity());
        dlg.addHelp(HelpType.BILL_PAY, context.getServiceIdCode());
    }
}
