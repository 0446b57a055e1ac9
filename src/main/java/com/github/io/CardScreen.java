/*
 * Methods a card activation screen offers its presenter: dialog, loading and progress control,
 * context and activity access, and showing a hint or a list of child cards.
 */
package com.github.io;

import java.util.ArrayList;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;

/** The contract CardActivationFragment3 fulfils for its callers. */
public interface CardScreen {
    void dismissDialog();
    Context getContext2();
    void hideProgress();
    void hideLoading();
    AppCompatActivity getActivityCompat();
    void showProgress();

    void showHint(String text);
    void showChildCards(ArrayList<ChildCard> cards);

    void init();
}
