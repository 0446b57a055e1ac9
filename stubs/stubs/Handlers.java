package stubs;

/** STAND-IN: registers each area's operation handlers on the stand-in server (see StubServer). */
final class Handlers {

    private Handlers() {
    }

    static void registerAll() {
        GatewayHandlers.register();
        KaspianHandlers.register();
        InsuranceHandlers.register();
        BusHandlers.register();
        TourismHandlers.register();
        TrainHandlers.register();
        OldLayerHandlers.register();
        StellarHandlers.register();
        ConfigHandlers.register();
        BillChargeHandlers.register();
        ProfileHandlers.register();
        CardHandlers.register();
        AppApiHandlers.register();
        TollWalletHandlers.register();
    }
}
