package com.github.io;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** What a presenter may ask of its screen; BaseFragment implements it for every fragment of the app. */
public interface BaseCallbacks {

   void showMessage(String msg);

   Context getContext();

   Context getContext2();

   void init();

   void showProgress();

   void dismissDialog();

   void hideProgress();

   void hideLoading();

   void showError(String error);

   void onSuccess();

   String getTitle2();

   AppCompatActivity getActivityCompat();

   Bundle getArgs();
}
