package pec.fragment.view.kaspian;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

final class KaspianS2ShDetailsFragment_4
  implements View.OnClickListener
{
  private KaspianS2ShDetailsFragment fragment;

  KaspianS2ShDetailsFragment_4(KaspianS2ShDetailsFragment fragment) {
    this.fragment = fragment;
  }
  
  /**
   * Puts the shown sheba text on the system clipboard with an empty label, then shows a short
   * toast; 0 is Toast.LENGTH_SHORT.
   */
  public final void onClick(View view)
  {
    ((ClipboardManager)this.fragment.getAppContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("", this.fragment.shebaView.getText().toString()));
    Toast.makeText(this.fragment.getAppContext(), "شماره شبا کپی شد", Toast.LENGTH_SHORT).show();
  }
}
