/*
 * Hands the views of a layout to AutoReportListBinding, with no data variables to bind. The layout
 * holds start and end dates, a search button, an empty message and a list. mapBindings fills a
 * twelve-slot array from the root view: slot 0 is the root LinearLayout and slots 1 to 11 are the
 * ids in sViewsWithIds. The constructor casts these into the superclass and keeps the root in its
 * own field. invalidateAll marks the binding dirty and asks for a rebind; executeBindings only
 * clears that mark, so hasPendingBindings turns false after the first pass.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class SearchBinding extends AutoReportListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.endDateTitle, 2);
        sViewsWithIds.put(R.id.endDate, 3);
        sViewsWithIds.put(R.id.startDateTitle, 4);
        sViewsWithIds.put(R.id.startDate, 5);
        sViewsWithIds.put(R.id.searchButton, 6);
        sViewsWithIds.put(R.id.empty_mess, 7);
        sViewsWithIds.put(R.id.emptyText, 8);
        sViewsWithIds.put(R.id.orderTitle, 9);
        sViewsWithIds.put(R.id.listOrder, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    @NonNull
    private final LinearLayout rootLayout4;
    /**
     * Starts at -1 so the binding reads as pending even before invalidateAll sets it to 1. Any
     * nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1;

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, so slot 7 (empty_mess) comes first and
        // slot 4 (startDateTitle) last. Renumbering an id above requires editing the matching
        // index here.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[7]
                , (TextViewPersianBold) bindings[8]
                , (TextViewPersian) bindings[3]
                , (TextViewPersian) bindings[2]
                , (CardView) bindings[10]
                , (TextViewPersian) bindings[9]
                , (RecyclerView) bindings[11]
                , (View) bindings[1]
                , (MainButtonPersian) bindings[6]
                , (TextViewPersian) bindings[5]
                , (TextViewPersian) bindings[4]
        );
        this.rootLayout4 = (LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);

        // setRootTag stores this binding on the root view, so the data binding library can return
        // it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which invalidateAll and executeBindings also change under
        // the same monitor.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
