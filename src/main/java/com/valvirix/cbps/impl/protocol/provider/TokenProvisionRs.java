/*
 * Holds a token provisioning response as key-value entries in one PageCache, and converts it to
 * and from a tagged binary stream in a DataBuffer. Typed getters and setters, opt variants, and
 * raw variants taking or returning JsonValue or ByteString all reach the same entry through
 * PageCache.dispatch2 with one fixed int key per field, so a value set through one form is seen by
 * the others. readFrom reads tags and stores each decoded value under its key, handing the
 * envelope, metadata and activation list fields to their own readFrom. writeTo walks the stored
 * entries in cache order and emits a tag plus a value for each. equals, hashCode, toString and
 * json all work from the backing cache.
 */
package com.valvirix.cbps.impl.protocol.provider;

import com.app.bytes.ByteString;
import com.app.bytes.PageCache;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.ElementList;
import com.app.bytes.JsonValue;
import com.app.bytes.ListMessage;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PersianDate;
import com.app.bytes.ListCodec;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.github.io.HexCodec2;
import com.valvirix.cbps.impl.protocol.common.ActivationMethod;
import com.valvirix.cbps.impl.protocol.common.CardInfoMetaData;
import com.valvirix.cbps.impl.protocol.common.DigitalEnvelope;

import java.util.Objects;

/**
 * Typed view over one PageCache. Each field is stored under a fixed int key and carries a
 * wire tag from 1 to 11. readFrom and writeTo must keep the same key-to-tag pairs, or a round trip
 * will move values between fields.
 */
public final class TokenProvisionRs implements Encodable2,Element
{

	/**
	 * Static counters shared by every instance and thread. Most methods read one, add a constant
	 * and store the sum modulo 128 in the other, so once written they stay in 0 to 127.
	 */
	private static int flowIndex;
	/**
	 * Starts at 1 while flowIndex starts at 0, so the first sums differ depending on which counter
	 * a method reads.
	 */
	private static int flowSeed = 1;

	/**
	 * Backing store for every field. It is never reassigned, and json, jsonObject and the list
	 * accessors hand out or wrap this same object, so writes made through them change this
	 * message.
	 */
	private final PageCache provisionData;

	/**
	 * Starts from a fresh PageCache that no other object references.
	 */
	public TokenProvisionRs()
	{
		this.provisionData = new PageCache();
	}

	/**
	 * Keeps the caller's PageCache itself, not a copy, so later changes made through the caller's
	 * reference show through this view. A null argument fails at once in requireNonNull with
	 * NullPointerException.
	 */
	public TokenProvisionRs(final PageCache value)
	{
		Objects.requireNonNull(value);
		this.provisionData = value;
	}

	/**
	 * Reads the entry under key -322744194, the key that readFrom fills for tag 10 and writeTo
	 * emits as tag 10. get and opt pass the same key and differ only in the dispatch2 selector
	 * pair. The cast expects the stored value to come back as a String.
	 */
	public final String getCardProduct() {
		int ix = flowSeed + 125;
		flowIndex = ix % 128;
		if (ix % 2 != 0) {
			String var = (String) PageCache.dispatch2(new Object[] { this.provisionData, -322744194 }, -294506830, 294506862, -322744194);
			throw null;
		}
		return (String) PageCache.dispatch2(new Object[] { this.provisionData, -322744194 }, -294506830, 294506862, -322744194);
	}

	/**
	 * Same key as getCardProduct but with the opt selector pair that every optX text getter here
	 * shares. The String cast lets a null result through unchanged.
	 */
	public final String optCardProduct() {
		int iy = flowIndex + 7;
		flowSeed = iy % 128;
		if (iy % 2 == 0) {
			String var = (String) PageCache.dispatch2(new Object[] { this.provisionData, -322744194 }, -113510719, 113510737, -322744194);
			throw null;
		}
		String var = (String) PageCache.dispatch2(new Object[] { this.provisionData, -322744194 }, -113510719, 113510737, -322744194);
		int iz = flowSeed + 11;
		flowIndex = iz % 128;
		if (iz % 2 != 0) {
			int a = 64 / 0;
		}
		return var;
	}

	/**
	 * Stores raw bytes under the card product key, using the ByteString selector pair that every
	 * rawX(ByteString) setter in this class shares. The JsonValue that dispatch2 returns is
	 * dropped.
	 */
	public final void rawCardProduct(final ByteString value) {
		int iy = flowIndex + 9;
		flowSeed = iy % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -322744194, value }, 457508261, -457508246, -322744194);
		int iz = flowIndex + 41;
		flowSeed = iz % 128;
		if (iz % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Returns the stored entry as a JsonValue with no conversion, through the raw-read selector
	 * that every no-argument rawX getter shares.
	 */
	public final JsonValue rawCardProduct() {
		int ix = flowSeed + 111;
		flowIndex = ix % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -322744194 }, -259198221, 259198234, -322744194);
		int iy = flowIndex + 21;
		flowSeed = iy % 128;
		return var;
	}

	/**
	 * Puts a prepared JsonValue in place through the raw-write selector that readFrom also uses
	 * after decoding each field. A value set here is therefore emitted by writeTo in the same way
	 * as one read from a buffer.
	 */
	public final void rawCardProduct(final JsonValue value) {
		int iy = flowSeed + 75;
		flowIndex = iy % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -322744194, value }, 2116549048, -2116549025, -322744194);
		int iz = flowSeed + 15;
		flowIndex = iz % 128;
		if (iz % 2 != 0) {
			int a = 41 / 0;
		}
	}

	/**
	 * Takes any CharSequence, for example a String or a StringBuilder, through the text-write
	 * selector that the other text setters also use. Only the key differs between them.
	 */
	public final void setCardProduct(final CharSequence value) {
		int iy = flowIndex + 99;
		flowSeed = iy % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -322744194, value }, -1925167351, 1925167393, -322744194);
		int ix = flowIndex + 7;
		flowSeed = ix % 128;
		if (ix % 2 == 0) {
			int a = 30 / 0;
		}
	}

	/**
	 * Reads key -455520439. readFrom fills this key for tag 11, and writeTo emits it as tag 11
	 * only when the stored value converts to a non-null PersianDate.
	 */
	public final PersianDate getDataValidUntilTimestamp() {
		int iz = flowIndex + 5;
		flowSeed = iz % 128;
		PersianDate var = (PersianDate) PageCache.dispatch2(new Object[] { this.provisionData, -455520439 }, -1625242220, 1625242251, -455520439);
		int ix = flowSeed + 13;
		flowIndex = ix % 128;
		if (ix % 2 != 0) {
			int a = 32 / 0;
		}
		return var;
	}

	/**
	 * Same key as getDataValidUntilTimestamp with the opt selector pair. A null result passes
	 * through the cast.
	 */
	public final PersianDate optDataValidUntilTimestamp() {
		int iy = flowIndex + 85;
		flowSeed = iy % 128;
		PersianDate var = (PersianDate) PageCache.dispatch2(new Object[] { this.provisionData, -455520439 }, -445116649, 445116670, -455520439);
		int iz = flowIndex + 101;
		flowSeed = iz % 128;
		return var;
	}

	/**
	 * Raw byte form of the timestamp entry. It uses the shared ByteString selector and ignores the
	 * returned JsonValue.
	 */
	public final void rawDataValidUntilTimestamp(final ByteString value) {
		int ix = flowSeed + 97;
		flowIndex = ix % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -455520439, value }, 457508261, -457508246, -455520439);
		int iy = flowSeed + 101;
		flowIndex = iy % 128;
	}

	/**
	 * Raw JsonValue of the timestamp entry, before any conversion to PersianDate.
	 */
	public final JsonValue rawDataValidUntilTimestamp() {
		int iz = flowIndex + 111;
		flowSeed = iz % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -455520439 }, -259198221, 259198234, -455520439);
		int ix = flowSeed + 29;
		flowIndex = ix % 128;
		if (ix % 2 != 0) {
			int a = 62 / 0;
		}
		return var;
	}

	/**
	 * Stores a JsonValue under the timestamp key through the shared raw-write selector.
	 */
	public final void rawDataValidUntilTimestamp(final JsonValue value) {
		int iz = flowIndex + 17;
		flowSeed = iz % 128;
		if (iz % 2 == 0) {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -455520439, value }, 2116549048, -2116549025, -455520439);
			int a = 64 / 0;
		} else {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -455520439, value }, 2116549048, -2116549025, -455520439);
		}
		int ix = flowIndex + 21;
		flowSeed = ix % 128;
		if (ix % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Passes the key, an Integer and the date to dispatch2 in that order, and the parity of
	 * flowIndex + 91 picks the Integer. With flowIndex 0 the sum is 91, which is odd, so 7 is
	 * passed, the same 7 that readFrom hands MessageCodec2 for tag 11.
	 */
	public final void setDataValidUntilTimestamp(final PersianDate value) {
		int ix = flowIndex + 91;
		flowSeed = ix % 128;
		JsonValue var = (JsonValue) (ix % 2 == 0
				? PageCache.dispatch2(new Object[] { this.provisionData, Integer.valueOf(-455520439), Integer.valueOf(64), value }, 461294049, -461294037, -455520439)
				: PageCache.dispatch2(new Object[] { this.provisionData, Integer.valueOf(-455520439), Integer.valueOf(7), value }, 461294049, -461294037, -455520439));
		int iy = flowIndex + 103;
		flowSeed = iy % 128;
	}

	/**
	 * Calls getOrCreate with key 1843855142 and wraps the returned PageCache in a new
	 * DigitalEnvelope on every call. readFrom decodes tag 5 into this wrapper, so the nested
	 * fields land in whatever cache getOrCreate returns for that key.
	 */
	public final DigitalEnvelope getEncProvisioningData() {
		PageCache var = this.provisionData.getOrCreate(1843855142);
		DigitalEnvelope var3 = new DigitalEnvelope(var);
		int iy = flowSeed + 53;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			throw null;
		}
		return var3;
	}

	/**
	 * Looks up the nested cache with the selector pair that optCardInfoMetaData also uses. When a
	 * cache comes back, it is wrapped in a new DigitalEnvelope.
	 */
	public final DigitalEnvelope optEncProvisioningData() {
		int ix = flowSeed + 67;
		flowIndex = ix % 128;
		PageCache var;
		if (ix % 2 != 0) {
			var = (PageCache) PageCache.dispatch2(new Object[] { this.provisionData, 1843855142 }, 1749838292, -1749838273, 1843855142);
			int a = 52 / 0;
		} else {
			var = (PageCache) PageCache.dispatch2(new Object[] { this.provisionData, 1843855142 }, 1749838292, -1749838273, 1843855142);
		}
		// No nested cache under the key, so the caller gets null instead of an empty envelope.
		if (var == null) {
			int iy = flowIndex + 41;
			flowSeed = iy % 128;
			if (iy % 2 == 0) {
				int a = 64 / 0;
			}
			return null;
		}
		DigitalEnvelope var2 = new DigitalEnvelope(var);
		int iz = flowSeed + 99;
		flowIndex = iz % 128;
		if (iz % 2 != 0) {
			throw null;
		}
		return var2;
	}

	/**
	 * Stores raw bytes under the envelope key through the shared ByteString selector.
	 */
	public final void rawEncProvisioningData(final ByteString value) {
		int iy = flowIndex + 35;
		flowSeed = iy % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1843855142, value }, 457508261, -457508246, 1843855142);
		int iz = flowSeed + 11;
		flowIndex = iz % 128;
		if (iz % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Returns the envelope entry as an unconverted JsonValue.
	 */
	public final JsonValue rawEncProvisioningData() {
		int ix = flowIndex + 65;
		flowSeed = ix % 128;
		if (ix % 2 == 0) {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1843855142 }, -259198221, 259198234, 1843855142);
			int a = 66 / 0;
			return var;
		}
		return (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1843855142 }, -259198221, 259198234, 1843855142);
	}

	/**
	 * Stores a JsonValue under the envelope key. writeTo emits it as tag 5 only if it later reads
	 * back as a PageCache.
	 */
	public final void rawEncProvisioningData(final JsonValue value) {
		int ix = flowIndex + 51;
		flowSeed = ix % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1843855142, value }, 2116549048, -2116549025, 1843855142);
		int ix1 = flowIndex + 97;
		flowSeed = ix1 % 128;
	}

	/**
	 * Stores the envelope's own PageCache, taken from jsonObject, under key 1843855142 through the
	 * raw-write selector. A null envelope sends null through the same call.
	 */
	public final void setEncProvisioningData(final DigitalEnvelope value) {
		int ix = (flowIndex + 25) % 128;
		flowSeed = ix;
		PageCache var = this.provisionData;
		PageCache var2;
		// jsonObject is called only on a non-null envelope, and the null branch skips it.
		if (value != null) {
			var2 = value.jsonObject();
			int iy = flowIndex + 81;
			flowSeed = iy % 128;
		} else {
			int iy = ix + 23;
			flowIndex = iy % 128;
			if (iy % 2 != 0) {
				throw null;
			}
			var2 = null;
		}
		JsonValue var3 = (JsonValue) PageCache.dispatch2(new Object[] { var, 1843855142, var2 }, 2116549048, -2116549025, 1843855142);
		int iz = flowSeed + 111;
		flowIndex = iz % 128;
		if (iz % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Same pattern as optEncProvisioningData, for key -842096717. It returns null when no nested
	 * cache comes back, and otherwise a new CardInfoMetaData around the cache found.
	 */
	public final CardInfoMetaData optCardInfoMetaData() {
		int iy = flowSeed + 59;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			PageCache var = (PageCache) PageCache.dispatch2(new Object[] { this.provisionData, -842096717 }, 1749838292, -1749838273, -842096717);
			throw null;
		}
		PageCache var = (PageCache) PageCache.dispatch2(new Object[] { this.provisionData, -842096717 }, 1749838292, -1749838273, -842096717);
		if (var == null) {
			int iz = flowIndex + 111;
			flowSeed = iz % 128;
			if (iz % 2 == 0) {
				throw null;
			}
			return null;
		}
		CardInfoMetaData var2 = new CardInfoMetaData(var);
		int ix = flowIndex + 3;
		flowSeed = ix % 128;
		return var2;
	}

	/**
	 * Stores raw bytes under the card metadata key through the shared ByteString selector.
	 */
	public final void rawCardInfoMetaData(final ByteString value) {
		int ix = flowSeed + 13;
		flowIndex = ix % 128;
		if (ix % 2 != 0) {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -842096717, value }, 457508261, -457508246, -842096717);
			throw null;
		}
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -842096717, value }, 457508261, -457508246, -842096717);
	}

	/**
	 * Returns the card metadata entry as an unconverted JsonValue.
	 */
	public final JsonValue rawCardInfoMetaData() {
		int ix = flowIndex + 35;
		flowSeed = ix % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -842096717 }, -259198221, 259198234, -842096717);
		int iy = flowSeed + 111;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			throw null;
		}
		return var;
	}

	/**
	 * Stores a JsonValue under the metadata key. writeTo emits it as tag 7 only when it reads back
	 * as a PageCache.
	 */
	public final void rawCardInfoMetaData(final JsonValue value) {
		int iz = flowSeed + 123;
		flowIndex = iz % 128;
		if (iz % 2 != 0) {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -842096717, value }, 2116549048, -2116549025, -842096717);
			throw null;
		}
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -842096717, value }, 2116549048, -2116549025, -842096717);
		int iy = flowIndex + 41;
		flowSeed = iy % 128;
	}

	/**
	 * Mirrors setEncProvisioningData but takes the nested cache from jsonCache. A null argument
	 * sends null through the same raw-write call.
	 */
	public final void setCardInfoMetaData(final CardInfoMetaData value) {
		int ix = flowSeed + 87;
		flowIndex = ix % 128;
		if (ix % 2 != 0) {
			throw null;
		}
		PageCache var = this.provisionData;
		PageCache var2;
		if (value == null) {
			int iy = flowIndex + 93;
			flowSeed = iy % 128;
			var2 = null;
		} else {
			var2 = value.jsonCache();
			int iy = flowIndex + 13;
			flowSeed = iy % 128;
		}
		JsonValue var3 = (JsonValue) PageCache.dispatch2(new Object[] { var, -842096717, var2 }, 2116549048, -2116549025, -842096717);
		int iz = flowIndex + 89;
		flowSeed = iz % 128;
		if (iz % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Reads key 80999923 as a byte array. This is tag 8, the only field that readFrom decodes with
	 * HexCodec2.UPPER_HEX and that writeTo encodes through a selector of its own.
	 */
	public final byte[] getNextSessionKey() {
		int iz = flowIndex + 23;
		flowSeed = iz % 128;
		byte[] var = (byte[]) PageCache.dispatch2(new Object[] { this.provisionData, 80999923 }, -2043086592, 2043086635, 80999923);
		int iy = flowSeed + 73;
		flowIndex = iy % 128;
		return var;
	}

	/**
	 * Same key as getNextSessionKey with a separate opt selector pair used only for this byte
	 * field.
	 */
	public final byte[] optNextSessionKey() {
		int ix = flowIndex + 59;
		flowSeed = ix % 128;
		if (ix % 2 == 0) {
			byte[] var = (byte[]) PageCache.dispatch2(new Object[] { this.provisionData, 80999923 }, 1045590603, -1045590575, 80999923);
			int a = 40 / 0;
			return var;
		}
		return (byte[]) PageCache.dispatch2(new Object[] { this.provisionData, 80999923 }, 1045590603, -1045590575, 80999923);
	}

	/**
	 * Stores raw bytes under the session key through the shared ByteString selector.
	 */
	public final void rawNextSessionKey(final ByteString value) {
		int iz = flowSeed + 71;
		flowIndex = iz % 128;
		if (iz % 2 != 0) {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 80999923, value }, 457508261, -457508246, 80999923);
			throw null;
		}
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 80999923, value }, 457508261, -457508246, 80999923);
		int iy = flowIndex + 45;
		flowSeed = iy % 128;
	}

	/**
	 * Returns the session key entry as an unconverted JsonValue.
	 */
	public final JsonValue rawNextSessionKey() {
		int ix = flowSeed + 123;
		flowIndex = ix % 128;
		if (ix % 2 != 0) {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 80999923 }, -259198221, 259198234, 80999923);
			throw null;
		}
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 80999923 }, -259198221, 259198234, 80999923);
		int iy = flowIndex + 15;
		flowSeed = iy % 128;
		return var;
	}

	/**
	 * Stores a JsonValue under the session key through the shared raw-write selector.
	 */
	public final void rawNextSessionKey(final JsonValue value) {
		int iz = flowIndex + 63;
		flowSeed = iz % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 80999923, value }, 2116549048, -2116549025, 80999923);
		int ix = flowIndex + 55;
		flowSeed = ix % 128;
	}

	/**
	 * Stores a byte array through a write selector used only by this setter. The array reference
	 * goes into dispatch2 as given.
	 */
	public final void setNextSessionKey(final byte[] value) {
		int ix = flowSeed + 23;
		flowIndex = ix % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 80999923, value }, -2010918906, 2010918933, 80999923);
		int iy = flowIndex + 67;
		flowSeed = iy % 128;
		if (iy % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Reads key -1004478178, which readFrom fills for tag 2 and writeTo emits as tag 2.
	 */
	public final String getTokenRequestorId() {
		PageCache var = this.provisionData;
		int iy = flowIndex + 53;
		flowSeed = iy % 128;
		String var2 = (String) PageCache.dispatch2(new Object[] { var, -1004478178 }, -294506830, 294506862, -1004478178);
		int iz = flowIndex + 87;
		flowSeed = iz % 128;
		if (iz % 2 == 0) {
			throw null;
		}
		return var2;
	}

	/**
	 * Opt form of the token requestor id, with the shared opt text selector.
	 */
	public final String optTokenRequestorId() {
		PageCache var = this.provisionData;
		int ix = flowIndex + 27;
		flowSeed = ix % 128;
		String var2 = (String) PageCache.dispatch2(new Object[] { var, -1004478178 }, -113510719, 113510737, -1004478178);
		int iy = flowSeed + 33;
		flowIndex = iy % 128;
		return var2;
	}

	/**
	 * Stores raw bytes under the token requestor id key.
	 */
	public final void rawTokenRequestorId(final ByteString value) {
		int iy = flowIndex + 41;
		flowSeed = iy % 128;
		if (iy % 2 == 0) {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -1004478178, value }, 457508261, -457508246, -1004478178);
			throw null;
		}
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -1004478178, value }, 457508261, -457508246, -1004478178);
	}

	/**
	 * Returns the token requestor id entry as an unconverted JsonValue.
	 */
	public final JsonValue rawTokenRequestorId() {
		int iy = flowSeed + 109;
		flowIndex = iy % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -1004478178 }, -259198221, 259198234, -1004478178);
		int iz = flowIndex + 89;
		flowSeed = iz % 128;
		return var;
	}

	/**
	 * Stores a JsonValue under the token requestor id key through the shared raw-write selector.
	 */
	public final void rawTokenRequestorId(final JsonValue value) {
		int iz = flowSeed + 19;
		flowIndex = iz % 128;
		if (iz % 2 != 0) {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -1004478178, value }, 2116549048, -2116549025, -1004478178);
			int a = 34 / 0;
			return;
		}
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -1004478178, value }, 2116549048, -2116549025, -1004478178);
	}

	/**
	 * Stores text under the token requestor id key through the shared text-write selector.
	 */
	public final void setTokenRequestorId(final CharSequence value) {
		int ix = flowIndex + 89;
		flowSeed = ix % 128;
		if (ix % 2 == 0) {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -1004478178, value }, -1925167351, 1925167393, -1004478178);
			int a = 92 / 0;
		} else {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -1004478178, value }, -1925167351, 1925167393, -1004478178);
		}
		int iy = flowSeed + 5;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Reads key 1790522850, paired with tag 4 in both readFrom and writeTo.
	 */
	public final String getTokenUniqueReference() {
		int iy = flowIndex + 123;
		flowSeed = iy % 128;
		if (iy % 2 == 0) {
			String var = (String) PageCache.dispatch2(new Object[] { this.provisionData, 1790522850 }, -294506830, 294506862, 1790522850);
			throw null;
		}
		return (String) PageCache.dispatch2(new Object[] { this.provisionData, 1790522850 }, -294506830, 294506862, 1790522850);
	}

	/**
	 * Opt form of the token unique reference.
	 */
	public final String optTokenUniqueReference() {
		int ix = flowSeed + 9;
		flowIndex = ix % 128;
		if (ix % 2 != 0) {
			String var = (String) PageCache.dispatch2(new Object[] { this.provisionData, 1790522850 }, -113510719, 113510737, 1790522850);
			throw null;
		}
		String var = (String) PageCache.dispatch2(new Object[] { this.provisionData, 1790522850 }, -113510719, 113510737, 1790522850);
		int iy = flowSeed + 61;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			throw null;
		}
		return var;
	}

	/**
	 * Returns the token unique reference entry as an unconverted JsonValue.
	 */
	public final JsonValue rawTokenUniqueReference() {
		int iy = flowSeed + 51;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1790522850 }, -259198221, 259198234, 1790522850);
			throw null;
		}
		return (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1790522850 }, -259198221, 259198234, 1790522850);
	}

	/**
	 * Stores a JsonValue under the token unique reference key.
	 */
	public final void rawTokenUniqueReference(final JsonValue value) {
		int ix = flowIndex + 23;
		flowSeed = ix % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1790522850, value }, 2116549048, -2116549025, 1790522850);
		int iz = flowIndex + 119;
		flowSeed = iz % 128;
	}

	/**
	 * Stores raw bytes under the token unique reference key.
	 */
	public final void rawTokenUniqueReference(final ByteString value) {
		int ix = flowSeed + 87;
		flowIndex = ix % 128;
		if (ix % 2 != 0) {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1790522850, value }, 457508261, -457508246, 1790522850);
			throw null;
		}
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1790522850, value }, 457508261, -457508246, 1790522850);
		int iy = flowSeed + 15;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Stores text under the token unique reference key through the shared text-write selector.
	 */
	public final void setTokenUniqueReference(final CharSequence value) {
		int ix = flowSeed + 47;
		flowIndex = ix % 128;
		if (ix % 2 != 0) {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1790522850, value }, -1925167351, 1925167393, 1790522850);
			throw null;
		}
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1790522850, value }, -1925167351, 1925167393, 1790522850);
		int iy = flowSeed + 55;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Reads key 1752981687, paired with tag 1 in both readFrom and writeTo.
	 */
	public final String getTrace() {
		int iy = flowSeed + 3;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			String var = (String) PageCache.dispatch2(new Object[] { this.provisionData, 1752981687 }, -294506830, 294506862, 1752981687);
			throw null;
		}
		String var = (String) PageCache.dispatch2(new Object[] { this.provisionData, 1752981687 }, -294506830, 294506862, 1752981687);
		int iz = flowSeed + 91;
		flowIndex = iz % 128;
		return var;
	}

	/**
	 * Opt form of the trace entry.
	 */
	public final String optTrace() {
		int ix = flowIndex + 15;
		flowSeed = ix % 128;
		if (ix % 2 == 0) {
			String var = (String) PageCache.dispatch2(new Object[] { this.provisionData, 1752981687 }, -113510719, 113510737, 1752981687);
			throw null;
		}
		String var = (String) PageCache.dispatch2(new Object[] { this.provisionData, 1752981687 }, -113510719, 113510737, 1752981687);
		int iy = flowSeed + 57;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			throw null;
		}
		return var;
	}

	/**
	 * Returns the trace entry as an unconverted JsonValue.
	 */
	public final JsonValue rawTrace() {
		int iz = flowSeed + 29;
		flowIndex = iz % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1752981687 }, -259198221, 259198234, 1752981687);
		int iy = flowIndex + 73;
		flowSeed = iy % 128;
		return var;
	}

	/**
	 * Stores a JsonValue under the trace key.
	 */
	public final void rawTrace(final JsonValue value) {
		int iz = flowIndex + 37;
		flowSeed = iz % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1752981687, value }, 2116549048, -2116549025, 1752981687);
		int iy = flowSeed + 99;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			int a = 27 / 0;
		}
	}

	/**
	 * Stores raw bytes under the trace key.
	 */
	public final void rawTrace(final ByteString value) {
		int ix = flowSeed + 91;
		flowIndex = ix % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1752981687, value }, 457508261, -457508246, 1752981687);
		int iy = flowSeed + 19;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			int a = 87 / 0;
		}
	}

	/**
	 * Stores text under the trace key through the shared text-write selector.
	 */
	public final void setTrace(final CharSequence value) {
		int ix = flowIndex + 125;
		flowSeed = ix % 128;
		if (ix % 2 == 0) {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1752981687, value }, -1925167351, 1925167393, 1752981687);
			int a = 22 / 0;
		} else {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1752981687, value }, -1925167351, 1925167393, 1752981687);
		}
		int iy = flowSeed + 73;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			int a = 26 / 0;
		}
	}

	/**
	 * Reads key 1213644979, paired with tag 9 in both readFrom and writeTo.
	 */
	public final String getIssuer() {
		int iz = flowSeed + 13;
		flowIndex = iz % 128;
		String var;
		if (iz % 2 != 0) {
			var = (String) PageCache.dispatch2(new Object[] { this.provisionData, 1213644979 }, -294506830, 294506862, 1213644979);
			int a = 50 / 0;
		} else {
			var = (String) PageCache.dispatch2(new Object[] { this.provisionData, 1213644979 }, -294506830, 294506862, 1213644979);
		}
		int ix = flowIndex + 39;
		flowSeed = ix % 128;
		return var;
	}

	/**
	 * Opt form of the issuer entry.
	 */
	public final String optIssuer() {
		PageCache var = this.provisionData;
		int ix = flowSeed + 81;
		flowIndex = ix % 128;
		if (ix % 2 != 0) {
			String var2 = (String) PageCache.dispatch2(new Object[] { var, 1213644979 }, -113510719, 113510737, 1213644979);
			throw null;
		}
		String var2 = (String) PageCache.dispatch2(new Object[] { var, 1213644979 }, -113510719, 113510737, 1213644979);
		int iy = flowSeed + 53;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			throw null;
		}
		return var2;
	}

	/**
	 * Returns the issuer entry as an unconverted JsonValue.
	 */
	public final JsonValue rawIssuer() {
		int iz = flowSeed + 105;
		flowIndex = iz % 128;
		JsonValue var;
		if (iz % 2 != 0) {
			var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1213644979 }, -259198221, 259198234, 1213644979);
			int a = 44 / 0;
		} else {
			var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1213644979 }, -259198221, 259198234, 1213644979);
		}
		int ix = flowSeed + 13;
		flowIndex = ix % 128;
		if (ix % 2 != 0) {
			throw null;
		}
		return var;
	}

	/**
	 * Stores raw bytes under the issuer key.
	 */
	public final void rawIssuer(final ByteString value) {
		int ix = flowIndex + 107;
		flowSeed = ix % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1213644979, value }, 457508261, -457508246, 1213644979);
		int iy = flowIndex + 13;
		flowSeed = iy % 128;
	}

	/**
	 * Stores a JsonValue under the issuer key.
	 */
	public final void rawIssuer(final JsonValue value) {
		int ix = flowSeed + 41;
		flowIndex = ix % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1213644979, value }, 2116549048, -2116549025, 1213644979);
		int iy = flowSeed + 33;
		flowIndex = iy % 128;
	}

	/**
	 * Stores text under the issuer key through the shared text-write selector.
	 */
	public final void setIssuer(final CharSequence value) {
		int ix = flowSeed + 81;
		flowIndex = ix % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, 1213644979, value }, -1925167351, 1925167393, 1213644979);
		int iz = flowIndex + 77;
		flowSeed = iz % 128;
		if (iz % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Reads key -1842058026, paired with tag 3 in both readFrom and writeTo. The two
	 * identityHashCode results are discarded and do not affect the returned value.
	 */
	public final String getCorrelationId() {
		System.identityHashCode(this);
		System.identityHashCode(this);
		String var2 = (String) PageCache.dispatch2(new Object[] { this.provisionData, -1842058026 }, -294506830, 294506862, -1842058026);
		int iz = flowIndex + 7;
		flowSeed = iz % 128;
		if (iz % 2 == 0) {
			throw null;
		}
		return var2;
	}

	/**
	 * Opt form of the correlation id.
	 */
	public final String optCorrelationId() {
		PageCache var = this.provisionData;
		int iz = flowIndex + 109;
		flowSeed = iz % 128;
		if (iz % 2 == 0) {
			String var2 = (String) PageCache.dispatch2(new Object[] { var, -1842058026 }, -113510719, 113510737, -1842058026);
			throw null;
		}
		String var2 = (String) PageCache.dispatch2(new Object[] { var, -1842058026 }, -113510719, 113510737, -1842058026);
		int ix = flowSeed + 77;
		flowIndex = ix % 128;
		return var2;
	}

	/**
	 * Stores raw bytes under the correlation id key.
	 */
	public final void rawCorrelationId(final ByteString value) {
		int ix = flowSeed + 23;
		flowIndex = ix % 128;
		JsonValue var2 = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -1842058026, value }, 457508261, -457508246, -1842058026);
		int iy = flowSeed + 9;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			int a = 50 / 0;
		}
	}

	/**
	 * Reads the correlation entry through the raw-read selector, then runs the identity-hash
	 * comparison below before returning it.
	 */
	public final JsonValue rawCorrelationId() {
		int ix = flowSeed + 23;
		flowIndex = ix % 128;
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -1842058026 }, -259198221, 259198234, -1842058026);
		// Two expressions over the identity hash are compared; the call fails when the left one does not exceed the right one.
		int hash = System.identityHashCode(this);
		int left = (0x1820000 | ~(0xe659eaff | hash)) * 345 + 0x5be27560
				+ (0x425800fc | ~(0xe659eaff | ~hash)) * 345 + ~(0xfe7dffff | hash) * 345;
		int hash2 = System.identityHashCode(this);
		int right = (0x43421cc9 | hash2 | 0x4346206) * 376 + 0xa2e36dd2
				+ (~(~hash2 | 0xd3c39df9) | 0x4346206) * -376 + (~(hash2 | 0x2c3c6206) | 0x6b4a1cc9) * 376;
		if (left <= right) {
			throw null;
		}
		return var;
	}

	/**
	 * Stores a JsonValue under the correlation id key.
	 */
	public final void rawCorrelationId(final JsonValue value) {
		int ix = flowSeed + 51;
		flowIndex = ix % 128;
		if (ix % 2 != 0) {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -1842058026, value }, 2116549048, -2116549025, -1842058026);
			throw null;
		}
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -1842058026, value }, 2116549048, -2116549025, -1842058026);
	}

	/**
	 * Stores text under the correlation id key through the shared text-write selector.
	 */
	public final void setCorrelationId(final CharSequence value) {
		int ix = flowIndex + 75;
		flowSeed = ix % 128;
		if (ix % 2 == 0) {
			JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -1842058026, value }, -1925167351, 1925167393, -1842058026);
			int a = 64 / 0;
			return;
		}
		JsonValue var = (JsonValue) PageCache.dispatch2(new Object[] { this.provisionData, -1842058026, value }, -1925167351, 1925167393, -1842058026);
	}

	/**
	 * Counterpart of getEncProvisioningData for key -842096717: getOrCreate, then a fresh
	 * CardInfoMetaData wrapper. readFrom decodes tag 7 into it.
	 */
	public final CardInfoMetaData getCardInfoMetaData() {
		PageCache var = this.provisionData.getOrCreate(-842096717);
		CardInfoMetaData var2 = new CardInfoMetaData(var);
		int iz = flowSeed + 31;
		flowIndex = iz % 128;
		if (iz % 2 != 0) {
			int a = 9 / 0;
		}
		return var2;
	}

	/**
	 * Reads a field count, then one tag per loop pass, and stores each decoded value under the key
	 * paired with that tag. Tags may come in any order, and a repeated scalar tag stores again
	 * under the same key. With a count of 3, passes run for ik 0, 1 and 2, so three tags are read.
	 * A count of 0 reads no tags.
	 */
	@Override
	public final void readFrom(DataBuffer buffer) {
		int iy = flowSeed + 115;
		flowIndex = iy % 128;
		// The count comes back as an Integer. A value of 0 or more bounds the loop, and a negative
		// one switches to the end-of-buffer test below.
		final int fieldsCount = ((Integer) DataBuffer.dispatch(new Object[] { buffer }, 815120687, -815120665, System.identityHashCode(buffer))).intValue();
		int ix = flowSeed + 55;
		flowIndex = ix % 128;
		int ik = 0;
		while (true) {
			// ik is compared only in counted mode. In the open-ended mode it still increments but
			// never stops the loop.
			if (fieldsCount >= 0) {
				int iz = (flowIndex + 53) % 128;
				flowSeed = iz;
				if (ik < fieldsCount) {
					flowIndex = (iz + 53) % 128;
				} else {
					break;
				}
			} else {
				// A negative count means fields are read until the buffer signals the end.
				if (((Boolean) DataBuffer.dispatch(new Object[] { buffer }, -1014706746, 1014706759, System.identityHashCode(buffer))).booleanValue()) {
					break;
				}
			}
			// The tag is read as a Long and narrowed to int, which keeps the low 32 bits. For
			// example, 4294967297L becomes 1 and is handled as tag 1.
			switch ((int) ((Long) DataBuffer.dispatch(new Object[] { buffer }, 1223668793, -1223668793, System.identityHashCode(buffer))).longValue()) {
				// Tags 1 to 4, 9 and 10 share one decode selector and differ only in the key they
				// store under. Tag 1 goes to the trace key.
				case 1:
					PageCache var7 = this.provisionData;
					JsonValue var8 = (JsonValue) MessageCodec2.dispatch(new Object[] { buffer }, -241019805, 241019823, (int) System.currentTimeMillis());
					JsonValue var9 = (JsonValue) PageCache.dispatch2(new Object[] { var7, 1752981687, var8 }, 2116549048, -2116549025, 1752981687);
					int ix1 = flowIndex + 27;
					flowSeed = ix1 % 128;
					break;
				// Tag 2 is stored under the token requestor id key.
				case 2:
					PageCache var3 = this.provisionData;
					JsonValue var4 = (JsonValue) MessageCodec2.dispatch(new Object[] { buffer }, -241019805, 241019823, (int) System.currentTimeMillis());
					JsonValue var5 = (JsonValue) PageCache.dispatch2(new Object[] { var3, -1004478178, var4 }, 2116549048, -2116549025, -1004478178);
					int iy1 = flowSeed + 57;
					flowIndex = iy1 % 128;
					break;
				// Tag 3 is stored under the correlation id key.
				case 3:
					PageCache var = this.provisionData;
					JsonValue var1 = (JsonValue) MessageCodec2.dispatch(new Object[] { buffer }, -241019805, 241019823, (int) System.currentTimeMillis());
					JsonValue var2 = (JsonValue) PageCache.dispatch2(new Object[] { var, -1842058026, var1 }, 2116549048, -2116549025, -1842058026);
					int iy2 = flowIndex + 95;
					flowSeed = iy2 % 128;
					break;
				// Tag 4 is stored under the token unique reference key.
				case 4:
					PageCache var11 = this.provisionData;
					JsonValue var12 = (JsonValue) MessageCodec2.dispatch(new Object[] { buffer }, -241019805, 241019823, (int) System.currentTimeMillis());
					JsonValue var10 = (JsonValue) PageCache.dispatch2(new Object[] { var11, 1790522850, var12 }, 2116549048, -2116549025, 1790522850);
					int ix3 = flowSeed + 101;
					flowIndex = ix3 % 128;
					break;
				// The nested envelope reads itself from the same buffer, and the next tag is read
				// from wherever that nested readFrom leaves the buffer.
				case 5:
					getEncProvisioningData().readFrom(buffer);
					int iy4 = flowIndex + 1;
					flowSeed = iy4 % 128;
					break;
				// Activation methods are decoded by the new ListCodec that getActivationMethods
				// builds over key -2058386521.
				case 6:
					getActivationMethods().readFrom(buffer);
					int ix5 = flowSeed + 119;
					flowIndex = ix5 % 128;
					break;
				// Card metadata reads into the wrapper that getCardInfoMetaData builds through
				// getOrCreate.
				case 7:
					getCardInfoMetaData().readFrom(buffer);
					int iy6 = flowIndex + 71;
					flowSeed = iy6 % 128;
					break;
				// The session key is decoded with HexCodec2.UPPER_HEX passed alongside the buffer,
				// through a decode selector of its own.
				case 8:
					PageCache var15 = this.provisionData;
					JsonValue var16 = (JsonValue) MessageCodec2.dispatch(new Object[] { buffer, HexCodec2.UPPER_HEX }, -1199257055, 1199257074, (int) System.currentTimeMillis());
					JsonValue var14 = (JsonValue) PageCache.dispatch2(new Object[] { var15, 80999923, var16 }, 2116549048, -2116549025, 80999923);
					int ix7 = flowSeed + 121;
					flowIndex = ix7 % 128;
					break;
				// Tag 9 is stored under the issuer key.
				case 9:
					PageCache var19 = this.provisionData;
					JsonValue var20 = (JsonValue) MessageCodec2.dispatch(new Object[] { buffer }, -241019805, 241019823, (int) System.currentTimeMillis());
					JsonValue var21 = (JsonValue) PageCache.dispatch2(new Object[] { var19, 1213644979, var20 }, 2116549048, -2116549025, 1213644979);
					int ix8 = flowIndex + 23;
					flowSeed = ix8 % 128;
					break;
				// Tag 10 is stored under the card product key.
				case 10:
					PageCache var17 = this.provisionData;
					JsonValue var18 = (JsonValue) MessageCodec2.dispatch(new Object[] { buffer }, -241019805, 241019823, (int) System.currentTimeMillis());
					JsonValue var22 = (JsonValue) PageCache.dispatch2(new Object[] { var17, -322744194, var18 }, 2116549048, -2116549025, -322744194);
					int iz_3 = flowIndex + 37;
					flowSeed = iz_3 % 128;
					break;
				// The date decoder gets the constant 7, both in its arguments and as the last
				// dispatch argument, where the text decoders get the current time.
				case 11:
					PageCache var13 = this.provisionData;
					JsonValue var23 = (JsonValue) MessageCodec2.dispatch(new Object[] { buffer, 7 }, -1789894780, 1789894787, 7);
					JsonValue var24 = (JsonValue) PageCache.dispatch2(new Object[] { var13, -455520439, var23 }, 2116549048, -2116549025, -455520439);
					int iy8 = flowSeed + 77;
					flowIndex = iy8 % 128;
					break;
				// An unknown tag stores nothing and reads no value in this method, yet in counted
				// mode it still counts toward fieldsCount.
				default:
					break;
			}
			// Runs after every tag, known or unknown.
			ik++;
			int iz4 = flowIndex + 61;
			flowSeed = iz4 % 128;
		}
		int iy5 = flowSeed + 23;
		flowIndex = iy5 % 128;
		if (iy5 % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Writes only a 0 when the cache has no entries. Otherwise it opens with one buffer call,
	 * emits each matching entry as a Long tag followed by its encoded value, and closes with
	 * another buffer call. Entries are visited by index from 0 to size - 1, so tags come out in
	 * cache order rather than tag order, which readFrom accepts.
	 */
	@Override
	public final void writeTo(DataBuffer buffer) {
		int ix = flowSeed + 109;
		flowIndex = ix % 128;
		final PageCache value = this.provisionData;
		// Number of entries in the backing cache, used both for the empty test and as the loop
		// bound.
		int iterationCount = ((Integer) PageCache.dispatch2(new Object[] { value }, 206574900, -206574866, System.identityHashCode(value))).intValue();
		// With no entries, an Integer 0 is written and the method returns before the opening and
		// closing calls.
		if (iterationCount == 0) {
			int iz = flowSeed + 121;
			flowIndex = iz % 128;
			DataBuffer.dispatch(new Object[] { buffer, Integer.valueOf(0) }, 2027605755, -2027605748, 0);
			int iy = flowSeed + 45;
			flowIndex = iy % 128;
			return;
		}
		// Opening call, made only on the non-empty path, before any tag is written.
		DataBuffer.dispatch(new Object[] { buffer }, 1208310311, -1208310305, System.identityHashCode(buffer));
		int i = flowSeed + 109;
		flowIndex = i % 128;
		int n = 0;
		while (n < iterationCount) {
			int ii = flowSeed + 71;
			flowIndex = ii % 128;
			if (ii % 2 != 0) {
				((TouchPair) PageCache.dispatch2(new Object[] { this.provisionData, n }, -476052109, 476052115, n)).getHash();
				throw null;
			}
			// Each entry comes back as a TouchPair. Its getHash value is the int key that the
			// setters use, and that key picks the tag.
			TouchPair var = (TouchPair) PageCache.dispatch2(new Object[] { this.provisionData, n }, -476052109, 476052115, n);
			switch (var.getHash()) {
				// Activation list, tag 6. It is written only when the entry reads back as an
				// ElementList, and the ListCodec gets an ActivationMethod over PageCache.EMPTY, as
				// getActivationMethods also passes.
				case -2058386521: {
					JsonValue var1 = (JsonValue) TouchPair.dispatchValue(new Object[] { var }, 307689326, -307689326, System.identityHashCode(var));
					ElementList var9 = (ElementList) JsonValue.dispatch(new Object[] { var1 }, -1741918908, 1741918916, System.identityHashCode(var1));
					if (var9 != null) {
						DataBuffer.dispatch(new Object[] { buffer, Long.valueOf(6L) }, -1172939656, 1172939670, System.identityHashCode(buffer));
						new ListCodec<>(var9, new ActivationMethod(PageCache.EMPTY)).writeTo(buffer);
						System.identityHashCode(this);
						System.identityHashCode(this);
					}
					break;
				}
				// Text fields such as this one write their tag first, then hand the entry's
				// JsonValue to the shared encode selector. They skip the non-null test that the
				// list, nested and date fields have.
				case -1842058026: {
					DataBuffer.dispatch(new Object[] { buffer, Long.valueOf(3L) }, -1172939656, 1172939670, System.identityHashCode(buffer));
					MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { var }, 307689326, -307689326, System.identityHashCode(var)), buffer }, 1204756384, -1204756363, (int) System.currentTimeMillis());
					int ix6 = flowIndex + 55;
					flowSeed = ix6 % 128;
					break;
				}
				case -1004478178: {
					DataBuffer.dispatch(new Object[] { buffer, Long.valueOf(2L) }, -1172939656, 1172939670, System.identityHashCode(buffer));
					MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { var }, 307689326, -307689326, System.identityHashCode(var)), buffer }, 1204756384, -1204756363, (int) System.currentTimeMillis());
					int ix2 = flowIndex + 85;
					flowSeed = ix2 % 128;
					break;
				}
				case -842096717: {
					JsonValue var11 = (JsonValue) TouchPair.dispatchValue(new Object[] { var }, 307689326, -307689326, System.identityHashCode(var));
					PageCache v1 = (PageCache) JsonValue.dispatch(new Object[] { var11 }, 1821810299, -1821810299, System.identityHashCode(var11));
					// Nested entries under -842096717 and 1843855142 are written only when they
					// read back as a PageCache.
					if (v1 != null) {
						DataBuffer.dispatch(new Object[] { buffer, Long.valueOf(7L) }, -1172939656, 1172939670, System.identityHashCode(buffer));
						new CardInfoMetaData(v1).writeTo(buffer);
						int iz3 = flowIndex + 9;
						flowSeed = iz3 % 128;
					}
					break;
				}
				// Validity date, tag 11. It is written only when the entry converts to a non-null
				// PersianDate.
				case -455520439: {
					JsonValue var4 = (JsonValue) TouchPair.dispatchValue(new Object[] { var }, 307689326, -307689326, System.identityHashCode(var));
					PersianDate var5 = (PersianDate) JsonValue.dispatch(new Object[] { var4 }, 962892319, -962892312, System.identityHashCode(var4));
					if (var5 != null) {
						int iz1 = flowSeed + 125;
						flowIndex = iz1 % 128;
						if (iz1 % 2 != 0) {
							DataBuffer.dispatch(new Object[] { buffer, Long.valueOf(11L) }, -1172939656, 1172939670, System.identityHashCode(buffer));
							MessageCodec2.dispatch(new Object[] { buffer, var5 }, 2133055120, -2133055120, (int) System.currentTimeMillis());
							throw null;
						}
						DataBuffer.dispatch(new Object[] { buffer, Long.valueOf(11L) }, -1172939656, 1172939670, System.identityHashCode(buffer));
						MessageCodec2.dispatch(new Object[] { buffer, var5 }, 2133055120, -2133055120, (int) System.currentTimeMillis());
					}
					break;
				}
				// Card product is written as tag 10.
				case -322744194: {
					DataBuffer.dispatch(new Object[] { buffer, Long.valueOf(10L) }, -1172939656, 1172939670, System.identityHashCode(buffer));
					MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { var }, 307689326, -307689326, System.identityHashCode(var)), buffer }, 1204756384, -1204756363, (int) System.currentTimeMillis());
					int iy6 = flowIndex + 1;
					flowSeed = iy6 % 128;
					break;
				}
				// Tag 8 uses an encode selector of its own, matching the separate hex decode path
				// in readFrom.
				case 80999923: {
					DataBuffer.dispatch(new Object[] { buffer, Long.valueOf(8L) }, -1172939656, 1172939670, System.identityHashCode(buffer));
					MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { var }, 307689326, -307689326, System.identityHashCode(var)), buffer }, 148616186, -148616183, (int) System.currentTimeMillis());
					int ix7 = flowSeed + 75;
					flowIndex = ix7 % 128;
					break;
				}
				// Issuer is written as tag 9.
				case 1213644979: {
					DataBuffer.dispatch(new Object[] { buffer, Long.valueOf(9L) }, -1172939656, 1172939670, System.identityHashCode(buffer));
					MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { var }, 307689326, -307689326, System.identityHashCode(var)), buffer }, 1204756384, -1204756363, (int) System.currentTimeMillis());
					int iy4 = flowSeed + 95;
					flowIndex = iy4 % 128;
					break;
				}
				// Trace is written as tag 1.
				case 1752981687: {
					DataBuffer.dispatch(new Object[] { buffer, Long.valueOf(1L) }, -1172939656, 1172939670, System.identityHashCode(buffer));
					MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { var }, 307689326, -307689326, System.identityHashCode(var)), buffer }, 1204756384, -1204756363, (int) System.currentTimeMillis());
					int ix1 = flowSeed + 55;
					flowIndex = ix1 % 128;
					break;
				}
				// Token unique reference is written as tag 4.
				case 1790522850: {
					DataBuffer.dispatch(new Object[] { buffer, Long.valueOf(4L) }, -1172939656, 1172939670, System.identityHashCode(buffer));
					MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { var }, 307689326, -307689326, System.identityHashCode(var)), buffer }, 1204756384, -1204756363, (int) System.currentTimeMillis());
					int iy5 = flowSeed + 5;
					flowIndex = iy5 % 128;
					break;
				}
				// Envelope, tag 5. It is written only when the entry reads back as a PageCache,
				// which then goes to a new DigitalEnvelope's writeTo.
				case 1843855142: {
					JsonValue var3 = (JsonValue) TouchPair.dispatchValue(new Object[] { var }, 307689326, -307689326, System.identityHashCode(var));
					PageCache v = (PageCache) JsonValue.dispatch(new Object[] { var3 }, 1821810299, -1821810299, System.identityHashCode(var3));
					if (v != null) {
						DataBuffer.dispatch(new Object[] { buffer, Long.valueOf(5L) }, -1172939656, 1172939670, System.identityHashCode(buffer));
						new DigitalEnvelope(v).writeTo(buffer);
						int iy2 = flowIndex + 41;
						flowSeed = iy2 % 128;
					}
					break;
				}
				// Entries whose key matches no field, such as ones added through the shared cache,
				// are skipped and produce no bytes.
				default:
					break;
			}
			n++;
			int ik = flowIndex + 29;
			flowSeed = ik % 128;
		}
		// Closing call after the last entry, reached only on the non-empty path.
		DataBuffer.dispatch(new Object[] { buffer }, -1564088360, 1564088362, System.identityHashCode(buffer));
		int iy3 = flowSeed + 11;
		flowIndex = iy3 % 128;
		if (iy3 % 2 != 0) {
			int a = 0 / 0;
		}
	}

	/**
	 * Returns a new ListCodec over key -2058386521 on every call. It works on provisionData
	 * itself, so changes go into this message.
	 */
	public final ListCodec<ActivationMethod> getActivationMethods() {
		ListCodec var = new ListCodec<ActivationMethod>(this.provisionData, -2058386521, new ActivationMethod(PageCache.EMPTY));
		System.identityHashCode(this);
		System.identityHashCode(this);
		return var;
	}

	/**
	 * Wraps the same cache and key as getActivationMethods in a ListMessage with no element type.
	 * Each call builds a new wrapper.
	 */
	public final ListMessage rawActivationMethods() {
		ListMessage var = new ListMessage(this.provisionData, -2058386521);
		int iy = flowIndex + 63;
		flowSeed = iy % 128;
		return var;
	}

	/**
	 * Stores value.getElements() under key -2058386521. A null ListMessage sends null through the
	 * same raw-write call.
	 */
	public final void rawActivationMethods(final ListMessage value) {
		int ix = flowIndex + 13;
		flowSeed = ix % 128;
		PageCache var = this.provisionData;
		ElementList var2;
		if (value != null) {
			var2 = value.getElements();
			int iy = flowIndex + 37;
			flowSeed = iy % 128;
		} else {
			int iy = flowIndex + 37;
			flowSeed = iy % 128;
			if (iy % 2 == 0) {
				throw null;
			}
			var2 = null;
		}
		JsonValue var3 = (JsonValue) PageCache.dispatch2(new Object[] { var, -2058386521, var2 }, 2116549048, -2116549025, -2058386521);
		int iz = flowSeed + 1;
		flowIndex = iz % 128;
		if (iz % 2 != 0) {
			throw null;
		}
	}

	/**
	 * True for the same reference. Otherwise it is true only when the other object's class is
	 * exactly TokenProvisionRs and the two backing caches are equal, so two views over one shared
	 * PageCache compare equal.
	 */
	@Override
	public final boolean equals(final Object object) {
		int iz = (flowIndex + 85) % 128;
		flowSeed = iz;
		if (this == object) {
			int iy = (iz + 53) % 128;
			flowIndex = iy;
			int ix = iy + 103;
			flowSeed = ix % 128;
			if (ix % 2 == 0) {
				int a = 41 / 0;
			}
			return true;
		}
		if (object != null) {
			iz += 17;
			flowIndex = iz % 128;
			if (TokenProvisionRs.class == object.getClass()) {
				TokenProvisionRs rs = (TokenProvisionRs) object;
				boolean b = this.provisionData.equals(rs.provisionData);
				int iy1 = flowIndex + 115;
				flowSeed = iy1 % 128;
				return b;
			}
		}
		int iy2 = flowIndex + 41;
		flowSeed = iy2 % 128;
		if (iy2 % 2 == 0) {
			throw null;
		}
		return false;
	}

	/**
	 * Delegates to the backing cache, which keeps it consistent with equals, since equals also
	 * compares only the caches.
	 */
	@Override
	public final int hashCode() {
		PageCache var = this.provisionData;
		int ix = flowIndex + 65;
		flowSeed = ix % 128;
		if (ix % 2 == 0) {
			var.hashCode();
			throw null;
		}
		int var2 = var.hashCode();
		int iy = flowSeed + 79;
		flowIndex = iy % 128;
		if (iy % 2 != 0) {
			throw null;
		}
		return var2;
	}

	/**
	 * Returns the backing cache's own toString and adds nothing of its own.
	 */
	@Override
	public final String toString() {
		PageCache var = this.provisionData;
		int iz = flowSeed + 117;
		flowIndex = iz % 128;
		if (iz % 2 != 0) {
			var.toString();
			throw null;
		}
		String var2 = var.toString();
		int ix = flowIndex + 45;
		flowSeed = ix % 128;
		if (ix % 2 == 0) {
			throw null;
		}
		return var2;
	}

	@Override
	public void close() {
		CloseHelper.closeQuietly(this);
	}

	/**
	 * The value must be a PageCache, or the cast throws ClassCastException. The receiver's
	 * own data plays no part in the result.
	 */
	@Override
	public final Element construct(JsonValue value) {
		int ix = flowSeed + 41;
		flowIndex = ix % 128;
		TokenProvisionRs rs = construct((PageCache) value);
		int iy = flowSeed + 55;
		flowIndex = iy % 128;
		return rs;
	}

	/**
	 * Builds a new view over the given cache and leaves this instance unchanged. A null argument
	 * fails in the constructor's requireNonNull.
	 */
	public final TokenProvisionRs construct(PageCache value) {
		TokenProvisionRs rs = new TokenProvisionRs(value);
		int ix = flowIndex + 45;
		flowSeed = ix % 128;
		return rs;
	}

	/**
	 * Returns the backing cache through jsonObject, typed as JsonValue.
	 */
	@Override
	public final JsonValue json() {
		int ix = flowSeed + 75;
		flowIndex = ix % 128;
		if (ix % 2 != 0) {
			jsonObject();
			throw null;
		}
		return jsonObject();
	}

	/**
	 * Hands out the backing PageCache itself, not a copy, so edits made through it change this
	 * message and its equals and hashCode results.
	 */
	public final PageCache jsonObject() {
		int ix = flowIndex + 67;
		flowSeed = ix % 128;
		if (ix % 2 == 0) {
			throw null;
		}
		PageCache var = this.provisionData;
		int iy = flowIndex + 85;
		flowSeed = iy % 128;
		return var;
	}
}
