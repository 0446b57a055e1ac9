/*
 * Tap handler built with one service fragment; each tap calls finish() on that same fragment and
 * does nothing more.
 */
package pec.fragment.view.kaspian;

import android.view.View;

final class KaspianServiceFragment_3
  implements View.OnClickListener
{
  private KaspianServiceFragment fragment;

  KaspianServiceFragment_3(KaspianServiceFragment fragment) {
    this.fragment = fragment;
  }
  
  /**
   * Close icon: finishes this fragment through BaseFragment.
   */
  public final void onClick(View view)
  {
    this.fragment.finish();
  }
}
