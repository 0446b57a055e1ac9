/*
 * Shows the completion dialog for a fire insurance purchase. showDialog empties the basket table
 * through Dao, inflates the shared insurance-done layout, hands it to the ParsianDialog base and
 * shows it. It then fills the confirmation text, a fixed insurance id and three numbers drawn from
 * one Random, and attaches click listeners that each receive this dialog. The constructor only
 * stores its arguments in fields, and removePastFragments runs separately from showDialog.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.Random;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.InsuranceFireCovers;
import pec.core.model.PlaceInsuranceModel;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Profile;

public class InsuranceFireDoneDialog extends ParsianDialog {
    private TextViewPersian confirmView;
    private TextViewPersian confirmedView;
    private TextViewPersian referenceView;
    private TextViewPersian returnCodeView;
    private TextViewPersian pointsView;
    private TextViewPersian insuranceIdView;
    private TextViewPersian showDetailsView;
    private ImageView exitButton;

    private View parentView;
    private Context context;
    String cardNo;
    PlaceInsuranceModel place;
    Profile profile;
    /**
     * Set by showDialog to the displayed points and reference number; both stay zero until it
     * runs.
     */
    int scores, refs;
    tempInsuranceAddress address;
    InsuranceFireCovers covers;

    public InsuranceFireDoneDialog(Context context, String cardNo, PlaceInsuranceModel place, Profile profile, tempInsuranceAddress address, InsuranceFireCovers covers) {
        super(context);
        this.context = context;
        this.cardNo = cardNo;
        this.place = place;
        this.profile = profile;
        this.address = address;
        this.covers = covers;
    }

    public void showDialog() {
        // The basket is cleared before any view is built, so it is emptied even if inflation then
        // fails.
        Dao.getInstance().Basket.deleteAll();
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_insurance_done, null);
        // The layout has no parent and is registered with the base class before show(); the views
        // below are looked up on parentView.
        setParentView(parentView);
        show();
        exitButton = (ImageView) parentView.findViewById(R.id.dialog_exit);
        exitButton.setOnClickListener(new InsuranceFireDoneDialog_3(this));
        confirmView = (TextViewPersian) parentView.findViewById(R.id.confirm);
        confirmedView = (TextViewPersian) parentView.findViewById(R.id.confirmed);
        insuranceIdView = (TextViewPersian) parentView.findViewById(R.id.insurance_id);
        confirmedView.setText("خرید بیمه آتش\u200cسوزی شما ثبت شد");
        referenceView = (TextViewPersian) parentView.findViewById(R.id.reference);
        returnCodeView = (TextViewPersian) parentView.findViewById(R.id.returncode);
        pointsView = (TextViewPersian) parentView.findViewById(R.id.points);
        Random rnd = new Random();
        // nextInt(610) returns 0 to 609, so points range from 20 to 629.
        int points = 20 + rnd.nextInt(610);
        scores = points;
        pointsView.setText(String.valueOf(points));
        // 900 - 290 is 610, so the return code shares the 20 to 629 range; unlike the life dialog,
        // it is not kept in a field.
        int retC = 20 + rnd.nextInt(900 - 290);
        returnCodeView.setText(String.valueOf(retC));
        int refId = 20 + rnd.nextInt(610);
        refs = refId;
        referenceView.setText(String.valueOf(refId));
        insuranceIdView.setText("21255487");

        confirmView.setOnClickListener(new InsuranceFireDoneDialog_2(this));
        showDetailsView = (TextViewPersian) parentView.findViewById(R.id.showDetails);
        showDetailsView.setOnClickListener(new InsuranceFireDoneDialog_5(this));
    }

    /**
     * Removes six fragments by tag through Util.Fragments using the stored context; the dialog
     * itself stays open.
     */
    public void removePastFragments() {
        Util.Fragments.removeFragment(context, "GIFT_FRAGMENT");
        Util.Fragments.removeFragment(context, "GIFT_PRICE_FRAGMENT");
        Util.Fragments.removeFragment(context, "GIFT_FRAGMENT_PREVIEW_POCKET");
        Util.Fragments.removeFragment(context, "BASKET_FRAGMENT");
        Util.Fragments.removeFragment(context, "GIFT_CHOOSE_DETAILS");
        Util.Fragments.removeFragment(context, "GIFT_SHOW_DETAILS");
    }
}
