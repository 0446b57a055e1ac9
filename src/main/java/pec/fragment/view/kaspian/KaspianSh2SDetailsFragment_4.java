/*
 * Tap handler holding one Sh2S details fragment from construction; the tap does no copying and
 * sends no request, it only ends the screen.
 */
package pec.fragment.view.kaspian;

import android.view.View;

final class KaspianSh2SDetailsFragment_4
  implements View.OnClickListener
{
  private KaspianSh2SDetailsFragment fragment;

  KaspianSh2SDetailsFragment_4(KaspianSh2SDetailsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Close icon: finishes this fragment.
   */
  public final void onClick(View view)
  {
    this.fragment.finish();
  }
}
