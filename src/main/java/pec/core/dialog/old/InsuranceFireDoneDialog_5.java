package pec.core.dialog.old;

import android.os.Bundle;
import android.view.View;


import pec.core.tools.Util;
import pec.fragment.view.FrontFragment;
import pec.fragment.view.InsuranceFireShowDetailsFragment;

final class InsuranceFireDoneDialog_5
    implements android.view.View.OnClickListener
{

    /**
     * The dialog closes first. The details fragment is added only in onNavigationDone, after the
     * stack is cleared down to FrontFragment, so it sits directly above it.
     */
    public void onClick(View view)
    {
        dialog.dismiss();
        Util.Fragments.removeAllUntilFirstMatch(dialog.getContext(), FrontFragment.class, new Util.onNavigationDone() {

            public final void onNavigationDone()
            {
                InsuranceFireShowDetailsFragment insurancefireshowdetailsfragment = new InsuranceFireShowDetailsFragment();
                Bundle bundle = new Bundle();
                // These keys are what the details fragment receives. The stored model objects must
                // be Serializable to be put here.
                bundle.putSerializable("address", dialog.address);
                bundle.putSerializable("profile", dialog.profile);
                bundle.putSerializable("insuranceData", dialog.covers);
                bundle.putSerializable("place", dialog.place);
                // scores and refs are the numbers shown in the dialog.
                bundle.putInt("scores", dialog.scores);
                // refTitles is stored as a null String here.
                bundle.putString("refTitles", null);
                bundle.putInt("refs", dialog.refs);
                bundle.putString("cardNo", dialog.cardNo);
                insurancefireshowdetailsfragment.setArguments(bundle);
                Util.Fragments.addFragment(view.getContext(), insurancefireshowdetailsfragment);
            }
        });
    }

    private InsuranceFireDoneDialog dialog;

    InsuranceFireDoneDialog_5(InsuranceFireDoneDialog insurancefiredonedialog)
    {
        dialog = insurancefiredonedialog;
    }
}
