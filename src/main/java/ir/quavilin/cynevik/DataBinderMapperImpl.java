package ir.quavilin.cynevik;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import ir.quavilin.cynevik.databinding.CongratulationsDialogBindingImpl;
import ir.quavilin.cynevik.databinding.FragmentEliteChargingBindingImpl;
import ir.quavilin.cynevik.databinding.QrVoucherDialogBindingImpl;
import ir.quavilin.cynevik.databinding.UnsuccessfulDialogBindingImpl;

/**
 * Version A's data-binding mapper (made by the data-binding compiler in an Android build; in no
 * artifact): the layouts version A's elite and wallet screens bind, to its binding classes. Version B's
 * mapper maps the same layout names to its own classes; androidx.databinding.DataBinderMapperImpl asks
 * this one first, as version A's screens reach these layouts from its start.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == 0 || getLayoutId("layout/" + view.getResources().getResourceEntryName(layoutId) + "_0") != layoutId) return null;
        if (getLayoutId(String.valueOf(view.getTag())) != layoutId) {
            throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.fragment_elite_charging) return new FragmentEliteChargingBindingImpl(component, view);
        if (layoutId == R.layout.qr_voucher_dialog) return new QrVoucherDialogBindingImpl(component, view);
        if (layoutId == R.layout.unsuccessful_dialog) return new UnsuccessfulDialogBindingImpl(component, view);
        return new CongratulationsDialogBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_elite_charging_0".equals(tag)) return R.layout.fragment_elite_charging;
        if ("layout/qr_voucher_dialog_0".equals(tag)) return R.layout.qr_voucher_dialog;
        if ("layout/unsuccessful_dialog_0".equals(tag)) return R.layout.unsuccessful_dialog;
        if ("layout/congratulations_dialog_0".equals(tag)) return R.layout.congratulations_dialog;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
