/*
 * Builds an ACTION_SEND intent for the turnover spreadsheet in the external cache and opens a
 * chooser with it. The file is attached through a content URI from DownloadFileProvider. The click
 * does nothing while the file is absent, so sharing only works after the turnover reply has
 * written it.
 */
package pec.fragment.view;

import android.content.Intent;
import android.view.View;

import java.io.File;

import pec.core.classes.DownloadFileProvider;

/**
 * Shares the spreadsheet saved by $3. Nothing happens until that file exists.
 */
final class ParsiCardAccountTransactionResultFragment_4 implements View.OnClickListener {
   private ParsiCardAccountTransactionResultFragment fragment;

   ParsiCardAccountTransactionResultFragment_4(ParsiCardAccountTransactionResultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Intent shareIntent = new Intent("android.intent.action.SEND");
      File excelFile = new File(this.fragment.getContext().getExternalCacheDir().getPath() + File.separator + "TOP_TRANSACTIONS.xlsx");
      if (excelFile.exists()) {
         shareIntent.setType("application/vnd.ms-excel|application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
         // The authority string must match the provider's declared authority, or getUriForFile
         // throws.
         shareIntent.putExtra("android.intent.extra.STREAM", DownloadFileProvider.getUriForFile(this.fragment.getContext(), "ir.quavilin.cynevik", new File(this.fragment.getContext().getExternalCacheDir().getPath() + File.separator + "TOP_TRANSACTIONS" + ".xlsx")));
         shareIntent.putExtra("android.intent.extra.SUBJECT", "Share File");
         shareIntent.putExtra("android.intent.extra.TEXT", "گردش حساب");
         // The chooser makes the system show an app picker on each click, titled "Share File",
         // instead of using a saved default app.
         this.fragment.startActivity(Intent.createChooser(shareIntent, "Share File"));
      }

   }
}
