/*
 * Shows the user's cards in a slider above a home-layout list, and acts as the view that
 * CardsPresenter drives. Cards come either from the serialized "model" argument set by newInstance
 * or from presenter.loadCards. Both paths end in onCardsLoaded, which toggles the overlay and
 * shadow views, hands the list to the LoadingIndicator found in onAttach and builds the slider
 * adapter. The presenter is created in onViewCreated, so presenter-backed callbacks such as
 * UpdateCards, sendCards and onCardAction need the view to exist first. selectedCard is set by the
 * slider callback and read when a card is opened.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Row;
import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.viewpager2.ViewPager2;

import java.util.ArrayList;

public class CardsFragment extends BaseFragment implements CardsList, CardActionListener {

    /**
     * Holds the last list passed to showCards or read from the arguments; reloadCards replays it.
     */
    public ArrayList<CardBalance> cards = new ArrayList<>();

    private FragmentHbCardBinding binding;
    /**
     * Holds the card at the slider's last valid reported index; while it is null, openSelectedCard
     * does nothing.
     */
    private CardBalance selectedCard;
    private ReceiptCardAdapter adapter;
    private HomeAdapter2 bannerAdapter;
    private View rootView;
    /**
     * Set in onAttach from the parent fragment or the host. It stays null when neither implements
     * LoadingIndicator, yet onCardsLoaded passes every non-empty list to it.
     */
    private LoadingIndicator listener;
    private CardsPresenter presenter;

    /**
     * The list is stored under "model" and read back in onViewCreated. A null list means nothing
     * is loaded, while an empty one triggers presenter.loadCards.
     */
    public static CardsFragment newInstance(final ArrayList<CardBalance> model) {
        final CardsFragment cardsFragment = new CardsFragment();
        final Bundle args = new Bundle();
        args.putSerializable("model", model);
        cardsFragment.setArguments(args);
        return cardsFragment;
    }

    /**
     * The recycler must already have an adapter. Notifying a full data change and then scheduling
     * the animation makes every row replay the fade on the next layout pass.
     */
    private void animateRecycler(final RecyclerView recycler) {
        recycler.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recycler.getContext(), com.telnono.lib.binding.R.anim.layout_animation_fade));
        recycler.getAdapter().notifyDataSetChanged();
        recycler.scheduleLayoutAnimation();
    }

    private void showCards(final ArrayList<CardBalance> cards1) {
        this.cards = cards1;
        this.binding.shadowView.setVisibility(View.GONE);
        this.binding.cardSlider.setVisibility(View.VISIBLE);
        this.binding.sliderIndicator.setVisibility(View.VISIBLE);
        this.binding.cardSlider.h(new ViewPager2.d_2() {
            @Override
            public void c(final int n) {
                // Indices outside cards1 are ignored: with three cards, an n of 3 or -1 leaves
                // selectedCard unchanged.
                if (n >= cards1.size() || n < 0) {
                    return;
                }
                super.c(n);
                CardsFragment.this.selectedCard = cards1.get(n);
            }
        });
        // A new adapter is built on each call, and updateBalance works on whichever adapter was
        // set last.
        this.adapter = new ReceiptCardAdapter(cards1, getContext2(), CardsFragment.this);
        this.binding.cardSlider.setAdapter(this.adapter);
        // Called with the last index, for example 4 for five cards; any exception is printed and
        // the cards stay shown.
        try {
            this.binding.cardSlider.k(cards1.size() - 1, false);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setupRecycler() {
        this.binding.cardsList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        final LayoutAnimationController loadLayoutAnimation = AnimationUtils.loadLayoutAnimation(this.getActivity(), com.telnono.lib.binding.R.anim.layout_animation_fade);
        this.binding.cardsList.setLayoutAnimation(loadLayoutAnimation);
        this.binding.cardsList.setItemViewCacheSize(20);
        this.binding.cardsList.setDrawingCacheEnabled(true);
        this.binding.cardsList.setHasFixedSize(false);
        this.binding.cardsList.setDrawingCacheQuality(1048576);
    }

    @Override
    public void hideCardSlider() {
        this.binding.shadowView.setVisibility(View.VISIBLE);
        this.binding.cardSlider.setVisibility(View.GONE);
        this.binding.sliderIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void showHomeData(final ArrayList<HomeLayout_Page> list) {
        // Appends a row with no columns and height 15 to the caller's first page, so that page
        // grows by one row per call. An empty list throws before any adapter is set.
        final HomeLayout_Row section = new HomeLayout_Row();
        section.columns = new ArrayList<>();
        section.height = 15;
        list.get(0).rows.add(section);
        // Banners are read from bannerDao once, when the adapter is built.
        this.bannerAdapter = new HomeAdapter2(this.getActivity(), this, list.get(0), DaoRegistry.getInstance(getContext2()).bannerDao.getBanners());
        this.binding.cardsList.setAdapter(this.bannerAdapter);
        this.animateRecycler(this.binding.cardsList);
    }

    @Override
    public void openSelectedCard() {
        if (this.selectedCard != null) {
            FragmentNavigator.showFragment(this.getContext2(), CardDetailFragment2.newInstance(this.selectedCard.getPan()));
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void init() {
    }

    @Override
    public void setupViews() {
        this.setupRecycler();
        this.binding.logoImage.setOnClickListener(v -> UiHelper.openService(this.getContext2(), 258, "", ""));
        this.binding.headerLayout.setOnClickListener(v -> UiHelper.openService(this.getContext2(), 348, "https://portal.example/", ""));
        // A view keeps only one click listener, so this replaces the one set on the line above. A
        // header tap therefore runs the presenter's handler and sets
        // SessionManager.biometricEnabled.
        this.binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                CardsFragment.this.presenter.onHeaderClicked();
                SessionManager.biometricEnabled = true;
            }
        });
        // The logo is only ever made visible here, never hidden, so without a session its
        // visibility comes from the layout.
        if (SessionManager.hasSession(this.getContext2())) {
            this.binding.logoImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Otto bus handler: a block event reloads the cards through the presenter, which requires
     * onViewCreated to have run.
     */
    @com.squareup.otto.Subscribe
    public void UpdateCards(final BlockCardEvent blockCardEvent) {
        this.presenter.loadCards();
    }

    @Override
    public void openDefaultPage() {
        UiHelper.showPage(this.getContext2(), null, null);
    }

    @Override
    public void onCardsLoaded(final ArrayList<CardBalance> list) {
        // A null or empty result shows the overlay and leaves the slider and its adapter as they
        // were.
        if (list == null || list.size() == 0) {
            this.binding.overlayView.setVisibility(View.VISIBLE);
            this.binding.shadowView.setVisibility(View.GONE);
            return;
        }
        this.binding.overlayView.setVisibility(View.GONE);
        // showCards hides the shadow again straight after, so for a non-empty list the shadow ends
        // up GONE.
        this.binding.shadowView.setVisibility(View.VISIBLE);
        this.listener.showBillEntries(list);
        this.showCards(list);
    }

    @Override
    public Intent getHostIntent() {
        return this.getActivity().getIntent();
    }

    @Override
    public void showLoading() {
        this.showProgress();
    }

    @Override
    public void setHostIntent(final Intent intent) {
        this.getActivity().setIntent(intent);
    }

    @Override
    public int getListHeight() {
        return this.binding.cardsList.getHeight();
    }

    @Override
    public void openBlockCard() {
        FragmentNavigator.showFragment(this.getContext2(), new CardBlockFragment());
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The parent fragment takes precedence over the host context when both implement
        // LoadingIndicator.
        if (this.getParentFragment() instanceof LoadingIndicator) {
            this.listener = (LoadingIndicator)this.getParentFragment();
        }
        else if (context instanceof LoadingIndicator) {
            this.listener = (LoadingIndicator)context;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        this.binding = FragmentHbCardBinding.bind(this.rootView = layoutInflater.inflate(com.telnono.lib.binding.R.layout.fragment_hb_card, viewGroup, false));
        return this.rootView;
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.showError(this.getClass().getSimpleName());
        // The presenter exists only from this point on; any presenter-backed callback arriving
        // earlier would find it null.
        this.presenter = new CardsPresenter(this);
        this.presenter.init();
        // getArguments must be non-null, which newInstance ensures. A missing list loads nothing,
        // an empty one asks the presenter to load, and any other list is shown directly.
        if (this.getArguments().getSerializable("model") != null) {
            this.cards = (ArrayList<CardBalance>)this.getArguments().getSerializable("model");
            if (this.cards.size() == 0) {
                this.presenter.loadCards();
                return;
            }
            this.onCardsLoaded(this.cards);
        }
    }

    @Override
    public void sendCards() {
        this.presenter.sendCards(this.listener);
    }

    @Override
    public void updateBalance(final long n, final int n2) {
        // Requires showCards to have run first, because the adapter is created there.
        this.adapter.updateBalance(n, n2);
    }

    @Override
    public void reloadCards() {
        // Replays the stored list through onCardsLoaded. With no cards it returns without showing
        // the overlay.
        if (this.cards != null && this.cards.size() > 0) {
            this.onCardsLoaded(this.cards);
        }
    }

    @Override
    public void showCardSlider() {
        this.binding.shadowView.setVisibility(View.GONE);
        this.binding.cardSlider.setVisibility(View.VISIBLE);
        this.binding.sliderIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCardAction(final String s, final int n) {
        this.presenter.onCardAction(s, n);
    }

    // CardActionListener: a card row's refresh asks for that card's balance, a tap opens the
    // selected card; the service tiles without a screen of their own open as services.
    @Override
    public void onRefreshClick(final String pan, final int position) {
        this.onCardAction(pan, position);
    }

    @Override
    public void onCardClick() {
        this.openSelectedCard();
    }

    @Override
    public void openCash2Cash() {
        UiHelper.openService(this.getContext2(), 557, "", "");
    }

    @Override
    public void openRetrieveTokenByNationalCode() {
        UiHelper.openService(this.getContext2(), 558, "", "");
    }

    @Override
    public void openBookTurn() {
        FragmentNavigator.showFragment(this.getContext2(), new BookTurnFragment());
    }
}
