/*
 * Drives a deposit statement screen through a StatementView: it loads pages of deposit
 * transactions, renames a deposit's alias, and keeps a selectable list of deposits headed by a
 * placeholder entry. Both network calls follow one pattern: show loading, build an ApiRequest
 * whose ErrorResponseListener wraps a ResultCallback6, add parameters plus the encoded stored
 * MB_TOKEN, and send. Responses are dispatched on status: 0 applies the result, -6 calls
 * view.showPage, and other codes do nothing. The items list and selectedIndex are held here for
 * the view to query.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.ConfigurationDAO;

import java.util.ArrayList;

public class DepositListPresenter  {
    /**
     * Once populateItems has run, index 0 holds its placeholder and the real deposits follow in
     * the order given.
     */
    public ArrayList<Deposit> items = new ArrayList<>();
    String alias = "";
    /**
     * Starts at -1 before any selection; getSelectedIndex unboxes it to int.
     */
    Integer selectedIndex = -1;

    StatementView view;

    public DepositListPresenter(StatementView view) {
        this.view = view;
    }



    /**
     * Names are collected in items order, so a position in this list matches the same index in
     * items.
     */
    private ArrayList<String> getItemNames() {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            names.add(items.get(i).getName());
        }
        return names;
    }

    private void showItems(ArrayList<Deposit> fromCards) {
        populateItems(fromCards);
    }

    /**
     * Adds a placeholder Deposit whose only set field is a fixed name, then the given deposits,
     * and passes all names to view.onErrorMessages. items is not cleared first, so a second call
     * appends another placeholder and the deposits again.
     */
    private void populateItems(ArrayList<Deposit> fromCards) {

        Deposit cardInfo3 = new Deposit();
        cardInfo3.setName("شماره سپرده مبدا را انتخاب کنید");
        items.add(cardInfo3);
        items.addAll(fromCards);
        view.onErrorMessages(getItemNames());
    }

    public void reset() {
    }

    /**
     * Filters are sent as given; pageNo is also captured by the callback to decide whether the
     * view's statements are cleared first.
     */
    public void loadTransactions(final int pageNo,
                                 String aFromDate,
                                 String aToDate,
                                 String aIBAN,
                                 String aToAmount,
                                 String aFromAmount,
                                 int aActionType) {

        view.showLoading();

        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.DEPOSIT_STATEMENT, new ErrorResponseListener(view.getContext2(), new ResultCallback6<StatementResponse>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<StatementResponse> response) {
                view.hideLoading();
                // Status 0 applies the data, -6 calls showPage, and any other status is ignored
                // here.
                switch (response.status) {
                    case 0:
                        // the first page replaces any statements shown before
                        if (pageNo == 1) {
                            view.clearStatements();
                        }
                        view.onStatementsLoaded(response.data);
                        break;
                    case -6:
                        view.showPage();
                        break;
                    default:
                }
            }
        }));

        request.addParam("ActionType", aActionType);
        request.addParam("DepositNumber", aIBAN);
        request.addParam("FromDate", aFromDate);
        request.addParam("ToDate", aToDate);
        request.addParam("PageNo", pageNo);
        request.addParam("FromAmount", aFromAmount);
        request.addParam("ToAmount", aToAmount);

        ConfigurationDAO configurationDao = DaoRegistry.getInstance(view.getContext2()).configurationDao;

        // The stored token is passed through StringUtils.encodeValue before being sent.
        request.addParam("Token", StringUtils.encodeValue(configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();


    }

    /**
     * Returns the first index whose name equals aBankType, or 0 when none does. With items
     * [placeholder, A, B], B gives 2, and an unknown name gives 0, the same index as the
     * placeholder.
     */
    public int indexOf(String aBankType) {
        int k = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getName().equals(aBankType)) {
                k = i;
                break;
            }
        }
        return k;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int aSelectedIndex) {
        selectedIndex = aSelectedIndex;
    }

    /**
     * Sends the deposit number and the new alias. On status 0 the view receives newAlias, while
     * this presenter's alias field is left unchanged.
     */
    public void renameDeposit(final String newAlias, String iban) {
        view.showLoading();

        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.DEPOSIT_ALIAS, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                view.hideLoading();
                switch (response.status) {
                    case 0:
                        view.setAlias(newAlias);
                        break;
                    case -6:
                        view.showPage();
                        break;
                    default:
                }
            }
        }));


        request.addParam("depositNumber", iban);
        request.addParam("depositAlias", newAlias);

        ConfigurationDAO configurationDao = DaoRegistry.getInstance(view.getContext2()).configurationDao;

        request.addParam("Token", StringUtils.encodeValue(configurationDao.get(PrefKeys.MB_TOKEN)));


        request.send();
    }

    /**
     * Only stores the value; renameDeposit does not call this.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }
}
