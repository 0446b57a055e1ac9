/*
 * Connects a dialog layout's views to the fields of its superclass and binds no data. The public
 * constructor has ViewDataBinding.mapBindings collect the views under the root, using VIEW_ID_MAP
 * to give each view id an array slot. The private constructor casts those slots to their widget
 * types and passes them to the superclass. setVariable and onFieldChange ignore their input, and
 * executeBindings only clears the dirty flag, so the flag's one job is to make hasPendingBindings
 * report true between invalidateAll and the next executeBindings.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class CancelDialogBinding extends BshWaPrBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
	@Nullable
	private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		// Slots start at 1 because slot 0 holds the root, which the constructor casts to
		// NestedScrollView and passes on as scrollView.
		VIEW_ID_MAP.put( R.id.linear_parent, 1 );
		VIEW_ID_MAP.put( R.id.title, 2 );
		VIEW_ID_MAP.put( R.id.cancel, 3 );
		VIEW_ID_MAP.put( R.id.desc, 4 );
		VIEW_ID_MAP.put( R.id.ch, 5 );
		VIEW_ID_MAP.put( R.id.link, 6 );
		VIEW_ID_MAP.put( R.id.checkBox, 7 );
		VIEW_ID_MAP.put( R.id.linearText3, 8 );
		VIEW_ID_MAP.put( R.id.nc, 9 );
		VIEW_ID_MAP.put( R.id.txtError, 10 );
		VIEW_ID_MAP.put( R.id.progress, 11 );
		VIEW_ID_MAP.put( R.id.txtDone, 12 );
	}

	// dirty flag
	private long dirtyFlags = -1;

	public CancelDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
		// 13 is the array size: the root in slot 0 plus the twelve mapped ids in slots 1 to 12.
		this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 13, INCLUDED_LAYOUTS, VIEW_ID_MAP ) );
	}

	private CancelDialogBinding(DataBindingComponent bindingComponent, View root, Object[ ] bindings ) {
		super( bindingComponent, root, 0, (IcoMoon) bindings[ 3 ], (RelativeLayout) bindings[ 5 ], (CheckBox) bindings[ 7 ], (TextViewPersian) bindings[ 4 ], (LinearLayout) bindings[ 1 ], (RelativeLayout) bindings[ 8 ], (TextViewPersianBold) bindings[ 6 ], (EditTextPersian) bindings[ 9 ], (ProgressBar) bindings[ 11 ], (NestedScrollView) bindings[ 0 ], (TextViewPersianBold) bindings[ 2 ], (MainButtonPersian) bindings[ 12 ], (TextViewPersian) bindings[ 10 ] );
		// Clears the root's tag before setRootTag attaches this binding to the root view.
		this.scrollView.setTag( null );
		setRootTag( root );
		// Marks the binding dirty and requests a rebind, so the first executeBindings pass runs.
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized( this ) {
			// There are no expressions to evaluate, so a pass only resets the flag to zero.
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
			// 0x1 is the single dirty bit this binding uses.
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
		// Returns true for every variable id, whatever the value.
		return true;
	}
}
