package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class PlaqueBinding extends CarBillBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;

    public PlaqueBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private PlaqueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ImageView) bindings[10], (ImageView) bindings[11], (CardView) bindings[14], (TextViewPersian) bindings[13], (ImageView) bindings[5], (View) bindings[7], (LinearLayout) bindings[3], (CardView) bindings[2], (TextViewPersianBold) bindings[6], (View) bindings[1], (RecyclerView) bindings[15], (RelativeLayout) bindings[0], (TextViewPersianBold) bindings[8], (MainButtonPersian) bindings[17], (TextViewPersianBold) bindings[9], (TextViewPersianBold) bindings[12], (TextViewPersian) bindings[16]);
        this.dirtyFlags = -1;
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray viewsArray = new SparseIntArray();
        VIEW_IDS = viewsArray;
        viewsArray.put(R.id.r2, 1);
        viewsArray.put(R.id.plaqueRoot, 2);
        viewsArray.put(R.id.main, 3);
        viewsArray.put(R.id.addNewPlaque, 4);
        viewsArray.put(R.id.irIranImage, 5);
        viewsArray.put(R.id.plaqueValue, 6);
        viewsArray.put(R.id.line, 7);
        viewsArray.put(R.id.stateValue, 8);
        viewsArray.put(R.id.title, 9);
        viewsArray.put(R.id.auto_pay, 10);
        viewsArray.put(R.id.car_type, 11);
        viewsArray.put(R.id.tvBillAmount, 12);
        viewsArray.put(R.id.detail_txt, 13);
        viewsArray.put(R.id.detail_card, 14);
        viewsArray.put(R.id.recycler, 15);
        viewsArray.put(R.id.tvSum, 16);
        viewsArray.put(R.id.submit, 17);
    }
}
