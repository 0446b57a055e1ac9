/*
 * Extends BaseFragmentInterface with one callback that loads a ParsiCardStatusResponse into the
 * view.
 */
package pec.fragment.interfaces;

import pec.fragment.ref.BaseFragmentInterface;
import pec.webservice.responses.ParsiCardStatusResponse;

public interface ParsiCardDetailInterface extends BaseFragmentInterface {
    void loadData(ParsiCardStatusResponse result);
}
