/*
 * Presenter for choosing gift details: addressAPI passes null to the view's loadData, and
 * methodAPI returns null.
 */
package pec.fragment.presenter;

import java.util.ArrayList;

import pec.core.model.DetailsSendMethod;
import pec.fragment.interfaces.GiftChooseDetailsInterface;

public class GiftChooseDetailsPresenter {


    private GiftChooseDetailsInterface view;

    public GiftChooseDetailsPresenter(GiftChooseDetailsInterface view) {
        this.view = view;
    }

    public ArrayList<DetailsSendMethod> methodAPI(){

        return null;
    }
    public void addressAPI(){
        view.loadData(null);
    }

}
