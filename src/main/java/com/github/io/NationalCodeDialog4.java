/*
 * A deprecated dialog that asks for a national code and hands a valid one to a
 * NationalCodeListener. show inflates the layout and displays the dialog, and only then binds the
 * views, because bindViews reads contentView. The close button dismisses the dialog without
 * telling the listener.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;

@Deprecated
public class NationalCodeDialog4 extends BaseDialog
{

    NationalCodeListener listener;
    ImageView closeImage;
    EditTextPersian nationalCodeInput;
    LinearLayout okLayout;
    Context context;

    public NationalCodeDialog4(Context context, NationalCodeListener listener)
    {
        super(context);

        this.context = context;
        this.listener = listener;
    }

    private void bindViews()
    {

        nationalCodeInput = (EditTextPersian) contentView.findViewById(R.id.edt_national_code);
        okLayout = (LinearLayout) contentView.findViewById(R.id.linearOk);
        okLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // With a null listener the OK button does nothing, not even validation.
                if (listener != null)
                {
                    // A code of 10 or more characters that passes Analytics2.isValidNationalCode
                    // is delivered. The keyboard is then hidden and the dialog dismissed.
                    // Otherwise the field shows the error and takes focus.
                    if ((nationalCodeInput.getText().toString().length() > 9) && (Analytics2.isValidNationalCode(nationalCodeInput.getText().toString())))
                    {
                        listener.onNationalCodeEntered(nationalCodeInput.getText().toString());
                        UiHelper.hideKeyboardFor(context, nationalCodeInput);
                        dismissDialog();
                    }
                    else
                    {
                        nationalCodeInput.setError("کد ملی را صحیح وارد کنید");
                        nationalCodeInput.setFocusableInTouchMode(true);
                        nationalCodeInput.requestFocus();

                    }
                }
            }
        });
        closeImage = (ImageView) contentView.findViewById(R.id.imgClose);

        closeImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismissDialog();
            }
        });
    }

    public void show()
    {
        // Inflated with a null parent and attached through setContentView; bindViews must come
        // after this step.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_web_nationalcode, null, false);
        setContentView(contentView);
        showDialog();
        bindViews();
    }

    public interface NationalCodeListener
    {
        void onNationalCodeEntered(String nationalCode);
    }
}
