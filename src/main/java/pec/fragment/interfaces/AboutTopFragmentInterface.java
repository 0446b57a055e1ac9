/*
 * Fragment view contract adding a no-argument setVersionName hook to the base contract.
 */
package pec.fragment.interfaces;

import pec.fragment.ref.BaseFragmentInterface;

public interface AboutTopFragmentInterface extends BaseFragmentInterface {

    void setVersionName();
}
