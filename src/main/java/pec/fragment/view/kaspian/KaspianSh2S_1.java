/*
 * Tap handler built with one KaspianSh2S fragment; its single action calls finish() on that
 * fragment.
 */
package pec.fragment.view.kaspian;

import android.view.View;

final class KaspianSh2S_1
  implements View.OnClickListener
{
  private KaspianSh2S fragment;

  KaspianSh2S_1(KaspianSh2S fragment) {
    this.fragment = fragment;
  }
  
  /**
   * Close icon: finishes the fragment.
   */
  public final void onClick(View view)
  {
    this.fragment.finish();
  }
}
