/*
 * Drives a four-step bus route pick for the view behind BusTicketSelectStatesFragmentnterface:
 * source state, then source terminal, then destination state, then destination terminal. It then
 * packs the picks into a BusTicketObject. init either rebuilds one-entry lists from saved
 * Configuration values or starts a fresh chain at source states. Each later step is fetched from
 * the webservice using the id picked one step up, and every load clears and disables the steps
 * below it. The four lists are indexed directly by the view's spinner positions, and
 * saveCurrentSelectionsCache writes the picks that init reads back on the next start.
 */
package pec.fragment.presenter;

import com.android.volley.Response;

import java.util.ArrayList;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.BusTicketObject;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.interfaces.BusTicketSelectStatesFragmentnterface;
import pec.webservice.models.BusTicketDestinationStates;
import pec.webservice.models.BusTicketDestinationTerminals;
import pec.webservice.models.BusTicketSourceStates;
import pec.webservice.models.BusTicketSourceTerminals;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class BusTicketSelectStatesPresenter {


    /**
     * Replaced by a new empty object on each init call and filled only by setObj, so getObj
     * returns null before init and an unfilled object before setObj.
     */
    private BusTicketObject ticketObject;
    /**
     * True only while the lists hold restored one-entry data; resetSpinners and
     * checkToGetSourceStates both clear it, and the false branch of each checkTo method acts only
     * while it is set.
     */
    private boolean cacheLoaded = false;
    BusTicketSelectStatesFragmentnterface view;
    /**
     * These four lists are indexed straight by the matching spinner position, so list index and
     * spinner position must stay aligned; after a server load index 0 is the placeholder and real
     * entries start at 1.
     */
    ArrayList<BusTicketSourceStates> sourceStates;
    ArrayList<BusTicketSourceTerminals> sourceTerminals;
    ArrayList<BusTicketDestinationStates> destinationStates;
    ArrayList<BusTicketDestinationTerminals> destinationTerminals;
    /**
     * Written by callers; setObj stores it as a decimal string, so a date never set becomes "0".
     */
    public Long selectedDate=0L;
    public BusTicketSelectStatesPresenter(BusTicketSelectStatesFragmentnterface ticketSelectStatesFragmentnterface) {
        this.view = ticketSelectStatesFragmentnterface;
    }

    public void init() {
        // The view is bound and its header set before any list is built, since the restore and
        // reset paths below call show, enable and disable on it.
        view.bindView();
        view.setHeader();
        this.ticketObject = new BusTicketObject();
        try {
            // Restore the last saved selections when a cache exists, otherwise load from the webservice
            if (Boolean.valueOf(Dao.getInstance().Configuration.get(Configuration.isBusCacheAvailable)).booleanValue()) {
                // Set before parsing; if any parse below throws, the catch calls resetSpinners,
                // which clears the flag again, so a half-built restore never counts as cached.
                this.cacheLoaded = true;
                this.sourceStates = new ArrayList();
                BusTicketSourceStates bstist = new BusTicketSourceStates();
                // Each restored list holds exactly one entry and no placeholder, so spinner
                // position 0 is the saved value itself. A missing or non-numeric stored id makes
                // Integer.valueOf throw, and the catch below then drops the restore and loads
                // from the webservice.
                bstist.ProvinceId = Integer.valueOf(Dao.getInstance().Configuration.get(Configuration.sourceProvinceId)).intValue();
                bstist.Title = Dao.getInstance().Configuration.get(Configuration.sourceStateTitle);
                this.sourceStates.add(bstist);
                this.sourceTerminals = new ArrayList();
                BusTicketSourceTerminals bstists = new BusTicketSourceTerminals();
                bstists.TerminalId = Integer.valueOf(Dao.getInstance().Configuration.get(Configuration.sourceTerminalId)).intValue();
                bstists.Title = Dao.getInstance().Configuration.get(Configuration.sourceTerminalTitle);
                this.sourceTerminals.add(bstists);
                this.destinationStates = new ArrayList();
                BusTicketDestinationStates bstds = new BusTicketDestinationStates();
                bstds.ProvinceId = Integer.valueOf(Dao.getInstance().Configuration.get(Configuration.destinationProvinceId)).intValue();
                bstds.Title = Dao.getInstance().Configuration.get(Configuration.destinationStateTitle);
                this.destinationStates.add(bstds);
                this.destinationTerminals = new ArrayList();
                BusTicketDestinationTerminals bstdsts = new BusTicketDestinationTerminals();
                bstdsts.TerminalId = Integer.valueOf(Dao.getInstance().Configuration.get(Configuration.destinationTerminalId)).intValue();
                bstdsts.Title = Dao.getInstance().Configuration.get(Configuration.destinationTerminalTitle);
                this.destinationTerminals.add(bstdsts);
                // The view gets the restored lists only after all four ids have parsed, so a
                // failed parse never shows partial restored data.
                this.view.showSourceStates(this.sourceStates);
                this.view.enableSourceStates();
                this.view.showSourceTerminals(this.sourceTerminals);
                this.view.enableSourceTerminals();
                this.view.showDestinationStates(this.destinationStates);
                this.view.enableDestinationStates();
                this.view.showDestinationTerminals(this.destinationTerminals);
                this.view.enableDestinationTerminals();
            } else {
                resetSpinners();
            }
        } catch (Exception e) {
            e.printStackTrace();
            resetSpinners();
        }
    }

    public void resetSpinners() {
        // Clears the cache flag so later false-branch checks no longer treat the lists as
        // restored.
        this.cacheLoaded = false;
        checkToGetSourceStates();
        this.view.disableAll();
    }

    public void checkToGetSourceStates() {
        // All four spinners are disabled before the request, so no pick can be made against lists
        // that are about to be replaced.
        this.view.disableSourceStates();
        this.view.disableSourceTerminals();
        this.view.disableDestinationStates();
        this.view.disableDestinationTerminals();
        this.cacheLoaded = false;
        this.view.showLoading();

        final WebserviceManager wm = new WebserviceManager(this.view.getAppContext(), Operation.BUS_TICKET_GET_SOURCE_STATES, new Response.Listener() {

            @Override
            public void onResponse(Object o) {
                UniqueResponse response = (UniqueResponse) o;
                BusTicketSelectStatesPresenter.this.view.hideLoading();
                // Status 0 is the only success case; any other status shows the server message in
                // a dialog and disables all four spinners, leaving the old lists in the fields.
                if (response.Status == 0) {
                    // The server list becomes the field itself, and the placeholder inserted at
                    // index 0 shifts every server entry up by one, matching the spinner's
                    // positions.
                    BusTicketSelectStatesPresenter.this.sourceStates = (ArrayList) response.Data;
                    // placeholder entry shown as the first spinner item
                    BusTicketSourceStates tempObj = new BusTicketSourceStates();
                    tempObj.Title = "انتخاب کنید";
                    BusTicketSelectStatesPresenter.this.sourceStates.add(0, tempObj);
                    BusTicketSelectStatesPresenter.this.view.showSourceStates(BusTicketSelectStatesPresenter.this.sourceStates);
                    BusTicketSelectStatesPresenter.this.view.enableSourceStates();
                    return;
                }
                DialogWebserviceResponse.showDialogWebserviceResponse(BusTicketSelectStatesPresenter.this.view.getAppContext(),response.Message);
                BusTicketSelectStatesPresenter.this.view.disableSourceStates();
                BusTicketSelectStatesPresenter.this.view.disableSourceTerminals();
                BusTicketSelectStatesPresenter.this.view.disableDestinationStates();
                BusTicketSelectStatesPresenter.this.view.disableDestinationTerminals();
            }
        });
        wm.start();
    }

    /**
     * With state true this reacts to a user pick, and position 0, the placeholder, fetches
     * nothing. With state false it only acts while restored data is showing: a list of exactly one
     * entry is replaced by the full server list for the saved source state. A list emptied by a
     * reload above it is left for the user's pick to fill.
     */
    public void checkToGetSourceTerminals(boolean state) {
        if (state) {
            // Position 0 is the placeholder, so picking it loads nothing and leaves the lower
            // spinners as they were.
            if (this.view.getSelectedSourceStatePosition() != 0) {
                loadSourceTerminals();
            }
        } else if (isCacheLoaded() && this.sourceTerminals.size() <= 1) {
            loadSourceTerminals();
        }
    }

    private void loadSourceTerminals() {
        // The three lower lists are emptied and disabled before the request, so a new source state
        // can never be paired with terminals or destinations fetched for the old one.
        this.view.disableSourceTerminals();
        this.view.disableDestinationStates();
        this.view.disableDestinationTerminals();
        this.sourceTerminals = new ArrayList();
        this.destinationStates = new ArrayList();
        this.destinationTerminals = new ArrayList();
        this.view.showLoading();
        WebserviceManager wm = new WebserviceManager(this.view.getAppContext(), Operation.BUS_TICKET_GET_SOURCE_TERMINALS, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                UniqueResponse response = (UniqueResponse) o;
                BusTicketSelectStatesPresenter.this.view.hideLoading();
                if (response.Status == 0) {
                    BusTicketSelectStatesPresenter.this.sourceTerminals = (ArrayList) response.Data;
                    BusTicketSourceTerminals tempObj = new BusTicketSourceTerminals();
                    tempObj.Title = "انتخاب کنید";
                    BusTicketSelectStatesPresenter.this.sourceTerminals.add(0, tempObj);
                    BusTicketSelectStatesPresenter.this.view.showSourceTerminals(BusTicketSelectStatesPresenter.this.sourceTerminals);
                    BusTicketSelectStatesPresenter.this.view.enableSourceTerminals();
                    return;
                }
                DialogWebserviceResponse.showDialogWebserviceResponse(BusTicketSelectStatesPresenter.this.view.getAppContext(),response.Message);
                BusTicketSelectStatesPresenter.this.view.disableSourceTerminals();
                BusTicketSelectStatesPresenter.this.view.disableDestinationStates();
                BusTicketSelectStatesPresenter.this.view.disableDestinationTerminals();
            }
        });
        // In restored mode the selected position is 0 and sourceStates holds only the saved entry,
        // so for a saved ProvinceId of 21 the request sends 21 and the reply replaces the single
        // saved terminal with the full list plus placeholder.
        wm.addParams("ProvinceId", this.sourceStates.get(this.view.getSelectedSourceStatePosition()).ProvinceId);
        wm.start();
    }

    /**
     * Same pattern one step down: a user pick other than the placeholder loads destination states.
     * The false branch needs exactly one entry, so an empty list left by loadSourceTerminals is
     * skipped until the user picks a source terminal.
     */
    public void checkToGetDestinationStates(boolean state) {
        if (state) {
            if (this.view.getSelectedSourceTerminalPosition() != 0) {
                loadDestinationStates();
            }
        } else if (isCacheLoaded() && this.destinationStates.size() == 1) {
            loadDestinationStates();
        }
    }

    private void loadDestinationStates() {
        this.view.disableDestinationStates();
        // Clears this step and the destination terminals below it; the source lists above are kept
        // because the request depends on them.
        this.destinationStates = new ArrayList();
        this.view.disableDestinationTerminals();
        this.destinationTerminals = new ArrayList();
        this.view.showLoading();
        WebserviceManager wm = new WebserviceManager(this.view.getAppContext(), Operation.BUS_TICKET_GET_DESTINATION_STATES, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                UniqueResponse response = (UniqueResponse) o;
                BusTicketSelectStatesPresenter.this.view.hideLoading();
                if (response.Status == 0) {
                    BusTicketSelectStatesPresenter.this.destinationStates = (ArrayList) response.Data;
                    BusTicketDestinationStates tempObj = new BusTicketDestinationStates();
                    tempObj.Title = "انتخاب کنید";
                    BusTicketSelectStatesPresenter.this.destinationStates.add(0, tempObj);
                    BusTicketSelectStatesPresenter.this.view.showDestinationStates(BusTicketSelectStatesPresenter.this.destinationStates);
                    BusTicketSelectStatesPresenter.this.view.enableDestinationStates();
                    return;
                }
                DialogWebserviceResponse.showDialogWebserviceResponse(BusTicketSelectStatesPresenter.this.view.getAppContext(),response.Message);
                BusTicketSelectStatesPresenter.this.view.disableDestinationStates();
                BusTicketSelectStatesPresenter.this.view.disableDestinationTerminals();
            }
        });
        // Destination states are requested by the picked source terminal's id, not by the source
        // province.
        wm.addParams("TerminalId", this.sourceTerminals.get(this.view.getSelectedSourceTerminalPosition()).TerminalId);
        wm.start();
    }

    /**
     * A non-placeholder destination state pick loads terminals; in cached mode a single restored
     * destination terminal is replaced by the full list.
     */
    public void checkToGetDestinationTerminals(boolean state) {
        if (state) {
            if (this.view.getSelectedDestinationStatePosition() != 0) {
                loadDestinationTerminals();
            }
        } else if (isCacheLoaded() && this.destinationTerminals.size() == 1) {
            loadDestinationTerminals();
        }



    }

    private void loadDestinationTerminals() {

        this.view.disableDestinationTerminals();
        // Only this last list is cleared, since no step depends on it.
        this.destinationTerminals = new ArrayList();
        this.view.showLoading();
        WebserviceManager wm = new WebserviceManager(this.view.getAppContext(), Operation.BUS_TICKET_GET_DESTINATION_TERMINALS, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                UniqueResponse response = (UniqueResponse) o;
                BusTicketSelectStatesPresenter.this.view.hideLoading();
                if (response.Status == 0) {
                    BusTicketSelectStatesPresenter.this.destinationTerminals = (ArrayList) response.Data;
                    BusTicketDestinationTerminals tempObj = new BusTicketDestinationTerminals();
                    tempObj.Title = "انتخاب کنید";
                    BusTicketSelectStatesPresenter.this.destinationTerminals.add(0, tempObj);
                    BusTicketSelectStatesPresenter.this.view.showDestinationTerminals(BusTicketSelectStatesPresenter.this.destinationTerminals);
                    BusTicketSelectStatesPresenter.this.view.enableDestinationTerminals();
                    return;
                }
                DialogWebserviceResponse.showDialogWebserviceResponse(BusTicketSelectStatesPresenter.this.view.getAppContext(),response.Message);
                BusTicketSelectStatesPresenter.this.view.disableDestinationTerminals();
            }
        });
        // The request needs both the source terminal and the destination state, so both spinners
        // must still point at valid entries in their lists when this runs.
        wm.addParams("TerminalId", this.sourceTerminals.get(this.view.getSelectedSourceTerminalPosition()).TerminalId);
        wm.addParams("ProvinceId", this.destinationStates.get(this.view.getSelectedDestinationStatePosition()).ProvinceId);
        wm.start();
    }

    /**
     * Reads every spinner's current position into its list, so any position past its list's end,
     * for example on a list emptied by a reload, throws IndexOutOfBoundsException to the caller. A
     * placeholder at position 0 is copied as it stands.
     */
    public void setObj() throws Exception {
        // Ids are written to the ticket as decimal strings through String.valueOf.
        this.ticketObject.SourceTerminalId=String.valueOf(this.sourceTerminals.get(this.view.getSelectedSourceTerminalPosition()).TerminalId);
        this.ticketObject.SourceTerminalTitle=String.valueOf(this.sourceTerminals.get(this.view.getSelectedSourceTerminalPosition()).Title);
        this.ticketObject.SourceStateTitle=String.valueOf(this.sourceStates.get(this.view.getSelectedSourceStatePosition()).Title);
        this.ticketObject.DestTerminalId=String.valueOf(this.destinationTerminals.get(this.view.getSelectedDestinationTerminalPosition()).TerminalId);
        this.ticketObject.DestinationTerminalTitle=String.valueOf(this.destinationTerminals.get(this.view.getSelectedDestinationTerminalPosition()).Title);
        this.ticketObject.DestinationStateTitle=String.valueOf(this.destinationStates.get(this.view.getSelectedDestinationStatePosition()).Title);
        this.ticketObject.ReserveDate=String.valueOf(selectedDate);
        // Reserve time and passenger count come straight from the view with no conversion here.
        this.ticketObject.ReserveTime=this.view.getRadioButtonSelection();
        this.ticketObject.PassCount=this.view.getNumberPickerValue();

    }

    /**
     * Returns the object filled by the last setObj call; no copy is made.
     */
    public BusTicketObject getObj()
    {
        return this.ticketObject;
    }

    public boolean isCacheLoaded() {
        return this.cacheLoaded;
    }

    /**
     * Writes the same nine keys that init reads. Any spinner position past its list's end throws
     * here, and the exception goes to the caller.
     */
    public void saveCurrentSelectionsCache() throws Exception {
        // The flag is written first as the text "true", which Boolean.valueOf in init reads as
        // true; the id and title keys follow.
        Dao.getInstance().Configuration.set(Configuration.isBusCacheAvailable, String.valueOf("true"));
        // Ids are stored as decimal text, so a ProvinceId of 21 is saved as "21" and parsed back
        // by Integer.valueOf in init.
        Dao.getInstance().Configuration.set(Configuration.sourceProvinceId, String.valueOf(this.sourceStates.get(this.view.getSelectedSourceStatePosition()).ProvinceId));
        Dao.getInstance().Configuration.set(Configuration.sourceStateTitle, this.sourceStates.get(this.view.getSelectedSourceStatePosition()).Title);
        Dao.getInstance().Configuration.set(Configuration.sourceTerminalId, String.valueOf(this.sourceTerminals.get(this.view.getSelectedSourceTerminalPosition()).TerminalId));
        Dao.getInstance().Configuration.set(Configuration.sourceTerminalTitle, this.sourceTerminals.get(this.view.getSelectedSourceTerminalPosition()).Title);
        Dao.getInstance().Configuration.set(Configuration.destinationProvinceId, String.valueOf(this.destinationStates.get(this.view.getSelectedDestinationStatePosition()).ProvinceId));
        Dao.getInstance().Configuration.set(Configuration.destinationStateTitle, this.destinationStates.get(this.view.getSelectedDestinationStatePosition()).Title);
        // Saving while a spinner sits on its placeholder stores that placeholder's title and id,
        // and init would later restore them as if they were a real pick.
        Dao.getInstance().Configuration.set(Configuration.destinationTerminalId, String.valueOf(this.destinationTerminals.get(this.view.getSelectedDestinationTerminalPosition()).TerminalId));
        Dao.getInstance().Configuration.set(Configuration.destinationTerminalTitle, this.destinationTerminals.get(this.view.getSelectedDestinationTerminalPosition()).Title);
    }
}
