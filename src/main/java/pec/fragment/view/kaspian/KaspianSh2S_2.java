package pec.fragment.view.kaspian;

import android.view.View;

import pec.core.dialog.old.DialogWebserviceResponse;

final class KaspianSh2S_2
  implements View.OnClickListener
{
  private KaspianSh2S fragment;

  KaspianSh2S_2(KaspianSh2S fragment) {
    this.fragment = fragment;
  }
  
  /**
   * Blank or whitespace-only input shows an error and sends nothing. Otherwise the trimmed digits
   * get an "IR" prefix, e.g. " 1234 " becomes "IR1234".
   */
  public final void onClick(View view)
  {
    if (this.fragment.depositInput.getText().toString().trim().equals("")) {
      DialogWebserviceResponse.showDialogWebserviceResponse(this.fragment.getAppContext(), "شماره شبا را به درستی وارد کنید");
    } else {
      KaspianSh2S.sendSh2SRequest(fragment, "IR" + fragment.depositInput.getText().toString().trim());
    }
  }
}
