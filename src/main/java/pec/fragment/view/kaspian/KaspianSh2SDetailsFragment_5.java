package pec.fragment.view.kaspian;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

final class KaspianSh2SDetailsFragment_5
  implements View.OnClickListener
{
  private KaspianSh2SDetailsFragment fragment;

  KaspianSh2SDetailsFragment_5(KaspianSh2SDetailsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Copies the tvSheba text, which here holds the account number, to the clipboard, then shows a
   * short toast; 0 is LENGTH_SHORT.
   */
  public final void onClick(View view)
  {
    ((ClipboardManager)this.fragment.getAppContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("", this.fragment.shebaView.getText().toString()));
    Toast.makeText(this.fragment.getAppContext(), "شماره حساب کپی شد", Toast.LENGTH_SHORT).show();
  }
}
