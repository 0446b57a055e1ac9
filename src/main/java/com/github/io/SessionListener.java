/*
 * Callback extending BaseCallbacks with a deposit-list delivery and a reset notice.
 */
package com.github.io;

import java.util.ArrayList;

public interface SessionListener extends BaseCallbacks {



    void onItemsLoaded(ArrayList<Deposit> models);

    void onReset();


}
