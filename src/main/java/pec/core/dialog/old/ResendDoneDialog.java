/*
 * Shows a completion dialog built from the dialog_resend_done layout. showDialog inflates that
 * layout with the context given to the constructor, installs it as the dialog's view and shows it,
 * then looks up its views and wires their clicks. The exit image and the pay text only close the
 * dialog. The details text closes it and then adds a GiftShowDetailsFragment through
 * Util.Fragments.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.BasketItem;
import pec.core.tools.Util;
import pec.fragment.view.GiftShowDetailsFragment;

public class ResendDoneDialog extends ParsianDialog {
    private TextViewPersian detailsText;
    private TextViewPersian payText;
    private TextViewPersian refText;
    private TextViewPersian scoreText;
    private TextViewPersian idText;
    private ImageView exitButton;
    private View parentView;
private Context context;
private ArrayList<BasketItem> basketItems;
    /**
     * The context is kept for the inflation in showDialog, and the basket list is stored in a
     * field as given.
     */
    public ResendDoneDialog(Context context, ArrayList<BasketItem> basketItems) {
        super(context);
        this.context=context;
        this.basketItems=basketItems;
    }

    /**
     * Each call inflates a fresh layout and registers new listeners, and all view lookups go
     * through parentView after show().
     */
    public void showDialog() {
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_resend_done, null);
        setParentView(parentView);
        show();
        exitButton = (ImageView) parentView.findViewById(R.id.dialog_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        payText = (TextViewPersian) parentView.findViewById(R.id.pay);
        refText = (TextViewPersian) parentView.findViewById(R.id.ref);
        scoreText = (TextViewPersian) parentView.findViewById(R.id.score);
        idText = (TextViewPersian) parentView.findViewById(R.id.id);

        payText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        detailsText = (TextViewPersian) parentView.findViewById(R.id.showDetails);
        detailsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then a new GiftShowDetailsFragment with no arguments
                // set from this dialog is added.
                dismiss();
                GiftShowDetailsFragment packageGiftList = new GiftShowDetailsFragment();
                // The clicked view's context is the one the layout was inflated with.
                Util.Fragments.addFragment(v.getContext(), packageGiftList);
            }
        });
    }
}
