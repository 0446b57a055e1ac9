/*
 * Shows the user's own saved cards in a list that can be dragged to reorder, and adds new cards
 * through a dialog. The presenter is created once the view exists. bindView must run before
 * showCards or requestDrag, because it creates the adapter and the touch helper those methods use.
 * Adding a card and saving an order both write straight to the card table through Dao, and refresh
 * reloads the list through the presenter.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.CardDialog;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.fragment.adapter.MyCardsAdapter;
import pec.fragment.adapter.MyCardsItemMoveCallback;
import pec.fragment.adapter.StartDragListener;
import pec.fragment.interfaces.CardsMyCardsFragmentnterface;
import pec.fragment.presenter.CardsMyCardsPresenter;
import pec.fragment.ref.BaseFragment;

public class CardsMyCardsFragment extends BaseFragment implements CardsMyCardsFragmentnterface, View.OnClickListener, StartDragListener, MyCardsAdapter.CallBack {
    private View rootView;
    private RecyclerView recyclerView;
    private MyCardsAdapter adapter;
    private ItemTouchHelper touchHelper;
    private TextViewPersian addButton;
    private CardsMyCardsPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in a field because bindView looks up its child views there, so
        // bindView only works after onCreateView has run.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_cards_my_cards, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets this fragment as its view and is created on every onViewCreated,
        // which replaces any earlier instance.
        presenter = new CardsMyCardsPresenter(this, false);
        presenter.init();
    }

    @Override
    public void bindView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment fills three listener roles at once, matching the interfaces it implements.
        adapter = new MyCardsAdapter(getActivity(), this, this, this);
        MyCardsItemMoveCallback callback = new MyCardsItemMoveCallback(adapter);
        // The same helper is kept in a field so requestDrag can start a drag on it when the
        // adapter asks.
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);

        addButton = (TextViewPersian) rootView.findViewById(R.id.add);
        addButton.setOnClickListener(this);
        // The ripple background is set only when checkAndroidVersion(19) passes. Otherwise the
        // button keeps its layout background.
        if (Util.System.checkAndroidVersion(19)) {
            addButton.setBackgroundResource(R.drawable.ripple);
        }
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onClick(View v) {
        if (v == addButton) {
            new CardDialog(getContext()).addCard(new SmartDialogButtonClickListener() {
                @Override
                public void OnOkButtonClickedListener(String cardNo, Card card) {

                }

                @Override
                public void OnOkButtonClickedListener(String cardName, String cardNo) {
                    // The card number is reduced to its pure form before storing and before the
                    // duplicate check, so two inputs that reduce to the same number count as one
                    // card.
                    Card card = new Card();
                    card.name = cardName;
                    card.number = CardClass.getPureNumber(cardNo);
                    card.is_destination = "false";

                    // The existence check uses the number together with the "false" destination
                    // flag, matching the values the insert stores.
                    if (!Dao.getInstance().Card.isCardExist(card.number, card.is_destination))
                    {
                        Dao.getInstance().Card.insert(card);
                        // The list is reloaded only after a successful insert. A duplicate shows a
                        // message and leaves the database unchanged.
                        refresh();
                    }
                    else
                        new DialogWebserviceResponse(getActivity(),false,false,getResources().getString(ir.quavilin.cynevik.R.string.OK),getResources().getString(ir.quavilin.cynevik.R.string.duplicated_card));
                }

                @Override
                public void OnCancelButtonClickedListener() {

                }

                @Override
                public void OnOkButtonClickedListener() {

                }

            });
        }
    }

    @Override
    public void showCards(ArrayList<Card> cards) {
        // The adapter takes the given list object itself. An empty list hides the RecyclerView,
        // and any other list makes it visible.
        adapter.cards = cards;
        adapter.notifyDataSetChanged();
        if (cards.size() == 0)
            recyclerView.setVisibility(View.GONE);
        else
            recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void refresh() {
        presenter.getCards();
    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder holder) {
        touchHelper.startDrag(holder);
    }

    @Override
    public void savePosition(ArrayList<Card> cards) {
        // Positions are stored 1-based in list order, so three cards get 1, 2 and 3. Each card is
        // updated in its own Dao call.
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).position = i + 1;
            Dao.getInstance().Card.update(cards.get(i));
        }
    }
}
