/*
 * Volley success listener for the ACH report search. It holds the fragment and the parameter map
 * the search was sent with, so handleReportResponse receives the reply together with those same
 * request values.
 */
package o;

import com.android.volley.Response;

import java.util.Map;
import pec.fragment.view.kaspian.KaspianPayaTransactionsFragment;
import pec.webservice.system.KaspianUniqueResponse;

/**
 * Reply of the ACH transaction report search (KASPIAN_GET_ACH_TRANSACTIONS); carries the search parameters.
 */
public final class ReportSuccessCallback implements Response.Listener<KaspianUniqueResponse> {
    private final KaspianPayaTransactionsFragment host;
    /**
     * The caller's map itself is stored, not a copy.
     */
    private final Map<String, Object> params;

    public ReportSuccessCallback(KaspianPayaTransactionsFragment host, Map<String, Object> params) {
        this.host = host;
        this.params = params;
    }

    @Override
    public void onResponse(KaspianUniqueResponse response) {
        KaspianPayaTransactionsFragment.handleReportResponse(host, params, response);
    }
}
