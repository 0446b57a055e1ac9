/*
 * Sends transfer-related API requests and hands their results to a ReportCallback, keeping two
 * lists of loaded sources. Every request method follows the same pattern: show loading, build an
 * ApiRequest with a RequestType and an ErrorResponseListener wrapping a callback, add parameters,
 * and send. The parameters always include the MB_TOKEN value from the configuration DAO, decoded
 * by StringUtils. Callbacks hide loading, act on status 0, call onCancel on status -6 and ignore
 * other statuses. The lists only grow by appending, and reload is the one method that clears one.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;
import java.util.ArrayList;

public class TransferManager {
    /**
     * Receives the Deposit items from requestItems, through appendAccounts and addAccounts.
     */
    public ArrayList<Deposit> cards = new ArrayList<>();
    /**
     * Receives the SourceItem results from requestCardsByType, through appendCards and addCards;
     * reload clears it.
     */
    public ArrayList<SourceItem> accounts = new ArrayList<>();
    String description = "";
    /**
     * Every request takes the host activity from this callback and reports loading, results and
     * cancellation back to it.
     */
    ReportCallback view;

    public TransferManager(ReportCallback view) {
        this.view = view;
    }

    /**
     * These static bridges let the anonymous callbacks reach the private add methods, and the raw
     * ArrayList is passed on as an unchecked conversion.
     */
    static void appendCards(TransferManager transferManager, ArrayList arrayList) {
        transferManager.addCards(arrayList);
    }

    static void appendAccounts(TransferManager transferManager, ArrayList arrayList) {
        transferManager.addAccounts(arrayList);
    }

    /**
     * Fetches the deposit list; loading is shown before the request and hidden again in each
     * callback.
     */
    private void requestItems() {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getHostActivity(), RequestType.DEPOSITS, new ErrorResponseListener(view.getHostActivity(),
                new ResultCallback6<DepositResponse>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<DepositResponse> u2) {
                        view.hideLoading();
                        switch (u2.status) {
                            case 0:
                                // The deposit beans are appended rather than replacing earlier
                                // entries, so repeated calls keep adding to the list.
                                appendAccounts(TransferManager.this, u2.data.getDepositBeans());
                                break;
                            case -6:
                                view.onCancel();
                                break;
                        }
                    }
                }));
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getHostActivity())
                .configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    private void addCards(ArrayList<SourceItem> b) {
        accounts.addAll(b);
    }

    private void addAccounts(ArrayList<Deposit> b) {
        cards.addAll(b);
    }

    /**
     * Asks the server to check a transfer and, on status 0, moves to the confirmation screen
     * instead of reporting to the view.
     */
    public void transferFunds(String source, String destination, String amount, String note,
                              String reference,
                              int transferType, boolean staticPasswordNeeded) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getHostActivity(), RequestType.TRANSFER_INQUIRY, new ErrorResponseListener(view.getHostActivity(),
                new ResultCallback6<TransferRequest>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<TransferRequest> u2) {
                        view.hideLoading();
                        switch (u2.status) {
                            case 0:
                                // Note and reference are not sent to the server; they are set on
                                // the returned object so the confirmation screen receives them
                                // with it.
                                u2.data.setNote(note);
                                u2.data.setReference(reference);
                                // The transfer type and static-password flag are passed to the
                                // confirmation fragment unchanged.
                                FragmentNavigator.showFragment(view.getHostActivity(),
                                        TransferConfirmFragment.newInstance(
                                                u2.data,
                                                transferType,
                                                staticPasswordNeeded,
                                                203));
                                break;
                            case -6:
                                view.onCancel();
                                break;
                        }
                    }
                }));
        request.addParam("amount", amount);
        // transferType is the only non-string parameter here; source, destination and amount are
        // sent as given, with no checks.
        request.addParam("transferType", transferType);
        request.addParam("source", source);
        request.addParam("destination", destination);
        request.addParam("Token",
                StringUtils.decode(DaoRegistry.getInstance(view.getHostActivity()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    public void requestCardsByType(final int type) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getHostActivity(), RequestType.TRANSFER_SOURCES, new ErrorResponseListener(view.getHostActivity(),
                new ResultCallback6<ArrayList<SourceItem>>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ArrayList<SourceItem>> u2) {
                        view.hideLoading();
                        switch (u2.status) {
                            case 0:
                                // Results are appended to accounts, so callers that want a fresh
                                // list use reload.
                                appendCards(TransferManager.this, u2.data);
                                break;
                            case -6:
                                view.onCancel();
                                break;
                        }
                    }
                }));
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getHostActivity()).configurationDao.get(PrefKeys.MB_TOKEN)));
        // The type is sent as transferType; reload always passes 1.
        request.addParam("transferType", type);
        request.send();
    }

    /**
     * Looks up the owner of iban and reports it, with the sender details, to onTransferResult.
     */
    public void verifyIban(String iban, String senderIban, String senderName) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getHostActivity(), RequestType.IBAN_INQUIRY, new ErrorResponseListener(view.getHostActivity(),
                new ResultCallback6<KaspianIbanOwnerModel>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<KaspianIbanOwnerModel> u2) {
                        view.hideLoading();
                        switch (u2.status) {
                            case 0:
                                // The owner name joins the first account owner's first and last
                                // names with one space, so A and B give "A B". The response must
                                // therefore hold at least one owner.
                                view.onTransferResult(u2.data,
                                        senderName,
                                        iban,
                                        senderIban,
                                        u2.data.getAccountOwner().get(0).getFirstName() + " " + u2.data.getAccountOwner().get(0).getLastName());
                                break;
                            case -6:
                                view.onCancel();
                                break;
                        }
                    }
                }));
        request.addParam("Iban", iban);
        // IsTransfer is sent as the string "true", not a boolean.
        request.addParam("IsTransfer", "true");
        request.addParam("Token",
                StringUtils.decode(DaoRegistry.getInstance(view.getHostActivity()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    public void requestBalance() {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getHostActivity(), RequestType.TRANSFER_PARAMS, new ErrorResponseListener(view.getHostActivity(),
                new ResultCallback6<ParameterResponse>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ParameterResponse> u2) {
                        view.hideLoading();
                        switch (u2.status) {
                            case 0:
                                // Only the parameters list of the response reaches the view,
                                // through onItemsLoaded.
                                view.onItemsLoaded(u2.data.parameters);
                                break;
                            case -6:
                                view.onCancel();
                                break;
                        }
                    }
                }));
        request.addParam("Token",
                StringUtils.decode(DaoRegistry.getInstance(view.getHostActivity()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    /**
     * Asks again for type 1 sources. Earlier source entries are cleared first, so the list holds
     * only the newly loaded items.
     */
    public void reload() {
        accounts.clear();
        requestCardsByType(1);
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
