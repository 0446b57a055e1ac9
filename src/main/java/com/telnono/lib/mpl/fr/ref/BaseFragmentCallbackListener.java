/*
 * Callbacks for starting and stopping loading and resetting the drawer.
 */
package com.telnono.lib.mpl.fr.ref;

public interface BaseFragmentCallbackListener
{
    void startLoading();
    void stopLoading();

    void resetDrawer();
}
