/*
 * Single no-argument callback, OnSaveButtonClick, that passes no data back.
 */
package pec.core.dialog.interfaces;

public interface SetAlarm {
    void OnSaveButtonClick();
}
