/*
 * Shows a completion dialog after an insurance purchase. The constructor only stores the purchase
 * data; showDialog must then be called to empty the basket, inflate and show the layout, display
 * three random numbers and wire the buttons. The confirm button pops the fragment stack back to
 * FrontFragment. The details link does the same and then opens InsuranceShowDetailsFragment,
 * passing the stored data and the displayed numbers in its arguments. removePastFragments
 * separately removes a fixed set of tagged fragments.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import ir.quavilin.cynevik.R;

import java.util.Random;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.Address;
import pec.core.model.CarModelType;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.responses.CarCategory;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Profile;
import pec.fragment.view.FrontFragment;
import pec.fragment.view.InsuranceShowDetailsFragment;


public class InsuranceDoneDialog extends ParsianDialog {
    private Context context;
    private TextViewPersian showDetailsView, returnCodeView, referenceView, confirmTextView, pointsView;
    private TextViewPersian confirmButton;
    private View dialogView;
    InsuranceBrandModel insuranceBrandModel;
    tempInsuranceAddress insuranceAddress;
    CarModelType carModel;
    CarCategory carCategory;
    Profile profile;
    Address deliveryAddress;
    /**
     * Set in showDialog and read later by the details callback, so the details screen receives the
     * same numbers the user saw here.
     */
    int score, refTitle, reference;
    String methodName, cardNo;

    /**
     * Only keeps references; nothing is inflated or shown until showDialog runs.
     */
    public InsuranceDoneDialog(Context context, InsuranceBrandModel insuranceBrandModel, tempInsuranceAddress insuranceAddress, Profile profile, Address deliveryAddress, String cardNo, CarModelType carModel, String methodName, CarCategory carCategory) {
        super(context);
        this.context = context;
        this.insuranceBrandModel = insuranceBrandModel;
        this.insuranceAddress = insuranceAddress;
        this.profile = profile;
        this.deliveryAddress = deliveryAddress;
        this.cardNo = cardNo;
        this.carModel = carModel;
        this.methodName = methodName;
        this.carCategory = carCategory;
    }


    public void showDialog() {
        // The basket is emptied before the dialog appears, so it is cleared even if the dialog is
        // closed without tapping any button.
        Dao.getInstance().Basket.deleteAll();
        dialogView = LayoutInflater.from(this.context).inflate(R.layout.dialog_insurance_done, null);
        // show() runs before the views are looked up, which works because the lookups go through
        // dialogView, already inflated on the line above.
        setParentView(dialogView);
        show();

        confirmButton = (TextViewPersian) dialogView.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null as the callback means nothing runs after the navigation except the
                // dismiss.
                Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, null);
                dismiss();
            }
        });
        //Clickable textView
        confirmTextView = (TextViewPersian) dialogView.findViewById(R.id.confirm);
        referenceView = (TextViewPersian) dialogView.findViewById(R.id.reference);
        returnCodeView = (TextViewPersian) dialogView.findViewById(R.id.returncode);
        pointsView = (TextViewPersian) dialogView.findViewById(R.id.points);
        Random randomPoint = new Random();
        // nextInt(610) yields 0 to 609, so the shown value lies between 20 and 629; a draw of 0
        // shows 20 and a draw of 609 shows 629. The other two numbers use the same range.
        int pointValue = randomPoint.nextInt(630 - 20) + 20;
        score = pointValue;
        pointsView.setText(String.valueOf(pointValue));
        Random randomReturnCode = new Random();
        int returnCodeValue = randomReturnCode.nextInt(630 - 20) + 20;
        refTitle = returnCodeValue;
        returnCodeView.setText(String.valueOf(returnCodeValue));
        Random random = new Random();
        int referenceValue = random.nextInt(630 - 20) + 20;
        reference = referenceValue;
        referenceView.setText(String.valueOf(referenceValue));
        // Both lookups use R.id.confirm, so this listener replaces the one set above on the same
        // view; the behavior is identical.
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, null);
                dismiss();
            }
        });
        showDetailsView = (TextViewPersian) dialogView.findViewById(R.id.showDetails);
        showDetailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The dialog is dismissed first, and the details fragment is created only in
                // onNavigationDone, so it is added after the stack is back at FrontFragment and
                // lands on top of it.
                dismiss();
                Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, new Util.onNavigationDone() {
                    @Override
                    public void onNavigationDone() {
                        InsuranceShowDetailsFragment showDetailsFragment = InsuranceShowDetailsFragment.newInstance(carCategory);
                        Bundle bundle = new Bundle();
                        // Each value goes in under a fixed string key, and whatever reads these
                        // arguments has to use the same key; putSerializable requires each of
                        // these types to be Serializable.
                        bundle.putSerializable("myAddress", insuranceAddress);
                        bundle.putSerializable("myProfile", profile);
                        bundle.putSerializable("insuranceCoversModel",insuranceBrandModel);
                        bundle.putSerializable("deliveryAddress",deliveryAddress);
                        bundle.putSerializable("carModel", carModel);
                        // These numbers are the ones displayed in this dialog.

                        bundle.putInt("scores", score);
                        bundle.putInt("refTitles", refTitle);
                        bundle.putInt("refs", reference);
                        bundle.putString("cardNo",cardNo);
                        bundle.putString("methodName",methodName);
                        showDetailsFragment.setArguments(bundle);
                        // v is declared final so the callback can capture it, and its context is
                        // used to add the fragment after the dialog is gone.
                        Util.Fragments.addFragment(v.getContext(), showDetailsFragment);
                    }
                });
            }
        });
    }


    /**
     * Removes each tagged fragment in turn through Util.Fragments; it is separate from showDialog
     * and does not touch the dialog itself.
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
