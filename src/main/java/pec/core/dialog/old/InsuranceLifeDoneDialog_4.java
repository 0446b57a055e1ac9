package pec.core.dialog.old;

import android.view.View;

import pec.core.tools.Util;
import pec.fragment.view.FrontFragment;

final class InsuranceLifeDoneDialog_4
    implements android.view.View.OnClickListener
{

    /**
     * Same as the confirm button: back to the first FrontFragment, then close, with no follow-up
     * navigation.
     */
    public void onClick(View view)
    {
        Util.Fragments.removeAllUntilFirstMatch(dialog.getContext(), FrontFragment.class, null);
        dialog.dismiss();
    }

    private InsuranceLifeDoneDialog dialog;

    InsuranceLifeDoneDialog_4(InsuranceLifeDoneDialog insurancelifedonedialog)
    {
        dialog = insurancelifedonedialog;
    }
}
