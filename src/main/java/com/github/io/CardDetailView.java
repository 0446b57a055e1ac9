package com.github.io;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** The contract CardDetailFragment3 fulfils for CardTransferPresenter (a parent card's child cards and their pairing). */
public interface CardDetailView {

    Context getViewContext();
    AppCompatActivity getHostActivity();
    void showLoading();
    void hideLoading();
    void init();
    void hideProgress();

    void showCardList(ArrayList<CardItem> cardList);
    void onCardsLoaded(ArrayList<ChildCard> cards);
    void onCardItemSelected(CardItem cardItem);
}
