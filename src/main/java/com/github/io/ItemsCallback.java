/*
 * Adds to BaseCallbacks a callback that receives a loaded list of Agency objects.
 */
package com.github.io;

import java.util.ArrayList;

public interface ItemsCallback extends BaseCallbacks {
    void onAgenciesLoaded(ArrayList<Agency> data);
}
