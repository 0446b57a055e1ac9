package pec.core.dialog.old;

import android.text.Editable;
import android.text.TextWatcher;

final class InsuranceFireCardPayDialog_5
    implements TextWatcher
{

    public final void afterTextChanged(Editable s)
    {
        // 19 characters is a full 16-digit number with three dashes (XXXX-XXXX-XXXX-XXXX), so
        // focus moves on to the password.
        if(s.length() == 19)
            dialog.passwordField.requestFocus();
        // Keeps the card number starting with the 622106 prefix
        if(s.toString().length() < 7 && !s.toString().replace("-", "").startsWith("622106"))
        {
            // The restored text is 7 characters long, so the setText call re-enters this watcher
            // without matching again, and no loop occurs.
            dialog.cardNumberField.setText("6221-06");
            // Places the cursor after the 7-character prefix.
            dialog.cardNumberField.setSelection(7);
            dialog.cardNumberField.requestFocus();
        }
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    private InsuranceFireCardPayDialog dialog;

     InsuranceFireCardPayDialog_5(InsuranceFireCardPayDialog instance)
    {
        dialog = instance;
    }
}
