/*
 * Activity with two buttons that each start pec.activity.trans.TransActivity, looked up by name at
 * runtime. Both send the same ServiceId, Amount and Token extras and differ only in the Action
 * extra and request code, 0 or 1. The result returns through onActivityResult, which shows the
 * request code, result code and any transaction extra in a toast.
 */
package com.selreria.mylibrary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import ir.quavilin.cynevik.R;

public class MainLib extends FragmentActivity {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the started activity returns no result intent, in which case the toast
        // shows "null" for the transaction.
        String transaction = data != null ? data.getStringExtra("transaction") : null;
        Toast.makeText(this, requestCode + " " + resultCode + " " + transaction, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lib);

        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Resolving the class by name avoids a compile-time dependency; if it is
                    // absent at runtime, the exception is printed and nothing is launched.
                    Intent intent = new Intent(MainLib.this, Class.forName("pec.activity.trans.TransActivity"));
                    intent.putExtra("Action", 0);
                    intent.putExtra("ServiceId", 138);
                    intent.putExtra("Amount", 10000);
                    intent.putExtra("Token", "YOUR_TOKEN");
                    // This request code comes back as requestCode in onActivityResult, which is
                    // how the toast tells the two buttons' results apart.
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
                    Intent intent = new Intent(MainLib.this, Class.forName("pec.activity.trans.TransActivity"));
                    intent.putExtra("Action", 1);
                    intent.putExtra("ServiceId", 138);
                    intent.putExtra("Amount", 10000);
                    intent.putExtra("Token", "YOUR_TOKEN");
                    startActivityForResult(intent, 1);

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
