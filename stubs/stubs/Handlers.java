package stubs;

/** STAND-IN: registers each area's operation handlers on the stand-in server (see StubServer). */
final class Handlers {

    private Handlers() {
    }

    static void registerAll() {
        GiftCardHandlers.register();
        GatewayHandlers.register();
        KaspianHandlers.register();
        InsuranceHandlers.register();
        BusHandlers.register();
        TourismHandlers.register();
        TrainHandlers.register();
        FlightHandlers.register();
        OldLayerHandlers.register();
        StellarHandlers.register();
        ConfigHandlers.register();
        BillChargeHandlers.register();
        ProfileHandlers.register();
        CardHandlers.register();
        MerchantHandlers.register();
        AppApiHandlers.register();
    }
}
