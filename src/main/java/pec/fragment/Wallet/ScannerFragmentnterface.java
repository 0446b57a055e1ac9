/*
 * Marker interface adding nothing to BaseFragmentInterface; ScannerPresenter depends on it.
 */
package pec.fragment.Wallet;

import pec.fragment.ref.BaseFragmentInterface;

public interface ScannerFragmentnterface extends BaseFragmentInterface {
}
