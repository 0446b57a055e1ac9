package pec.fragment.view;

import android.graphics.Typeface;
import android.widget.CompoundButton;

/**
 * Checked uses input type 2 (plain number) and shows the digits. Unchecked uses 18 (number
 * password) and hides them. Only the new and confirm fields change; the second password stays as
 * laid out.
 */
final class ParsiCardChangePinFragment_4 implements CompoundButton.OnCheckedChangeListener {
    private ParsiCardChangePinFragment fragment;

    ParsiCardChangePinFragment_4(ParsiCardChangePinFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.fragment.newPasswordInput.setInputType(2);
            // After each type change the cursor is put back at the end and the asset font is set
            // again.
            this.fragment.newPasswordInput.setSelection(this.fragment.newPasswordInput.getText().length());
            this.fragment.newPasswordInput.setTypeface(Typeface.createFromAsset(this.fragment.getContext().getAssets(), "iransans.ttf"));
            this.fragment.confirmPasswordInput.setInputType(2);
            this.fragment.confirmPasswordInput.setSelection(this.fragment.confirmPasswordInput.getText().length());
            this.fragment.confirmPasswordInput.setTypeface(Typeface.createFromAsset(this.fragment.getContext().getAssets(), "iransans.ttf"));
            return;
        }
        this.fragment.newPasswordInput.setInputType(18);
        this.fragment.newPasswordInput.setSelection(this.fragment.newPasswordInput.getText().length());
        this.fragment.confirmPasswordInput.setInputType(18);
        this.fragment.confirmPasswordInput.setSelection(this.fragment.confirmPasswordInput.getText().length());
        this.fragment.confirmPasswordInput.setTypeface(Typeface.createFromAsset(this.fragment.getContext().getAssets(), "iransans.ttf"));
        this.fragment.newPasswordInput.setTypeface(Typeface.createFromAsset(this.fragment.getContext().getAssets(), "iransans.ttf"));
    }
}
