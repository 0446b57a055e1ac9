/*
 * Drives the charity search screen: a simple mode with an autocomplete over all charities, and an
 * advanced mode that narrows the choice through three cascading spinners (subject kind, charity,
 * sub-charity). Each level's list is loaded from the local database and kept in a field. The calls
 * must therefore run in order: setSearchTypeSelection(2), then getSpiiner2Data, then
 * getSpinner3Data, because each one reads the list the step before it stored. The chosen item's
 * title and term_no go back to the view through putValueToCharityFragment.
 */
package pec.fragment.presenter;

import android.content.res.Resources;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import support.ResourceTracker;

import pec.database.Dao;
import pec.database.model.CharityListObject;
import pec.database.model.CharitySubjectKindListObject;
import pec.fragment.interfaces.CharitySearchFragmentnterface;

public class CharitySearchPresenter {

    private CharitySearchFragmentnterface view;
    /**
     * 1 selects simple search and 2 selects advanced search; init starts in simple mode.
     */
    private int searchType = 1;
    private ArrayList<CharitySubjectKindListObject> subjectKindList;
    private ArrayList<CharityListObject> level2List;
    private ArrayList<CharityListObject> level3List;


    public CharitySearchPresenter(CharitySearchFragmentnterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();
        view.setHeader();
        view.fillAutoCompleteView(Dao.getInstance().Charity.getAllCharities());
        setSearchTypeSelection(1);
    }

    public void setSearchTypeSelection(int selectedVal) {
        this.searchType = selectedVal;
        // Any value other than 1 or 2 is stored but changes nothing on screen.
        if (searchType == 1) {
            view.selectSimpleSearch();
            view.deselectAdvancedSearch();

            view.showSimpleSearch();
            view.hideAdvancedSearch();
        } else if (searchType == 2) {
            view.deselectSimpleSearch();
            view.selectAdvancedSearch();

            view.hideSimpleSearch();
            view.showAdvancedSearch();

            subjectKindList = Dao.getInstance().CharitySubjectKindList.getAllCharitySubjectKindList();
            ArrayList<String> temp1 = new ArrayList<>();
            Resources resources = view.getAppContext().getResources();
            ResourceTracker.track(R.string.lbl_charity_list, "pec.fragment.presenter.CharitySearchPresenter");
            // The label goes first, so spinner item p maps to subjectKindList entry p-1; with
            // three subject kinds, spinner 1 holds four items.
            temp1.add(resources.getString(R.string.lbl_charity_list));
            for (int i = 0; i < subjectKindList.size(); i++) {
                temp1.add(subjectKindList.get(i).title);
            }
            view.showSpinner1();
            view.fillSpinner1(temp1);
        }
    }


    /**
     * position indexes subjectKindList directly, not the spinner items, and needs
     * setSearchTypeSelection(2) to have loaded that list first.
     */
    public void getSpiiner2Data(int position) {
        level2List = Dao.getInstance().Charity.getCharityListByKindId(
                subjectKindList.get(position).id);

        ArrayList<String> temp = new ArrayList<>();
        Resources resources = view.getAppContext().getResources();
        ResourceTracker.track(R.string.charity_institute_name, "pec.fragment.presenter.CharitySearchPresenter");
        temp.add(resources.getString(R.string.charity_institute_name));
        for (int i = 0; i < level2List.size(); i++) {
            temp.add(level2List.get(i).title);
        }

        // Size 1 means only the label was added and the kind has no charities, so spinner 2 is
        // hidden instead of filled.
        if (temp.size() == 1) {
            view.hideSpinner2();
        } else {
            view.showSpinner2();
            view.fillSpinner2(temp);
        }
    }


    /**
     * position indexes level2List, which getSpiiner2Data must have filled.
     */
    public void getSpinner3Data(int position) {

        level3List = Dao.getInstance().Charity.getCharityListByParentId(
                level2List.get(position).id);

        ArrayList<String> temp = new ArrayList<>();
        Resources resources = view.getAppContext().getResources();
        ResourceTracker.track(R.string.lbl_charity_sublist2, "pec.fragment.presenter.CharitySearchPresenter");
        temp.add(resources.getString(R.string.lbl_charity_sublist2));
        for (int i = 0; i < level3List.size(); i++) {
            temp.add(level3List.get(i).title);
        }

        if (temp.size() == 1) {
            // no sub-level: the level 2 item itself is the selection
            view.hideSpinner3();
            selectFromLevel2(position);
        } else {
            view.showSpinner3();
            view.fillSpinner3(temp);
        }
    }

    public void selectFromLevel2(int position) {
        view.putValueToCharityFragment(
                level2List.get(position).title,
                level2List.get(position).term_no);
    }

    public void selectFromLevel3(int position) {
        view.putValueToCharityFragment(
                level3List.get(position).title,
                level3List.get(position).term_no);
    }
}
