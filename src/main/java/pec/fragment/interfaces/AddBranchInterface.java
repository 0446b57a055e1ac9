/*
 * Single-method callback that passes one Branch to the implementer through branchAdded.
 */
package pec.fragment.interfaces;

import pec.core.model.Branch;

public interface AddBranchInterface {
    void branchAdded(Branch branch);
}
