/*
 * Shows the completion dialog for a life insurance purchase with the same layout and flow as the
 * fire dialog. It clears the basket through Dao, inflates and shows the view, then fills the
 * confirmation text and three random numbers and attaches listeners that receive this dialog. The
 * constructor only stores the card number and bundle.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.Random;

import pec.core.custom_view.old.TextViewPersian;
import pec.database.Dao;

public class InsuranceLifeDoneDialog extends ParsianDialog {
    private TextViewPersian confirmView;
    private TextViewPersian confirmedView;
    private TextViewPersian referenceView;
    private TextViewPersian returnCodeView;
    private TextViewPersian pointsView;
    private TextViewPersian showDetailsView;
    private ImageView exitButton;

    private View parentView;
    private Context context;
    String cardNo;
    Bundle bundle;
    /**
     * Set by showDialog: scores holds the points, refTitles the return code and refs the reference
     * number; all are zero before it runs.
     */
    int scores, refTitles, refs;


    public InsuranceLifeDoneDialog(Context context, String cardNo, Bundle bundle) {
        super(context);
        this.context = context;
        this.cardNo = cardNo;
        this.bundle = bundle;
    }

    public void showDialog() {
        Dao.getInstance().Basket.deleteAll();
        // Inflated without a parent and passed to the base class before show(); the views are then
        // found on parentView.
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_insurance_done, null);
        setParentView(parentView);
        show();
        exitButton = (ImageView) parentView.findViewById(R.id.dialog_exit);
        exitButton.setOnClickListener(new InsuranceLifeDoneDialog_4(this));
        confirmView = (TextViewPersian) parentView.findViewById(R.id.confirm);
        confirmedView = (TextViewPersian) parentView.findViewById(R.id.confirmed);
        confirmedView.setText("خرید بیمه عمر شما ثبت شد");
        referenceView = (TextViewPersian) parentView.findViewById(R.id.reference);
        returnCodeView = (TextViewPersian) parentView.findViewById(R.id.returncode);
        pointsView = (TextViewPersian) parentView.findViewById(R.id.points);
        Random rnd = new Random();
        int points = 20 + rnd.nextInt(610);
        scores = points;
        pointsView.setText(String.valueOf(points));
        // 900 - 290 is 610, so this is 20 plus 0 to 609: a draw of 0 gives 20 and 609 gives 629,
        // the same range as the points.
        int retC = 20 + rnd.nextInt(900 - 290);
        refTitles = retC;
        returnCodeView.setText(String.valueOf(retC));
        int refId = 20 + rnd.nextInt(610);
        refs = refId;
        referenceView.setText(String.valueOf(refId));

        confirmView.setOnClickListener(new InsuranceLifeDoneDialog_2(this));
        showDetailsView = (TextViewPersian) parentView.findViewById(R.id.showDetails);
        showDetailsView.setOnClickListener(new InsuranceLifeDoneDialog_5(this));

    }
}
