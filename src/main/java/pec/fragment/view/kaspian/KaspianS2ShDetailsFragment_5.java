/*
 * Tap handler bound at construction to one S2Sh details fragment; its only action ends that
 * fragment, opening no screen and sending no request.
 */
package pec.fragment.view.kaspian;

import android.view.View;

final class KaspianS2ShDetailsFragment_5
  implements View.OnClickListener
{
  private KaspianS2ShDetailsFragment fragment;

  KaspianS2ShDetailsFragment_5(KaspianS2ShDetailsFragment fragment) {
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
