/*
 * Gift card home screen driven by GiftCardPresenter through GiftCardInterface. initRv creates the
 * item list and the FeedAdapter, seeds five fixed header rows and sets up a two-column grid.
 * loadData then fills the banner, new and popular lists that were handed to the adapter and
 * appends one row per category, so it relies on initRv having run first. The basket icon opens
 * BasketFragment with this fragment as the BadgeEventListener, and updateBadge keeps the toolbar
 * badge in step with the basket count.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import pec.core.adapter.FeedAdapter;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.helper.BasketHelper;
import pec.core.interfaces.BadgeEventListener;
import pec.core.model.HomeProductResponseModel;
import pec.core.model.ItemEntity;
import pec.core.model.responses.GiftCardCategoryModel;
import pec.core.model.responses.MainGiftCardModel;
import pec.core.tools.Util;
import pec.fragment.interfaces.GiftCardInterface;
import pec.fragment.presenter.GiftCardPresenter;
import pec.fragment.ref.BaseFragment;

public class GiftCardFragment extends BaseFragment implements View.OnClickListener , SwipeRefreshLayout.OnRefreshListener, GiftCardInterface , BadgeEventListener {

    private RecyclerView recyclerList;
    List<ItemEntity> items;
    public FeedAdapter adapter;
    private View rootView;
    /**
     * The same list objects are passed to FeedAdapter in initRv, so filling them in loadData plus
     * notifyData is how the adapter receives the data.
     */
    private List<GiftCardCategoryModel> banners = new ArrayList<>();
    private List<MainGiftCardModel> newGifts = new ArrayList<>(),popularGifts = new ArrayList<>();
    private GiftCardPresenter presenter;
    private RelativeLayout toolbar;
    private TextView stateText;
    private View stateLayout;
    private View tryAgainButton;
    private ImageView basketImage;
    private TextView badgeView;
    private View loadingView;
    private ImageView closeImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_gift_card, container, false);
        return rootView;
    }

    @Override
    public void loadData(HomeProductResponseModel responseModel) {
        // The lists are appended to, never cleared, so each further call adds the response's rows
        // again.
        banners.addAll(responseModel.getBannerList());
        newGifts.addAll(responseModel.getNewList());
        popularGifts.addAll(responseModel.getPopularList());
        // Category rows are appended after the five header rows at positions 0 to 4.
        for (int i = 0; i< responseModel.getCategoryList().size(); i++) {
            items.add(new ItemEntity(responseModel.getCategoryList().get(i)));
        }
        adapter.notifyData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter receives this fragment as its GiftCardInterface and calls back into
        // loadData and initRv.
        presenter = new GiftCardPresenter(this);
        presenter.init();
        setFragmentTAG("GIFT_FRAGMENT");
        ImageView helpImage = view.findViewById(R.id.imgHelp);
        helpImage.setVisibility(View.GONE);
    }


    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void setHeader() {

    }
    @Override
    public void bindView() {
        closeImage = rootView.findViewById(R.id.imgClose);
        loadingView = rootView.findViewById(R.id.pbLoading);
        stateLayout = rootView.findViewById(R.id.llState);
        tryAgainButton = rootView.findViewById(R.id.btTryAgain);
        stateText = rootView.findViewById(R.id.tvState);
        toolbar = rootView.findViewById(R.id.toolbar);
        basketImage = rootView.findViewById(R.id.ivBasket);
        badgeView = rootView.findViewById(R.id.tvBadge);
        basketImage.setVisibility(View.VISIBLE);
        // Starts the badge from the stored basket count; later changes arrive through updateBadge.
        setBadgeCount(BasketHelper.getBasketCount());
        toolbar.setOnClickListener(view -> {
        });
        closeImage.setOnClickListener(view -> finish());
        basketImage.setOnClickListener(view -> {
            // Passing this fragment as the listener lets BasketFragment call updateBadge when the
            // basket changes.
            BasketFragment fragment = BasketFragment.newInstance(GiftCardFragment.this,2);
            Util.Fragments.addFragment(getContext(), fragment);
        });
        TextViewPersian titleText = rootView.findViewById(R.id.txtTitle);
        titleText.setText("خرید کارت هدیه");
        ImageView helpImage = rootView.findViewById(R.id.imgHelp);
        helpImage.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
    }

    /**
     * A positive count is shown as text; zero or a negative count hides the badge.
     */
    private void setBadgeCount(int count) {
        if(count > 0 ){
            badgeView.setVisibility(View.VISIBLE);

            badgeView.setText(String.valueOf(count));

        } else {
            badgeView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRefresh() {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initRv() {
        recyclerList = rootView.findViewById(R.id.rvList);
        items = new ArrayList<>();
        adapter = new FeedAdapter(recyclerList, items, getActivity(), banners, newGifts, popularGifts, this);
        // Five header rows with types 10, 13, 11, 12 and 14 occupy positions 0 to 4; FeedAdapter
        // picks each row's layout from its type, and only the last carries a title.
        items.add(new ItemEntity());
        items.get(0).setType(10);
        items.add(new ItemEntity());
        items.get(1).setType(13);
        items.add(new ItemEntity());
        items.get(2).setType(11);
        items.add(new ItemEntity());
        items.get(3).setType(12);
        items.add(new ItemEntity());
        items.get(4).setType(14);
        items.get(4).setTitle("دسته\u200cبندی کارت\u200cها");
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        // Items of type 15 take one column, all others the full width
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With two columns, a type 15 row has span 1 and sits beside another; e.g. header
                // rows at positions 0 to 4 return 2 and fill a whole line each.
                return items.get(position).getType() == 15 ? 1 : 2;
            }
        });
        recyclerList.setLayoutManager(mLayoutManager);
        recyclerList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateBadge(int count) {
        setBadgeCount(count);
    }
}
