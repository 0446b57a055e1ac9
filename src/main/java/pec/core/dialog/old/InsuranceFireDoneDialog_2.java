package pec.core.dialog.old;

import android.view.View;

import pec.core.tools.Util;
import pec.fragment.view.FrontFragment;

final class InsuranceFireDoneDialog_2
    implements android.view.View.OnClickListener
{

    /**
     * Pops the fragment stack down to the first FrontFragment, then closes. No callback is passed,
     * so nothing opens afterwards.
     */
    public void onClick(View view)
    {
        Util.Fragments.removeAllUntilFirstMatch(dialog.getContext(), FrontFragment.class, null);
        dialog.dismiss();
    }

    private InsuranceFireDoneDialog dialog;

    InsuranceFireDoneDialog_2(InsuranceFireDoneDialog insurancefiredonedialog)
    {
        dialog = insurancefiredonedialog;
    }
}
