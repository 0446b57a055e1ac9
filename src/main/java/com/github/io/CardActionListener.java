package com.github.io;

import android.content.Context;

/** What the card list screen does for its card rows (ReceiptCardAdapter) and its service tiles (HomeAdapter2). */
public interface CardActionListener {
    Context getContext();

    void onRefreshClick(String pan, int position);

    void onCardClick();

    void openCash2Cash();

    void openRetrieveTokenByNationalCode();

    void openBookTurn();
}
