/*
 * Data-binding implementation for the main content layout. It maps 24 view slots, three of which
 * are included layouts (nfc_tab, genrate_qr, scan_qr). It hands the typed views to ViewBindingBase
 * and forwards binding work to the included bindings. Its own state is the dirtyFlags bitmask,
 * guarded by synchronized(this). invalidateAll sets it to 8, a change reported by an include sets
 * 1, 2 or 4, and executeBindings clears it before running the includes' pending bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner also pass through to the three includes,
 * keeping them in step with this binding.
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
import androidx.lifecycle.LifecycleOwner;

import com.github.islamkhsh.CardSliderViewPager;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class MainContentBinding extends ViewBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        // 24 is the size of the slot array mapBindings fills. Includes are registered on slot 1
        // (nfc_tab into slot 3) and on slot 2 (genrate_qr and scan_qr into slots 4 and 5).
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts.setIncludes(1, new String[]{"nfc_tab"}, new int[]{3},
                new int[]{R.layout.nfc_tab});
        includedLayouts.setIncludes(2, new String[]{"genrate_qr", "scan_qr"},
                new int[]{4, 5}, new int[]{R.layout.genrate_qr,
                        R.layout.scan_qr});
        // Maps view ids to slots 6 through 23 of the same 24-slot array; slots 0 to 5 are covered
        // by the root and the include setup above.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.main_appbar, 6);
        sparseViewIds.put(R.id.main_collapsing, 7);
        sparseViewIds.put(R.id.txt, 8);
        sparseViewIds.put(R.id.add_card, 9);
        sparseViewIds.put(R.id.cc, 10);
        sparseViewIds.put(R.id.viewPager, 11);
        sparseViewIds.put(R.id.indicator2, 12);
        sparseViewIds.put(R.id.tabView, 13);
        sparseViewIds.put(R.id.generate_qr_tab, 14);
        sparseViewIds.put(R.id.scan_qr_tab, 15);
        sparseViewIds.put(R.id.bot_tab, 16);
        sparseViewIds.put(R.id.setting, 17);
        sparseViewIds.put(R.id.qr_bottom, 18);
        sparseViewIds.put(R.id.qr_icon, 19);
        sparseViewIds.put(R.id.qr_txt, 20);
        sparseViewIds.put(R.id.nfc_bottom, 21);
        sparseViewIds.put(R.id.nfc_icon, 22);
        sparseViewIds.put(R.id.nfc_txt, 23);
    }

    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final RelativeLayout rootContainer;
    /**
     * -1 sets every bit, so bindings count as pending until invalidateAll in the constructor
     * replaces it with 8.
     */
    private long dirtyFlags = -1L;

    public MainContentBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 24, includedLayouts, sparseViewIds));
    }

    private MainContentBinding(DataBindingComponent component, View view,
                               Object[] viewBindings) {
        // Slots are passed to the base constructor by position, so each index must match the type
        // cast beside it. For example, slot 4 is the genrate_qr include cast to GenerateQrBinding
        // and slot 11 is the CardSliderViewPager. The 3 matches the three local field ids, 0 to 2,
        // handled in onFieldChange.
        super(component, view, 3
                , (RelativeLayout) viewBindings[9]
                , (RelativeLayout) viewBindings[2]
                , (CardView) viewBindings[16]
                , (TextViewPersian) viewBindings[10]
                , (GenerateQrBinding) viewBindings[4]
                , (TextViewPersianBold) viewBindings[14]
                , (com.github.islamkhsh.CardSliderIndicator) viewBindings[12]
                , (com.google.android.material.appbar.AppBarLayout) viewBindings[6]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) viewBindings[7]
                , (NfcTabBinding) viewBindings[3]
                , (LinearLayout) viewBindings[21]
                , (IcoMoon) viewBindings[22]
                , (TextViewPersian) viewBindings[23]
                , (LinearLayout) viewBindings[18]
                , (IcoMoon) viewBindings[19]
                , (TextViewPersian) viewBindings[20]
                , (ScanQrBinding) viewBindings[5]
                , (TextViewPersianBold) viewBindings[15]
                , (LinearLayout) viewBindings[17]
                , (LinearLayout) viewBindings[13]
                , (TextViewPersian) viewBindings[8]
                , (CardSliderViewPager) viewBindings[11]
        );
        // The views are captured first and their tags cleared. setContainedBinding then registers
        // each include as a child of this binding. setRootTag and invalidateAll come last, once
        // every field is assigned.
        codePanel.setTag(null);
        setContainedBinding(qrLayout);
        this.rootContainer = (RelativeLayout) viewBindings[0] ;
        this.rootContainer.setTag(null);
        this.contentLayout = (RelativeLayout) viewBindings[1] ;
        this.contentLayout.setTag(null);
        setContainedBinding(nfcLayout);
        setContainedBinding(scanLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The includes are asked after the lock is released, so the lock covers only the read of
        // dirtyFlags.
        if (nfcLayout.hasPendingBindings()) {
            return true;
        }
        if (qrLayout.hasPendingBindings()) {
            return true;
        }
        if (scanLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        nfcLayout.invalidateAll();
        qrLayout.invalidateAll();
        scanLayout.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // invalidations can be handled in one pass.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nfcLayout.setLifecycleOwner(lifecycleOwner);
        qrLayout.setLifecycleOwner(lifecycleOwner);
        scanLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nfc include, 1 the genrate_qr include and 2 the scan_qr include.
        // Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return updateMainViewModel((NfcTabBinding) object, fieldId);
            case 1 :
                return updateItemViewModel((GenerateQrBinding) object, fieldId);
            case 2 :
                return updateOtherViewModel((ScanQrBinding) object, fieldId);
        }
        return false;
    }
    private boolean updateMainViewModel(NfcTabBinding nfcTabBinding, int fieldId) {
        // Only a change reported with fieldId equal to DefaultValues.ZERO counts; any other field
        // id returns false and leaves the flags alone. Example: after invalidateAll (8), an nfc
        // change makes the flags 8 | 1 = 9.
        if (fieldId == DefaultValues.ZERO) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean updateItemViewModel(GenerateQrBinding itemViewModel, int fieldId) {
        if (fieldId == DefaultValues.ZERO) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean updateOtherViewModel(ScanQrBinding otherViewModel, int fieldId) {
        if (fieldId == DefaultValues.ZERO) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the includes run, so a change reported while
            // they execute sets fresh bits for the next pass.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.nfcLayout);
        ViewDataBinding.executeBindingsOn(this.qrLayout);
        ViewDataBinding.executeBindingsOn(this.scanLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing anything.
        return true;
    }

}
