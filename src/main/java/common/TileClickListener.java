/*
 * Captures a home tile's adapter, service id, web address and layout column when the listener is
 * built. On each click it passes all four unchanged to HomeLayoutAdapter's static goToDestination.
 */
package common;

import android.view.View;

import pec.core.model.utility.home_layout.HomeLayout_Column;
import pec.fragment.adapter.HomeLayoutAdapter;

/**
 * Click on a home tile: opens the screen or web page of the tile's service.
 */
public final class TileClickListener implements View.OnClickListener {

    /**
     * The fields are final, so a click always acts on the values the tile had when this listener
     * was built.
     */
    private final HomeLayoutAdapter adapter;
    private final int serviceId;
    private final String url;
    private final HomeLayout_Column column;

    public TileClickListener(HomeLayoutAdapter adapter, int serviceId, String url, HomeLayout_Column column) {
        this.adapter = adapter;
        this.serviceId = serviceId;
        this.url = url;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        HomeLayoutAdapter.goToDestination(adapter, serviceId, url, column);
    }
}
