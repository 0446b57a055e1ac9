/*
 * Declares the display operations a screen must offer: text for titles, messages, dates, codes,
 * links and labels, clearing content, and an item list with per-position enabled checks.
 */
package com.github.io;

import java.util.ArrayList;

public interface TextActionView extends BaseCallbacks {

	void showTitle(String title);

	void showMessage(String message);

	void showDate(String date);

	void showCode(int code);

	void clearContent();

	void showLink(String link);

	int getCount();

	void setDescription(String description);

	void setHeaderTitle(String title);

	void showTitleAndDesc(String title, String description);

	void setCancelText(String title);

	void setButtonText(String title);

	boolean isItemEnabled(int position);

	void setItems(ArrayList<NamedItem> items);
}
