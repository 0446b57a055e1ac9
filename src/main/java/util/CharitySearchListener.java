package util;

/**
 * Told by CharitySearchView which charity was chosen: its terminal number and the joined title.
 */
public interface CharitySearchListener {
    void onViewRestore(int termNo, String title);
}
