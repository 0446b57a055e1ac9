package pec.core.dialog.old;

import android.view.View;

import pec.core.tools.Util;
import pec.fragment.view.FrontFragment;

final class InsuranceLifeDoneDialog_2
    implements android.view.View.OnClickListener
{

    /**
     * Pops the fragment stack down to the first FrontFragment, then closes. No follow-up
     * navigation happens.
     */
    public void onClick(View view)
    {
        Util.Fragments.removeAllUntilFirstMatch(dialog.getContext(), FrontFragment.class, null);
        dialog.dismiss();
    }

    private InsuranceLifeDoneDialog dialog;

    InsuranceLifeDoneDialog_2(InsuranceLifeDoneDialog insurancelifedonedialog)
    {
        dialog = insurancelifedonedialog;
    }
}
