/*
 * Shows the user's cards in a RecyclerView and lets the user add one through a dialog.
 * onCreateView inflates and binds the layout. onViewCreated then builds the adapter, creates a
 * CardsLoader that is given this fragment as its view, and starts a reload. Card-updated and
 * card-inserted bus events ask that loader to load the cards again, and showCards switches between
 * the list and the empty view.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class ManageCardFragment extends BaseFragment implements CardsView2 {
    private View rootView;
    private CardListAdapter2 adapter;
    private CardsLoader presenter;
    private AbstractCardListBinding binding;

    @Override
    public int getLayoutId() {
        // Also used as the service key when setupTitle looks up the title text.
        return 469;
    }



    private void setupTitle()
    {
        // Needs rootView from onCreateView. The title comes from the service whose id equals
        // getLayoutId().
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian)rootView.findViewById(R.id.txtTitle)).setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
    }


    @Override
    public void showCards(ArrayList<Card> cards) {
        adapter.setCards(cards);
        // An empty list hides the list and the bottom bar and shows emptyView; a non-empty list
        // does the reverse. cards must not be null, since size() is called on it.
        if (cards.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.GONE);
        }else {
            binding.emptyView.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clearCards() {

    }



    @Override
    public void onCardDeleted() {

    }



    @Override
    public void hideProgress() {

    }

    @Override
    public void init() {
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext2()));
        adapter = new CardListAdapter2(getActivity(), this, null, null);
        binding.recyclerView.setAdapter(adapter);
    }

    @Subscribe
    public void cardUpdated(ParsiCardNameUpdatedEvent ev) {
        // presenter is set only in onViewCreated, so these handlers rely on that having run first.
        presenter.loadOtherCards();
    }

    @Subscribe
    public void ParsiCardInserted(CardInsertedEvent2 ev) {
        presenter.loadOtherCards();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter exists here because onViewCreated runs before onResume in the fragment
        // lifecycle.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshCards() {
        presenter.loadOtherCards();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_parsicard_managment, container, false);
        binding = AbstractCardListBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created before the presenter reloads, so showCards has an adapter to
        // fill.
        setupRecyclerView();
        presenter = new CardsLoader( this,true);
        presenter.reload();

        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManageCardFragment.this.showProgress();
            }
        });



        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardAddDialog dialog = CardAddDialog.newInstance();
                dialog.show(getChildFragmentManager(), "add_card");
            }
        });
        setupTitle();
    }


}
