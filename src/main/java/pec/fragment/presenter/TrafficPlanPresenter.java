/*
 * Sets the header, loads the plan types and the number-plate character lists from the Dao into
 * fields, then asks the view to build its tabs.
 */
package pec.fragment.presenter;

import java.util.ArrayList;

import pec.database.Dao;
import pec.database.model.TrafficPlanNumberPlateChars;
import pec.database.model.TrafficPlanTypes;
import pec.fragment.interfaces.TrafficPlanFragmentnterface;

public class TrafficPlanPresenter{

    TrafficPlanFragmentnterface view;
    public TrafficPlanPresenter(TrafficPlanFragmentnterface view){this.view=view;}

    private ArrayList<TrafficPlanTypes> planTypes;
    private ArrayList<TrafficPlanNumberPlateChars> numberPlates;

    public void init(){
        view.setHeader();

        // Both lists are loaded before initializeTabs runs.
        planTypes= Dao.getInstance().TrafficPlanTypeList.get();
        numberPlates = Dao.getInstance().TrafficPlanNumberPlates.get();

        view.initializeTabs();

    }
}
