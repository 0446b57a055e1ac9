/*
 * Asks the user to confirm deleting an item and, on yes, reports the choice to an
 * onBasketItemDelete listener before dismissing. The two constructors identify the target either
 * by a numeric id or by an Address, and both also take a list position. The no button and the
 * close icon only dismiss, so the listener hears nothing when the user cancels.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.Address;
import pec.fragment.interfaces.onBasketItemDelete;

public class AreYouSureDialog extends ParsianDialog {

    private TextViewPersian yesButton;
    private TextViewPersian noButton;
    private View rootView;
    private ImageView closeButton;
    onBasketItemDelete deleteListener;
    /**
     * Set only by the id constructor; it stays 0 when the Address constructor is used.
     */
    long itemId;
    private Context context;
    int position;
    /**
     * Set only by the Address constructor; it stays null when the id constructor is used.
     */
    Address address;

    public AreYouSureDialog(Context c, onBasketItemDelete l, int position, long avId) {
        super(c);
        this.context = c;
        deleteListener = l;
        itemId = avId;
        this.position = position;
    }

    public AreYouSureDialog(Context c, onBasketItemDelete l, int position, Address address) {
        super(c);
        this.context = c;
        deleteListener = l;
        this.address = address;
        this.position = position;
    }

    @Override
    public void showDialog() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_sure_delete, null);
        setParentView(rootView);
        show();
        yesButton = (TextViewPersian) rootView.findViewById(R.id.yes);
        noButton = (TextViewPersian) rootView.findViewById(R.id.no);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both itemId and address are always sent, so the listener must work out which one
                // applies to the position it receives.
                deleteListener.onDeleteClicked(position, itemId, address);
                dismiss();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
