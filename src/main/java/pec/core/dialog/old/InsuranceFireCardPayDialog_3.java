package pec.core.dialog.old;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.model.old.CardClass;
import pec.core.model.old.structure.PayInfo;
import pec.core.tools.Util;
import pec.database.model.Card;

/**
 * Pay button handler. Checks run in order: empty fields, then card number, then password. Payment
 * goes ahead only when both cardValid and passwordValid are set.
 */
final class InsuranceFireCardPayDialog_3 implements android.view.View.OnClickListener
{
    public final void onClick(View v)
    {
        boolean passwordValid = false;
        boolean cardValid = false;
        // matches("") is true only for an empty string, so a field holding only spaces passes this
        // check.
        if(dialog.cardNumberField.getText().toString().matches("") || dialog.passwordField.getText().toString().matches(""))
            Toast.makeText(dialog.getContext(), "\u0627\u0637\u0644\u0627\u0639\u0627\u062A \u0648\u0627\u0631\u062F \u0634\u062F\u0647 \u0631\u0627 \u06A9\u0646\u062A\u0631\u0644 \u06A9\u0646\u06CC\u062F", Toast.LENGTH_SHORT).show();
        else
        {
            // A number starting with "*" skips the check digit test. Otherwise dashes are removed
            // before PanCalCheckDigit2 sees the digits.
            if(dialog.cardNumberField.getText().toString().startsWith("*") || CardClass.PanCalCheckDigit2(String.valueOf(dialog.cardNumberField.getText()).replaceAll("-", "")))
                cardValid = true;
            else
            {
                Resources resources = dialog.getContext().getResources();
                ResourceTracker.track(R.string.err_card_invalid, "pec.core.dialog.old.InsuranceFireCardPayDialog");
                dialog.cardNumberField.setError(resources.getString(R.string.err_card_invalid));
                dialog.cardNumberField.requestFocus();
            }
            // The password is checked only after the card passes, so a click shows at most one
            // field error. Four or more characters are accepted.
            if(cardValid)
                if(dialog.passwordField.getText().length() > 3)
                {
                    passwordValid = true;
                } else
                if(dialog.passwordField.getText().toString().length() == 0)
                {
                    Resources resources = dialog.getContext().getResources();
                    ResourceTracker.track(R.string.err_enter_ramz, "pec.core.dialog.old.InsuranceFireCardPayDialog");
                    dialog.passwordField.setError(resources.getString(R.string.err_enter_ramz));
                    dialog.passwordField.requestFocus();
                } else
                {
                    Resources resources = dialog.getContext().getResources();
                    ResourceTracker.track(R.string.err_key_invalid, "pec.core.dialog.old.InsuranceFireCardPayDialog");
                    dialog.passwordField.setError(resources.getString(R.string.err_key_invalid));
                    dialog.passwordField.requestFocus();
                }
            if(cardValid && passwordValid)
            {
                // The pay dialog closes before the done dialog opens, so the two never show
                // together.
                dialog.dismiss();
                Card card = new Card();
                card.number = dialog.cardNumberField.getText().toString();
                PayInfo payinfo = new PayInfo();
                if(dialog.cvvField.getText().toString() != null)
                    payinfo.CV = String.valueOf(dialog.cvvField.getText());
                else
                    payinfo.CV = null;
                if(dialog.expMonthField.getText().toString() != null)
                    payinfo.ExpM = String.valueOf(dialog.expMonthField.getText());
                else
                    payinfo.ExpM = null;
                // When the year text is empty, the year is null. If the year text is up to 2
                // characters, it is kept whole. A longer year text drops its first two
                // characters, e.g. "1403" becomes "03".
                if(dialog.expiryField == null || TextUtils.isEmpty(String.valueOf(dialog.expiryField.getText())))
                    payinfo.ExpY = null;
                else
                if(dialog.expiryField.getText().toString().length() <= 2)
                    payinfo.ExpY = dialog.expiryField.getText().toString();
                else
                    payinfo.ExpY = String.valueOf(dialog.expiryField.getText()).substring(2);
                payinfo.PAN = CardClass.getPureNumber(dialog.cardNumberField.getText().toString().replace("-", ""));
                payinfo.Pin2 = dialog.passwordField.getText().toString();
                Util.Convert.EncryptJson(payinfo);
                (new InsuranceFireDoneDialog(dialog.context, dialog.cardNumberField.getText().toString(), dialog.place, dialog.profile, dialog.address, dialog.covers)).showDialog();
            }
        }
    }

    private InsuranceFireCardPayDialog dialog;

    InsuranceFireCardPayDialog_3(InsuranceFireCardPayDialog insurancefirecardpaydialog)
    {
        dialog = insurancefirecardpaydialog;
    }
}
