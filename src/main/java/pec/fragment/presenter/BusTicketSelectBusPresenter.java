/*
 * Drives a bus selection screen. It reads a ticket from the view's bundle, asks the web service
 * for buses on that route and date, sorts and filters the reply, and hands it to the view split
 * into main and similar buses. The ticket, the last server list, the sort choice and the
 * company-group filter are kept as state. A day change refetches from the server, while a sort or
 * filter change reuses the stored list. init must run first, because the day and loading methods
 * read the ticket it loads.
 */
package pec.fragment.presenter;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.BusTicketObject;
import pec.core.tools.Util;
import pec.fragment.interfaces.BusTicketSelectBusFragmentnterface;
import pec.webservice.models.GetAvailableBusResponse;
import pec.webservice.models.GetBusCompanyGroups;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class BusTicketSelectBusPresenter {
    BusTicketSelectBusFragmentnterface view;
    private BusTicketObject ticket;
    /**
     * Starts at 1, so the first list is shown by departure time, ascending.
     */
    private int sortType = 1;
    private ArrayList<GetBusCompanyGroups> filterGroups;
    /**
     * Holds what is currently shown: the sorted server list, narrowed by the group filter when one
     * is set.
     */
    private ArrayList<GetAvailableBusResponse> filteredBuses;
    ArrayList<GetAvailableBusResponse> availableBuses;

    public BusTicketSelectBusPresenter(BusTicketSelectBusFragmentnterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();
        view.setHeader();
        filterGroups = new ArrayList<>();
        // The ticket has to be read before loadBuses, which takes the route, date and passenger
        // count from it.
        ticket = (BusTicketObject) view.getLastBundle().getSerializable("obj");
        view.showSourceTitle(ticket.SourceTerminalTitle);
        view.showDestinationTitle(ticket.DestinationTerminalTitle);
        loadBuses();
    }

    public void goToNextDay() {
        // ReserveDate is a millisecond timestamp kept as text, so one day is added as 86400000 ms
        // and the result is stored back as text before the refetch.
        Long oneDayLong = Long.valueOf(Long.valueOf(ticket.ReserveDate) + 86400000L);
        ticket.ReserveDate = String.valueOf(oneDayLong);
        loadBuses();
    }

    public void goToPreviousDay() {
        Long oneDayLong = Long.valueOf(Long.valueOf(ticket.ReserveDate) - 86400000L);
        ticket.ReserveDate = String.valueOf(oneDayLong);
        loadBuses();
    }

    private void loadBuses() {
        view.showDate(Util.DateAndTime.convertTimeStampToShamsiDateString(Long.valueOf(ticket.ReserveDate)));
        // hideLoading runs in the reply listener on both the success and the error branch, so the
        // loading state is always cleared once a reply arrives.
        view.showLoading();
        WebserviceManager availableBusReq = new WebserviceManager(view.getAppContext(), Operation.BUS_TICKET_GET_AVAILABLE_BUS, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                UniqueResponse res = (UniqueResponse) response;
                view.hideLoading();
                // Status 0 is handled as success; any other status only shows the server's Message
                // and leaves the previous list on screen.
                if (res.Status == 0) {
                    availableBuses = (ArrayList<GetAvailableBusResponse>) res.Data;
                    applySortAndFilter();
                } else
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), res.Message);
            }
        });
        availableBusReq.addParams("SourceTerminalId", ticket.SourceTerminalId);
        availableBusReq.addParams("DestTerminalId", ticket.DestTerminalId);
        availableBusReq.addParams("ReserveDate", ticket.ReserveDate);
        availableBusReq.addParams("ReserveTime", ticket.ReserveTime);
        availableBusReq.addParams("PassCount", ticket.PassCount);
        availableBusReq.start();
    }

    private void applySortAndFilter() {
        // filteredBuses points at the same list as availableBuses, so sorting reorders the stored
        // server list itself and a later re-sort starts from that order.
        filteredBuses = availableBuses;
        if (filteredBuses != null) {
            //Sort

            if (sortType != 0) {
                if (sortType == 1) {
                    Collections.sort(filteredBuses, new Comparator<GetAvailableBusResponse>() {
                        @Override
                        public int compare(GetAvailableBusResponse x, GetAvailableBusResponse y) {
                            // DepartTime is compared as text, character by character and ignoring
                            // case.
                            Integer qsttarget = ((x.DepartTime).compareToIgnoreCase(y.DepartTime));
                            return (qsttarget);
                        }
                    });

                } else if (sortType == 2) {
                    Collections.sort(filteredBuses, new Comparator<GetAvailableBusResponse>() {
                        @Override
                        public int compare(GetAvailableBusResponse x, GetAvailableBusResponse y) {
                            Integer qsttarget = ((y.DepartTime).compareToIgnoreCase(x.DepartTime));
                            return (qsttarget);
                        }
                    });

                } else if (sortType == 3) {
                    Collections.sort(filteredBuses, new Comparator<GetAvailableBusResponse>() {
                        @Override
                        public int compare(GetAvailableBusResponse x, GetAvailableBusResponse y) {
                            // Price is compared as a number when both values parse, else as text.
                            Integer qsttarget = comparePrice(x.Price, y.Price);
                            return (qsttarget);
                        }
                    });

                } else if (sortType == 4) {
                    Collections.sort(filteredBuses, new Comparator<GetAvailableBusResponse>() {
                        @Override
                        public int compare(GetAvailableBusResponse x, GetAvailableBusResponse y) {
                            Integer qsttarget = comparePrice(y.Price, x.Price);
                            return (qsttarget);
                        }
                    });

                }
            }

            //Filter
            if (filterGroups != null && filterGroups.size() > 0) {
                ArrayList<GetAvailableBusResponse> filtered = new ArrayList<>();
                for (int i = 0; i < filteredBuses.size(); i++) {
                    for (int j = 0; j < filterGroups.size(); j++) {
                        if (filteredBuses.get(i).CompanyGroupId.equals(filterGroups.get(j).CompanyGroupId))
                            filtered.add(filteredBuses.get(i));
                    }
                }
                filteredBuses = filtered;
            }
            showBuses();
        }
    }

    /**
     * Compares prices numerically when both strings parse as doubles after trimming, and falls
     * back to a case-insensitive text comparison if either fails. For example, "900" and "1200"
     * order as 900 then 1200, whereas text order would put "1200" first.
     */
    private static int comparePrice(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a.trim()), Double.parseDouble(b.trim()));
        } catch (NumberFormatException e) {
            return a.compareToIgnoreCase(b);
        }
    }

    private void showBuses() {
        ArrayList<GetAvailableBusResponse> mainBuses = new ArrayList<GetAvailableBusResponse>();
        ArrayList<GetAvailableBusResponse> similarBuses = new ArrayList<GetAvailableBusResponse>();
        for (int i = 0; i < filteredBuses.size(); i++) {
            if (filteredBuses.get(i).IsMain)
                mainBuses.add(filteredBuses.get(i));
            else
                similarBuses.add(filteredBuses.get(i));
        }
        view.showMainBusses(mainBuses);
        view.showSimilarBusses(similarBuses);
        // Both lists empty turns on the general error; only main empty turns on the main-list
        // error; otherwise both errors are hidden.
        if (mainBuses.size() == 0 && similarBuses.size() == 0) {
            view.showErrorVisibility(true);
            view.showMainErrorVisibility(false);
        } else if (mainBuses.size() == 0 && similarBuses.size() != 0) {
            view.showErrorVisibility(false);
            view.showMainErrorVisibility(true);
        } else {
            view.showErrorVisibility(false);
            view.showMainErrorVisibility(false);
        }
    }

    /**
     * Copies the chosen bus into the shared ticket, which getObj then returns. The terminal titles
     * are replaced by the names the bus reply carries.
     */
    public void setObj(GetAvailableBusResponse obj) {
        ticket.Token = obj.Token;
        ticket.CompanyNo = obj.CompanyNo;
        ticket.ServiceNo = obj.ServiceNo;
        ticket.BusType = obj.BusType;
        ticket.CompanyName = obj.CompanyName;
        ticket.FreeSeatCount = obj.FreeSeatCount;
        ticket.DepartTime = obj.DepartTime;
        ticket.Price = obj.Price;
        ticket.SourceTerminalTitle = obj.SourceTerminalName;
        ticket.DestinationTerminalTitle = obj.DestTerminalName;
    }

    public BusTicketObject getObj() {
        return ticket;
    }

    public int getCurrentSort() {
        return sortType;
    }

    public void changeSort(int sort, String title) {
        sortType = sort;
        // Sort 0 gets a fixed default title instead of the caller's title.
        if (sortType != 0) {
            view.setSortTitle(title);
        } else {
            view.setSortTitle("بر اساس زمان و قیمت");
        }
        applySortAndFilter();

    }

    public ArrayList<GetBusCompanyGroups> getFilter() {
        return filterGroups;
    }

    /**
     * Stores the selected company groups and re-applies sort and filter. The title joins GroupName
     * values with a separator placed between names but not after the last; an empty list gives an
     * empty title and applies no filter.
     */
    public void chageFilter(ArrayList<GetBusCompanyGroups> filters) {
        filterGroups = filters;
        if (filterGroups != null) {
            String title = "";
            for (int i = 0; i < filterGroups.size(); i++) {
                title += filters.get(i).GroupName;
                if (i != filters.size() - 1)
                    title += "، ";
            }
            view.setFilterTitle(title);
        } else {
            filters = new ArrayList<GetBusCompanyGroups>();
            view.setFilterTitle("نام شرکت");
        }
        applySortAndFilter();

    }
}
