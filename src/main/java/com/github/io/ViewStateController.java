package com.github.io;

/**
 * Controller class for managing the state of a SIM operator view.
 */
public class ViewStateController {

    /**
     * The selected SIM operator.
     */
    public MobileOperator selectedItem;
    /**
     * The current payment state.
     */
    public PaymentType state;
    /**
     * Host of this class
     */
    SimOperatorView host;

    /**
     * Constructs a ViewStateController with an initial state.
     */
    public ViewStateController(SimOperatorView host) {
        selectedItem = null;
        state = PaymentType.NONE;
        this.host = host;
    }

    /**
     * Completes the view state and notifies the host.
     */
    public void complete() {
        // Reset and reselection run between beginUpdate and endUpdate, and the current item is
        // reported to the host again after resetState.
        host.hideProgress();
        host.init();
        setSelectedItem(selectedItem);
        host.restoreSavedNumber();
    }

    /**
     * Always notifies the host, even when the item is null or equals the current selection.
     */
    public void setSelectedItem(MobileOperator item) {
        selectedItem = item;
        host.onOperatorSelected(item);
    }

    /**
     * Only stores the state; the host is not notified.
     */
    public void setState(PaymentType type) {
        state = type;
    }
}
