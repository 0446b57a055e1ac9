/*
 * Lists the user's saved destination cards in a RecyclerView, lets the user reorder them by
 * dragging, and lets the user add new ones through CardDialog. Cards are read and written through
 * Dao; showCards is the only place the list reaches the adapter, and refresh reloads it through
 * the presenter. Drag requests from the adapter arrive at requestDrag, and savePosition writes the
 * final order back to the database.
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

import tracking.ResourceTracker;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.CardDialog;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.fragment.adapter.DestinationCardsAdapter;
import pec.fragment.adapter.DestinationCardsItemMoveCallback;
import pec.fragment.adapter.StartDragListener;
import pec.fragment.interfaces.CardsDestinationCardsFragmentnterface;
import pec.fragment.presenter.CardsDestinationCardsPresenter;
import pec.fragment.ref.BaseFragment;

public class CardsDestinationCardsFragment extends BaseFragment implements CardsDestinationCardsFragmentnterface, View.OnClickListener, StartDragListener, DestinationCardsAdapter.CallBack {

    private View rootView;

    private CardsDestinationCardsPresenter presenter;
    private RecyclerView recyclerView;
    private DestinationCardsAdapter adapter;
    private TextViewPersian addButton;
    private ItemTouchHelper itemTouchHelper;

    public CardsDestinationCardsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_destination_cards, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new CardsDestinationCardsPresenter(this);
        presenter.init();
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void bindView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment is passed three times because it acts as more than one of the adapter's
        // collaborators, for example StartDragListener and DestinationCardsAdapter.CallBack.
        adapter = new DestinationCardsAdapter(getActivity(), this, this, this);
        // The move callback wraps the adapter, so drag gestures handled by the ItemTouchHelper act
        // on the adapter's list.
        ItemTouchHelper.Callback callback = new DestinationCardsItemMoveCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        addButton = (TextViewPersian) rootView.findViewById(R.id.add);
        addButton.setOnClickListener(this);
        if (Util.System.checkAndroidVersion(19)) {
            addButton.setBackgroundResource(R.drawable.ripple);
        }
    }

    @Override
    public void setHeader() {
    }

    @Override
    public void onClick(View view) {
        if (view == addButton) {
            new CardDialog(getContext()).addCard(new SmartDialogButtonClickListener() {
                @Override
                public void OnOkButtonClickedListener() {
                }

                @Override
                public void OnOkButtonClickedListener(String in, Card card) {
                }

                @Override
                public void OnOkButtonClickedListener(String name, String number) {
                    // Only the name-and-number overload of the listener does any work; the other
                    // callbacks are empty.
                    Card card = new Card();
                    card.name = name;
                    // The number is stored after CardClass.getPureNumber has processed it, so the
                    // duplicate check below compares the processed form.
                    card.number = CardClass.getPureNumber(number);
                    card.is_destination = "true";
                    // A card counts as a duplicate when the same processed number already exists
                    // with the destination flag set to the string "true". In that case nothing is
                    // inserted and an error dialog is shown instead.
                    if (!pec.database.Dao.getInstance().Card.isCardExist(card.number, "true")) {
                        Dao.getInstance().Card.insert(card);
                        // Reloads from the database, so the new card appears in the list.
                        refresh();
                    } else {
                        ResourceTracker.track(R.string.OK, "pec.fragment.view.CardsDestinationCardsFragment$4");
                        ResourceTracker.track(R.string.duplicated_card, "pec.fragment.view.CardsDestinationCardsFragment$4");
                        new DialogWebserviceResponse(getActivity(), false, false, getResources().getString(R.string.OK), getResources().getString(R.string.duplicated_card));
                    }
                }

                @Override
                public void OnCancelButtonClickedListener() {
                }
            });
        }
    }

    @Override
    public void showCards(ArrayList<Card> cards) {
        // The adapter's list is replaced outright and redrawn.
        adapter.cards = cards;
        adapter.notifyDataSetChanged();
        // The list is hidden when it has no cards and shown again as soon as it has any.
        if (cards.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refresh() {
        presenter.getCards();
    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        // Starts a drag on the given holder through the ItemTouchHelper set up in bindView.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void savePosition(ArrayList<Card> cards) {
        // Each card's position is set to its list index and saved. For example, after dragging the
        // third card to the top, it is stored as 0 and the two cards that were above it become 1
        // and 2.
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).position = i;
            Dao.getInstance().Card.update(cards.get(i));
        }
    }
}
