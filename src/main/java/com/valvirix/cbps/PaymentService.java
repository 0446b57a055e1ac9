package com.valvirix.cbps;

import androidx.annotation.NonNull;

/**
 * A single service combining APDU processing, card risk management, QR payloads, remote payment
 * and token management.
 */
public interface PaymentService extends ApduProcessor, CardRiskManagement, QrPayloadGenerator,
      RemotePayment, TokenManagement {
  /**
   * Values for the pushType argument of createUpdatePushTokenRequest.
   */
  int GOOGLE_FCM = 1;
  int HUAWEI_PUSH_SERVICE = 2;

  /**
   * Return values of handlePush. The value 1 has no constant.
   */
  int PUSH_NOTHING = 0;
  int PUSH_REFRESH = 2;

  /**
   * Values for the type argument of login(CharSequence, byte[], int). AUTH_UNKNOWN is not among
   * the documented login types.
   */
  int AUTH_UNKNOWN = 0;
  int AUTH_PIN = 1;
  int AUTH_PASSWORD = 2;
  int AUTH_PATTERN = 3;
  int AUTH_FINGERPRINT = 4;
  int AUTH_FACIAL = 5;
  int AUTH_RETINA = 6;

  /**
   * Creates the initialization request of the payment service.
   *
   * @param language The language code.
   * @param deviceCapabilities Device capabilities.
   * @return The request.
   */
  @NonNull
  byte[] createInitRequest(@NonNull CharSequence language, @NonNull byte[] deviceCapabilities);

  /**
   * Processes the response to the initialization request.
   *
   * @param responseData The response data.
   */
   void processInitResponse(@NonNull byte[] responseData) throws UpgradeRequiredException;

  /**
   * Creates an Enroll App request.
   *
   * @param customerId The customer identifier.
   * @param oldPassword The customer password.
   * @param newPassword The new customer password.
   * @return The request.
   */
  @NonNull
  byte[] createEnrollAppRequest(@NonNull CharSequence customerId, @NonNull CharSequence oldPassword,
        @NonNull CharSequence newPassword);

  /**
   * Processes the response to the Enroll App request.
   *
   * @param responseData The response data.
   */
  void processEnrollAppResponse(@NonNull byte[] responseData);

  /**
   * Creates a request for refreshing application data.
   *
   * @param userId The customer identifier.
   * @return The request.
   */
  @NonNull
  byte[] createRefreshRequest(@NonNull CharSequence userId);

  /**
   * Processes the response to the refresh request.
   *
   * @param responseData The response data.
   */
  void processRefreshResponse(@NonNull byte[] responseData) throws UpgradeRequiredException;

  /**
   * Creates an Update Push Token request.
   *
   * @param userId The customer identifier.
   * @param pushType The notification service.
   * @param key The push identifier.
   * @return The request.
   */
  @NonNull
  byte[] createUpdatePushTokenRequest(@NonNull CharSequence userId, int pushType, @NonNull String key);

  /**
   * Processes the response to the Update Push Token request.
   *
   * @param responseData The response data.
   */
  void processUpdatePushTokenResponse(@NonNull byte[] responseData);

  /**
   * Creates a request to change the customer PIN.
   *
   * @param pin The new customer PIN.
   * @return The request.
   */
  @NonNull
  byte[] createChangePinRequest(@NonNull CharSequence pin);

  /**
   * Processes the response to a change PIN request.
   *
   * @param responseData The response data.
   */
  void processChangePinResponse(@NonNull byte[] responseData) throws UpgradeRequiredException;

  /**
   * Returns the identifiers of the provisioned tokens.
   *
   * @return The token identifiers.
   */
  @NonNull
  String[] getProvisionedTokens();

  /**
   * wipe() refers to this state, so it reports whether service data is present.
   */
  boolean isInitialized();

  /**
   * Returns the state of the user session.
   *
   * @return <code>true</code> if the user session is active.
   */
  boolean isLoggedIn();

  /**
   * Returns the time when the user logged in.
   *
   * @return The login time.
   */
  long getLoginTime();

  /**
   * Registers a session key.
   *
   * @param sessionKey The session key.
   */
  void setSessionKey(byte[] sessionKey);

  /**
   * Initializes a user session.
   *
   * @param userId The user identifier.
   * @param credentials The user credentials.
   */
  void login(@NonNull CharSequence userId, @NonNull CharSequence credentials);

  /**
   * Initializes a user session.
   *
   * @param userId The user identifier.
   * @param hash The hashed customer credentials.
   * @param type 1 (PIN), 2 (Password), 3 (Pattern), 4 (Fingerprint), 5 (Facial), 6 (Retina)
   */
  void login(@NonNull CharSequence userId, @NonNull byte[] hash, int type);

  /**
   * Ends the session that isLoggedIn() reports.
   */
  void logout();

  /**
   * Wipes all service data.
   *
   * @see #isInitialized()
   */
  void wipe();

  /**
   * Token identifiers that are expired relative to whiteBoxTime. The result is never null.
   */
  @NonNull
  String[] getExpiredTokens(long whiteBoxTime);

  /**
   * Generates an enveloped payload with the session key.
   *
   * @param request The payload.
   */
  @NonNull
  byte[] createDigitalEnvelope(@NonNull byte[] request);

  /**
   * Generates an enveloped payload with the provided key.
   */
  @NonNull
  byte[] createDigitalEnvelope(@NonNull byte[] request, @NonNull byte[] sessionKey);

  /**
   * Reports whether the Enroll App request and response exchange has been processed.
   */
  boolean isAppEnrolled();

  /**
   * Processes a push notification from the back end server.
   *
   * @param doc The notification message.
   * @return {@link #PUSH_NOTHING} or {@link #PUSH_REFRESH}.
   */
  int handlePush(@NonNull CharSequence doc);

  /**
   * Counts available keys for a token at the given whiteBoxTime.
   */
  int getAvailableSukCount(@NonNull String tokenId, long whiteBoxTime);

  /**
   * Stores re-provisioning data for a token.
   *
   * @param tokenId The token identifier.
   * @param data The data.
   */
  void setReProvisionData(@NonNull String tokenId, byte[] data);

  /**
   * aid is an application identifier, unlike the token identifiers taken elsewhere.
   */
  @NonNull
  byte[] createLastAtcDigitalEnvelope(@NonNull String aid);

  /**
   * Returns the artwork of a token.
   *
   * @param tokenId The token identifier.
   */
  String getArtWork(@NonNull String tokenId);

  /**
   * The result is never null.
   */
  @NonNull
  byte[] createAuthenticationToken();

  /**
   * Provisioning data may be null. Replenishment data must not be.
   */
  void setProvisionData(@NonNull String tokenId, byte[] provisionData);

  /**
   * Clears data for one token only. wipe() clears all service data.
   */
  void wipeTokenData(@NonNull String tokenId);

  void setReplenishmentData(@NonNull String tokenId, @NonNull byte[] data);
}
