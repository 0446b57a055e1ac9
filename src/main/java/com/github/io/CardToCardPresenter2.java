/*
 * Drives the confirmation step of a card-to-card transfer. loadArguments must run first: it copies
 * the CardOwner and the transfer options from the view's arguments into fields and displays the
 * destination. submitCardTransfer then builds the transaction fields and request parameters from
 * those fields. A payment error whose message starts with "300" opens a dialog whose confirm
 * button calls requestOtp. requestOtp asks for a one-time code and enables the view's option with
 * the server's message.
 */
package com.github.io;

import com.telnono.lib.mpl.ws.models.OtpResponse;
import com.telnono.lib.mpl.d.json_fields.TransactionFieldsArrayHelper;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardToCardPresenter2 {

	private PaymentView view;

	public CardOwner cardOwner;
	private int source;
	private boolean saveDestinationCard = false;
	private String transactionDescription = "";

	public CardToCardPresenter2(PaymentView view) {
		this.view = view;
	}

	public void loadArguments() {

		view.init();
		view.hideProgress();

		// Missing boolean and int keys give false and 0. A missing description key gives null,
		// replacing the empty default.
		this.cardOwner = (CardOwner) view.getArgs().getSerializable("CARD_OWNER");
		this.saveDestinationCard = view.getArgs().getBoolean("saveDestinationCard");
		this.transactionDescription = view.getArgs().getString("transactionDescription");
		this.source = view.getArgs().getInt("source", 0);

		view.showValue(cardOwner.ownerName);
		view.showWarning(cardOwner.bankName);
		view.showLabel(cardOwner.destinationPan);
		view.showSuccess(AmountFormatter.formatAmount(String.valueOf(cardOwner.amount)));
		view.showBankLogo(cardOwner.bankLogo, cardOwner.bankColor);

	}

	public void submitCardTransfer(String payInfo, String psPayInfo, Card card, String confirmCode) {

		view.showLoading();

		ArrayList<TransactionFields> fields = TransactionFieldsArrayHelper.getCardToCardFields(
				cardOwner.bankName, cardOwner.ownerName, cardOwner.destinationPan, transactionDescription
		);

		// Service id 101 here matches the one requestOtp sends.
		ApiRequest apiRequest = new ApiRequest(view.getContext(), RequestType.CARD_TO_CARD, new PayTransactionTask(view.getContext(),
				card,
				AmountFormatter.formatAmount(cardOwner.amount),
				101,
				false,
				null,
				fields,
				new PaymentCallback3() {

			@Override
			public void onError(String msg) {

				view.hideLoading();

				// Only messages beginning with "300" open the dialog. replace drops every "300" in
				// the text before it is shown, and other errors only hide loading.
				if (msg != null && msg.startsWith("300")) {
					ErrorDialog dialog = ErrorDialog.newInstance(msg.replace("300", ""), "ثبت مجدد کارت");
					dialog.setCallback(new DialogCallback() {

						@Override
						public void onCancel() {

						}

						@Override
						public void onConfirm() {

							requestOtp();

						}

					});
					dialog.show(view.getActivityCompat().getSupportFragmentManager(), "aus2");
				}

			}

			@Override
			public void onSuccess() {

				view.hideLoading();

			}

		}));

		// A request-level error hides loading and pops the back stack down to CardToCardFragment3.
		apiRequest.setCallback(error -> {

			view.hideLoading();
			FragmentNavigator.popBackStackUntil(view.getContext(), CardToCardFragment3.class, null);

		});

		apiRequest.addParam("RequestId", payInfo);
		apiRequest.addParam("PayInfo", psPayInfo);
		apiRequest.addParam("TransactionDescription", transactionDescription);
		apiRequest.addParam("SaveDestinationCard", saveDestinationCard);
		apiRequest.addParam("Desktop", source);
		apiRequest.addParam("ConfirmCode", confirmCode);

		try {

			// SecurityEncrypt is added only when the decoded key is non-empty and the owner has it
			// enabled. The plaintext joins card.C, card.P, the amount and the destination PAN,
			// each followed by "|". Any exception in this block is printed, and the request is
			// still sent.
			String key = StringUtils.decode(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.SHPKY));

			if (key.length() > 0 && cardOwner.securityEncryptEnabled) {

				apiRequest.addParam(
						"SecurityEncrypt",
						RsaKeyHelper.encrypt(
								card.C + "|" +
										card.P + "|" +
										cardOwner.amount + "|" +
										cardOwner.destinationPan + "|",
										key)
						);

				Analytics2.logEncryption(view.getContext(), "1");

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		apiRequest.send();

	}

	public void requestOtp() {

		view.showLoading();

		// The OTP request sends Type 1 and ServiceId 101. On a result, the view's option is
		// enabled with the response's toast message.
		ApiRequest apiRequest = new ApiRequest(view.getContext(), RequestType.OTP_REQUEST, new ErrorResponseListener(view.getContext(), new ResultCallback6<OtpResponse>() {

			@Override
			public void onStart() {

				view.hideLoading();

			}

			@Override
			public void onResult(ApiResponse<OtpResponse> resultIApiPart) {

				view.hideLoading();
				view.setOptionEnabled(true, resultIApiPart.data.ToastMessage);

			}

		}));

		apiRequest.addParam("Type", 1);
		apiRequest.addParam("ServiceId", 101);

		apiRequest.send();

	}

}
