/*
 * Sends a deposit-report request for one page and passes the result back to the DepositView owner.
 * requestByDate stores the date range and source deposit in params and asks for page 1. fetchPage
 * copies every params entry except the key "Offset" into the request, then adds PageNo and the
 * decoded stored token.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.responses.AchTransactionReportResponse;

import java.util.HashMap;
import java.util.Map;

public class ReportRequest {

	private DepositView owner;
	public Map<String, Object> params = new HashMap<String, Object>();


	public ReportRequest(DepositView owner) {

		this.owner =owner;
	}

	public void fetchPage(String Offset, String FromDate, String ToDate, int pageNo, String sourceDepositNumber) {

		owner.showLoading();

		ApiRequest req = new ApiRequest(owner.getContext2(), RequestType.DEPOSIT_REPORT, new ErrorResponseListener(owner.getContext2(), new ResultCallback6<AchTransactionReportResponse>() {

			@Override
			public void onStart() {

                owner.hideLoading();
			}

			@Override
			public void onResult(ApiResponse<AchTransactionReportResponse> res) {

                owner.hideLoading();
				// Status 0 passes the report data to onTransactionSelected and -6 navigates back;
				// any other status is ignored without feedback.
				switch (res.status) {

					case 0:
                        owner.onTransactionSelected(res.data);
						break;

					case -6:
						owner.navigateBack();
						break;

					default:

						break;
				}

			}
		}));

		for (Map.Entry<String, Object> entry : params.entrySet()) {

			if(entry.getKey().equals("Offset") == false)
				req.addParam(entry.getKey(), entry.getValue());
		}

		req.addParam("PageNo", pageNo);
		req.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(owner.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));

		req.send();
	}

	public void requestByDate(String fromDate, String toDate,String sourceNumber) {

		owner.init();
        owner.hideProgress();

		// These keys overwrite earlier values for the same keys; any other keys already in params
		// remain and are sent as well.
		this.params.put("FromDate", fromDate);
		this.params.put("ToDate", toDate);
		this.params.put("SourceDepositNumber",sourceNumber);

		this.fetchPage("", fromDate, toDate, 1,sourceNumber);
	}

}
