/*
 * Click listener for a MainButtonPersian that holds its PersianFormActivity and, inside a state
 * loop, can pass it and the clicked view to onSubmitClick.
 */
package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.activity.view.PersianFormActivity;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public final class PersianButtonClickListener implements MainButtonPersian.CustomClickListener {
    public final PersianFormActivity owner;

    public PersianButtonClickListener(PersianFormActivity persianFormActivity) {
        this.owner = persianFormActivity;
    }

    @Override
    public final void onClick(View view) {
        String obj = "";
        while (true) {
            // Each pass picks a case from obj's hash mixed with a fixed value. Unmatched values
            // loop again, and only the return case exits.
            switch ((((0xfaeb40ae ^ 72) ^ 298) ^ 762) ^ obj.hashCode()) {
                case -85245130:
                    PersianFormActivity.onSubmitClick(this.owner, view);
                    obj = "done";
                    break;
                case -1627601574:
                    obj = "";
                    break;
                case -87793484:
                    return;
                case 1931213282:
                    obj = "";
                    break;
            }
        }
    }
}
