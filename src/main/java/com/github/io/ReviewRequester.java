package com.github.io;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.stats.Preferenses;

/**
 * Asks the user to rate the app after a successful transaction (TransactionResultDialog decides when). The time of
 * the request is kept (LastReview), so the next one waits a week; agreeing opens the app's store page and records
 * it (LastReviewRated), which stops further requests.
 */
public class ReviewRequester {

    private final Context context;

    public ReviewRequester(Context context) {
        this.context = context;
    }

    public void request() {
        Dao.getInstance(context).Preferences.setLong(Preferenses.LastReview, System.currentTimeMillis());
        new AlertDialog.Builder(context)
                .setMessage("از تجربه خود با اپلیکیشن راضی هستید؟ به ما امتیاز دهید.")
                .setPositiveButton("امتیاز می‌دهم", (dialog, which) -> openStorePage())
                .setNegativeButton("بعدا", null)
                .show();
    }

    private void openStorePage() {
        Dao.getInstance(context).Preferences.setBoolean(Preferenses.LastReviewRated, true);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
