package pec.core.dialog.old;

import android.view.View;

import pec.core.tools.Util;
import pec.fragment.view.FrontFragment;

final class InsuranceFireDoneDialog_3
    implements android.view.View.OnClickListener
{

    /**
     * Same as the confirm button: back to the first FrontFragment, then close, with nothing opened
     * afterwards.
     */
    public void onClick(View view)
    {
        Util.Fragments.removeAllUntilFirstMatch(dialog.getContext(), FrontFragment.class, null);
        dialog.dismiss();
    }

    private InsuranceFireDoneDialog dialog;

    InsuranceFireDoneDialog_3(InsuranceFireDoneDialog insurancefiredonedialog)
    {
        dialog = insurancefiredonedialog;
    }
}
