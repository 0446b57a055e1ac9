/*
 * Declares view callbacks over BaseFragmentInterface for a time picker named by a string,
 * resetting its text, and showing or hiding a result string.
 */
package pec.fragment.interfaces;

import pec.fragment.ref.BaseFragmentInterface;

public interface TrafficPlanEstelamFragmentnterface extends BaseFragmentInterface {
    void showTimePick(String pickName);

    void resetTimePickText();

    void showResult(String result);

    void hideResult();
}
