/*
 * View contract, on top of BaseCallback, through which PlaqueDto items, a loaded list and messages
 * reach the screen and saved Bundle state is restored.
 */
package com.github.io;

import android.os.Bundle;

import com.telnono.lib.mpl.co.model.PlaqueDto;

import java.util.ArrayList;

public interface PlaqueView extends BaseCallback {

	//region Functions

	void showPlaque(PlaqueDto car);

	void onPlaquesLoaded(ArrayList<PlaqueDto> cars);

	void restoreState(Bundle bundle);

	void showMessage13(String msg);

	void dismiss();

	//endregion

}
