package pec.fragment.elite.addCar;

import android.text.Editable;
import android.text.TextWatcher;

final class AddCarFragment_5 implements TextWatcher {
  private AddCarFragment fragment;

  AddCarFragment_5(AddCarFragment addCarFragment) {
    this.fragment = addCarFragment;
  }

  /**
   * The region code is complete at two characters, so focus jumps to the right code.
   */
  public final void afterTextChanged(Editable editable) {
    if (editable.length() == 2) {
      this.fragment.binding.inputRightCode.requestFocus();
      return;
    }
  }

  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  public final void onTextChanged(CharSequence text, int start, int before, int count) {
  }
}
