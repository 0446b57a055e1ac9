package com.valvirix.cbps.impl;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.app.bytes.ByteString;
import com.app.bytes.Invoker;
import com.app.bytes.ListCodec;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.app.bytes.PersianDate;
import com.codec.state.DecodeCursor;
import com.github.io.BufferWiper;
import com.github.io.CharDecoder;
import com.github.io.HexCodec;
import com.github.io.IntMath;
import com.github.io.PackedBytes;
import com.github.io.ResourceScope;
import com.valvirix.chars.OpCodeTable;
import com.valvirix.cbps.PaymentService;
import com.valvirix.cbps.RpRequest;
import com.valvirix.cbps.impl.protocol.basic.FormFactor;
import com.valvirix.cbps.impl.protocol.basic.OsName;
import com.valvirix.cbps.impl.protocol.common.CardInfo;
import com.valvirix.cbps.impl.protocol.common.DigitalEnvelope;
import com.valvirix.cbps.impl.protocol.common.ParContent;
import com.valvirix.cbps.impl.protocol.common.PaymentData;
import com.valvirix.cbps.impl.protocol.common.QrPayload;
import com.valvirix.cbps.impl.protocol.common.ServiceProviderData;
import com.valvirix.cbps.impl.protocol.provider.ActivationCodeRq;
import com.valvirix.cbps.impl.protocol.provider.ActivationCodeRs;
import com.valvirix.cbps.impl.protocol.provider.AppDeletionRq;
import com.valvirix.cbps.impl.protocol.provider.AppDeletionRs;
import com.valvirix.cbps.impl.protocol.provider.AppEnrollmentRq;
import com.valvirix.cbps.impl.protocol.provider.AppEnrollmentRs;
import com.valvirix.cbps.impl.protocol.provider.CardEnrollmentRq;
import com.valvirix.cbps.impl.protocol.provider.CardEnrollmentRs;
import com.valvirix.cbps.impl.protocol.provider.DeliverCodeRq;
import com.valvirix.cbps.impl.protocol.provider.DeliverCodeRs;
import com.valvirix.cbps.impl.protocol.provider.KeyReplenishmentRq;
import com.valvirix.cbps.impl.protocol.provider.KeyReplenishmentRs;
import com.valvirix.cbps.impl.protocol.provider.QrPaymentRq;
import com.valvirix.cbps.impl.protocol.provider.TokenDeletionRq;
import com.valvirix.cbps.impl.protocol.provider.TokenProvisionRq;
import com.valvirix.cbps.impl.protocol.provider.TokenProvisionRs;
import com.valvirix.cbps.impl.types.basic.AppPlatform;
import com.valvirix.cbps.impl.types.basic.DeviceAppId;
import com.valvirix.cbps.impl.types.basic.DeviceType;
import com.valvirix.cbps.impl.types.basic.OsFamily;
import com.valvirix.cbps.impl.types.common.DeviceInfo;

import java.util.Objects;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.MethodCache;

/**
 * Builds the serialized JSON requests for the token service and reads its responses. Every request
 * carries the next trace number and this client's token requestor id.
 */
@SuppressWarnings("deprecation")
public class TspClient {

	private String tokenRequestorId;
	private PaymentService paymentService;
	private MerchantQrProcessor merchantQrProcessor;
	private Fingerprint fingerprint;

	/**
	 * One service object serves as both the payment service and the merchant QR processor. The
	 * fingerprint is read once here, so a later reassignment in the device context is not seen.
	 */
	TspClient(@NonNull String tokenRequestorId, @NonNull PaymentServiceImpl merchantQrProcessor) {
		Objects.requireNonNull(tokenRequestorId);
		this.tokenRequestorId = tokenRequestorId;
		Objects.requireNonNull(merchantQrProcessor);
		this.paymentService = merchantQrProcessor;
		this.merchantQrProcessor = merchantQrProcessor;
		this.fingerprint = merchantQrProcessor.hceLite.fingerprint;
	}

	/**
	 * Takes the token reference and correlation id from the method's provision response and passes
	 * the method's raw JSON, serialized, to the overload below.
	 */
	@NonNull
	public byte[] createActivationCodeRequest(@NonNull ActivationMethod method) {
		int i = rotationA + 1;
		rotationB = i % 128;
		TokenProvisionRs tokenProvisionRs = method.provisionRs;
		String tokenUniqueReference = tokenProvisionRs.getTokenUniqueReference();
		String correlationId = tokenProvisionRs.getCorrelationId();
		PageCache methodJson = method.rawMethod.json_2();
		byte[] request = createActivationCodeRequest(tokenUniqueReference, correlationId,
			(byte[]) JsonValue.dispatch(new Object[]{methodJson}, 1067361433, -1067361427,
				System.identityHashCode(methodJson)));
		if (i % 2 != 0) {
			throw null;
		}
		rotationA = (rotationB + 55) % 128;
		return request;
	}

	/**
	 * The activation method JSON is never placed in the request as is; the payment service wraps
	 * it in a digital envelope first. All three arguments must be non-null.
	 */
	@NonNull
	public byte[] createActivationCodeRequest(@NonNull String tokenUniqueReference, @NonNull String correlationId,
		@NonNull byte[] activationMethodJson)
	{
		Objects.requireNonNull(correlationId);
		Objects.requireNonNull(tokenUniqueReference);
		Objects.requireNonNull(activationMethodJson);

		byte[] request;
		// Each buffer and message object created inside goes through the scope before use. The
		// scope closes when the block ends, after the request bytes have been produced.
		try (ResourceScope scope = new ResourceScope()) {
			byte[] encActivationMethod = (byte[]) ResourceScope.using(new Object[]{scope,
				paymentService.createDigitalEnvelope(activationMethodJson)}, 1074955465, -1074955463,
				System.identityHashCode(scope));

			long trace = nextTrace();
			ActivationCodeRq rq = (ActivationCodeRq) ResourceScope.using(new Object[]{scope, new ActivationCodeRq()},
				-327507863, 327507864, System.identityHashCode(scope));
			rq.setTrace((ByteString) Invoker.invoke(new Object[]{trace}, -403638090, 403638104,
				(int) System.currentTimeMillis()));
			rq.setTokenRequestorId(this.tokenRequestorId);
			rq.setCorrelationId(correlationId);
			rq.setTokenUniqueReference(tokenUniqueReference);
			rq.setEncActivationMethod(new DigitalEnvelope((PageCache) Invoker.invoke(new Object[]{encActivationMethod},
				639232817, -639232793, (int) System.currentTimeMillis())));
			TextUtils.indexOf("", "", 0);
			ViewConfiguration.getKeyRepeatDelay();

			PageCache json = rq.json_2();
			request = (byte[]) JsonValue.dispatch(new Object[]{json}, 1067361433, -1067361427,
				System.identityHashCode(json));
		}
		rotationB = (rotationA + 45) % 128;
		return request;
	}

	/**
	 * Token deletion has no enveloped part, so no scope is opened. The request object is still
	 * passed to BufferWiper in finally, even when serializing fails.
	 */
	@NonNull
	public byte[] createDeleteTokenRequest(@NonNull String tokenUniqueReference) {
		Objects.requireNonNull(tokenUniqueReference);

		TokenDeletionRq rq = new TokenDeletionRq();
		byte[] request;
		try {
			rq.setTrace((ByteString) Invoker.invoke(new Object[]{nextTrace()}, -403638090, 403638104,
				(int) System.currentTimeMillis()));
			rq.setTokenRequestorId(this.tokenRequestorId);
			rq.setTokenUniqueReference(tokenUniqueReference);
			android.os.Process.getGidForName("");
			View.getDefaultSize(0, 0);
			PageCache json = rq.jsonPayload();
			request = (byte[]) JsonValue.dispatch(new Object[]{json}, 1067361433, -1067361427,
				System.identityHashCode(json));
		} finally {
			BufferWiper.wipe(new Object[]{rq}, -2081069510, 2081069513, (int) System.currentTimeMillis());
		}
		int i = rotationA + 57;
		rotationB = i % 128;
		if (i % 2 != 0) {
			int check = 87 / 0;
		}
		return request;
	}

	/**
	 * The code is converted to bytes only for the call below. That copy is wiped in finally,
	 * whether the request is built or the call throws.
	 */
	@NonNull
	public byte[] createDeliverActivationCodeRequest(@NonNull ActivationMethod activationMethod,
		@NonNull CharSequence activationCode)
	{
		rotationA = (rotationB + 79) % 128;
		TokenProvisionRs tokenProvisionRs = activationMethod.provisionRs;
		String tokenUniqueReference = tokenProvisionRs.getTokenUniqueReference();
		String correlationId = tokenProvisionRs.getCorrelationId();
		byte[] activationCodeBuffer = (byte[]) CharDecoder.dispatch(new Object[]{activationCode}, 555660586, -555660582,
			(int) System.currentTimeMillis());
		byte[] request;
		try {
			request = createDeliverActivationCodeRequest(
				tokenUniqueReference,
				correlationId,
				activationCodeBuffer
			);
		} finally {
			BufferWiper.wipe(new Object[]{activationCodeBuffer}, -1821864722, 1821864723,
				(int) System.currentTimeMillis());
		}
		int i = rotationA + 71;
		rotationB = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		return request;
	}

	/**
	 * Same layout as the activation code request, but the enveloped field is the activation code
	 * itself.
	 */
	@NonNull
	public byte[] createDeliverActivationCodeRequest(@NonNull String tokenUniqueReference,
		@NonNull String correlationId, @NonNull byte[] activationCode)
	{
		Objects.requireNonNull(correlationId);
		Objects.requireNonNull(tokenUniqueReference);
		Objects.requireNonNull(activationCode);

		byte[] request;
		try (ResourceScope scope = new ResourceScope()) {
			byte[] encActivationCode = (byte[]) ResourceScope.using(new Object[]{scope,
				paymentService.createDigitalEnvelope(activationCode)}, 1074955465, -1074955463,
				System.identityHashCode(scope));

			long trace = nextTrace();
			DeliverCodeRq rq = (DeliverCodeRq) ResourceScope.using(new Object[]{scope, new DeliverCodeRq()},
				-327507863, 327507864, System.identityHashCode(scope));
			rq.setTrace((ByteString) Invoker.invoke(new Object[]{trace}, -403638090, 403638104,
				(int) System.currentTimeMillis()));
			rq.setTokenRequestorId(this.tokenRequestorId);
			rq.setCorrelationId(correlationId);
			rq.setTokenUniqueReference(tokenUniqueReference);
			rq.setEncActivationCode(new DigitalEnvelope((PageCache) Invoker.invoke(new Object[]{encActivationCode},
				639232817, -639232793, (int) System.currentTimeMillis())));
			View.MeasureSpec.getMode(0);
			AudioTrack.getMinVolume();

			PageCache json = rq.json_2();
			request = (byte[]) JsonValue.dispatch(new Object[]{json}, 1067361433, -1067361427,
				System.identityHashCode(json));
		}
		rotationA = (rotationB + 17) % 128;
		return request;
	}

	/**
	 * Sends only the trace, requestor id and app instance id; nothing is enveloped.
	 */
	@NonNull
	public byte[] createDeleteAppRequest(@NonNull CharSequence appInstanceId) {
		Objects.requireNonNull(appInstanceId);

		byte[] request;
		try (ResourceScope scope = new ResourceScope()) {
			long trace = nextTrace();
			AppDeletionRq rq = (AppDeletionRq) ResourceScope.using(new Object[]{scope, new AppDeletionRq()},
				-327507863, 327507864, System.identityHashCode(scope));
			rq.setTrace((ByteString) Invoker.invoke(new Object[]{trace}, -403638090, 403638104,
				(int) System.currentTimeMillis()));
			rq.setTokenRequestorId(this.tokenRequestorId);
			rq.setPaymentAppInstanceId(appInstanceId);
			PointF.length(0.0F, 0.0F);
			ViewConfiguration.getScrollFriction();

			PageCache json = rq.json_2();
			request = (byte[]) JsonValue.dispatch(new Object[]{json}, 1067361433, -1067361427,
				System.identityHashCode(json));
		}
		rotationB = (rotationA + 107) % 128;
		return request;
	}

	/**
	 * Device data gets its own envelope built with solRsaKey through the two-argument
	 * createDigitalEnvelope, unlike the single-argument envelopes of the other requests. Only
	 * Android, iOS and Windows PCs are accepted; other platforms throw
	 * UnsupportedOperationException.
	 */
	@NonNull
	public byte[] createEnrollAppRequest(@NonNull CharSequence appInstanceId, @NonNull CharSequence nationalCode,
		@NonNull String deviceName, @NonNull byte[] solRsaKey)
	{
		Objects.requireNonNull(deviceName);
		Objects.requireNonNull(appInstanceId);
		Objects.requireNonNull(nationalCode);
		Objects.requireNonNull(solRsaKey);

		byte[] request;
		try (ResourceScope scope = new ResourceScope()) {

			DeviceAppId deviceAppId = this.fingerprint.getDeviceAppId();
			DeviceInfo deviceInfo = this.fingerprint.getDeviceInfo();

			com.valvirix.cbps.impl.protocol.common.DeviceInfo protocolDeviceInfo =
				(com.valvirix.cbps.impl.protocol.common.DeviceInfo) ResourceScope.using(new Object[]{scope,
					new com.valvirix.cbps.impl.protocol.common.DeviceInfo()}, -327507863, 327507864,
					System.identityHashCode(scope));
			// The visitors below fill in form factor and OS name, and the OS version follows them.
			// All must be set before jsonObject() is taken further down.
			protocolDeviceInfo.setDeviceName(deviceName);
			protocolDeviceInfo.setSerialNumber(deviceInfo.getAndroidInfo().getSerial());

			// PHABLET and TV have no form factor of their own and are sent as UNDEFINED.
			deviceInfo.getType().accept(new DeviceType.Visitor() {
				private static int rotationB;
				private static int rotationA = 1;

				@Override
				public void PC() {
					int counter = rotationA;
					int i = counter & 0x1b;
					int i1 = counter | 0x1b;
					int i2 = (i & i1) + (i1 | i);
					rotationB = i2 % 128;
					int i3 = i2 % 2;
					protocolDeviceInfo.setFormFactor(FormFactor.PC);
					if (i3 != 0) {
						int check = 99 / 0;
					}
				}

				@Override
				public void PHABLET() {
					int counter = rotationB;
					int i = counter & 0x71;
					int i1 = counter | 0x71;
					int i2 = ((i | i1) << 1) - (i1 ^ i);
					rotationA = i2 % 128;
					int i3 = i2 % 2;
					protocolDeviceInfo.setFormFactor(FormFactor.UNDEFINED);
					if (i3 == 0) {
						throw null;
					}
				}

				@Override
				public void PHONE() {
					int counter = rotationB;
					int i = (counter ^ 0x1f | counter & 0x1f) << 1;
					int i1 = -(~counter & 0x1f | counter & ~0x1f);
					rotationA = ((i ^ i1) + ((i1 & i) << 1)) % 128;
					protocolDeviceInfo.setFormFactor(FormFactor.PHONE);
					int next = rotationB;
					int i2 = (next & 0x4f) + (next | 0x4f);
					rotationA = i2 % 128;
					if (i2 % 2 == 0) {
						throw null;
					}
				}

				@Override
				public void TABLET() {
					int counter = rotationB;
					rotationA = ((counter ^ 0x19) + ((counter & 0x19) << 1)) % 128;
					protocolDeviceInfo.setFormFactor(FormFactor.TABLET);
					int next = rotationB;
					int i = next & 0x27;
					int i1 = -(-(next ^ 0x27 | i));
					rotationA = ((i & i1) + (i1 | i)) % 128;
				}

				@Override
				public void TV() {
					int counter = rotationB;
					int i = (counter & 0x17) + (counter | 0x17);
					rotationA = i % 128;
					int i1 = i % 2;
					if (i1 == 0) {
						protocolDeviceInfo.setFormFactor(FormFactor.UNDEFINED);
						throw null;
					}
					protocolDeviceInfo.setFormFactor(FormFactor.UNDEFINED);
				}

				@Override
				public void WATCH() {
					int counter = rotationB;
					int i = counter & 0x5f;
					rotationA = (((counter ^ 0x5f | i) << 1) - ~-((counter | 0x5f) & ~i) - 1) % 128;
					protocolDeviceInfo.setFormFactor(FormFactor.WATCH);
					int next = rotationA;
					rotationB = ((next & ~0x5b | ~next & 0x5b) + ((next & 0x5b) << 1)) % 128;
				}
			});

			// CARD, NONE and WEB platforms are rejected with UnsupportedOperationException.
			deviceAppId.getDeviceId().getPlatform().accept(new AppPlatform.Visitor() {
				private static int rotationA = 1;
				private static int rotationB;

				@Override
				public void ANDROID() {
					rotationA = (rotationB + 107) % 128;
					protocolDeviceInfo.setOsName(OsName.ANDROID);
					int i = rotationA;
					int i1 = ((i | 0x50) << 1) - (i ^ 0x50);
					rotationB = (~i1 + (i1 << 1)) % 128;
				}

				@Override
				public void CARD() {
					throw new UnsupportedOperationException();
				}

				@Override
				public void IOS() {
					int counter = rotationB;
					int i = counter & ~0x11 | ~counter & 0x11;
					int i1 = (counter & 0x11) << 1;
					rotationA = ((i ^ i1) + ((i1 & i) << 1)) % 128;
					protocolDeviceInfo.setOsName(OsName.IOS);
					int next = rotationB;
					int i2 = next & 0x79;
					int i3 = i2 - ~-(-(next ^ 0x79 | i2)) - 1;
					rotationA = i3 % 128;
					if (i3 % 2 == 0) {
						throw null;
					}
				}

				@Override
				public void NONE() {
					throw new UnsupportedOperationException();
				}

				@Override
				public void PC() {
					int i = rotationA;
					rotationB = (((i ^ 0x5f | i & 0x5f) << 1) - (~i & 0x5f | i & ~0x5f)) % 128;
					// A PC platform is accepted only when the device reports OsFamily.WINDOWS; any
					// other value throws.
					if (deviceInfo.optOsFamily(null) != OsFamily.WINDOWS) {
						throw new UnsupportedOperationException();
					}
					int i1 = rotationA;
					int i2 = i1 ^ 0x55;
					int i3 = ((i1 & 0x55 | i2) << 1) - ~-i2 - 1;
					rotationB = i3 % 128;
					if (i3 % 2 != 0) {
						protocolDeviceInfo.setOsName(OsName.WINDOWS);
						throw null;
					}
					protocolDeviceInfo.setOsName(OsName.WINDOWS);
					int i4 = rotationA;
					int i5 = (i4 ^ 0x4b | i4 & 0x4b) << 1;
					int i6 = -(~i4 & 0x4b | i4 & ~0x4b);
					rotationB = ((i5 & i6) + (i6 | i5)) % 128;
				}

				@Override
				public void WEB() {
					throw new UnsupportedOperationException();
				}
			});

			protocolDeviceInfo.setOsVersion(deviceInfo.getOsVersion());
			ViewConfiguration.getDoubleTapTimeout();

			PageCache deviceJson = protocolDeviceInfo.asJson();
			byte[] encDeviceInfo = (byte[]) ResourceScope.using(new Object[]{scope,
				paymentService.createDigitalEnvelope(solRsaKey,
					(byte[]) ResourceScope.using(new Object[]{scope,
						(byte[]) JsonValue.dispatch(new Object[]{deviceJson}, 1067361433, -1067361427,
							System.identityHashCode(deviceJson))},
						1074955465, -1074955463, System.identityHashCode(scope)))},
				1074955465, -1074955463, System.identityHashCode(scope));

			long trace = nextTrace();
			AppEnrollmentRq rq = (AppEnrollmentRq) ResourceScope.using(new Object[]{scope, new AppEnrollmentRq()},
				-327507863, 327507864, System.identityHashCode(scope));
			rq.setTrace((ByteString) Invoker.invoke(new Object[]{trace}, -403638090, 403638104,
				(int) System.currentTimeMillis()));
			rq.setTokenRequestorId(this.tokenRequestorId);
			rq.setNationalCode(nationalCode);
			rq.setEncDeviceInfo(new DigitalEnvelope((PageCache) Invoker.invoke(new Object[]{encDeviceInfo}, 639232817,
				-639232793, (int) System.currentTimeMillis())));
			rq.setPaymentAppInstanceId(appInstanceId);
			Color.alpha(0);
			Color.alpha(0);

			PageCache json = rq.jsonObject();
			request = (byte[]) JsonValue.dispatch(new Object[]{json}, 1067361433, -1067361427,
				System.identityHashCode(json));
		}
		rotationA = (rotationB + 91) % 128;
		return request;
	}

	/**
	 * cvv is the only argument not checked for null and is passed straight to setCvv2.
	 */
	@NonNull
	public byte[] createEnrollCardRequest(

		@NonNull CharSequence appInstanceId,
		@NonNull CharSequence nationalCode,
		@NonNull CharSequence pan,
		int expireDate,
		CharSequence cvv)
	{
		Objects.requireNonNull(appInstanceId);
		Objects.requireNonNull(nationalCode);
		Objects.requireNonNull(pan);

		byte[] request;
		try (ResourceScope scope = new ResourceScope()) {

			// A three-byte buffer gives six hex characters once binToHex runs on it below.
			IntMath expiry = new IntMath((byte[]) ResourceScope.using(new Object[]{scope, new byte[3]}, 1074955465,
				-1074955463, System.identityHashCode(scope)));

			IntMath.invoke(new Object[]{expiry, expireDate}, -1678038839, 1678038840, expireDate);

			CardInfo cardInfo = (CardInfo) ResourceScope.using(new Object[]{scope, new CardInfo()}, -327507863,
				327507864, System.identityHashCode(scope));
			cardInfo.setPan(pan);

			cardInfo.setExpireDate(new ByteString(HexCodec.binToHex(expiry.buffer)));

			cardInfo.setCvv2(cvv);
			ExpandableListView.getPackedPositionType(0L);
			Gravity.getAbsoluteGravity(0, 0);

			PageCache cardJson = cardInfo.fields();
			byte[] encCardInfo = (byte[]) ResourceScope.using(new Object[]{scope,
				paymentService.createDigitalEnvelope((byte[]) ResourceScope.using(new Object[]{scope,
					(byte[]) JsonValue.dispatch(new Object[]{cardJson}, 1067361433, -1067361427,
						System.identityHashCode(cardJson))},
					1074955465, -1074955463, System.identityHashCode(scope)))},
				1074955465, -1074955463, System.identityHashCode(scope));

			long trace = nextTrace();
			CardEnrollmentRq rq = (CardEnrollmentRq) ResourceScope.using(new Object[]{scope, new CardEnrollmentRq()},
				-327507863, 327507864, System.identityHashCode(scope));
			rq.setTrace((ByteString) Invoker.invoke(new Object[]{trace}, -403638090, 403638104,
				(int) System.currentTimeMillis()));
			rq.setTokenRequestorId(this.tokenRequestorId);
			rq.setNationalCode(nationalCode);
			PageCache envelope = (PageCache) Invoker.invoke(new Object[]{encCardInfo}, 639232817, -639232793,
				(int) System.currentTimeMillis());
			rq.setEncCardInfo(new DigitalEnvelope(envelope));
			rq.setPaymentAppInstanceId(appInstanceId);
			android.os.Process.getElapsedCpuTime();
			View.MeasureSpec.makeMeasureSpec(0, 0);

			PageCache json = rq.jsonObject();
			request = (byte[]) JsonValue.dispatch(new Object[]{json}, 1067361433, -1067361427,
				System.identityHashCode(json));
		}
		rotationA = (rotationB + 75) % 128;
		return request;
	}

	/**
	 * Uses the PAN reference kept from card enrollment.
	 */
	@NonNull
	public byte[] createProvisionTokenRequest(@NonNull EnrolledCard enrolledCard,
		@NonNull CharSequence cvv2, boolean acceptTermsAndConditions)
	{
		rotationA = (rotationB + 5) % 128;
		byte[] request = createProvisionTokenRequest(enrolledCard.panUniqueReference, cvv2, acceptTermsAndConditions);
		int i = rotationB + 67;
		rotationA = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return request;
	}

	/**
	 * Only the CVV2 is enveloped; the PAN reference travels in clear. The terms flag selects one
	 * of two fixed encoded strings for the acceptance field.
	 */
	@NonNull
	public byte[] createProvisionTokenRequest(@NonNull String panUniqueReference, @NonNull CharSequence cvv2,
		boolean acceptTermsAndConditions)
	{
		Objects.requireNonNull(panUniqueReference);
		Objects.requireNonNull(cvv2);

		byte[] request;
		try (ResourceScope scope = new ResourceScope()) {

			byte[] encCvv2 = (byte[]) ResourceScope.using(new Object[]{scope,
				paymentService.createDigitalEnvelope((byte[]) ResourceScope.using(new Object[]{scope,
					(byte[]) PackedBytes.pack(new Object[]{cvv2}, 2008405479, -2008405446,
						(int) System.currentTimeMillis())},
					1074955465, -1074955463, System.identityHashCode(scope)))},
				1074955465, -1074955463, System.identityHashCode(scope));

			long trace = nextTrace();
			TokenProvisionRq rq = (TokenProvisionRq) ResourceScope.using(new Object[]{scope, new TokenProvisionRq()},
				-327507863, 327507864, System.identityHashCode(scope));
			rq.setTrace((ByteString) Invoker.invoke(new Object[]{trace}, -403638090, 403638104,
				(int) System.currentTimeMillis()));
			rq.setTokenRequestorId(this.tokenRequestorId);
			rq.setPanUniqueReference(panUniqueReference);
			rq.setEncCvv2(new DigitalEnvelope((PageCache) Invoker.invoke(new Object[]{encCvv2}, 639232817, -639232793,
				(int) System.currentTimeMillis())));

			String acceptance;
			if (!acceptTermsAndConditions) {
				// Color.argb(0, 0, 0, 0) is 0, so one decoded character is kept.
				int length = 1 - Color.argb(0, 0, 0, 0);
				Object[] result = new Object[1];
				decodeString("\u94d9\uc30d", length, result);
				acceptance = ((String) result[0]).intern();
			} else {
				int i = rotationB + 111;
				rotationA = i % 128;
				if (i % 2 == 0) {
					TextUtils.indexOf("", "", 0, 1);
					Object[] result = new Object[1];
					decodeString("\u557d\u1c58", 0, result);
					acceptance = ((String) result[0]).intern();
				} else {
					int length = 1 - TextUtils.indexOf("", "", 0, 0);
					Object[] result = new Object[1];
					decodeString("\u557d\u1c58", length, result);
					acceptance = ((String) result[0]).intern();
				}
			}
			rq.setTermsAndConditionsAcceptance(acceptance);
			Color.blue(0);
			Color.rgb(0, 0, 0);

			PageCache json = rq.jsonObject();
			request = (byte[]) JsonValue.dispatch(new Object[]{json}, 1067361433, -1067361427,
				System.identityHashCode(json));
		}
		int i = rotationB + 13;
		rotationA = i % 128;
		if (i % 2 == 0) {
			int check = 80 / 0;
		}
		return request;
	}

	/**
	 * Identifies the token by an enveloped token reference plus the app instance id, instead of a
	 * PAN reference and CVV2.
	 */
	@NonNull
	public byte[] createReProvisionTokenRequest(@NonNull String paymentAppInstanceId,
		@NonNull CharSequence tokenUniqueReference, boolean acceptTermsAndConditions)
	{
		Objects.requireNonNull(paymentAppInstanceId);
		Objects.requireNonNull(tokenUniqueReference);

		byte[] request;
		try (ResourceScope scope = new ResourceScope()) {

			byte[] encTokenUniqueReference = (byte[]) ResourceScope.using(new Object[]{scope,
				paymentService.createDigitalEnvelope((byte[]) ResourceScope.using(new Object[]{scope,
					(byte[]) PackedBytes.pack(new Object[]{tokenUniqueReference}, 2008405479, -2008405446,
						(int) System.currentTimeMillis())},
					1074955465, -1074955463, System.identityHashCode(scope)))},
				1074955465, -1074955463, System.identityHashCode(scope));

			long trace = nextTrace();
			TokenProvisionRq rq = (TokenProvisionRq) ResourceScope.using(new Object[]{scope, new TokenProvisionRq()},
				-327507863, 327507864, System.identityHashCode(scope));
			rq.setTrace((ByteString) Invoker.invoke(new Object[]{trace}, -403638090, 403638104,
				(int) System.currentTimeMillis()));
			rq.setTokenRequestorId(this.tokenRequestorId);
			rq.setPaymentAppInstanceId(paymentAppInstanceId);
			rq.setEncTokenUniqueReference(new DigitalEnvelope((PageCache) Invoker.invoke(
				new Object[]{encTokenUniqueReference}, 639232817, -639232793, (int) System.currentTimeMillis())));

			String acceptance;
			if (!acceptTermsAndConditions) {
				long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				int length = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
				Object[] result = new Object[1];
				decodeString("\u94d9\uc30d", length, result);
				acceptance = ((String) result[0]).intern();
			} else {
				rotationA = (rotationB + 73) % 128;
				float minVolume = AudioTrack.getMinVolume();
				int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
				Object[] result = new Object[1];
				decodeString("\u557d\u1c58", length, result);
				acceptance = ((String) result[0]).intern();
				rotationB = (rotationA + 109) % 128;
			}
			rq.setTermsAndConditionsAcceptance(acceptance);
			ViewConfiguration.getJumpTapTimeout();
			ViewConfiguration.getZoomControlsTimeout();

			PageCache json = rq.jsonObject();
			request = (byte[]) JsonValue.dispatch(new Object[]{json}, 1067361433, -1067361427,
				System.identityHashCode(json));
		}
		return request;
	}

	/**
	 * Reads the merchant QR twice. The first pass collects the transaction fields for the RP
	 * request; the second copies merchant, terminal and bill fields into the payload. Throws
	 * IllegalArgumentException in these cases: a required field is missing or zero, the currency
	 * code is unknown, or the amount cannot be rescaled. It also throws when a field needs a
	 * caller value that is null or too long.
	 */
	@NonNull
	public byte[] createPaymentRequest(@NonNull String tokenUniqueReference, @NonNull byte[] qrPayload,
		CharSequence customerLabel, CharSequence billNumber, CharSequence billPaymentId,
		CharSequence consumerAddress, CharSequence consumerPhone, CharSequence consumerEmail)
	{

		Objects.requireNonNull(tokenUniqueReference);
		// Both resources close when the block exits, the scope before rpReq, including on the
		// early throws below.
		try (RpRequest rpReq = new RpRequest(); ResourceScope scope = new ResourceScope()) {

			// Collects the fields the RP request needs. transactionType starts at -1 so that a
			// missing 8002 element is caught after the pass. The other int fields start at 0 and
			// are checked against 0 instead.
			class TransactionInfo implements MerchantQR.Visitor {
				private static int rotationB;
				private static int rotationA = 1;

				long amountBcd;
				int decimalPlaces;
				int currencyCode;
				int unpredictableNumber;
				int transactionDate;
				private TspClient client;
				private byte[] qrbytes;
				int transactionType;

				TransactionInfo(TspClient client, byte[] qrbytes) {
					this.client = client;
					this.qrbytes = qrbytes;
					this.transactionType = -1;
				}

				/**
				 * Always returns true, so the walk over the QR elements never stops early.
				 * Elements other than 53, 54, 8001, 8002 and 8003 are ignored in this pass.
				 */
				@Override
				public boolean visit(int elementId, int offset, int length) {
					int decimals = 0;
					int i4 = rotationB + 89;
					rotationA = i4 % 128;
					if (i4 % 2 == 0) {
						throw null;
					}
					int i5;
					if (elementId != 53) {
						if (elementId == 54) {
							ByteString amount = new ByteString(qrbytes, offset, length);
							int intValue = ((Integer) ByteString.dispatch(new Object[]{amount}, -238687152, 238687163,
								System.identityHashCode(amount))).intValue();
							// A negative value leaves decimalPlaces at 0.
							if (intValue < 0) {
								rotationB = ((rotationA = (rotationB + 89) % 128) + 27) % 128;
							} else {
								// Derives the number of decimal places from the amount's layout.
								int i6 = ((Integer) ByteString.dispatch(new Object[]{amount}, 944760655, -944760637,
									System.identityHashCode(amount))).intValue() - 1;
								int i7 = -intValue;
								int i8 = i7 * -813;
								int i9 = -~-(-(i6 * 408));
								int i10 = (i8 ^ i9) + ((i8 & i9) << 1) - 1;
								int i11 = ~i6;
								int i12 = ~i6;
								int i13 = i12 | i6;
								int i14 = i11 & i13;
								int i15 = ~(i14 & i7 | i14 ^ i7);
								int i16 = ~elementId;
								int i17 = ~i7;
								int i18 = i7 & i16 | elementId & i17;
								int i19 = i7 & elementId;
								int i20 = ~(i18 & i19 | i18 ^ i19);
								int i21 = i15 & i20;
								int i22 = -(-((~i21 & (i15 | i20) | i21) * -814));
								int i23 = ((i10 ^ i22 | i10 & i22) << 1) - (i22 & ~i10 | ~i22 & i10);
								int i24 = i11 & i13;
								int i25 = ~elementId & (i16 | elementId);
								int i26 = i24 & i25 | i24 ^ i25;
								int i27 = (i26 | ~i26) & ~i26;
								int i28 = ~(~i7 | i6);
								int i29 = i7 ^ elementId;
								int i30 = (~(i29 & i19 | i29 ^ i19) | (i27 & i28 | i27 ^ i28)) * 407;
								int i31 = i23 & i30;
								int i32 = (i23 ^ i30 | i31) << 1;
								int i33 = -((i30 | i23) & ~i31);
								int i34 = (i32 & i33) + (i33 | i32);
								int i35 = i17 & i6;
								int i36 = ~i35 & (i17 | i6);
								int i37 = i35 & i36 | i36 ^ i35;
								int i38 = (i37 | ~i37) & ~i37;
								int i39 = ~(i17 ^ elementId | i17 & elementId);
								int i40 = i38 & i39;
								int i41 = (i38 | i39) & ~i40;
								int i42 = -(-((~(elementId & i6 | (i6 & i16 | i12 & elementId))
									| (i41 & i40 | i41 ^ i40)) * 407));
								int i43 = i34 & i42;
								decimals = ((i34 ^ i42 | i43) << 1) - ~-((i42 | i34) & ~i43) - 1;
								int i44 = rotationB;
								rotationA = ((i44 ^ 7) - ~-(-((i44 & 7) << 1)) - 1) % 128;
							}
							decimalPlaces = decimals;
							// The amount is kept packed, one decimal digit per four bits; the
							// rescaling after the pass relies on that layout.
							amountBcd = HexCodec.toLong(amount);
							int i6 = rotationA;
							int i7 = i6 & 0x31;
							int i8 = i6 | 0x31;
							rotationB = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
						} else {
							switch (elementId) {
							case 8001:
								transactionDate = (int) ((Long) Invoker.invoke(new Object[]{new ByteString(qrbytes,
									offset, length)}, 346789720, -346789718, (int) System.currentTimeMillis()))
									.longValue();
								i5 = rotationB + 25;
								rotationA = i5 % 128;
								break;
							case 8002: {
								transactionType = (int) ((Long) Invoker.invoke(new Object[]{new ByteString(qrbytes,
									offset, length)}, 346789720, -346789718, (int) System.currentTimeMillis()))
									.longValue();
								int i6 = rotationB;
								rotationA = ((i6 ^ 0x5d) + ((i6 & 0x5d) << 1)) % 128;
								break;
							}
							case 8003:
								// Element 8003 is taken with HexCodec.toLong, like the amount,
								// rather than the Invoker conversion used for 53, 8001 and 8002.
								unpredictableNumber = (int) HexCodec.toLong(new ByteString(qrbytes, offset, length));
								rotationB = (rotationA + 89) % 128;
								break;
							default:
								break;
							}
						}
					} else {
						currencyCode = (int) ((Long) Invoker.invoke(new Object[]{new ByteString(qrbytes, offset,
							length)}, 346789720, -346789718, (int) System.currentTimeMillis())).longValue();
						i5 = rotationB + 53;
						rotationA = i5 % 128;
					}
					int i6 = rotationA;
					rotationB = ((i6 ^ 0x3b) + ((i6 & 0x3b) << 1)) % 128;
					return true;
				}

			}

			TransactionInfo handler = new TransactionInfo(this, qrPayload);
			MerchantQR.visitBytes(qrPayload, handler);

			int transactionType = handler.transactionType;
			if (transactionType < 0) {
				ExpandableListView.getPackedPositionForChild(0, 0);
				throw new IllegalArgumentException();
			}

			int unpredictableNumber = handler.unpredictableNumber;
			if (unpredictableNumber == 0) {
				SystemClock.currentThreadTimeMillis();
				ViewConfiguration.getPressedStateDuration();
				throw new IllegalArgumentException();
			}

			int currencyCode = handler.currencyCode;
			OpCodeTable currency = (OpCodeTable) OpCodeTable.dispatch(new Object[]{Integer.valueOf(currencyCode)},
				1178287955, -1178287955, currencyCode);
			if (currency == null) {
				ViewConfiguration.getTouchSlop();
				throw new IllegalArgumentException();
			}

			// factor is how many decimal digits must be appended to reach the currency's fraction
			// digits. An amount of 0x1250 with one decimal place, in a currency with two fraction
			// digits, gives factor 1 and becomes 0x12500.
			int factor = currency.flags - handler.decimalPlaces;
			long amountAuthorizedBcd = handler.amountBcd;
			if (factor != 0) {
				int i = rotationB + 105;
				rotationA = i % 128;
				if (i % 2 == 0) {
					throw null;
				}
				// Both limits keep the rescaled amount within 12 BCD digits. factor < 0 means the
				// QR has more decimal places than the currency allows; it is rejected, not
				// truncated. The top nonzero nibble index plus factor must not exceed 11: for
				// 0x1250 the highest bit is in nibble 3, and 3 + 1 = 4 passes. A zero amount gives
				// 64 >> 2 = 16, so it always fails when factor is positive.
				if (factor < 0
					|| (Long.numberOfTrailingZeros(Long.highestOneBit(amountAuthorizedBcd)) >> 2) + factor > 11) {
					View.MeasureSpec.getSize(0);
					TextUtils.indexOf("", '0');
					throw new IllegalArgumentException();
				}
				// Each appended digit is a four-bit shift, so factor << 2 bits appends factor zero
				// digits.
				amountAuthorizedBcd <<= factor << 2;
				rotationB = (rotationA + 115) % 128;
			}

			int transactionDate = handler.transactionDate;
			if (transactionDate == 0) {
				SystemClock.uptimeMillis();
				throw new IllegalArgumentException();
			}

			rpReq.setTransactionType(transactionType);
			rpReq.setAmountAuthorizedBcd(amountAuthorizedBcd);
			rpReq.setTransactionCurrencyCode(currency.code);
			rpReq.setUnpredictableNumber(unpredictableNumber);
			rpReq.setTransactionDate(transactionDate);

			// The encoded RP request is processed for this token by the merchant QR processor. Its
			// output becomes the enveloped part of the payload.
			byte[] encRpReq = (byte[]) ResourceScope.using(new Object[]{scope,
				merchantQrProcessor.processQrRequest(tokenUniqueReference, rpReq.encoded())}, 1074955465, -1074955463,
				System.identityHashCode(scope));

			ServiceProviderData serviceProvider = (ServiceProviderData) ResourceScope.using(new Object[]{scope,
				new ServiceProviderData()}, -327507863, 327507864, System.identityHashCode(scope));
			// The payload must exist before the second pass, because setQrField writes into it.
			QrPayload payload = (QrPayload) ResourceScope.using(new Object[]{scope,
				new QrPayload((PageCache) Invoker.invoke(new Object[]{encRpReq}, 639232817, -639232793,
					(int) System.currentTimeMillis()))}, -327507863, 327507864, System.identityHashCode(scope));

			// Second pass over the same bytes, now with the caller's optional values available for
			// the fields that ask for them.
			MerchantQR.visitBytes(qrPayload,
				(id, offset, length) -> setQrField(qrPayload, serviceProvider, payload, customerLabel, billNumber,
					billPaymentId, consumerAddress, consumerPhone, consumerEmail, id, offset, length));

			long trace = nextTrace();
			QrPaymentRq rq = (QrPaymentRq) ResourceScope.using(new Object[]{scope, new QrPaymentRq()}, -327507863,
				327507864, System.identityHashCode(scope));

			PaymentData paymentData = rq.getPaymentData();
			paymentData.setServiceProvider(serviceProvider);
			paymentData.setPayload(payload);

			rq.setTrace((ByteString) Invoker.invoke(new Object[]{trace}, -403638090, 403638104,
				(int) System.currentTimeMillis()));
			rq.setTokenRequestorId(this.tokenRequestorId);
			rq.setTokenUniqueReference(tokenUniqueReference);
			SystemClock.elapsedRealtime();
			ImageFormat.getBitsPerPixel(0);

			PageCache json = rq.getDelegate();
			return (byte[]) JsonValue.dispatch(new Object[]{json}, 1067361433, -1067361427,
				System.identityHashCode(json));
		}
	}

	/**
	 * The payment service builds the last ATC envelope itself from the token reference.
	 */
	@NonNull
	public byte[] createReplenishKeysRequest(@NonNull String tokenUniqueReference) {
		byte[] request;
		try (ResourceScope scope = new ResourceScope()) {

			byte[] encLastAtc = (byte[]) ResourceScope.using(new Object[]{scope,
				paymentService.createLastAtcDigitalEnvelope(tokenUniqueReference)}, 1074955465, -1074955463,
				System.identityHashCode(scope));

			long trace = nextTrace();
			KeyReplenishmentRq rq = (KeyReplenishmentRq) ResourceScope.using(new Object[]{scope,
				new KeyReplenishmentRq()}, -327507863, 327507864, System.identityHashCode(scope));
			rq.setTrace((ByteString) Invoker.invoke(new Object[]{trace}, -403638090, 403638104,
				(int) System.currentTimeMillis()));
			rq.setTokenRequestorId(this.tokenRequestorId);
			rq.setTokenUniqueReference(tokenUniqueReference);
			rq.setEncLastAtc(new DigitalEnvelope((PageCache) Invoker.invoke(new Object[]{encLastAtc}, 639232817,
				-639232793, (int) System.currentTimeMillis())));
			TextUtils.lastIndexOf("", '0', 0, 0);
			ViewConfiguration.getZoomControlsTimeout();

			PageCache json = rq.json_2();
			request = (byte[]) JsonValue.dispatch(new Object[]{json}, 1067361433, -1067361427,
				System.identityHashCode(json));
		}
		int i = rotationA + 53;
		rotationB = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		return request;
	}

	/**
	 * The trace stays below 100000000 by subtracting that value once: a counter value of 100000005
	 * yields 5. The bound holds only while the counter is below 200000000. Because the counter is
	 * an AtomicLong, concurrent callers get distinct counter values.
	 */
	public long nextTrace() {
		long trace = traceCounter.getAndIncrement();
		if (trace < 100000000L) {
			rotationA = ((rotationB = (rotationA + 39) % 128) + 19) % 128;
			return trace;
		}
		rotationB = (rotationA + 37) % 128;
		return trace - 100000000L;
	}

	/**
	 * Returns true and installs the next session key only when the first status lookup gives 0 and
	 * the second is non-negative. Otherwise the session key is left unchanged. The key buffer is
	 * wiped in finally even if setSessionKey throws.
	 */
	public boolean processActivationCodeResponse(@NonNull byte[] rs) {
		rotationA = (rotationB + 113) % 128;
		PageCache response = (PageCache) Invoker.invoke(new Object[]{rs}, 639232817, -639232793,
			(int) System.currentTimeMillis());
		View.MeasureSpec.getMode(0);
		int resultCode = ((Integer) PageCache.invoke(new Object[]{response, -900543307, -1}, 1124669014, -1124668994,
			-900543307)).intValue();
		ViewConfiguration.getMaximumFlingVelocity();
		if (resultCode == 0 && ((Integer) PageCache.invoke(new Object[]{response, 442064690}, -1088756509, 1088756517,
			442064690)).intValue() >= 0) {

			byte[] sessionKey = new ActivationCodeRs((PageCache) PageCache.invoke(new Object[]{response}, -1031046435,
				1031046468, System.identityHashCode(response))).getNextSessionKey();
			try {
				this.paymentService.setSessionKey(sessionKey);
			} finally {
				BufferWiper.wipe(new Object[]{sessionKey}, -1821864722, 1821864723, (int) System.currentTimeMillis());
			}
			int i = rotationB + 103;
			rotationA = i % 128;
			if (i % 2 == 0) {
				throw null;
			}
			return true;
		}
		rotationB = (rotationA + 119) % 128;
		return false;
	}

	/**
	 * Same status checks and session key handling as processActivationCodeResponse.
	 */
	public boolean processDeliverActivationCodeResponse(@NonNull byte[] rs) {
		PageCache response = (PageCache) Invoker.invoke(new Object[]{rs}, 639232817, -639232793,
			(int) System.currentTimeMillis());
		KeyEvent.getModifierMetaStateMask();
		int resultCode = ((Integer) PageCache.invoke(new Object[]{response, -900543307, -1}, 1124669014, -1124668994,
			-900543307)).intValue();
		TextUtils.indexOf("", "", 0, 0);
		if (resultCode == 0) {
			int i = rotationA + 53;
			rotationB = i % 128;
			if (i % 2 != 0) {
				((Integer) PageCache.invoke(new Object[]{response, 442064690}, -1088756509, 1088756517, 442064690))
					.intValue();
				throw null;
			}
			if (((Integer) PageCache.invoke(new Object[]{response, 442064690}, -1088756509, 1088756517, 442064690))
				.intValue() >= 0) {
				byte[] sessionKey = new DeliverCodeRs((PageCache) PageCache.invoke(new Object[]{response}, -1031046435,
					1031046468, System.identityHashCode(response))).getNextSessionKey();
				try {
					this.paymentService.setSessionKey(sessionKey);
				} finally {
					BufferWiper.wipe(new Object[]{sessionKey}, -1821864722, 1821864723,
						(int) System.currentTimeMillis());
				}
				rotationB = ((rotationA = (rotationB + 121) % 128) + 31) % 128;
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns null when either status check fails. On success it returns the token references
	 * listed in the response, which may be none.
	 */
	public String[] processDeleteAppResponse(@NonNull byte[] rs) {

		Objects.requireNonNull(rs);

		PageCache response = (PageCache) Invoker.invoke(new Object[]{rs}, 639232817, -639232793,
			(int) System.currentTimeMillis());
		android.os.Process.myTid();
		if (((Integer) PageCache.invoke(new Object[]{response, -900543307, -1}, 1124669014, -1124668994, -900543307))
			.intValue() == 0) {
			int i = rotationA + 11;
			rotationB = i % 128;
			if (i % 2 != 0) {
				((Integer) PageCache.invoke(new Object[]{response, 442064690}, -1088756509, 1088756517, 442064690))
					.intValue();
				throw null;
			}
			if (((Integer) PageCache.invoke(new Object[]{response, 442064690}, -1088756509, 1088756517, 442064690))
				.intValue() >= 0) {
				return new AppDeletionRs((PageCache) PageCache.invoke(new Object[]{response}, -1031046435, 1031046468,
					System.identityHashCode(response))).getTokenUniqueReferences().toArray(new String[0]);
			}
		}
		int i = rotationB + 29;
		rotationA = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return null;
	}

	/**
	 * Nothing is read from a successful response; only the two status checks decide the result.
	 */
	public boolean processDeleteTokenResponse(@NonNull String tokenUniqueReference, @NonNull byte[] rs) {
		int i = rotationB + 5;
		rotationA = i % 128;

		Objects.requireNonNull(tokenUniqueReference);

		PageCache response = (PageCache) Invoker.invoke(new Object[]{rs}, 639232817, -639232793,
			(int) System.currentTimeMillis());
		if (i % 2 == 0) {
			PointF.length(1.0F, 0.0F);
		} else {
			PointF.length(0.0F, 0.0F);
		}
		if (((Integer) PageCache.invoke(new Object[]{response, -900543307, -1}, 1124669014, -1124668994, -900543307))
			.intValue() != 0) {
			rotationA = (rotationB + 83) % 128;
			return false;
		}
		if (((Integer) PageCache.invoke(new Object[]{response, 442064690}, -1088756509, 1088756517, 442064690))
			.intValue() >= 0) {
			return true;
		}
		rotationA = (rotationB + 83) % 128;
		return false;
	}

	/**
	 * Same status checks and session key handling as processActivationCodeResponse.
	 */
	public boolean processEnrollAppResponse(@NonNull byte[] rs) {
		int i = rotationA + 35;
		rotationB = i % 128;
		PageCache response = (PageCache) Invoker.invoke(new Object[]{rs}, 639232817, -639232793,
			(int) System.currentTimeMillis());
		TypedValue.complexToFloat(0);
		int resultCode = ((Integer) PageCache.invoke(new Object[]{response, -900543307, -1}, 1124669014, -1124668994,
			-900543307)).intValue();
		if (i % 2 != 0) {
			TextUtils.indexOf("", 'V');
		} else {
			TextUtils.indexOf("", '0');
		}
		if (resultCode != 0) {
			return false;
		}
		int i1 = rotationA + 3;
		rotationB = i1 % 128;
		if (i1 % 2 != 0) {
			((Integer) PageCache.invoke(new Object[]{response, 442064690}, -1088756509, 1088756517, 442064690))
				.intValue();
			throw null;
		}
		if (((Integer) PageCache.invoke(new Object[]{response, 442064690}, -1088756509, 1088756517, 442064690))
			.intValue() >= 0) {
			byte[] sessionKey = new AppEnrollmentRs((PageCache) PageCache.invoke(new Object[]{response}, -1031046435,
				1031046468, System.identityHashCode(response))).getNextSessionKey();
			try {
				this.paymentService.setSessionKey(sessionKey);
			} finally {
				BufferWiper.wipe(new Object[]{sessionKey}, -1821864722, 1821864723, (int) System.currentTimeMillis());
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns null when either status check fails. On success the session key is replaced before
	 * the EnrolledCard is returned, with its timestamp converted to milliseconds.
	 */
	public EnrolledCard processEnrollCardResponse(@NonNull byte[] rs) {
		rotationA = (rotationB + 105) % 128;
		PageCache response = (PageCache) Invoker.invoke(new Object[]{rs}, 639232817, -639232793,
			(int) System.currentTimeMillis());
		ViewConfiguration.getScrollBarFadeDuration();
		int resultCode = ((Integer) PageCache.invoke(new Object[]{response, -900543307, -1}, 1124669014, -1124668994,
			-900543307)).intValue();
		MotionEvent.axisFromString("");
		if (resultCode == 0) {
			rotationA = (rotationB + 61) % 128;
			if (((Integer) PageCache.invoke(new Object[]{response, 442064690}, -1088756509, 1088756517, 442064690))
				.intValue() >= 0) {
				CardEnrollmentRs enrollmentRs = new CardEnrollmentRs((PageCache) PageCache.invoke(
					new Object[]{response}, -1031046435, 1031046468, System.identityHashCode(response)));
				String panUniqueReference = enrollmentRs.getPanUniqueReference();
				String termsAndConditions = enrollmentRs.optTermsAndConditions();
				PersianDate dataValidUntilTimestamp = enrollmentRs.getDataValidUntilTimestamp();
				byte[] sessionKey = enrollmentRs.getNextSessionKey();
				try {
					this.paymentService.setSessionKey(sessionKey);
				} finally {
					BufferWiper.wipe(new Object[]{sessionKey}, -1821864722, 1821864723,
						(int) System.currentTimeMillis());
				}
				return new EnrolledCard(panUniqueReference, termsAndConditions, dataValidUntilTimestamp.toMillis());
			}
		}
		return null;
	}

	/**
	 * Only the two status checks decide the result.
	 */
	public boolean processPaymentResponse(@NonNull byte[] rs) {
		int i = rotationB + 1;
		rotationA = i % 128;
		Objects.requireNonNull(rs);
		PageCache response = (PageCache) Invoker.invoke(new Object[]{rs}, 639232817, -639232793,
			(int) System.currentTimeMillis());
		if (i % 2 == 0) {
			TextUtils.getOffsetAfter("", 1);
		} else {
			TextUtils.getOffsetAfter("", 0);
		}
		if (((Integer) PageCache.invoke(new Object[]{response, -900543307, -1}, 1124669014, -1124668994, -900543307))
			.intValue() != 0) {
			return false;
		}
		if (((Integer) PageCache.invoke(new Object[]{response, 442064690}, -1088756509, 1088756517, 442064690))
			.intValue() >= 0) {
			rotationA = ((rotationB = (rotationA + 57) % 128) + 121) % 128;
			return true;
		}
		return false;
	}

	/**
	 * Returns null when either status check fails in buildProvisionedToken.
	 */
	public ProvisionedToken processProvisionTokenResponse(@NonNull byte[] rs) {
		int i = rotationA + 125;
		rotationB = i % 128;
		ProvisionedToken token = buildProvisionedToken(rs, false);
		rotationA = (rotationB + 25) % 128;
		return token;
	}

	public ProvisionedToken processReProvisionTokenResponse(String tokenUniqueReference, @NonNull byte[] rs) {
		int i = rotationB + 87;
		rotationA = i % 128;
		ProvisionedToken token = buildProvisionedToken(rs, true);
		int i1 = rotationA + 29;
		rotationB = i1 % 128;
		if (i1 % 2 != 0) {
			throw null;
		}
		return token;
	}

	/**
	 * The SUK set is stored for this token before the session key is replaced. If storing throws,
	 * the session key is not set, but its buffer is still wiped.
	 */
	public boolean processReplenishKeysResponse(@NonNull String tokenUniqueReference, @NonNull byte[] rs) {
		int i = rotationB + 123;
		rotationA = i % 128;

		Objects.requireNonNull(tokenUniqueReference);
		Objects.requireNonNull(rs);

		PageCache response = (PageCache) Invoker.invoke(new Object[]{rs}, 639232817, -639232793,
			(int) System.currentTimeMillis());
		if (i % 2 == 0) {
			TextUtils.indexOf("", 'r', 1, 0);
		} else {
			TextUtils.indexOf("", '0', 0, 0);
		}
		if (((Integer) PageCache.invoke(new Object[]{response, -900543307, -1}, 1124669014, -1124668994, -900543307))
			.intValue() != 0) {
			return false;
		}
		if (((Integer) PageCache.invoke(new Object[]{response, 442064690}, -1088756509, 1088756517, 442064690))
			.intValue() >= 0) {
			KeyReplenishmentRs replenishmentRs = new KeyReplenishmentRs((PageCache) PageCache.invoke(
				new Object[]{response}, -1031046435, 1031046468, System.identityHashCode(response)));

			DigitalEnvelope encSukSet = replenishmentRs.getEncSukSet();
			byte[] sessionKey = replenishmentRs.getNextSessionKey();
			try {
				PageCache sukJson = encSukSet.jsonObject();
				this.paymentService.setReplenishmentData(tokenUniqueReference,
					(byte[]) JsonValue.dispatch(new Object[]{sukJson}, 1067361433, -1067361427,
						System.identityHashCode(sukJson)));
				this.paymentService.setSessionKey(sessionKey);
			} finally {
				BufferWiper.wipe(new Object[]{sessionKey}, -1821864722, 1821864723, (int) System.currentTimeMillis());
			}
			int i1 = (rotationA = (rotationB + 69) % 128) + 23;
			rotationB = i1 % 128;
			return true;
		}
		return false;
	}

	/**
	 * Copies one QR element into the service provider data or the payload. It never returns false:
	 * elements it cannot satisfy throw IllegalArgumentException, and unknown ids are ignored.
	 * Element 2603 is written to both objects.
	 */
	private static boolean setQrField(byte[] qrPayload, ServiceProviderData serviceProvider, QrPayload payload,
		CharSequence customerLabel, CharSequence billNumber, CharSequence billPaymentId,
		CharSequence consumerAddress, CharSequence consumerPhone, CharSequence consumerEmail,
		int elementId, int offset, int length) {

		ByteString value = new ByteString(qrPayload, offset, length);

		switch (elementId) {

			// ServiceProviderData
			case 2601:
				serviceProvider.setAcquirer(value);
				break;

			case 2602:
				serviceProvider.setMerchantCode(value);
				break;

			case 2603:
				serviceProvider.setTerminalCode(value);
				payload.setTerminalCode(value);
				break;

			// QrPayload
			case 2604:
				payload.setPosSerialNumber(value);
				break;

			case 2605:
				payload.setPosApplicationVersion(value);
				break;

			case 2606:
				payload.setAdditionalData1(value);
				break;

			case 52:
				payload.setMerchantCategoryCode(value);
				break;

			case 59:
				payload.setMerchantName(value);
				break;

			case 6201: {
				// getScrollDefaultDelay() >> 16 is 0 for any value below 65536, which leaves a
				// length of 3.
				int prefixLength = 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
				Object[] prefix = new Object[1];
				// When the value matches the decoded string, the caller's billNumber replaces it
				// and must not be null; otherwise the QR value itself is stored.
				decodeString("\u1f22\ubc74\u960f\ua71e", prefixLength, prefix);
				if ((Boolean) ByteString.dispatch(new Object[]{value, ((String) prefix[0]).intern()}, 1334106496,
					-1334106488, System.identityHashCode(value))) {
					int i = rotationA + 19;
					rotationB = i % 128;
					if (i % 2 != 0) {
						int check = 20 / 0;
					}
					if (billNumber != null) {
						payload.setBillNumber(billNumber);
						return true;
					}
					TypedValue.complexToFloat(0);
					throw new IllegalArgumentException();
				}
				payload.setBillNumber(value);
				break;
			}

			case 6206: {
				int prefixLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3;
				Object[] prefix = new Object[1];
				// Same rule as element 6201, applied to customerLabel.
				decodeString("\u1f22\ubc74\u960f\ua71e", prefixLength, prefix);
				if ((Boolean) ByteString.dispatch(new Object[]{value, ((String) prefix[0]).intern()}, 1334106496,
					-1334106488, System.identityHashCode(value))) {
					if (customerLabel == null) {
						TextUtils.indexOf("", '0', 0);
						throw new IllegalArgumentException();
					}
					payload.setCustomerLabel(customerLabel);
					rotationA = (rotationB + 125) % 128;
				} else {
					payload.setCustomerLabel(value);
				}
				break;
			}

			// Consumer contact data requested by the merchant
			case 6209: {
				// Lists which contact fields the merchant asks for. There may be at most three
				// entries, each A (address, up to 25 chars), E (email, up to 25) or M (phone, up
				// to 20). An unknown entry, more than three entries, or a requested value that is
				// null or too long all throw. A repeated letter sets the same field again.
				int tagCount = ((Integer) ByteString.dispatch(new Object[]{value}, 944760655, -944760637,
					System.identityHashCode(value))).intValue();
				tags: {
					if (tagCount > 3) {
						break tags;
					}
					for (int index = 0; index < tagCount; index++) {
						char tag = (Character) ByteString.dispatch(new Object[]{value, index}, 1547059679, -1547059673,
							index);
						switch (tag) {
							case 'A':
								if (consumerAddress == null) {
									Gravity.getAbsoluteGravity(0, 0);
									ViewConfiguration.getKeyRepeatDelay();
									throw new IllegalArgumentException();
								}
								if (consumerAddress.length() > 25) {
									ViewConfiguration.getMinimumFlingVelocity();
									Color.green(0);
									throw new IllegalArgumentException();
								}
								payload.setConsumerAddress(consumerAddress);
								break;
							case 'E':
								if (consumerEmail == null) {
									ViewConfiguration.getScrollDefaultDelay();
									ViewConfiguration.getDoubleTapTimeout();
									throw new IllegalArgumentException();
								}
								if (consumerEmail.length() > 25) {
									Color.alpha(0);
									throw new IllegalArgumentException();
								}
								payload.setConsumerEmail(consumerEmail);
								break;
							case 'M':
								if (consumerPhone == null) {
									TextUtils.indexOf("", '0', 0);
									throw new IllegalArgumentException();
								}
								if (consumerPhone.length() > 20) {
									ViewConfiguration.getMinimumFlingVelocity();
									AudioTrack.getMaxVolume();
									throw new IllegalArgumentException();
								}
								payload.setConsumerPhone(consumerPhone);
								break;
							default:
								break tags;
						}
					}
					// Reached only when every entry was handled.
					return true;
				}
				CdmaCellLocation.convertQuartSecToDecDegrees(0);
				TextUtils.lastIndexOf("", '0', 0, 0);
				throw new IllegalArgumentException();
			}

			// The transaction type is stored again in raw form, besides the integer form the first
			// pass put into the RP request.
			case 8002:
				payload.setTransactionType(value);
				break;

			case 8201: {
				int prefixLength = 3 - ExpandableListView.getPackedPositionType(0L);
				Object[] prefix = new Object[1];
				decodeString("\u1f22\ubc74\u960f\ua71e", prefixLength, prefix);
				// Same rule as element 6201, applied to billPaymentId.
				if ((Boolean) ByteString.dispatch(new Object[]{value, ((String) prefix[0]).intern()}, 1334106496,
					-1334106488, System.identityHashCode(value))) {
					if (billPaymentId == null) {
						android.os.Process.getThreadPriority(0);
						throw new IllegalArgumentException();
					}
					payload.setBillPaymentId(billPaymentId);
				} else {
					payload.setBillPaymentId(value);
				}
				break;
			}

			case 8004:
				payload.setTransactionTrace(value);
				break;

			case 8005:
				// The MAC element is passed through ByteString.invoke before being stored with
				// rawMac, not copied as-is.
				payload.rawMac(new ByteString((byte[]) ByteString.dispatch(new Object[]{value}, 1720193887, -1720193870,
					System.identityHashCode(value))));
				break;

			case 8203:
				payload.setAdditionalData2(value);
				break;

			case 8204:
				payload.setAdditionalData3(value);
				rotationB = (rotationA + 69) % 128;
				break;

			default:
				break;
		}
		return true;
	}

	// Decodes an obfuscated string: each char pair runs through 16 rounds of a reflectively loaded mixing step.
	private static void decodeString(String encoded, int length, Object[] out) {
		try {
			Object source;
			if (encoded != null) {
				int i = sequenceA + 101;
				sequenceB = i % 128;
				if (i % 2 == 0) {
					source = encoded.toCharArray();
					int check = 92 / 0;
				} else {
					source = encoded.toCharArray();
				}
			} else {
				source = encoded;
			}
			char[] chars = (char[]) source;
			DecodeCursor cursor = new DecodeCursor();
			char[] decoded = new char[chars.length];
			cursor.index = 0;
			char[] pair = new char[2];
			// Characters are handled two at a time, so the encoded string must have even length;
			// an odd length reads past the end of chars.
			while (cursor.index < chars.length) {
				int index = cursor.index;
				pair[0] = chars[index];
				pair[1] = chars[index + 1];
				int sum = 58224;
				try {
					for (int round = 0; round < 16; round++) {
						sequenceA = (sequenceB + 43) % 128;
						char right = pair[1];
						char left = pair[0];
						int mixed = left + sum ^ (left << 4) + (char) (int) (maskC ^ 0x9b65fbcec1137472L);
						int shifted = left >>> 5;
						char key = maskD;
						Object[] args = new Object[4];
						args[3] = (int) key;
						args[2] = shifted;
						args[1] = mixed;
						args[0] = (int) right;
						Object step = MethodCache.lookup(246028620);
						Class<Integer> intType = int.class;
						if (step == null) {
							step = MethodCache.load(ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
								(char) (TextUtils.indexOf("", "") + 14167),
								16 - TextUtils.getOffsetBefore("", 0), 1763851857, false, "l",
								new Class[]{intType, intType, intType, intType});
						}
						char value = (Character) ((Method) step).invoke(null, args);
						pair[1] = value;

						char other = pair[0];
						int mixed2 = value + sum ^ (value << 4) + (char) (int) (maskA ^ 0x9b65fbcec1137472L);
						int shifted2 = value >>> 5;
						char key2 = maskB;
						Object[] args2 = new Object[4];
						args2[3] = (int) key2;
						args2[2] = shifted2;
						args2[1] = mixed2;
						args2[0] = (int) other;
						Object step2 = MethodCache.lookup(246028620);
						if (step2 == null) {
							float maxVolume = AudioTrack.getMaxVolume();
							step2 = MethodCache.load(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
								(char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 14167),
								16 - View.getDefaultSize(0, 0), 1763851857, false, "l",
								new Class[]{intType, intType, intType, intType});
						}
						char value2 = (Character) ((Method) step2).invoke(null, args2);
						pair[0] = value2;
						sum -= 40503;
					}
					int position = cursor.index;
					decoded[position] = pair[0];
					decoded[position + 1] = pair[1];

					Object[] advanceArgs = new Object[2];
					advanceArgs[1] = cursor;
					advanceArgs[0] = cursor;
					Object advance = MethodCache.lookup(-1533046672);
					if (advance == null) {
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						int first = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
						char second = (char) (14166 - android.os.Process.getGidForName(""));
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						advance = MethodCache.load(first, second,
							16 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
							-1021855891, false, "p", new Class[]{Object.class, Object.class});
					}
					((Method) advance).invoke(null, advanceArgs);
				} catch (Throwable e) {
					// Method.invoke wraps failures in InvocationTargetException; rethrowing the
					// cause surfaces the step's own exception.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// Only the first length characters are kept, so length must not exceed the encoded
			// length.
			out[0] = new String(decoded, 0, length);
		} catch (Throwable thrown) {
			// sneakyThrow never returns normally; the throw in front only marks this path as
			// ending here.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Result of a successful card enrollment. panUniqueReference is what
	 * createProvisionTokenRequest(EnrolledCard, ...) sends, and dataValidUntil is in milliseconds.
	 */
	public static class EnrolledCard {
		private static int rotationA = 1;
		private static int rotationB;

		final String panUniqueReference;
		private String termsAndConditions;
		private long dataValidUntil;

		EnrolledCard(String panUniqueReference, String termsAndConditions, long dataValidUntil) {
			this.panUniqueReference = panUniqueReference;
			this.termsAndConditions = termsAndConditions;
			this.dataValidUntil = dataValidUntil;
		}

		public long getDataValidUntilTimestamp() {
			int i = (rotationA + 27) % 128;
			rotationB = i;
			long value = dataValidUntil;
			rotationA = ((i ^ 0x21) - ~-(-((i & 0x21) << 1)) - 1) % 128;
			return value;
		}

		@NonNull
		public String getPanUniqueReference() {
			int counter = rotationB;
			int i = (counter & ~0x35 | ~counter & 0x35) + ((counter & 0x35) << 1);
			rotationA = i % 128;
			if (i % 2 == 0) {
				throw null;
			}
			return panUniqueReference;
		}

		public String getTermsAndConditions() {
			int counter = rotationA;
			String terms = termsAndConditions;
			rotationB = (counter + 57) % 128;
			return terms;
		}

	}

	/**
	 * Pairs one offered activation method with the token reference and correlation id of its
	 * provisioning response. Equality and hash code use only the TokenProvisionRs built for it.
	 */
	public static final class ActivationMethod {

		public static final int CALL_TO_CARDHOLDER = 1257927398;
		public static final int EMAIL_TO_CARDHOLDER = -201942933;
		public static final int TEXT_TO_CARDHOLDER = -2123970542;
		private static int rotationA = 1;
		private static int rotationB;

		final com.valvirix.cbps.impl.protocol.common.ActivationMethod rawMethod;
		final TokenProvisionRs provisionRs;

		ActivationMethod(String tokenUniqueReference, String correlationId,
			com.valvirix.cbps.impl.protocol.common.ActivationMethod method)
		{
			// The converted method JSON is the base of the TokenProvisionRs, and the reference and
			// correlation id are set on top of it. rawMethod keeps the unconverted method.
			PageCache methodJson = (PageCache) Invoker.invoke(new Object[]{method.json_2()}, -364806548, 364806554,
				(int) System.currentTimeMillis());
			TokenProvisionRs tokenProvisionRs = new TokenProvisionRs(methodJson);
			tokenProvisionRs.setTokenUniqueReference(tokenUniqueReference);
			tokenProvisionRs.setCorrelationId(correlationId);
			this.rawMethod = method;
			this.provisionRs = tokenProvisionRs;
		}

		@Override
		public final boolean equals(Object other) {
			int counter = rotationB;
			int i1 = counter + 125;
			int i2 = i1 % 128;
			rotationA = i2;
			if (i1 % 2 == 0) {
				int check = 38 / 0;
			}
			if (this == other) {
				int i3 = counter | 0x2b;
				int i4 = i3 << 1;
				int i5 = -(i3 & ~(counter & 0x2b));
				rotationA = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
				return true;
			}
			if (other != null) {
				i2 += 59;
				rotationB = i2 % 128;
				if (i2 % 2 != 0) {
					other.getClass();
					throw null;
				}
				if (ActivationMethod.class == other.getClass()) {
					boolean equals = this.provisionRs.equals(((ActivationMethod) other).provisionRs);
					int i3 = rotationB + 69;
					rotationA = i3 % 128;
					if (i3 % 2 == 0) {
						int check = 57 / 0;
					}
					return equals;
				}
			}
			int i3 = rotationB;
			int i4 = (i3 ^ 5) + ((i3 & 5) << 1);
			rotationA = i4 % 128;
			if (i4 % 2 == 0) {
				throw null;
			}
			return false;
		}

		@NonNull
		public final String getTokenUniqueReference() {
			int i = rotationA + 2;
			int i1 = ~i + (i << 1);
			rotationB = i1 % 128;
			String tokenUniqueReference = this.provisionRs.getTokenUniqueReference();
			if (i1 % 2 != 0) {
				int check = 0 / 0;
			}
			int i3 = rotationB;
			int i4 = (i3 & 0x54) + (i3 | 0x54);
			rotationA = (~i4 + (i4 << 1)) % 128;
			return tokenUniqueReference;
		}

		public final int getType() {
			int counter = rotationA;
			int i1 = counter & 0x61;
			int i2 = -(-(counter ^ 0x61 | i1));
			int i3 = (i1 & i2) + (i2 | i1);
			rotationB = i3 % 128;
			JsonValue rawType = this.rawMethod.rawType();
			if (i3 % 2 != 0) {
				int check = 30 / 0;
			}
			// A method without a type reports 0, which matches none of the constants above.
			if (rawType == null) {
				int i4 = rotationA;
				int i5 = i4 | 0x1d;
				int i6 = i5 << 1;
				int i7 = -(~(i4 & 0x1d) & i5);
				int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
				rotationB = i8 % 128;
				if (i8 % 2 != 0) {
					int check = 36 / 0;
				}
				return 0;
			}
			int type = ((Integer) JsonValue.dispatch(new Object[]{rawType}, 133283821, -133283820,
				System.identityHashCode(rawType))).intValue();
			int i4 = rotationA;
			int i5 = i4 & 0x23;
			int i6 = i4 | 0x23;
			rotationB = ((i5 & i6) + (i6 | i5)) % 128;
			return type;
		}

		public final String getValue() {
			int counter = rotationB;
			rotationA = ((counter ^ 0x3a) + ((counter & 0x3a) << 1) - 1) % 128;
			String value = this.rawMethod.optValue();
			int i1 = rotationA;
			int i2 = ((i1 | 7) << 1) - (i1 ^ 7);
			rotationB = i2 % 128;
			if (i2 % 2 != 0) {
				throw null;
			}
			return value;
		}

		@Override
		public final int hashCode() {
			rotationA = (rotationB + 15) % 128;
			int hashCode = this.provisionRs.hashCode();
			rotationA = (rotationB + 103) % 128;
			return hashCode;
		}

		@Override
		public final String toString() {
			int counter = rotationA;
			rotationB = ((counter ^ 0x2d) + ((counter & 0x2d) << 1)) % 128;
			String text = this.provisionRs.toString();
			int identityHashCode = System.identityHashCode(this);
			int i1 = ~identityHashCode;
			int i2 = ~(~0x400006 & identityHashCode | (~0x400006 & i1 | 0x400006 & identityHashCode));
			int i3 = ~(i1 & 0xefff34f7 | 0x1000cb08 & identityHashCode | 0xefff34f7 & identityHashCode);
			int i4 = ~i3 & i2 | ~i2 & i3;
			int i5 = i3 & i2;
			int i6 = (i5 & i4 | i4 ^ i5) * 69;
			int i7 = 0x87fa3788 ^ i6;
			int i8 = (i6 & 0x87fa3788 | i7) << 1;
			int i9 = -i7;
			int i10 = (i8 & i9) + (i8 | i9);
			int i11 = 0x9b2ecf39 ^ identityHashCode;
			int i12 = 0x9b2ecf39 & identityHashCode;
			int i13 = ~(i12 & i11 | i11 ^ i12);
			int i14 = ~i13 & 0x649130c0 | 0x9b6ecf3f & i13;
			int i15 = i13 & 0x649130c0;
			int i16 = i15 & i14 | i14 ^ i15;
			int i17 = 0x8b6e0437 & identityHashCode;
			int i18 = (identityHashCode | 0x8b6e0437) & ~i17 | i17;
			int i19 = (i18 | ~i18) & ~i18;
			int i20 = i16 & i19;
			int i21 = (i19 | i16) & ~i20;
			int i22 = (i21 & i20 | i21 ^ i20) * -69;
			int i23 = i10 & i22;
			int i24 = (i10 ^ i22 | i23) << 1;
			int i25 = -((i22 | i10) & ~i23);
			int i26 = ((i24 | i25) << 1) - (i25 ^ i24);
			int i27 = i26 & 0x83672135;
			int i28 = i27 - ~-(-(0x83672135 ^ i26 | i27)) - 1;
			int identityHashCode1 = System.identityHashCode(this);
			int i29 = ~identityHashCode1;
			int i30 = ~i29 & 0xc31376fa | 0x3cec8905 & i29;
			int i31 = 0xc31376fa & i29;
			int i32 = ~(i30 & i31 | i30 ^ i31);
			int i33 = ~i32 & 0x3ca80905 | 0xc357f6fa & i32;
			int i34 = i32 & 0x3ca80905;
			int i35 = i34 & i33 | i33 ^ i34;
			int i36 = 0x3cedaf37 & identityHashCode1;
			int i37 = (0x3cedaf37 | identityHashCode1) & ~i36;
			int i38 = i37 & i36 | i37 ^ i36;
			int i39 = ~i38;
			int i40 = -~-(-((i35 & i39 | i35 ^ i39) * -252));
			int i41 = ((0x28f7134c | i40) << 1) - (i40 ^ 0x28f7134c) - 1;
			int i42 = (0xf9f87a23 & i41 | ~i41 & 0x60785dc) + ((i41 & 0x60785dc) << 1);
			int i43 = (identityHashCode1 | i29) & ~identityHashCode1;
			int i44 = 0xc31376fa & i43;
			int i45 = (i43 | 0xc31376fa) & ~i44;
			int i46 = i45 & i44 | i45 ^ i44;
			int i47 = ~(i46 & 0x3ca92f37 | i46 ^ 0x3ca92f37);
			int i48 = ~i38;
			int i49 = -(-((i47 & i48 | i47 ^ i48) * 252));
			if (i28 > ((i42 | i49) << 1) - (i49 & ~i42 | ~i49 & i42)) {
				throw null;
			}
			return text;
		}
	}

	/**
	 * Holds the token summary as JSON bytes. Those bytes are the only serialized state, and
	 * equality and hash code compare them. The parsed TokenProvisionRs is transient and is rebuilt
	 * on first access after deserialization.
	 */
	public static class ProvisionedToken implements Serializable {
		private static int rotationA = 1;
		private static int rotationB;

		private transient TokenProvisionRs cachedRs;
		private byte[] tokenBytes;

		public ProvisionedToken(byte[] tokenBytes) {
			// Copying means later changes to the caller's array cannot alter the token; a null
			// array throws NullPointerException.
			this.tokenBytes = tokenBytes.clone();
		}

		// Parses the stored response bytes once and caches the result.
		private static Object loadRs(Object[] args) {
			ProvisionedToken token = (ProvisionedToken) args[0];
			int i = rotationA + 93;
			rotationB = i % 128;
			TokenProvisionRs rs = token.cachedRs;
			if (i % 2 != 0) {
				int check = 9 / 0;
			}
			if (rs == null) {
				PageCache json = (PageCache) Invoker.invoke(new Object[]{token.tokenBytes}, 639232817, -639232793,
					(int) System.currentTimeMillis());
				rs = new TokenProvisionRs(json);
				token.cachedRs = rs;
				int i1 = rotationA;
				int i2 = i1 & 0x59;
				int i3 = i1 | 0x59;
				rotationB = ((i2 & i3) + (i3 | i2)) % 128;
			}
			int i1 = rotationA;
			int i2 = i1 & 0x6f;
			int i3 = -(-(i1 ^ 0x6f | i2));
			rotationB = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
			return rs;
		}

		/**
		 * Every accessor goes through here; the three int arguments are not used.
		 */
		public static Object invoke(Object[] args, int i, int i1, int i2) {
			return loadRs(args);
		}

		@Override
		public boolean equals(Object other) {
			int counter = rotationB;
			int i1 = counter | 0x47;
			int i2 = i1 << 1;
			int i3 = -(i1 & ~(counter & 0x47));
			rotationA = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
			if (this == other) {
				rotationA = (((counter ^ 0x65 | counter & 0x65) << 1) - (counter & ~0x65 | ~counter & 0x65)) % 128;
				rotationA = (((counter | 0x36) << 1) - (counter ^ 0x36) - 1) % 128;
				return true;
			}
			if (other != null) {
				int i4 = (counter ^ 0x12) + ((counter & 0x12) << 1) - 1;
				rotationA = i4 % 128;
				if (i4 % 2 == 0) {
					other.getClass();
					throw null;
				}
				if (getClass() == other.getClass()) {
					ProvisionedToken token = (ProvisionedToken) other;
					boolean equals = Arrays.equals(this.tokenBytes, token.tokenBytes);
					int i5 = rotationA;
					int i6 = i5 & 0xd;
					int i7 = (i5 | 0xd) & ~i6;
					int i8 = -(-(i6 << 1));
					int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
					rotationB = i9 % 128;
					if (i9 % 2 != 0) {
						throw null;
					}
					return equals;
				}
			}
			int i4 = rotationA;
			int i5 = i4 & 0x63;
			rotationB = (((i4 | 0x63) & ~i5) - ~-(-(i5 << 1)) - 1) % 128;
			return false;
		}

		public ActivationMethod[] getActivationMethods() {
			int index = 0;
			rotationB = (-2 - ~(rotationA + 102)) % 128;
			TokenProvisionRs rs = (TokenProvisionRs) invoke(new Object[]{this}, 1382867101, -1382867101,
				System.identityHashCode(this));
			ListCodec<com.valvirix.cbps.impl.protocol.common.ActivationMethod> activationMethods = rs.getActivationMethods();
			int size = activationMethods.size();
			// An empty method list yields null, not an empty array.
			if (size == 0) {
				int i1 = rotationB + 81;
				rotationA = i1 % 128;
				if (i1 % 2 == 0) {
					int check = 20 / 0;
				}
				return null;
			}

			String tokenUniqueReference = rs.getTokenUniqueReference();
			String correlationId = rs.getCorrelationId();
			ActivationMethod[] methods = new ActivationMethod[size];

			int i1 = rotationA;
			int i2 = i1 & 0x5b;
			int i3 = i1 ^ 0x5b | i2;
			int i4 = (i2 & i3) + (i3 | i2);
			while (true) {
				rotationB = i4 % 128;
				if (index >= size) {
					break;
				}
				methods[index] = new ActivationMethod(tokenUniqueReference, correlationId, activationMethods.get(index));
				int i5 = index & 0x6f;
				int i6 = -(-(index ^ 0x6f | i5));
				int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
				index = ((i7 ^ 0xffffff92 | i7 & ~0x6d) << 1) - (i7 & 0x6d | ~i7 & ~0x6d);
				int i8 = rotationA;
				int i9 = i8 ^ 0x73;
				int i10 = (i8 & 0x73 | i9) << 1;
				int i11 = -i9;
				i4 = ((i10 | i11) << 1) - (i10 ^ i11);
			}
			int i5 = rotationB;
			int i6 = i5 & ~0x29 | ~i5 & 0x29;
			int i7 = -(-((i5 & 0x29) << 1));
			rotationA = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
			return methods;
		}

		@NonNull
		public String getArtWork() {
			String artwork = new ParContent(((TokenProvisionRs) invoke(new Object[]{this}, 1382867101, -1382867101,
				System.identityHashCode(this))).jsonObject()).getArtwork();
			int i = rotationB;
			int i1 = (i & 0x15) + (i | 0x15);
			rotationA = i1 % 128;
			if (i1 % 2 == 0) {
				throw null;
			}
			return artwork;
		}

		@NonNull
		public String getCorrelationId() {
			int i = rotationA;
			int i1 = (i ^ 0x57) + ((i & 0x57) << 1);
			rotationB = i1 % 128;
			Object[] args = new Object[]{this};
			String correlationId = ((TokenProvisionRs) invoke(args, 1382867101, -1382867101,
				System.identityHashCode(this))).getCorrelationId();
			if (i1 % 2 != 0) {
				throw null;
			}
			return correlationId;
		}

		public long getDataValidUntilTimestamp() {
			int i = rotationA;
			int i1 = i & 0x37;
			int i2 = i ^ 0x37 | i1;
			int i3 = (i1 & i2) + (i2 | i1);
			rotationB = i3 % 128;
			Object[] args = new Object[]{this};
			long timestamp = ((TokenProvisionRs) invoke(args, 1382867101, -1382867101, System.identityHashCode(this)))
				.getDataValidUntilTimestamp().toMillis();
			if (i3 % 2 != 0) {
				throw null;
			}
			int i5 = rotationB + 95;
			rotationA = i5 % 128;
			if (i5 % 2 == 0) {
				int check = 16 / 0;
			}
			return timestamp;
		}

		@NonNull
		public String getTokenUniqueReference() {
			int i = rotationA;
			int i1 = i & 0xd;
			int i2 = i1 + (i ^ 0xd | i1);
			rotationB = i2 % 128;
			Object[] args = new Object[]{this};
			String tokenUniqueReference = ((TokenProvisionRs) invoke(args, 1382867101, -1382867101,
				System.identityHashCode(this))).getTokenUniqueReference();
			if (i2 % 2 != 0) {
				int check = 89 / 0;
			}
			rotationB = (rotationA + 83) % 128;
			return tokenUniqueReference;
		}

		@Override
		public int hashCode() {
			int i = rotationB;
			int i1 = (i ^ 0x6c) + ((i & 0x6c) << 1);
			rotationA = (~i1 + (i1 << 1)) % 128;
			int hashCode = Arrays.hashCode(this.tokenBytes);
			int i2 = rotationB;
			int i3 = i2 ^ 0x77;
			rotationA = (((i2 & 0x77 | i3) << 1) - i3) % 128;
			return hashCode;
		}

		public byte[] json() {
			int i = rotationB;
			rotationA = ((i ^ 0x5c) + ((i & 0x5c) << 1) - 1) % 128;
			// Returns a copy so callers cannot change the stored bytes.
			byte[] copy = this.tokenBytes.clone();
			int i1 = rotationA;
			int i2 = i1 & 0x41;
			rotationB = (i2 + (i1 ^ 0x41 | i2)) % 128;
			return copy;
		}

		@Override
		public String toString() {
			// The text is the full stored token JSON.
			String text = new String(this.tokenBytes, StandardCharsets.UTF_8);
			int identityHashCode = System.identityHashCode(this);
			int i = ~identityHashCode;
			int i1 = i ^ 0x420202a;
			int i2 = i & 0x420202a;
			int i3 = i2 & i1 | i1 ^ i2;
			int i4 = -1708706298 - ~-(-((i3 & 0x38889180 | i3 ^ 0x38889180) * 1444));
			int i5 = ~(0xc466203f & identityHashCode | 0xc466203f ^ identityHashCode);
			int i6 = ~i5 & 0x38889180 | 0xc7776e7f & i5;
			int i7 = i5 & 0x38889180;
			int i8 = i7 & i6 | i6 ^ i7;
			int i9 = 0x7316e6a & identityHashCode;
			int i10 = (identityHashCode | 0x7316e6a) & ~i9;
			int i11 = i10 & i9 | i10 ^ i9;
			int i12 = (i11 | ~i11) & ~i11;
			int i13 = (i12 & i8 | (~i12 & i8 | ~i8 & i12)) * -1444;
			int i14 = i4 & i13;
			int i15 = i13 ^ i4 | i14;
			int i16 = ((i14 | i15) << 1) - (i15 ^ i14);
			int i17 = i16 | 0xec3aebba;
			int i18 = i17 << 1;
			int i19 = -(~(0xec3aebba & i16) & i17);
			int i20 = ((i18 | i19) << 1) - (i19 ^ i18);
			int i21 = ~System.identityHashCode(this);
			int i22 = i21 & 0x81d37fd2;
			int i23 = ~i22 & (i21 | 0x81d37fd2);
			int i24 = ~(i22 & i23 | i23 ^ i22);
			int i25 = i24 & 0x7e240001;
			int i26 = (i24 | 0x7e240001) & ~i25;
			int i27 = -(-((i26 & i25 | i26 ^ i25) * -160));
			int i28 = ((0x343e47ae ^ i27 | 0x343e47ae & i27) << 1) - (i27 & 0xcbc1b851 | 0x343e47ae & ~i27);
			int i29 = i21 & ~0x1aaa7c | 0xffe55583 ^ i21;
			int i30 = (i29 | ~i29) & ~i29;
			int i31 = 0x81d37fd2 & i30;
			int i32 = (i30 | 0x81d37fd2) & ~i31;
			int i33 = -(-((i32 & i31 | i32 ^ i31) * 160));
			int i34 = i28 & i33;
			if (i20 <= i34 - ~(i33 ^ i28 | i34) - 1) {
				throw null;
			}
			return text;
		}

		private TokenProvisionRs toRs() {
			return (TokenProvisionRs) invoke(new Object[]{this}, 1382867101, -1382867101,
				System.identityHashCode(this));
		}
	}

	static void initMask() {
		maskA = '\u47b5';
		maskB = '\udc46';
		maskC = '\ubab1';
		maskD = '\uf91b';
		maskLong = -7630372938381557142L;
		maskX = 1879278186;
		maskY = '\u9347';
	}

	/**
	 * Returns null unless both status lookups pass. The flag picks setProvisionData or
	 * setReProvisionData for the enveloped provisioning data. That data is stored before the
	 * session key is replaced; if storing throws, the key is never set but is still wiped. The
	 * returned token holds only the reference, correlation id, validity timestamp, activation
	 * methods and artwork, never the provisioning data or the session key.
	 */
	private ProvisionedToken buildProvisionedToken(@NonNull byte[] rs, boolean isReProvision) {

		PageCache response = (PageCache) Invoker.invoke(new Object[]{rs}, 639232817, -639232793,
			(int) System.currentTimeMillis());
		MotionEvent.axisFromString("");
		if (((Integer) PageCache.invoke(new Object[]{response, -900543307, -1}, 1124669014, -1124668994, -900543307))
			.intValue() != 0 || ((Integer) PageCache.invoke(new Object[]{response, 442064690}, -1088756509, 1088756517,
			442064690)).intValue() < 0) {
			return null;
		}

		TokenProvisionRs tokenPrRs = new TokenProvisionRs((PageCache) PageCache.invoke(new Object[]{response},
			-1031046435, 1031046468, System.identityHashCode(response)));

		DigitalEnvelope encProvisioningData = tokenPrRs.getEncProvisioningData();

		String tokenUniqueReference = tokenPrRs.getTokenUniqueReference();
		byte[] sessionKey = tokenPrRs.getNextSessionKey();
		String artwork;
		try {

			if (!isReProvision) {
				PageCache provisioningJson = encProvisioningData.jsonObject();
				this.paymentService.setProvisionData(tokenUniqueReference,
					(byte[]) JsonValue.dispatch(new Object[]{provisioningJson}, 1067361433, -1067361427,
						System.identityHashCode(provisioningJson)));
			} else {
				int i = rotationA + 33;
				rotationB = i % 128;
				PageCache provisioningJson = encProvisioningData.jsonObject();
				this.paymentService.setReProvisionData(tokenUniqueReference,
					(byte[]) JsonValue.dispatch(new Object[]{provisioningJson}, 1067361433, -1067361427,
						System.identityHashCode(provisioningJson)));
				if (i % 2 != 0) {
					throw null;
				}
			}

			this.paymentService.setSessionKey(sessionKey);
			// Artwork is fetched only after the data for this token has been stored.
			artwork = this.paymentService.getArtWork(tokenUniqueReference);
		} finally {
			BufferWiper.wipe(new Object[]{sessionKey}, -1821864722, 1821864723, (int) System.currentTimeMillis());
		}
		rotationA = (rotationB + 23) % 128;

		TokenProvisionRs tokenInfo = new TokenProvisionRs();
		tokenInfo.setTokenUniqueReference(tokenUniqueReference);
		tokenInfo.rawCorrelationId(tokenPrRs.rawCorrelationId());
		tokenInfo.rawDataValidUntilTimestamp(tokenPrRs.rawDataValidUntilTimestamp());
		tokenInfo.rawActivationMethods(tokenPrRs.rawActivationMethods());

		PageCache tokenJson = tokenInfo.jsonObject();
		new ParContent(tokenJson).setArtwork(artwork);

		return new ProvisionedToken((byte[]) JsonValue.dispatch(new Object[]{tokenJson}, 1067361433, -1067361427,
			System.identityHashCode(tokenJson)));
	}

	private static int sequenceA;
	private static int sequenceB = 1;
	private static int rotationA = 1;
	private static int rotationB;

	private static char maskA;
	private static char maskB;
	private static char maskC;
	private static char maskD;
	private static long maskLong;
	private static int maskX;
	private static char maskY;
	private static final AtomicLong traceCounter;

	static {
		// initMask runs first because every decodeString call reads the mask fields it sets.
		initMask();
		// Seeds the counter with the last eight decimal digits of the current millisecond time, so
		// the first trace is already below 100000000.
		traceCounter = new AtomicLong(System.currentTimeMillis() % 100000000L);
		rotationB = (rotationA + 1) % 128;
	}
}
