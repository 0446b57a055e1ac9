/*
 * Shows the user's saved cards as a list inside a full-screen overlay, with a close button and a
 * button that opens the add-card fragment. onCreateView only inflates the layout. onViewCreated
 * then wires the views, creates the adapter and starts the presenter, which hands cards back
 * through showCards. refresh asks the presenter to load the cards again. The fragment passes
 * itself as the callback to the adapter, the presenter and the add-card fragment.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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

import pec.core.MyCardAdapter;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.ItemEntity;
import pec.core.tools.Util;
import pec.database.model.Card;
import pec.fragment.interfaces.CardsMyCardsFragmentnterface;
import pec.fragment.presenter.CardsMyCardsPresenter;
import pec.fragment.ref.BaseFragment;

public class ParsiCardManagementFragment extends BaseFragment implements CardsMyCardsFragmentnterface {

    private List<ItemEntity> items = new ArrayList<>();
    private TextView titleView;
    private RecyclerView recyclerView;
    private TextViewPersian addCardButton;
    private ImageView closeButton;
    private RelativeLayout rootLayout;
    private View rootView;

    private CardsMyCardsPresenter presenter;
    private MyCardAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater)
                .inflate(R.layout.fragment_parsicard_managment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = (TextView) view.findViewById(R.id.txtTitle);
        addCardButton = (TextViewPersian) view.findViewById(R.id.tvAddCard);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        rootLayout = (RelativeLayout) view.findViewById(R.id.rvRoot);
        closeButton = (ImageView) view.findViewById(R.id.imgClose);
        // The last argument turns on reverseLayout, so item 0 is drawn at the bottom and later
        // cards stack above it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext(), LinearLayoutManager.VERTICAL, true));
        adapter = new MyCardAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
        // The presenter is created after the adapter is attached because showCards writes into the
        // adapter, and a result delivered during init would otherwise hit a null adapter.
        presenter = new CardsMyCardsPresenter(this, true);
        presenter.init();
        closeButton.setOnClickListener(v -> finish());
        // This empty listener consumes taps on the overlay background, so they don't reach views
        // underneath.
        rootLayout.setOnClickListener(v -> {
            //blocking the click event
        });
        addCardButton.setOnClickListener(v -> {
            ParsiCardAddCardFragment parsiCardAddCardFragment = ParsiCardAddCardFragment.newInstance(this);
            Util.Fragments.addFragment(getContext(), parsiCardAddCardFragment);
        });
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("مدیریت کارت");
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }

    @Override
    public void showCards(ArrayList<Card> cards) {
        // The adapter gets the list before the visibility check, so an empty list also clears any
        // cards shown earlier.
        adapter.setCards(cards);
        if (cards.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refresh() {
        presenter.getParsiCards();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This redraws the rows the adapter already holds without asking the presenter for new
        // data.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getServiceIdCode() {
        // Returns the same fixed service code, 119, as the resend fragment.
        return 119;
    }
}
