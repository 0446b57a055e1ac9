/*
 * Presenter for the train-ticket passenger details screen. It fills the view's phone suggestions,
 * asks the server for the total price, registers the ticket and fetches ticket data or links, then
 * passes each result back to the view. Every request goes through Web's singleton and is sent
 * asynchronously with Retrofit's enqueue. Each callback sorts the outcome into data, a server
 * message in the body, an HTTP 500, or a JSON error body read for its "Message" field.
 * registerTicket also records the outcome locally, and the only state kept between calls is the
 * food-price sum from the last price response.
 */
package pec.fragment.buyTrainTicket.infoDetail;

import com.nordaro.sdk.Event;
import com.nordaro.sdk.Nordaro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pec.core.model.old.CardClass;
import pec.core.model.old.User;
import pec.core.tools.Logger;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Phone;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.model.trainTicket.GetTicketTotalPriceResponseDataItems;
import pec.model.trainTicket.PaymentResponse;
import pec.model.trainTicket.PersonalInfo;
import pec.model.trainTicket.TicketResult;
import pec.model.trainTicket.TicketURL;
import pec.model.trainTicket.Wagon;
import pec.model.trainTicket.WebResponse;
import pec.network.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfoDetailPresenter extends IInfoDetailIntract.Presenter {
    /**
     * Sum of outbound and return food prices over all passengers. It is rebuilt from zero in each
     * successful getTicketTotalPrice response and added to the server's amount; no other method
     * shown reads it.
     */
    long totalFoodPrice;

    /**
     * Builds the list of phone numbers the view offers. The user's own number, when set, goes
     * first at index 0, followed by the number of each saved Phone in the order the database
     * returns them.
     */
    public void init() {
        final IInfoDetailIntract.IView view = getView();
        ArrayList<String> list = new ArrayList<>();

        ArrayList<Phone> pList = Dao.getInstance().Phone.getPhones();
        List<String> pList2 = new ArrayList<>();
        // Only the number strings are copied out of the Phone records; the records themselves are
        // not passed to the view.
        for (int i = 0; i < pList.size(); i++) {
            pList2.add(pList.get(i).number);
        }
        // A new User is built for the null check and again for the read; both use the view's app
        // context.
        if (new User(getView().getAppContext()).getNumber() != null) {
            list.add(0, new User(getView().getAppContext()).getNumber());
        }
        list.addAll(pList2);
        view.setSavedPhones(list);
    }

    /**
     * Sends the passengers, wagon, counts, mobile number, type and amount together with both
     * tokens. The card is final because the callback edits and saves it after the reply arrives. A
     * payment counts as successful only with a nonzero invoice number and status 0.
     */
    @Override
    public void registerTicket(List<PersonalInfo> personInfos, Wagon wagon, int tinTicket, String mobileNum, String type, Long totalAmount, final String trainToken, final String token, final Card card) {
        Web.getInstance().registerTicket(personInfos, wagon, tinTicket, mobileNum, type, totalAmount, trainToken, token).enqueue(new Callback<WebResponse<PaymentResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<PaymentResponse>> call, final Response<WebResponse<PaymentResponse>> response) {
                // A null response is handled before the view check and reports a fixed message
                // through onServerRequestFaild.
                if (response == null) {
                    Logger.i("registerTicket", "onNull");
                    getView().onServerRequestFaild("پاسخی دریافت نشد");
                    return;
                }
                // If the view has detached, the reply is only logged, and no card or phone storage
                // happens.
                if (isViewExists()) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {

                            // Both conditions are needed. For example, invoice 12345 with status 0
                            // is a success, while invoice 12345 with status 3, or invoice 0 with
                            // any status, takes the fail branch.
                            if (response.body().getData().getInvoiceNumber() != 0 && response.body().getData().getStatus() == 0) {
                                // The view receives the full body and the card before the local
                                // bookkeeping below runs.
                                getView().saveData(response.body(), card);

                                // Analytics event tagged with the train-ticket transaction type
                                // id, the mobile stored in preferences (an empty string if none)
                                // and the OS.
                                Event event = new Event("successful-transaction", false);
                                event.setCustomParameter("TransType", TransactionType.TRAIN_TICKET.id);
                                event.setCustomParameter("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                                event.setCustomParameter("OS", "Android");
                                Nordaro.getInstance().fireEvent(event);
                                // Expiry month and year are replaced with "**" before the card
                                // goes to checkSaveCard, so the saved card does not carry the real
                                // expiry.
                                card.ExpM = "**";
                                card.ExpY = "**";
                                CardClass.checkSaveCard(getView().getAppContext(), card, false);
                                // The number stored is the one the view currently returns, not the
                                // mobileNum argument sent with the request. It is inserted only
                                // when not already present, so repeated purchases with one number
                                // add it once.
                                Phone p = new Phone();
                                p.number = getView().getPhoneNumber();
                                if (!Dao.getInstance().Phone.isExist(p.number)) {
                                    Dao.getInstance().Phone.insert(p);
                                }

                            } else {
                                // Failed payment: the view gets the body and card first, then the
                                // card's expiry is emptied and checkSaveCardAndRemove is called
                                // with it.
                                getView().saveFailData(response.body(), card);
                                card.ExpM = "";
                                card.ExpY = "";
                                CardClass.checkSaveCardAndRemove(getView().getAppContext(), card, false);
                            }
                            // Runs after both the success and fail branches, so the invoice number
                            // is logged either way, including 0.
                            Logger.i("registerTicket", response.body().getData().getInvoiceNumber() + "");

                        } else {
                            Logger.i("registerTicket", "2");
                            // Successful HTTP status but no data: the server's message in the body
                            // is shown instead.
                            getView().onServerRequestFaild(response.body().getMessage());

                        }

                    } else {


                        // Any non-2xx reply empties the card expiry and runs
                        // checkSaveCardAndRemove, as a failed payment does, before the error is
                        // reported.
                        if (response.code() == 500) {
                            card.ExpM = "";
                            card.ExpY = "";
                            CardClass.checkSaveCardAndRemove(getView().getAppContext(), card, false);

                            // HTTP 500 gets a fixed message; the error body is not read.
                            getView().onServerRequestFaild("خطای ۵۰۰");
                        } else {
                            card.ExpM = "";
                            card.ExpY = "";
                            CardClass.checkSaveCardAndRemove(getView().getAppContext(), card, false);
                            Logger.i("getStatins", response.code() + " ");
                            // For other codes, the error body is read as JSON and its "Message"
                            // field is shown. A reading or parsing exception is only printed to
                            // the stack trace.
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());

                                getView().onServerRequestFaild(jObjError.get("Message").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            Logger.i("registerTicket", "3");
                        }

                    }
                } else {
                    Logger.i("registerTicket", "4");
                    Logger.i("registerTicket", "view detached");
                }
            }

            @Override
            public void onFailure(Call<WebResponse<PaymentResponse>> call, Throwable t) {
                // Transport failure with no HTTP reply: the throwable's message goes to the view,
                // and the card is left unchanged.
                getView().onServerRequestFaild(t.getMessage());
                Logger.i("registerTicket", "onFailed");
                Logger.i("registerTicket", t.getMessage() + " = message");
            }
        });
    }

    /**
     * Asks for the ticket URL of one ticket number and hands the URL string to showData. Errors
     * follow the same order of null, body message, 500 and JSON error body as registerTicket,
     * without any card handling.
     */
    @Override
    public void TicketURLByTicketNo(int ids, String token) {
        Web.getInstance().TicketURLByTicketNo(ids, token).enqueue(new Callback<WebResponse<TicketURL>>() {
            @Override
            public void onResponse(Call<WebResponse<TicketURL>> call, final Response<WebResponse<TicketURL>> response) {
                if (response == null) {
                    Logger.i("ticketURL", "onNull");
                    getView().onServerRequestFaild("پاسخی دریافت نشد");
                    return;
                }
                if (isViewExists()) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            getView().showData(response.body().getData().getURL());

                        } else {
                            Logger.i("ticketURL", "2");
                            // The message is converted with toString before display.
                            getView().onServerRequestFaild(response.body().getMessage().toString());

                        }

                    } else {


                        if (response.code() == 500) {
                            getView().onServerRequestFaild("خطای ۵۰۰");
                        } else {
                            Logger.i("getStatins", response.code() + " ");
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());

                                getView().onServerRequestFaild(jObjError.get("Message").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            Logger.i("ticketURL", "3");
                        }

                    }
                } else {
                    Logger.i("ticketURL", "4");
                    Logger.i("ticketURL", "view detached");
                }
            }

            @Override
            public void onFailure(Call<WebResponse<TicketURL>> call, Throwable t) {
                getView().onServerRequestFaild(t.getMessage());
            }
        });
    }

    /**
     * Same flow as TicketURLByTicketNo, but with a price sent along. The view receives the URL
     * through the same showData, so it cannot tell which of the two requests produced it.
     */
    @Override
    public void TicketURLTwoWayByTicketNo(int ids, int Price, String token) {
        Web.getInstance().TicketURLTwoWayByTicketNo(ids, Price, token).enqueue(new Callback<WebResponse<TicketURL>>() {
            @Override
            public void onResponse(Call<WebResponse<TicketURL>> call, final Response<WebResponse<TicketURL>> response) {
                if (response == null) {
                    Logger.i("ticketURL", "onNull");
                    getView().onServerRequestFaild("پاسخی دریافت نشد");
                    return;
                }
                if (isViewExists()) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            getView().showData(response.body().getData().getURL());

                        } else {
                            Logger.i("ticketURL", "2");
                            getView().onServerRequestFaild(response.body().getMessage().toString());

                        }

                    } else {


                        if (response.code() == 500) {
                            getView().onServerRequestFaild("خطای ۵۰۰");
                        } else {
                            Logger.i("getStatins", response.code() + " ");
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());

                                getView().onServerRequestFaild(jObjError.get("Message").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            Logger.i("ticketURL", "3");
                        }

                    }
                } else {
                    Logger.i("ticketURL", "4");
                    Logger.i("ticketURL", "view detached");
                }
            }

            @Override
            public void onFailure(Call<WebResponse<TicketURL>> call, Throwable t) {
                getView().onServerRequestFaild(t.getMessage());
            }
        });
    }

    /**
     * Gets the server's ticket total for the passenger counts and adds the food prices held in the
     * passenger infos locally. Every error path here calls onServerRequestFaildtoRetry instead of
     * onServerRequestFaild.
     */
    @Override
    public void getTicketTotalPrice(int adultCount, int childCount, String infant, List<PersonalInfo> infos) {
        // Web's call takes the infant value first, then the adult and child counts, which differs
        // from this method's parameter order.
        Web.getInstance().getTicketTotalPrice(infant, adultCount, childCount, infos).enqueue(new Callback<WebResponse<GetTicketTotalPriceResponseDataItems>>() {
            @Override
            public void onResponse(Call<WebResponse<GetTicketTotalPriceResponseDataItems>> call, final Response<WebResponse<GetTicketTotalPriceResponseDataItems>> response) {
                if (response == null) {
                    Logger.i("ticketURL", "onNull");
                    getView().onServerRequestFaildtoRetry("پاسخی دریافت نشد");
                    return;
                }
                if (isViewExists()) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            // Reset before summing so that a repeated request does not add the
                            // food prices a second time.
                            totalFoodPrice = 0;
                            // Worked example: two passengers with food 50000 plus return 40000,
                            // and 30000 plus 0, give totalFoodPrice 120000. With a server amount
                            // of 900000, showTotalPrice receives 1020000.
                            for (int index = 0; index < infos.size(); index++) {
                                totalFoodPrice += infos.get(index).getFoodPrice() + infos.get(index).getFoodReturnPrice();
                                Logger.e("TAG", "onResponse: " + infos.get(index).getFoodPrice() + " " + infos.get(index).getFoodReturnPrice());

                            }


                            long amount = response.body().getData().getTotalAmount();
                            // Summed as longs, so large combined amounts stay within range.
                            long totalAmount = totalFoodPrice + amount;
                            getView().showTotalPrice(totalAmount);

                        } else {
                            Logger.i("ticketURL", "2");
                            getView().onServerRequestFaildtoRetry(response.body().getMessage().toString());

                        }

                    } else {


                        if (response.code() == 500) {
                            getView().onServerRequestFaildtoRetry("خطای ۵۰۰");
                        } else {
                            Logger.i("getStatins", response.code() + " ");
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());

                                getView().onServerRequestFaildtoRetry(jObjError.get("Message").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            Logger.i("ticketURL", "3");
                        }

                    }
                } else {
                    Logger.i("ticketURL", "4");
                    Logger.i("ticketURL", "view detached");
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetTicketTotalPriceResponseDataItems>> call, Throwable t) {
                getView().onServerRequestFaildtoRetry(t.getMessage());
            }
        });
    }

    /**
     * Looks up the issued ticket by train token, ticket token and mobile number. On data it calls
     * getLink with the ticket response, plus the payment reply and card passed in, which the
     * callback only forwards.
     */
    @Override
    public void getTicketInfoByTokens(int TrainToken, int TicketToken, String MobileNo, final Card card, final WebResponse<PaymentResponse> paymentReplay) {
        Web.getInstance().getTicketInfoByTokens(TrainToken, TicketToken, MobileNo).enqueue(new Callback<WebResponse<TicketResult>>() {
            @Override
            public void onResponse(Call<WebResponse<TicketResult>> call, final Response<WebResponse<TicketResult>> response) {
                if (response == null) {
                    Logger.i("ticketURL", "onNull");
                    getView().onServerRequestFaild("پاسخی دریافت نشد");
                    return;
                }
                if (isViewExists()) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            // The payment reply and card reach the view unchanged, so it can pair
                            // the ticket data with the earlier registerTicket result.
                            getView().getLink(response.body(), paymentReplay, card);
                        } else {
                            Logger.i("ticketURL", "2");
                            getView().onServerRequestFaild(response.body().getMessage().toString());

                        }

                    } else {


                        if (response.code() == 500) {
                            // Unlike registerTicket, an HTTP 500 here leaves the card untouched
                            // and only reports a fixed message.
                            getView().onServerRequestFaild("خطای ۵۰۰");
                        } else {
                            Logger.i("getStatins", response.code() + " ");
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());

                                getView().onServerRequestFaild(jObjError.get("Message").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            Logger.i("ticketURL", "3");
                        }

                    }
                } else {
                    Logger.i("ticketURL", "4");
                    Logger.i("ticketURL", "view detached");
                }
            }

            @Override
            public void onFailure(Call<WebResponse<TicketResult>> call, Throwable t) {
                // Transport failure reports the throwable's message, with no logging in this
                // callback.
                getView().onServerRequestFaild(t.getMessage());
            }
        });
    }
}
