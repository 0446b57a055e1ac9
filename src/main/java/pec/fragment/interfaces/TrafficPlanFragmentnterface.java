/*
 * Extends BaseFragmentInterface with one setup callback, initializeTabs.
 */
package pec.fragment.interfaces;

import pec.fragment.ref.BaseFragmentInterface;

public interface TrafficPlanFragmentnterface extends BaseFragmentInterface {
    void initializeTabs();
}
