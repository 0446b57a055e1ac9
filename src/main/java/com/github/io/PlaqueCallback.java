/*
 * Callback contract for a plate lookup flow: a result with status code, name and plate,
 * cancellation, responses, errors, completion and setup.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.PlaqueDto;

public interface PlaqueCallback extends BaseCallback {
    void onPlaqueResult(int statusCode, String name, PlaqueDto plaque);
    void onCancel();
    void onResponse(ResultInfo result);
    void showError(String error);
    void onDone();

    void showError8(String s);
    void setup();
}
