/*
 * Reacts to the result of the READ_CONTACTS check that ThreeGFragment starts. A grant opens the
 * contact picker and a denial shows the fragment's permission error dialog, each posted 200 ms
 * later on a Handler so it runs after the permission callback returns. A rationale request goes
 * straight on to the system prompt.
 */
package pec.fragment.view;

import android.os.Handler;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

final class ContactsPermissionListener implements PermissionListener {
		final ThreeGFragment fragment;
		
		ContactsPermissionListener(ThreeGFragment fragment)
		{
			super();
			this.fragment = fragment;
		}
		
		@Override
		public final void onPermissionGranted(final PermissionGrantedResponse response)
		{
			// new Handler() binds to the calling thread's Looper, so the delayed call runs on that
			// same thread.
			new Handler().postDelayed(new Runnable() {
				@Override
				public final void run() {
					try {
						fragment.pickContact();
					} catch (Exception e) {
						// the fragment may already be detached
					}
				}
			}, 200L);
		}
		
		@Override
		public final void onPermissionDenied(final PermissionDeniedResponse response)
		{
			new Handler().postDelayed(new Runnable() {
				@Override
				public final void run() {
					try {
						fragment.showPermissionErrorDialog();
					} catch (Exception e) {
						// the fragment may already be detached
					}
				}
			}, 200L);
		}

		@Override
		public final void onPermissionRationaleShouldBeShown(final PermissionRequest permissionRequest, final PermissionToken token)
		{
			token.continuePermissionRequest();
		}
	}
