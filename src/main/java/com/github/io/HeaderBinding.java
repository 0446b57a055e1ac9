/*
 * Connects the views of a header layout to the fields of its superclass and binds no data.
 * VIEW_ID_MAP gives six view ids the slots 1 to 6, and ViewDataBinding.mapBindings fills those
 * slots plus the root in slot 0. The private constructor hands slots 1 to 6 to the superclass and
 * keeps the root in its own field. setVariable and onFieldChange ignore their input. Only
 * invalidateAll and executeBindings touch the dirty flag, setting and clearing it for
 * hasPendingBindings.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class HeaderBinding extends ItemTrDeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
	@Nullable
	private static final SparseIntArray VIEW_ID_MAP;

	static {
		INCLUDED_LAYOUTS = null;
		VIEW_ID_MAP = new SparseIntArray();
		// Slot 0 is left for the root layout, which the constructor stores in mainLayout.
		VIEW_ID_MAP.put( R.id.main, 1 );
		VIEW_ID_MAP.put( R.id.optionMenu, 2 );
		VIEW_ID_MAP.put( R.id.date, 3 );
		VIEW_ID_MAP.put( R.id.title, 4 );
		VIEW_ID_MAP.put( R.id.logo, 5 );
		VIEW_ID_MAP.put( R.id.desc, 6 );
	}

	/**
	 * Holds the root view, which the superclass constructor does not take.
	 */
	@NonNull
	private final LinearLayout mainLayout;

	// dirty flag
	private long dirtyFlags = -1;

	public HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
		// 7 is the root plus the six mapped ids.
		this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEW_ID_MAP ) );
	}

	private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[ ] bindings ) {
		super( bindingComponent, root, 0, (TextViewPersian) bindings[ 3 ], (TextViewPersian) bindings[ 6 ], (ImageView) bindings[ 5 ], (LinearLayout) bindings[ 1 ], (ImageView) bindings[ 2 ], (TextViewPersianBold) bindings[ 4 ] );
		this.mainLayout = (LinearLayout) bindings[ 0 ];
		// Clears the root's tag, then setRootTag attaches this binding to it.
		this.mainLayout.setTag( null );
		setRootTag( root );
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized( this ) {
			// There is nothing to bind, so each pass only clears the flag.
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized( this ) {
			if( dirtyFlags != 0 ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {

		synchronized( this ) {
			// 0x1 is the only dirty bit used here.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		// Reports success for any variable id without storing the value.
		return true;
	}
}
