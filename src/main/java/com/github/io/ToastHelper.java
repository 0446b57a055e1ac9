/*
 * Wraps Toast and Snackbar for the app's short messages. Each alias forwards unchanged to one of
 * three methods. makeText returns a Toast that is not yet shown, show(Context) picks a duration by
 * message type, and show(View) builds a coloured Snackbar. When the target is null, both show
 * methods do nothing.
 */
package com.github.io;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/** Shows the app's short messages: a plain toast, or a message of a type (success, error, info). */
public final class ToastHelper {

   /**
    * No instances; every member is static.
    */
   private ToastHelper() {
   }

   /**
    * Returns the Toast without showing it, so the caller must call show(). make, makeToast and
    * create forward here unchanged.
    */
   public static Toast makeText(Context context, CharSequence text, int duration) {
      return Toast.makeText(context, text, duration);
   }

   public static Toast make(Context context, CharSequence text, int duration) {
      return makeText(context, text, duration);
   }

   public static Toast makeToast(Context context, CharSequence text, int duration) {
      return makeText(context, text, duration);
   }

   public static Toast create(Context context, CharSequence text, int duration) {
      return makeText(context, text, duration);
   }

   /** A message of the given type, as a toast over the screen of context. */
   public static void show(Context context, CharSequence text, AppConstants5.MessageType type) {
      if (context != null) {
         // ERROR messages use LENGTH_LONG; every other type, null included, uses LENGTH_SHORT.
         Toast.makeText(context, text, type == AppConstants5.MessageType.ERROR ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
      }
   }

   /** A message of the given type, as a bar at the bottom of view's window (a dialog's decor view keeps it inside the dialog). */
   public static void show(View view, CharSequence text, AppConstants5.MessageType type) {
      if (view == null) {
         return;
      }
      // The bar is always LENGTH_LONG whatever the type; only its background colour changes.
      Snackbar bar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
      // ERROR gives a red bar, SUCCESSFUL a green one, and any other type, null included, dark
      // grey.
      bar.getView().setBackgroundColor(type == AppConstants5.MessageType.ERROR ? Color.rgb(0xC6, 0x28, 0x28)
            : type == AppConstants5.MessageType.SUCCESSFUL ? Color.rgb(0x2E, 0x7D, 0x32) : Color.DKGRAY);
      bar.show();
   }

   /**
    * c and the five show-named aliases below that take a Context behave exactly like show(Context,
    * text, type).
    */
   public static void c(Context context, CharSequence text, AppConstants5.MessageType type) {
      show(context, text, type);
   }

   public static void showAlert(Context context, CharSequence text, AppConstants5.MessageType type) {
      show(context, text, type);
   }

   public static void showError(Context context, CharSequence text, AppConstants5.MessageType type) {
      show(context, text, type);
   }

   public static void showMessage(Context context, CharSequence text, AppConstants5.MessageType type) {
      show(context, text, type);
   }

   public static void showStatus(Context context, CharSequence text, AppConstants5.MessageType type) {
      show(context, text, type);
   }

   public static void showToast(Context context, CharSequence text, AppConstants5.MessageType type) {
      show(context, text, type);
   }

   /**
    * This and the next two View-taking aliases behave exactly like show(View, text, type).
    */
   public static void showAlertInView(View view, CharSequence text, AppConstants5.MessageType type) {
      show(view, text, type);
   }

   public static void showOnView(View view, CharSequence text, AppConstants5.MessageType type) {
      show(view, text, type);
   }

   public static void showSnackbar(View view, CharSequence text, AppConstants5.MessageType type) {
      show(view, text, type);
   }
}
