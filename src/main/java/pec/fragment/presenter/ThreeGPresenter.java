/*
 * Keeps the operator and SIM-type choices for the 3G screen and pushes each change to the view;
 * init binds the view first, then replays both stored selections so the screen matches them.
 */
package pec.fragment.presenter;

import pec.fragment.data.Internet3GOperatorTypes;
import pec.fragment.data.Internet3GSimTypes;
import pec.fragment.interfaces.ThreeGFragmentnterface;

public class ThreeGPresenter{
    private ThreeGFragmentnterface view;

    public ThreeGPresenter(ThreeGFragmentnterface view){this.view=view;}

    public Internet3GOperatorTypes operatorSelection=null;
    public Internet3GSimTypes sinmTypeSelection= Internet3GSimTypes.IrancellCredit;

    public void init(){
        view.bindView();
        view.setHeader();
        // With no operator chosen yet this passes null, which matches neither checked operator, so
        // the SIM-type picker starts hidden.
        setOperatorSelection(operatorSelection);
        view.selectSimType(sinmTypeSelection);
    }

    public void setOperatorSelection(Internet3GOperatorTypes type){
        if (type==Internet3GOperatorTypes.Irancell ||type==Internet3GOperatorTypes.Rightel)
            view.showSelectSimType();
        else
            view.hideSelectSimTyoe();
        operatorSelection =type;
        view.setOperatorSelectionColor(operatorSelection);
    }

    public void setSimType(Internet3GSimTypes type){
        sinmTypeSelection =type;
        view.selectSimType(sinmTypeSelection);
    }
}
