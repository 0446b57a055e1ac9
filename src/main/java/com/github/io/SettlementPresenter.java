package com.github.io;

/**
 * The screen SegmentSettlementController drives: it clears its form (resetView) and shows a card
 * segment's settlement.
 */
public interface SettlementPresenter extends BaseCallbacks {

    void resetView();

    void showSettlement(SettlementResponse settlement);
}
