package pec.fragment.elite.addCar;

import android.text.Editable;
import android.text.TextWatcher;

final class AddCarFragment_2 implements TextWatcher {
  private AddCarFragment fragment;

  AddCarFragment_2(AddCarFragment addCarFragment) {
    this.fragment = addCarFragment;
  }

  /**
   * The right code is complete at three characters, so focus is cleared. Deleting below three does
   * nothing.
   */
  public final void afterTextChanged(Editable editable) {
    if (editable.length() == 3) {
      fragment.binding.inputRightCode.clearFocus();
    }
  }

  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  public final void onTextChanged(CharSequence text, int start, int before, int count) {
  }
}
