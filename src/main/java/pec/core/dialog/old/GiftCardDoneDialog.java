/*
 * Shows the completion dialog after a gift card purchase. It empties the stored basket, fills in
 * three generated numbers for score, id and reference, and offers three ways out. The exit and pay
 * buttons both pop the fragment stack back to FrontFragment and close the dialog. The details
 * button closes the dialog first and, once that navigation finishes, opens GiftShowDetailsFragment
 * with the same numbers. Only showDialog does work; the constructor just stores the context, the
 * items and the caller's arguments.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Random;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.BasketItem;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.fragment.view.FrontFragment;
import pec.fragment.view.GiftShowDetailsFragment;

public class GiftCardDoneDialog extends ParsianDialog {
    private View rootView;
    private Context context;
    ArrayList<BasketItem> basketItems;
    Bundle arguments;

    private ImageView exitButton;
    private TextViewPersian payButton,idText,refText,scoreText;

    public GiftCardDoneDialog(Context context, ArrayList<BasketItem> basketItems, Bundle arguments) {
        super(context);

        this.context = context;
        this.basketItems = basketItems;
        this.arguments = arguments;
    }

    public void showDialog() {
        // The basket is cleared as soon as the dialog is shown, before any button is pressed, so
        // the details screen is fed from the basketItems list held here rather than from the
        // stored basket.
        Dao.getInstance().Basket.deleteAll();

        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_gift_card_done, null);
        setParentView(rootView);

        show();

        exitButton = (ImageView) rootView.findViewById(R.id.dialog_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, null);
                dismiss();
            }
        });

        payButton = (TextViewPersian) rootView.findViewById(R.id.pay);
        refText = (TextViewPersian) rootView.findViewById(R.id.ref);
        idText = (TextViewPersian) rootView.findViewById(R.id.id);
        scoreText = (TextViewPersian) rootView.findViewById(R.id.score);

        // nextInt(610) returns 0 to 609, so after adding 20 each value lies between 20 and 629
        // inclusive; each of the three numbers comes from its own Random.
        int scores=new Random().nextInt(630-20) +20;

        scoreText.setText(String.valueOf(scores));

        int id=new Random().nextInt(630-20) +20;

        idText.setText(String.valueOf(id));

        int refs=new Random().nextInt(630-20) +20;

        refText.setText(String.valueOf(refs));

        // Copied into fields because the details click listener runs later and must send the same
        // values this dialog shows.
        this.scores = scores;
        refTitle = id;
        ref = refs;

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, null);
                dismiss();
            }
        });

        showDetailsButton = (TextViewPersian) rootView.findViewById(R.id.showDetails);
        showDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The dialog is dismissed before navigating, and the new fragment is added only in
                // the callback, after the stack has been popped back to FrontFragment, so it ends
                // up directly above FrontFragment.
                dismiss();
                Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, new Util.onNavigationDone() {
                    @Override
                    public void onNavigationDone() {
                        GiftShowDetailsFragment giftShowDetailsFragment=new GiftShowDetailsFragment();
                        Bundle bundle=new Bundle();
                        // The caller's arguments travel nested under one key, and the item list is
                        // stored as a Serializable, which works because ArrayList implements
                        // Serializable.
                        bundle.putBundle("arguments", arguments);
                        bundle.putSerializable("arrayList", basketItems);

                        // These are the same numbers the dialog displayed.

                        bundle.putInt("scores",GiftCardDoneDialog.this.scores);
                        bundle.putInt("refTitles",refTitle);
                        bundle.putInt("refs",ref);

                        giftShowDetailsFragment.setArguments(bundle);

                        Util.Fragments.addFragment(view.getContext(), giftShowDetailsFragment);
                    }
                });
            }
        });
    }

    private TextViewPersian showDetailsButton;

    /**
     * Hold the displayed values: scores is the score, refTitle the id and ref the reference,
     * matching the bundle keys scores, refTitles and refs.
     */
    int scores,refTitle,ref;
}
