package pec.fragment.view;

import android.graphics.Typeface;
import android.widget.CompoundButton;
import android.text.InputType;

/**
 * Checked makes the fields plain number inputs and shows the digits. Unchecked makes them number
 * password inputs and hides them. Only the new and confirm fields change; the second password stays as
 * laid out.
 */
final class ParsiCardChangePinFragment_4 implements CompoundButton.OnCheckedChangeListener {
    private ParsiCardChangePinFragment fragment;

    ParsiCardChangePinFragment_4(ParsiCardChangePinFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.fragment.newPasswordInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            // After each type change the cursor is put back at the end and the asset font is set
            // again.
            this.fragment.newPasswordInput.setSelection(this.fragment.newPasswordInput.getText().length());
            this.fragment.newPasswordInput.setTypeface(Typeface.createFromAsset(this.fragment.getContext().getAssets(), "iransans.ttf"));
            this.fragment.confirmPasswordInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.fragment.confirmPasswordInput.setSelection(this.fragment.confirmPasswordInput.getText().length());
            this.fragment.confirmPasswordInput.setTypeface(Typeface.createFromAsset(this.fragment.getContext().getAssets(), "iransans.ttf"));
            return;
        }
        this.fragment.newPasswordInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        this.fragment.newPasswordInput.setSelection(this.fragment.newPasswordInput.getText().length());
        this.fragment.confirmPasswordInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        this.fragment.confirmPasswordInput.setSelection(this.fragment.confirmPasswordInput.getText().length());
        this.fragment.confirmPasswordInput.setTypeface(Typeface.createFromAsset(this.fragment.getContext().getAssets(), "iransans.ttf"));
        this.fragment.newPasswordInput.setTypeface(Typeface.createFromAsset(this.fragment.getContext().getAssets(), "iransans.ttf"));
    }
}
