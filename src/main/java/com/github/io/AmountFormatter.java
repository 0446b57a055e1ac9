package com.github.io;

import android.content.Context;
import android.util.TypedValue;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

/** Amounts shown with thousands grouped (1,250,000), digits typed in Persian read as Latin, and dp sizes in pixels. */
public final class AmountFormatter {

   private AmountFormatter() {
   }

   public static String format(long amount) {
      return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
   }

   public static String format(double amount) {
      return format(Math.round(amount));
   }

   /** A numeric text (grouping commas and Persian digits allowed) grouped by thousands; other text comes back as it is. */
   public static String format(String amount) {
      if (amount == null) {
         return "";
      }
      String digits = normalize(amount).replace(",", "").trim();
      try {
         return format(Long.parseLong(digits));
      } catch (NumberFormatException e) {
         return amount;
      }
   }

   /** Seconds as a countdown: "mm:ss", or "hh:mm:ss" from one hour up. */
   public static String formatTime(int second) {
      int hours = second / 3600, minutes = (second % 3600) / 60, seconds = second % 60;
      return hours == 0 ? String.format("%02d:%02d", minutes, seconds) : String.format("%02d:%02d:%02d", hours, minutes, seconds);
   }

   public static String formatAmount(long amount) {
      return format(amount);
   }

   public static String formatAmount(String amount) {
      return format(amount);
   }

   /** Persian and Arabic-Indic digits turned into Latin ones. */
   public static String normalize(String text) {
      if (text == null) {
         return null;
      }
      StringBuilder out = new StringBuilder(text.length());
      for (char c : text.toCharArray()) {
         if (c >= '\u06F0' && c <= '\u06F9') {
            c = (char) ('0' + c - '\u06F0');
         } else if (c >= '\u0660' && c <= '\u0669') {
            c = (char) ('0' + c - '\u0660');
         }
         out.append(c);
      }
      return out.toString();
   }

   public static float dpToPx(float dp, Context context) {
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
   }

   public static int toPixels(Context context, int dp) {
      return Math.round(dpToPx(dp, context));
   }

   /** A request's parameters as the JSON body ApiRequest posts. */
   public static String encodeParams(Map<String, Object> params) {
      return new Gson().toJson(params);
   }
}
