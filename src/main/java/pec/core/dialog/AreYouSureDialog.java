/*
 * Builds a confirmation dialog from the dialog_are_you_sure layout and hands it to the
 * ParsianDialog base through setParentView, then fills in the message and wires three buttons. The
 * no and close buttons dismiss the dialog, while yes only calls the listener set through
 * setOnYesClickListener. Callers construct it, set the listener, then call showDialog.
 */
package pec.core.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.ParsianDialog;

public class AreYouSureDialog extends ParsianDialog
{

    private TextViewPersian messageView, yesView, noView;
    private ImageView closeView;
    private Context context;
    /**
     * Assigned after construction and read only when yes is tapped.
     */
    private OnYesClickListener yesClickListener;


    public AreYouSureDialog(Context context, String message)
    {
        super(context);
        this.context = context;

        // Inflated with no parent, so the view is attached only through setParentView.
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_are_you_sure, null);
        setParentView(parentView);

        messageView = ((TextViewPersian) parentView.findViewById(R.id.msg));
        messageView.setText(message);

        noView = ((TextViewPersian) parentView.findViewById(R.id.no));
        noView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });

        yesView = ((TextViewPersian) parentView.findViewById(R.id.yes));
        yesView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Yes does not dismiss the dialog, so closing after confirmation is left to the
                // listener, for example through hideDialog.
                yesClickListener.onClick();
            }
        });

        closeView = ((ImageView) parentView.findViewById(R.id.imgClose));
        closeView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });
    }

    public void setOnYesClickListener(OnYesClickListener onYesClickListener2)
    {
        yesClickListener = onYesClickListener2;
    }

    public interface OnYesClickListener
    {
        void onClick();
    }

    public void showDialog()
    {
        show();
    }

    public void hideDialog()
    {
        dismiss();
    }
}
