/*
 * First-pass handler for any UniqueResponse. Statuses 0, -7, 2, -6, 10 and -8 reach the listener
 * as success; every other status reports failure first and then reacts to the status. Statuses -5,
 * -4, -3 and -2 open the maintenance, update, retry or server-error screen, directly or after a
 * message dialog. Status 1 posts a ReloadEvent on AppBus, and 11 shows a success-style dialog. Any
 * other status shows its message in a dialog, which is the only place the optional
 * SmartDialogButtonClickListener is used.
 */
package pec.webservice.responses;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;

import pec.bus.AppBus;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.fragment.view.FrontFragment;
import o.MaintenanceFragment;
import o.MessageDialog;
import o.Numbers;
import pec.core.interfaces.SmartDialogButtonClickListener;
import o.ReloadEvent;
import o.RetryFragment;
import o.ServerErrorFragment;
import common.ResponseListener;
import pec.fragment.view.old.UpdateFragment;

import pec.webservice.system.UniqueResponse;

public class TopResponse implements Response.Listener<UniqueResponse> {

	private final Context context;
	private final ResponseListener listener;
	/**
	 * Null when the two-argument constructor is used. The fallback dialog then opens without a
	 * button listener.
	 */
	private final SmartDialogButtonClickListener dialogButtonClickListener;

	public TopResponse(Context context, ResponseListener listener) {
		this.context = context;
		this.listener = listener;
		this.dialogButtonClickListener = null;
	}

	public TopResponse(Context context, ResponseListener listener, SmartDialogButtonClickListener dialogButtonClickListener) {
		this.context = context;
		this.listener = listener;
		this.dialogButtonClickListener = dialogButtonClickListener;
	}

	@Override
	public void onResponse(UniqueResponse response) {

		// these statuses are passed on to the listener as a success
		if (response.Status == 0 || response.Status == -7 || response.Status == 2
				|| response.Status == -6 || response.Status == 10 || response.Status == -8) {
			// The return means these statuses never reach the screens or dialogs below.
			listener.OnSuccessResponse(response);
			return;
		}
		// The listener learns of the failure before any screen or dialog opens, and it receives no
		// message.
		listener.OnFailureResponse();
		if(response.Status == -5) {
			// With no message the screen opens at once. With a message, a dialog shows it and
			// opens the screen from its callback. The -4, -3 and -2 branches follow the same
			// pattern.
			if(TextUtils.isEmpty(response.Message))
				Numbers.FragmentRouter.addFragment(context, new MaintenanceFragment());
			else
				new MessageDialog(context,
						response.Message, () -> Numbers.FragmentRouter.addFragment(context, new MaintenanceFragment())).showDialog();
			
		}else if(response.Status == -4) {
			if(TextUtils.isEmpty(response.Message))
				Numbers.FragmentRouter.addFragment(context, new UpdateFragment());
			else
				new MessageDialog(context,
						response.Message, () -> Numbers.FragmentRouter.addFragment(context, new UpdateFragment())).showDialog();

		} else if(response.Status == -3) {
			// The retry action removes fragments up to the first FrontFragment and adds a new one;
			// the retry screen is added under RetryFragment's simple name as its tag.
			if(TextUtils.isEmpty(response.Message))
				Numbers.FragmentRouter.addFragmentByTag(context, RetryFragment.newInstance(() -> {
					Numbers.FragmentRouter.removeAllUntilFirstMatch(context, FrontFragment.class, null);
					Numbers.FragmentRouter.addFragment(context, new FrontFragment());
				}), RetryFragment.class.getSimpleName());
			else
				new MessageDialog(context,
						response.Message, () -> Numbers.FragmentRouter.addFragmentByTag(context, RetryFragment.newInstance(() -> {
					Numbers.FragmentRouter.removeAllUntilFirstMatch(context, FrontFragment.class, null);
					Numbers.FragmentRouter.addFragment(context, new FrontFragment());
				}), RetryFragment.class.getSimpleName())).showDialog();

		}else if(response.Status == -2) {
			if(TextUtils.isEmpty(response.Message))
				Numbers.FragmentRouter.addFragment(context, new ServerErrorFragment());
			else
				new MessageDialog(context,
						response.Message, () -> Numbers.FragmentRouter.addFragment(context, new ServerErrorFragment())).showDialog();

		}else if(response.Status == 1) {
			// Shows nothing itself; it only queues a ReloadEvent on AppBus.
			AppBus.getInstance().postQueue(new ReloadEvent());
		}else if(response.Status == 11) {
			// With an empty message, status 11 shows nothing.
			if(!TextUtils.isEmpty(response.Message)) {
				DialogWebserviceResponse.showDialogWebserviceResponseSuccess(context, response.Message);
				return;
			}
		}else {
			// With an empty message, any other status shows nothing beyond the failure callback.
			if(!TextUtils.isEmpty(response.Message)) {
                if(dialogButtonClickListener != null) {
					DialogWebserviceResponse.showDialogWebserviceResponse(context, response.Message, dialogButtonClickListener);
				}else
					DialogWebserviceResponse.showDialogWebserviceResponse(context, response.Message);
			}
		}
	}
}
