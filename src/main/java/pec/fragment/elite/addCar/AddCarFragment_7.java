package pec.fragment.elite.addCar;

import android.text.Editable;
import android.text.TextWatcher;

final class AddCarFragment_7 implements TextWatcher {
  private AddCarFragment fragment;

  AddCarFragment_7(AddCarFragment addCarFragment) {
    this.fragment = addCarFragment;
  }

  /**
   * The left code is complete at two characters. Focus is cleared rather than moved to another
   * field.
   */
  public final void afterTextChanged(Editable editable) {
    if (editable.length() == 2) {
      this.fragment.binding.inputLeftCode.clearFocus();
      return;
    }
  }

  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  public final void onTextChanged(CharSequence text, int start, int before, int count) {
  }
}
