/*
 * Gives BaseFragment subclasses no-op hooks, a fixed service id, a toast for errors and a fallback
 * screen for empty results.
 */
package pec.base;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import pec.fragment.ref.BaseFragment;

public class BaseFragmentDep extends BaseFragment {

    @Override
    public int getServiceIdCode() {
        return 115;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindView runs before setHeader, once the base class has handled the new view.
        bindView();
        setHeader();
    }

    @Override
    public void setHeader() {

    }

    public void showError(String data) {
        Toast.makeText(getActivity(), data, Toast.LENGTH_SHORT).show();
    }

    public boolean needBackPressHandling() {
        return false;
    }

    protected void showNetWorkLostDialog() {

    }

    public void showNoItemFound() {
        // Needs the fragment to be attached, since getActivity() is used directly here.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_general_no_item_found, null);

        // Replaces the whole activity's content view, not just this fragment's layout.
        getActivity().setContentView(view);

    }
}
