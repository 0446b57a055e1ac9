package ir.norrivio.raadcore;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import retrofit2.Response;

/**
 * Sees every response WebBase checks first; returning false means it was handled here.
 */
public interface OnWebResponseListener {
    boolean onResponse(Context context, Response response, Fragment fragment);

    boolean onActivityResponse(Context context, Response response, AppCompatActivity activity);
}
