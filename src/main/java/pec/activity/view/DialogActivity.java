/*
 * Shows a simple popup activity whose title, message and confirm-button text come from intent
 * extras. Both the confirm button and the close icon notify the optional callback and then finish
 * the activity.
 */
package pec.activity.view;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ir.quavilin.cynevik.R;

import common.DialogCallback;

import pec.core.custom_view.old.TextViewPersian;

public class DialogActivity extends AppCompatActivity {

    /**
     * Package-visible and null unless assigned from outside; both click handlers skip it when
     * null.
     */
    DialogCallback callback;
    private TextViewPersian messageView, confirmButton, titleView;


    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.dialog_activity);
        // Orientation is locked to portrait only on releases before Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        messageView = findViewById(R.id.message_tv);
        titleView = findViewById(R.id.message_title);
        confirmButton = findViewById(R.id.confirm_btn);
        ImageView closeDialog = findViewById(R.id.dialog_card_pay_exit);

        // The confirm and close handlers are identical, so either one counts as an OK.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (callback != null)
                    callback.onOkButtonClicked();
                finish();
            }
        });
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null)
                    callback.onOkButtonClicked();
                finish();
            }
        });

        titleView.setText(getIntent().getStringExtra("popup_title"));
        messageView.setText(getIntent().getStringExtra("popup_text"));
        final String textPos = getIntent().getStringExtra("popup_btn_pos");
        final String textNeg = getIntent().getStringExtra("popup_btn_neg");
        // The button keeps its layout text unless the extra is non-empty and is not the literal
        // string "null".
        if (!textPos.equals("null") && textPos.length() > 0)
            confirmButton.setText(textPos);


    }

}
