/*
 * Shows a bottom sheet of the user's saved cards, reports the tapped card or an add-card request
 * to a Listener, and then dismisses itself. The two factories differ only in the parsicard
 * argument, which onViewCreated reads twice: once to pick the DAO the list comes from and once to
 * pick which add-card dialog opens. The listener is found in onAttach and cleared in onDetach, so
 * callbacks only reach the host while the sheet is attached.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardPickerDialog extends BaseBottomSheetFragment implements SelectCardAdapter2.OnCardClickListener {

  public interface Listener {
    void onCardPicked(Card card);

    void onAddCardRequested();
  }
  public static CardPickerDialog  newInstance() {
    CardPickerDialog fragment = new CardPickerDialog();
    Bundle args = new Bundle();
    args.putBoolean("parsicard" , false);
    fragment.setArguments(args);
    return fragment;
  }
  public static CardPickerDialog  newParsiCardInstance() {
    CardPickerDialog fragment = new CardPickerDialog();
    Bundle args = new Bundle();
    args.putBoolean("parsicard" , true);
    fragment.setArguments(args);
    return fragment;
  }



  private BshSCBinding binding;
  private Listener listener;

  @Override
  public void onCardSelected(Card card) {
    // The listener is null after onDetach, so a late selection still dismisses the sheet without
    // calling back.
    if (listener != null) {
      listener.onCardPicked(card);
    }
    dismiss();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);


    Fragment parentFragment = getParentFragment();
    if (parentFragment != null){
      // A parent fragment that does not implement Listener fails here with ClassCastException; the
      // host context is only tried when there is no parent fragment.
      this.listener = (Listener) parentFragment;
    }else {
      this.listener = (Listener) context;
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = BshSCBinding.inflateViewWithParent(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDetach() {
    this.listener = null;
    super.onDetach();
  }

  @Override
  public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (getArguments() == null){
      dismiss();
    }

    ArrayList<Card> cardArrayList ;
    if (getArguments().getBoolean("parsicard")){
      cardArrayList = DaoRegistry.getInstance(getContext()).cardDao2.getCards(false);
    }else{
      cardArrayList = DaoRegistry.getInstance(getContext()).cardDao.getAllCards(false);
    }

    binding.cardIcon.setOnClickListener(v -> dismiss());
    binding.cardView.setOnClickListener(v -> {
      if (getArguments().getBoolean("parsicard")){
        // Both add-card dialogs are shown through the parent fragment manager rather than this
        // sheet's child manager, so dismissing this sheet right after does not remove them.
        CardAddDialog.newInstance().show(getParentFragmentManager() , "add_card");
      }else {
        AddCardDialog2.newInstance().show(getParentFragmentManager(), "add_card");
      }
      if (listener != null){
        listener.onAddCardRequested();
      }
      dismiss();
    });

    binding.transactionList.setLayoutManager(new LinearLayoutManager(getActivity()));
    // With no cards, an empty adapter is still attached, and both the list and its status text are
    // hidden.
    if (cardArrayList.size() > 0) {
      SelectCardAdapter2 selectCardAdapter = new SelectCardAdapter2(getActivity(), cardArrayList, this , false);
      binding.transactionList.setAdapter(selectCardAdapter);
    } else {
      SelectCardAdapter2 selectCardAdapter = new SelectCardAdapter2(getActivity(), new ArrayList<>(), this , false);
      binding.transactionList.setAdapter(selectCardAdapter);
      binding.transactionList.setVisibility(View.GONE);
      binding.statusText.setVisibility(View.GONE);
    }
  }
}
