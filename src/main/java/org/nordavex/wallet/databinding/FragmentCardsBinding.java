/*
 * Ties the fragment_cards layout to an object that exposes its toolbar, back button, refresh
 * layout, scroll view, card container and progress layout as public fields. The sViewsWithIds
 * table tells mapBindings which slot of the bindings array each view id fills. The constructor
 * then casts each slot to its field type, so the slot numbers and casts must stay in step with the
 * layout. Every inflate and bind path ends in the constructor. A single dirty bit is set by
 * invalidateAll and cleared by executeBindings, and no variables are bound.
 */
package org.nordavex.wallet.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import ir.norrivio.raadcore.app.RaadToolBar;
import ir.norrivio.raadcore.widget.ProgressLayout;
import ir.norrivio.raadcore.widget.RecyclerRefreshLayout;
import ir.quavilin.cynevik.R;

public class FragmentCardsBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the untagged root, so the ids take slots 1 through 6. This is why
        // mapBindings is given 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(org.nordavex.wallet.R.id.back_button, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.cards, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    public final RaadToolBar appBar;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final LinearLayout cards;
    @NonNull
    public final ProgressLayout progress;
    @NonNull
    public final RecyclerRefreshLayout refreshLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    private final LinearLayout rootLayout;
    
    /**
     * A nonzero value means a rebind is pending. The flag starts nonzero and is set to 1 by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public FragmentCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A view with id R.id.cards lands in bindings[5], which is then cast to LinearLayout for
        // the cards field. A wrong slot number here would throw ClassCastException or bind the
        // wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.appBar = (RaadToolBar) bindings[1];
        this.backButton = (AppCompatImageButton) bindings[2];
        this.cards = (LinearLayout) bindings[5];
        // The root is the view passed in, and mapping always places it at slot 0.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it from the view.
        this.rootLayout.setTag(null);
        this.progress = (ProgressLayout) bindings[6];
        this.refreshLayout = (RecyclerRefreshLayout) bindings[3];
        this.scrollView = (ScrollView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one dirty bit. The requestRebind call below then schedules
                // executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so execution only resets the flags.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the same R class used for the view ids, so inflating and
        // mapping read one resource set.
        return DataBindingUtil.<FragmentCardsBinding>inflate(inflater, ir.quavilin.cynevik.R.layout.fragment_cards, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs bind, so the tag check below still applies.
        return bind(inflater.inflate(ir.quavilin.cynevik.R.layout.fragment_cards, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCardsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_cards carries this tag. Any other view, or a view
        // whose tag is null, makes bind throw before any field is cast.
        if (!"layout/fragment_cards_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCardsBinding(bindingComponent, view);
    }
}
