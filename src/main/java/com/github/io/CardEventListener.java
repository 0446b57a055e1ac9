/*
 * Callback interface that receives an AgencyRequest through onCardEvent, extending BaseCallbacks.
 */
package com.github.io;

public interface CardEventListener extends BaseCallbacks{

    void onCardEvent(AgencyRequest request);

}
