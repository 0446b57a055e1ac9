package com.github.io;

import com.telnono.lib.mpl.co.model.Branch;

/**
 * Callback that receives a selected branch.
 */
public interface BranchCallback {

  /**
   * Called with the selected branch.
   *
   * @param branch the selected branch.
   */
  void onBranchSelected(Branch branch);
}
