/*
 * Shows the user's cards in a swipeable pager and the sub-services in a three-column grid, and
 * reloads the cards when one is added, deleted or renamed. The service and sub-item list travel
 * through the arguments set in newInstance and are read back in onViewCreated, which creates the
 * presenter before init and hideProgress run. Card lists arrive through showCards, which pads and
 * reverses them before setupCardPager builds the adapter.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.github.islamkhsh.viewpager2.ViewPager2;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;
import java.util.Collections;

public class CardListFragment extends BaseFragment implements CardsView {

    /**
     * Set in onCreateView; every method that touches views relies on it, so they can only run
     * after inflation.
     */
    private FragmentPdBinding binding;
    private View rootView;
    private CardListPresenter4 presenter75;
    private Service service;
    private ArrayList<Service> subItems;

    static void onCardSelected(CardListFragment fragment, Card card) {
        fragment.showCardDetails(card);
    }

    /**
     * Both values are stored as Serializable, so the list and the Service must stay serializable
     * for the arguments to survive being saved and restored.
     */
    public static CardListFragment newInstance(Service service,
                                              ArrayList<Service> subItems) {
        CardListFragment fragment = new CardListFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("subItems", subItems);
        bundle.putSerializable("service", service);

        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupCardPager(ArrayList<Card> cards) {
        // The indicator only appears with two or more cards; the placeholder added for an empty
        // list counts as one, so the indicator stays hidden.
        if (cards.size() < 2) {
            binding.sliderIndicator.setVisibility(View.GONE);
        } else {
            binding.sliderIndicator.setVisibility(View.VISIBLE);
        }
        CardListAdapter3 cardAdapter = new CardListAdapter3(getContext2(), cards, false,this);
        binding.sliderViewPager.setAdapter(cardAdapter);
        binding.sliderViewPager.h(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void c(int position) {
                super.c(position);

                // Positions outside the list are ignored; with three cards only 0, 1 and 2 reach
                // onCardSelected.
                if (position < cards.size() && position >= 0) {
                    onCardSelected(CardListFragment.this, cards.get(position));
                }
            }
        });
        // The last index is passed here, which after the reversal in showCards holds the first
        // card the caller supplied; any exception is printed so the rest of the screen still
        // loads.
        try {
            binding.sliderViewPager.k(cards.size() - 1, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showCardDetails(Card card) {
        if (card == null) {
            card = new Card();
            card.number = "";
            card.id = -1;
        }

    }

    @Override
    public void showCards(ArrayList<Card> cards, int type) {
        // An empty result gets one placeholder card with an empty number and id -1, so the pager
        // always has a page.
        if (cards.size() == 0) {
            Card card = new Card();
            card.number = "";
            card.id = -1;
            cards.add(card);
        }
        // Reverses the caller's list in place, so [A, B, C] becomes [C, B, A] before the pager is
        // built.
        Collections.reverse(cards);
        setupCardPager(cards);
    }

    @Override
    public void hideProgress() {
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress();
            }
        });
    }

    /**
     * Each event handler shows a success toast and then reloads the cards, so presenter75 must
     * already be set, which happens in onViewCreated.
     */
    @Subscribe
    public void ParsiCardInserted(CardInsertedEvent2 event) {
        ToastHelper.show(getActivityCompat(), "کارت با موفقیت ثبت گردید", ((AppConstants5.MessageType) null).SUCCESSFUL);
        presenter75.loadCards();
    }

    @Override
    public int getLayoutId() {
        // Returns the service's Id as the layout value; while the service is still null the
        // exception is caught and 0 is returned.
        try {
            return service.Id;
        }catch (Exception e){
            return 0;
        }
    }

    @Override
    public void init() {
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNavigator.showFragment(getContext2(), new ManageCardFragment());
            }
        });
        // Three columns, filled right to left because isLayoutRTL is forced to true.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext2(),3) {
            @Override
            protected boolean isLayoutRTL() {
                return true;
            }
        };

        binding.itemsRecycler.setLayoutManager(mLayoutManager);
        int resId = R.anim.layout_animation_fade;
        LayoutAnimationController animation =
                AnimationUtils.loadLayoutAnimation(getActivity(), resId);
        binding.itemsRecycler.setLayoutAnimation(animation);
        // Keeps up to 20 off-screen item views, and the fixed-size flag means adapter content
        // changes do not resize the recycler itself.
        binding.itemsRecycler.setItemViewCacheSize(20);
        binding.itemsRecycler.setDrawingCacheEnabled(true);
        binding.itemsRecycler.setHasFixedSize(true);
        ServiceListAdapter serviceAdapter = new ServiceListAdapter(getActivity(), subItems);
        binding.itemsRecycler.setAdapter(serviceAdapter);
    }

    @Subscribe
    public void cardDeleted(DeletedCardLabel event) {
        ToastHelper.show(getActivityCompat(), "کارت حذف شد", ((AppConstants5.MessageType) null).SUCCESSFUL);
        presenter75.loadCards();
    }

    @Subscribe
    public void cardUpdated(CardNameUpdateEvent event) {
        ToastHelper.show(getActivityCompat(), "اطلاعات کارت ویرایش شد", ((AppConstants5.MessageType) null).SUCCESSFUL);
        presenter75.loadCards();
    }

    @Override
    public void refreshCards() {
        presenter75.loadCards();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_p_d, container, false);
        binding = FragmentPdBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // Created before the arguments check, so refreshCards and the event handlers can reach a
        // presenter even when no arguments were passed.
        presenter75 = new CardListPresenter4(this);
        if (getArguments() != null) {
            service = (Service) getArguments().getSerializable("service");
            subItems = (ArrayList<Service>) getArguments().getSerializable("subItems");
            init();
            hideProgress();
        }
    }
}
