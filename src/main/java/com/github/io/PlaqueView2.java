/*
 * Callbacks a plaque screen implements: toll details, list clearing, chosen plaque, messages and
 * hiding progress.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.PlaqueDto;

public interface PlaqueView2 extends BaseCallback {
   void showDetails(TollResponse3 data);

   void clearList();

   void onPlaqueChosen(int index, String plaque, PlaqueDto plaqueDto);

   void showMessage(String message);

   void hideProgress10();
}
