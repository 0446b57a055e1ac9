/*
 * Pairs a view that receives either an EliteGetBalance or a failure message with a presenter over
 * it whose one call, getCarTag, takes request info, two int parts, a letter and a code.
 */
package pec.fragment.elite.addCar;

import android.content.Context;

import pec.base.BasePresenter;
import pec.base.BaseView;
import pec.model.elite.EliteGetBalance;

/**
 * Contract between the add-car (elite plate) screen and its presenter.
 */
public interface IAddCar {
    interface IView extends BaseView {
        void showData(EliteGetBalance balance);

        void onServerRequestFailed(String message);
    }

    abstract class Presenter extends BasePresenter<IAddCar.IView> {
        public abstract void getCarTag(Context context, String requestInfo, int part1, String letter, int part2, int code);
    }
}
