/*
 * Test screen with two buttons that each start the same activity, looked up by class name at
 * runtime, with extras Action, ServiceId, Amount and Token. The first button sends Action 0 with
 * request code 0 and the second sends Action 1 with request code 1, so the request code shows
 * which button started the call. onActivityResult reports the request code, result code and
 * "transaction" extra in a toast.
 */
package com.github.io;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import com.telnono.lib.binding.R;

public class TransactionTestActivity extends FragmentActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shows, for example, "0 -1 <transaction>" on RESULT_OK, or "1 0 null" when cancelled
        // without data.
        Toast.makeText(this, requestCode + " " + resultCode + " " + (data != null ? data.getStringExtra("transaction") : null), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lib);
        Button btn = (Button) findViewById(R.id.btn);
        Button btn2 = (Button) findViewById(R.id.btn2);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Resolving the class by name avoids a compile-time dependency; if it is
                    // absent, the exception is caught, its trace printed, and nothing starts.
                    Intent intent = new Intent(TransactionTestActivity.this, Class.forName("pec.activity.trans.TransActivity"));
                    intent.putExtra("Action", 0);
                    intent.putExtra("ServiceId", 138);
                    intent.putExtra("Amount", 10000);
                    intent.putExtra("Token", "YOUR_PAYMENT_TOKEN");
                    // Request code 0 matches Action 0, so the result toast identifies this button.
                    startActivityForResult(intent, 0);

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Intent intent = new Intent(TransactionTestActivity.this, Class.forName("pec.activity.trans.TransActivity"));
                    // Differs from the first button only in Action 1 and request code 1.
                    intent.putExtra("Action", 1);
                    intent.putExtra("ServiceId", 138);
                    intent.putExtra("Amount", 10000);
                    intent.putExtra("Token", "YOUR_PAYMENT_TOKEN");
                    startActivityForResult(intent, 1);

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
