package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

/**
 * Data-binding base of ChequeSheetBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class BaseChequeBinding extends ViewDataBinding {
    @NonNull
    public final MainButtonPersian detailsButton;
    @NonNull
    public final RecyclerView recyclerView;

    protected BaseChequeBinding(Object _bindingComponent, View _root, int _localFieldCount, MainButtonPersian detailsButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsButton = detailsButton;
        this.recyclerView = recyclerView;
    }
}
