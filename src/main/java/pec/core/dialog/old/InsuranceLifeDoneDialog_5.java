package pec.core.dialog.old;

import android.view.View;


import pec.core.tools.Util;
import pec.fragment.view.FrontFragment;
import pec.fragment.view.InsuranceLifeShowDetailsFragment;

final class InsuranceLifeDoneDialog_5
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        // The dialog closes first. The fragment is added only after the stack is cleared down to
        // FrontFragment.
        dialog.dismiss();
        Util.Fragments.removeAllUntilFirstMatch(dialog.getContext(), FrontFragment.class, new Util.onNavigationDone() {

            public final void onNavigationDone()
            {
                InsuranceLifeShowDetailsFragment insurancelifeshowdetailsfragment = new InsuranceLifeShowDetailsFragment();
                // These are the numbers shown in the dialog.
                // The constructor stored the caller's Bundle object itself, so these puts also
                // change the bundle the caller holds.
                dialog.bundle.putInt("scores", dialog.scores);
                dialog.bundle.putInt("refTitles", dialog.refTitles);
                dialog.bundle.putInt("refs", dialog.refs);
                dialog.bundle.putString("cardNo", dialog.cardNo);
                insurancelifeshowdetailsfragment.setArguments(dialog.bundle);
                Util.Fragments.addFragment(view.getContext(), insurancelifeshowdetailsfragment);
            }
        });
    }

    private InsuranceLifeDoneDialog dialog;

    InsuranceLifeDoneDialog_5(InsuranceLifeDoneDialog insurancelifedonedialog)
    {
        dialog = insurancelifedonedialog;
    }
}
