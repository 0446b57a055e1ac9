/*
 * Callbacks through which other code pushes results, messages, toll options, status, bundles and
 * warnings to a view, and reads that view's Context; it extends BaseCallback.
 */
package com.github.io;


import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public interface ServiceCallbacks extends BaseCallback {

	void showResult(BaseFragment fragment);

	void showMessage(String message);

	void showTolls(ArrayList<TollResponse.TollItem.TollOption> tollsList);

	void showStatus(int statusId, String comment);

	void showData(Bundle bundle);

	void showText(String text);

	void showWarning(String msg);

    void showMessage9(String message);

    Context getViewContext();
}
