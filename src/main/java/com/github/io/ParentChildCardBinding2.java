/*
 * Concrete data binding for a layout whose root and nine identified views mapBindings gathers into
 * one array and hands to the ParentChildFragmentBinding3 constructor. It binds no variables and
 * observes no fields. Its only state is therefore dirtyFlags, which invalidation sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class ParentChildCardBinding2 extends ParentChildFragmentBinding3 {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.rl_action, 1);
        ParentChildCardBinding2.sViewsWithIds.put(R.id.parentCard, 2);
        ParentChildCardBinding2.sViewsWithIds.put(R.id.parentLogo, 3);
        ParentChildCardBinding2.sViewsWithIds.put(R.id.childCard, 4);
        ParentChildCardBinding2.sViewsWithIds.put(R.id.childLogo, 5);
        ParentChildCardBinding2.sViewsWithIds.put(R.id.mobileNumber, 6);
        ParentChildCardBinding2.sViewsWithIds.put(R.id.pass, 7);
        ParentChildCardBinding2.sViewsWithIds.put(R.id.txt, 8);
        ParentChildCardBinding2.sViewsWithIds.put(R.id.done, 9);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    {
        // All bits are set, so the binding counts as dirty before the constructor body runs;
        // invalidateAll then sets the flag to 1.
        this.dirtyFlags = -1L;
    }

    public ParentChildCardBinding2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, ParentChildCardBinding2.sIncludes, ParentChildCardBinding2.sViewsWithIds));
    }

    private ParentChildCardBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Views are not passed in slot order: array[4], the childCard view, is the first view
        // argument, so these casts must follow the superclass parameter order.
        super(dataBindingComponent, view, 0, (TextViewPersian)array[4], (ImageView)array[5], (MainButtonPersian)array[9], (AutoCompleteTextViewPersian)array[6], (TextViewPersian)array[2], (ImageView)array[3], (PasswordEditText)array[7], (View)array[1], (TextViewPersian)array[8]);
        this.rootLayout = (RelativeLayout)array[0];
        // Clears the root's tag, then marks the view as owned by this binding before the first
        // rebind is requested.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }
}
