package com.telnono.lib.mpl.fr.pr;

import com.telnono.lib.mpl.R;

/** Status -5: the service is under maintenance. */
public class StartFragment extends StatusMessageFragment {
    @Override
    int getMessage() {
        return R.string.maintenance_message;
    }
}
