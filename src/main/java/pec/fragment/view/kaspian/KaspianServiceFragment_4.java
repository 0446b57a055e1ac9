package pec.fragment.view.kaspian;

import android.view.View;

import pec.core.tools.Util;

final class KaspianServiceFragment_4
  implements View.OnClickListener
{
  private KaspianServiceFragment fragment;

  KaspianServiceFragment_4(KaspianServiceFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Builds a new KaspianMainFragment on every tap and adds it with this fragment's current
   * context.
   */
  public final void onClick(View view)
  {
    KaspianMainFragment kaspianMainFragment = new KaspianMainFragment();
    Util.Fragments.addFragment(this.fragment.getContext(), kaspianMainFragment);
  }
}
