/*
 * View contract a presenter drives: it reads input and counters such as the card number, token,
 * position, attempt and retry counts, and pushes back loading, error, success, empty and list
 * states.
 */
package com.github.io;

import java.util.ArrayList;

public interface KadonaActionsView extends BaseCallbacks {
  void clearInput();

  void dismissDialog3();

  int getAttemptCount();

  String getCardNumber();

  void hideProgress4();

  void navigateBack();

  void onSubmitClicked();

  void refreshList();

  void showCardList(ArrayList<Province2> arrayList);

  void showEmptyState();

  void showError();

  void showFeatureList(ArrayList<Province> arrayList);

  void showLoading();

  void showMessage7(String str);

  void showNotifications(ArrayList<TerminalInfo3> arrayList);

  void showSuccess();

  void showTransactions(ArrayList<TerminalInfo> arrayList);

  int getPosition();

  String getToken();

  int getRetryCount();

  int getStatus();
}
