/*
 * Shows the confirmation dialog after a travel insurance purchase. It empties the basket table,
 * fills the score, return-code and reference views with random numbers, and offers finish and
 * show-details buttons. Finishing pops fragments back to FrontFragment. Show-details does the
 * same, then, once navigation completes, opens InsuranceTravelFactorFragment with values copied
 * from the caller's Bundle plus the displayed numbers and the card number. The three int fields
 * carry those numbers from showDialog to the details listener, so they are set only after
 * showDialog runs.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import ir.quavilin.cynevik.R;

import java.util.Random;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.fragment.view.FrontFragment;
import pec.fragment.view.InsuranceTravelFactorFragment;

public class InsuranceTravelDoneDialog extends ParsianDialog {

    private Context dialogContext;
    private View dialogView;

    String cardNo;
    Bundle arguments;

    private TextViewPersian confirmButton;
    private TextViewPersian pointsView;
    private TextViewPersian referenceView;
    private TextViewPersian returnCodeView;
    private TextViewPersian confirmedView;
    private TextViewPersian finishButton;

    int score;
    int refTitle;
    int ref;


    private TextViewPersian showDetailsButton;

    public InsuranceTravelDoneDialog(Context context, String cardNumber, Bundle observedArguments) {
        super(context);
        dialogContext = context;
        cardNo = cardNumber;
        arguments = observedArguments;
    }

    @Override
    public void showDialog() {
        // Basket rows are deleted as soon as the dialog is shown, before any button is tapped.
        Dao.getInstance().Basket.deleteAll();

        dialogView = LayoutInflater
                .from(dialogContext)
                .inflate(R.layout.dialog_insurance_done, null);

        this.setParentView(dialogView);
        this.show();

        finishButton = (TextViewPersian) dialogView.findViewById(R.id.confirm);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, null);
                dismiss();
            }
        });

        // Same view id as finishButton, so the setOnClickListener below replaces the earlier
        // listener; both do the same thing.
        confirmButton = (TextViewPersian) dialogView.findViewById(R.id.confirm);
        confirmedView = (TextViewPersian) dialogView.findViewById(R.id.confirmed);
        confirmedView.setText("خرید بیمه مسافرت شما ثبت شد");
        referenceView = (TextViewPersian) dialogView.findViewById(R.id.reference);
        returnCodeView = (TextViewPersian) dialogView.findViewById(R.id.returncode);
        pointsView = (TextViewPersian) dialogView.findViewById(R.id.points);

        // nextInt(610) returns 0 to 609, so each number lies between 20 and 629. Each of the three
        // draws uses a new Random.
        int i = 20 + (new Random().nextInt(610));
        score = i;
        pointsView.setText(String.valueOf(i));

        i = 20 + (new Random().nextInt(610));
        refTitle = i;
        returnCodeView.setText(String.valueOf(i));

        int reference = 20 + (new Random().nextInt(610));
        ref = reference;
        referenceView.setText(String.valueOf(reference));

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, null);
                dismiss();
            }
        });

        showDetailsButton = (TextViewPersian) dialogView.findViewById(R.id.showDetails);
        showDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The dialog is dismissed first. The fragment is built only in the navigation
                // callback, so it is added on top of FrontFragment after the other fragments are
                // gone.
                dismiss();
                Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, new Util.onNavigationDone() {
                    @Override
                    public void onNavigationDone() {
                        InsuranceTravelFactorFragment fragment = new InsuranceTravelFactorFragment();
                        Bundle bundle = new Bundle();

                        // Some keys are renamed on the way: address becomes myAddress and profiles
                        // becomes myProfile. deliveryMethod is read as a String and stored through
                        // putSerializable.
                        bundle.putSerializable("myAddress", arguments.getSerializable("address"));
                        bundle.putSerializable("myProfile", arguments.getSerializable("profiles"));
                        bundle.putSerializable("addresses", arguments.getSerializable("addresses"));
                        bundle.putSerializable("travelData", arguments.getSerializable("travelData"));
                        bundle.putSerializable("deliveryMethod", arguments.getString("deliveryMethod"));
                        bundle.putSerializable("insuranceTravelCoversModels", arguments.getSerializable("insuranceTravelCoversModels"));

                        // Passes the same numbers shown in this dialog, so the factor screen can
                        // display them again.
                        bundle.putInt("scores", score);
                        bundle.putInt("refTitles", refTitle);
                        bundle.putInt("refs", ref);
                        bundle.putString("cardNo", cardNo);

                        fragment.setArguments(bundle);
                        Util.Fragments.addFragment(v.getContext(), fragment);
                    }
                });
            }
        });
    }

    /**
     * Removes the fragments registered under these six tags, in this order, using the context from
     * the constructor.
     */
    public void removePastFragments() {
        Util.Fragments.removeFragment(dialogContext, "GIFT_FRAGMENT");
        Util.Fragments.removeFragment(dialogContext, "GIFT_PRICE_FRAGMENT");
        Util.Fragments.removeFragment(dialogContext, "GIFT_FRAGMENT_PREVIEW_POCKET");
        Util.Fragments.removeFragment(dialogContext, "BASKET_FRAGMENT");
        Util.Fragments.removeFragment(dialogContext, "GIFT_CHOOSE_DETAILS");
        Util.Fragments.removeFragment(dialogContext, "GIFT_SHOW_DETAILS");
    }

}
