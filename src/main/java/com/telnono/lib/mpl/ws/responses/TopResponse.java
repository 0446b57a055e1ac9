/*
 * Turns the Status of each UniqueResponse into one of three actions: report success, report
 * failure and navigate, or report failure and show a message. The listener is always called first,
 * before any dialog or fragment change, so it must be non-null. Where a status leads to a screen
 * and Message is non-empty, the navigation is handed to a MessageDialog as its callback instead of
 * running at once. Statuses not named in the switch fall through to a generic failure dialog.
 */
package com.telnono.lib.mpl.ws.responses;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.github.io.MainThreadDispatcher;
import com.telnono.appbuss.bus.ShowIban;
import com.telnono.lib.mpl.co.dialog.old.DialogWebserviceResponse;
import com.telnono.lib.mpl.co.dialog.old.MessageDialog;
import com.telnono.lib.mpl.co.interfaces.SmartDialogButtonClickListener;
import com.telnono.lib.mpl.co.interfaces.TopStatusResponse;
import com.telnono.lib.mpl.co.tools.Util;
import com.telnono.lib.mpl.fr.pr.DefaultFragment;
import com.telnono.lib.mpl.fr.pr.RunnableFragment;
import com.telnono.lib.mpl.fr.pr.StartFragment;
import com.github.io.HomeFragment;
import com.github.io.UpdateFragment;
import com.telnono.lib.mpl.ws.system.UniqueResponse;

public class TopResponse implements Response.Listener<UniqueResponse> {
    private final Context context;
    private final TopStatusResponse listener;
    /**
     * This is null when the two-argument constructor is used, which selects the generic dialog at
     * the end of onResponse.
     */
    private final SmartDialogButtonClickListener dialogButtonClickListener;

    public TopResponse(Context context, TopStatusResponse listener) {
        this.context = context;
        this.listener = listener;
        this.dialogButtonClickListener = null;
    }

    public TopResponse(Context context, TopStatusResponse listener, SmartDialogButtonClickListener dialogButtonClickListener) {
        this.context = context;
        this.listener = listener;
        this.dialogButtonClickListener = dialogButtonClickListener;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        switch (response.Status) {
            // status codes handed to the listener as success
            case 0:
            case -7:
            case 2:
            case -6:
            case 10:
            case -8:
            case 14:
                this.listener.OnSuccessResponse(response);
                return;
            // For -2, an empty or null Message (TextUtils.isEmpty covers both) adds
            // DefaultFragment at once; otherwise the add is deferred to the dialog callback.
            case -2: {
                this.listener.OnFailureResponse();
                if (TextUtils.isEmpty(response.Message))
                    Util.Fragments.addFragment(context, new DefaultFragment());
                else
                    new MessageDialog(context, response.Message, () -> Util.Fragments.addFragment(context, new DefaultFragment())).show();
                return;
            }
            // For -3, a RunnableFragment tagged with its simple class name is added; its runnable
            // calls removeAllUntilFirstMatch for HomeFragment and then adds a new HomeFragment.
            case -3: {
                this.listener.OnFailureResponse();
                if (TextUtils.isEmpty(response.Message))
                    Util.Fragments.addFragmentByTag(context, RunnableFragment.newInstance(() -> {
                        Util.Fragments.removeAllUntilFirstMatch(context, HomeFragment.class, null);
                        Util.Fragments.addFragment(context, new HomeFragment());
                    }), RunnableFragment.class.getSimpleName());
                else
                    new MessageDialog(context, response.Message, () -> Util.Fragments.addFragmentByTag(context, RunnableFragment.newInstance(() -> {
                        Util.Fragments.removeAllUntilFirstMatch(context, HomeFragment.class, null);
                        Util.Fragments.addFragment(context, new HomeFragment());
                    }), RunnableFragment.class.getSimpleName())).show();
                return;
            }
            // For -4 the target screen is UpdateFragment, following the same empty-message rule.
            case -4:
                this.listener.OnFailureResponse();
                if (TextUtils.isEmpty(response.Message))
                    Util.Fragments.addFragment(context, new UpdateFragment());
                else
                    new MessageDialog(context, response.Message, () -> Util.Fragments.addFragment(context, new UpdateFragment())).show();
                return;
            // For -5 the target screen is StartFragment, following the same empty-message rule.
            case -5:
                this.listener.OnFailureResponse();
                if (TextUtils.isEmpty(response.Message))
                    Util.Fragments.addFragment(context, new StartFragment());
                else
                    new MessageDialog(context, response.Message, () -> Util.Fragments.addFragment(context, new StartFragment())).show();
                return;
            // Status 1 posts a ShowIban event through MainThreadDispatcher and never shows
            // Message, even when it is non-empty.
            case 1:
                this.listener.OnFailureResponse();
                MainThreadDispatcher.getInstance().post(new ShowIban());
                return;
            // Status 11 shows only a message dialog with no navigation, and shows nothing when
            // Message is empty.
            case 11:
                this.listener.OnFailureResponse();
                if (!TextUtils.isEmpty(response.Message))
                    DialogWebserviceResponse.showMessageDialog(context, response.Message);
                return;
        }
        // Any other status lands here; for example, Status 3 with Message "x" on a two-argument
        // instance calls showDialogWebserviceResponse, while with a dialogButtonClickListener it
        // calls showGotItDialog instead.
        this.listener.OnFailureResponse();
        if (TextUtils.isEmpty(response.Message)) return;
        if (this.dialogButtonClickListener != null) {
            DialogWebserviceResponse.showGotItDialog(context, response.Message, this.dialogButtonClickListener);
            return;
        }
        DialogWebserviceResponse.showDialogWebserviceResponse(context, response.Message);
    }
}
