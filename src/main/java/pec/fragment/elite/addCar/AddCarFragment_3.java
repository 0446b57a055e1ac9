package pec.fragment.elite.addCar;

import android.view.View;
import android.widget.AdapterView;

final class AddCarFragment_3 implements AdapterView.OnItemSelectedListener {
  private AddCarFragment fragment;

  AddCarFragment_3(AddCarFragment addCarFragment) {
    this.fragment = addCarFragment;
  }

  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    this.fragment.binding.spCenterCharacter.setTextDirection(View.TEXT_DIRECTION_RTL);
    // Keeps the selected text in the fragment so confirm can validate it.
    this.fragment.centerCharacter = this.fragment.binding.spCenterCharacter.getSelectedItem().toString();
    // Position 0 is the placeholder. Any real letter sends focus to the left code.
    if (position != 0) {
      this.fragment.binding.inputLeftCode.requestFocus();
      return;
    }
  }

  public final void onNothingSelected(AdapterView<?> parent) {
  }
}
