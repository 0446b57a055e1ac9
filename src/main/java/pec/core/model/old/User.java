/*
 * Keeps the signed-in user's profile in the default SharedPreferences and builds the JSON body
 * that carries profile changes to a server. User reads each field back by key, and a single shared
 * instance is handed out by getInstance. Writes go through Editor, which records every setter call
 * twice: once as a pending SharedPreferences edit and once as an entry in a JSONObject payload.
 * Nothing an Editor sets reaches storage until saveUserInfo or removeInfo commits. A caller that
 * wants the payload must read getJSONObject before saveUserInfo, because saving swaps in an empty
 * object.
 */
package pec.core.model.old;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import o.InsuranceCompany;
import o.LogHelper;
import o.Numbers;
import pec.fragment.profile.data.City;
import pec.fragment.profile.data.Province;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User {
    /**
     * Each key below names both the SharedPreferences entry and the JSON field that Editor writes,
     * so changing a value changes where stored data is found and what the server payload contains.
     */
    public static final String AVATAR = "avatar";
    public static final String ID = "exclusiveId";
    public static final String USER_ID = "id";
    public static final String USERNAME = "username";
    public static final String BIRTHDAY = "Birth";
    public static final String FNAME = "FName";
    public static final String LNAME = "LName";
    public static final String FNAME_EN = "FNameEn";
    public static final String LNAME_EN = "LNameEn";
    public static final String GENDER = "Sex";
    public static final String MOBILE = "MobNo";
    public static final String EMAIL = "Email";
    public static final String CITY = "CityID";
    public static final String PROVINCE = "ProvinceID";
    public static final String POSTAL_CODE = "PostalCode";
    public static final String ADDRESS = "Address";
    public static final String PHONES = "Phones";
    public static final String PARTNERS = "Partners";
    public static final String MOBILES = "Mobiles";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String COMPLETION_PROGRESS_PERCENTAGE = "CompletionProgressPercentage";
    public static final String NATIONAL_ID = "NationalId";
    public static final String PASSPORT_ID = "PassportID";
    public static final String PASSPORT_EXPIRATION_DATE = "PassportExpirationDate";
    public static final String NATIONALITY = "Nationality";
    public static final String PLAQUE_CODE = "PlaqueCode";
    public static final String PLAQUE_LETTER_ID = "PlaqueLetterId";
    public static final String PLAQUE_PART_1 = "PlaquePart1";
    public static final String PLAQUE_PART_2 = "PlaquePart2";
    public static final String PLAQUE_CAR_TYPE_ID = "ClassId";
    public static final String BODY_INSURANCE_EXPIRATION_DATE = "BodyInsuranceExpirationDate";
    public static final String BODY_INSURANCE_COMPANY = "BodyInsuranceCompany";
    public static final String THIRD_PARTY_INSURANCE_EXPIRATION_DATE = "ThirdPartyInsuranceExpirationDate";
    public static final String THIRD_PARTY_INSURANCE_COMPANY = "ThirdPartyInsuranceCompany";

    /**
     * Sentinel for an int field with no value: the getters return it when a key is absent, and
     * Editor sends JSON null in place of it, so 0 still counts as a real value.
     */
    public static final int EMPTY_INTEGER = -1;
    /**
     * Unlike the public keys, this one is only a storage key: it is read and written through
     * getNumber and setNumber and never enters the Editor payload.
     */
    private static final String NUMBER = "sp_user_number";
    private static final String TAG = "User";

    /**
     * Kept so putString can create its editor lazily; Editor itself uses mSharedPreferences
     * instead.
     */
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Created on the first putString call and reused after that; it is separate from the
     * per-Editor editor inside the inner class.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * The first User built by getInstance; later calls return it and ignore the Context they pass.
     */
    private static User mInstance;

    /**
     * Lazily creates the shared instance, so the first caller's Context is the one every later
     * caller's reads and writes go through.
     */
    public static User getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new User(context);
        }
        return mInstance;
    }

    /**
     * Every getter reads through mSharedPreferences, so an instance must be built here, with a
     * Context, before any getter is used.
     */
    public User(Context context) {
        this.mContext = context;
        mSharedPreferences = LogHelper.getDefaultSharedPreferences(context);
    }

    public User() {
    }

    /**
     * Returns null when setNumber has never stored a value.
     */
    public String getNumber() {
        return mSharedPreferences.getString(NUMBER, null);
    }

    /**
     * Commits at once, unlike the Editor setters, which wait for saveUserInfo.
     */
    public void setNumber(String number) {
        putString(NUMBER, number);
    }

    /**
     * Defaults to 0 rather than EMPTY_INTEGER, so a missing value and a stored 0 look the same to
     * callers.
     */
    public int getPercentage() {
        return mSharedPreferences.getInt(COMPLETION_PROGRESS_PERCENTAGE, 0);
    }

    public String getFirstName() {
        return mSharedPreferences.getString(FNAME, null);
    }

    public String getLastName() {
        return mSharedPreferences.getString(LNAME, null);
    }

    public String getNationalId() {
        return mSharedPreferences.getString(NATIONAL_ID, null);
    }

    public String getBirthDate() {
        return mSharedPreferences.getString(BIRTHDAY, null);
    }

    /**
     * Returns EMPTY_INTEGER (-1) both when the key is missing and when setGender stored -1.
     */
    public int getGender() {
        return mSharedPreferences.getInt(GENDER, EMPTY_INTEGER);
    }

    public int getNationality() {
        return mSharedPreferences.getInt(NATIONALITY, EMPTY_INTEGER);
    }

    /**
     * Storage holds the whole Province as Gson JSON, written by setProvince, while the server
     * payload holds only its id. If setProvince(null) stored the text "null", Gson parses it back
     * to null here.
     */
    public Province getProvince() {
        Gson gson = new Gson();
        Province province;
        String jsonObject = mSharedPreferences.getString(PROVINCE, null);
        if (jsonObject != null) {
            province = gson.fromJson(jsonObject, Province.class);
        } else {
            return null;
        }
        return province;
    }

    /**
     * Same storage scheme as getProvince, fed by setCity.
     */
    public City getCity() {
        Gson gson = new Gson();
        City city;
        String jsonObject = mSharedPreferences.getString(CITY, null);
        if (jsonObject != null) {
            city = gson.fromJson(jsonObject, City.class);
        } else {
            return null;
        }
        return city;
    }

    /**
     * The text is the Gson form written by setMobiles. With Object as the element type, Gson
     * rebuilds elements with its default mapping, so a number saved as 5 comes back as the Double
     * 5.0. A missing key passes null to fromJson, which returns null.
     */
    public ArrayList<Object> getMobiles() {
        Gson gson = new Gson();
        String jsonObject = mSharedPreferences.getString(MOBILES, null);
        Type type = new TypeToken<List<Object>>() {
        }.getType();
        return gson.fromJson(jsonObject, type);
    }

    /**
     * Reads the Gson text written by setPhones and rebuilds it in the same way as getMobiles.
     */
    public ArrayList<Object> getPhones() {
        Gson gson = new Gson();
        String jsonObject = mSharedPreferences.getString(PHONES, null);
        Type type = new TypeToken<List<Object>>() {
        }.getType();
        return gson.fromJson(jsonObject, type);
    }

    public String getPostalCode() {
        return mSharedPreferences.getString(POSTAL_CODE, null);
    }

    public String getAddress() {
        return mSharedPreferences.getString(ADDRESS, null);
    }

    public String getFnameEn() {
        return mSharedPreferences.getString(FNAME_EN, null);
    }

    public String getLnameEn() {
        return mSharedPreferences.getString(LNAME_EN, null);
    }

    public String getPassportId() {
        return mSharedPreferences.getString(PASSPORT_ID, null);
    }

    public String getPassportExpirationDate() {
        return mSharedPreferences.getString(PASSPORT_EXPIRATION_DATE, null);
    }

    public String getEmaile() {
        return mSharedPreferences.getString(EMAIL, null);
    }

    public String getPlaqueCode() {
        return mSharedPreferences.getString(PLAQUE_CODE, null);
    }

    public String getPlaqueLetterId() {
        return mSharedPreferences.getString(PLAQUE_LETTER_ID, null);
    }

    public String getPlaquePart1() {
        return mSharedPreferences.getString(PLAQUE_PART_1, null);
    }

    public String getPlaquePart2() {
        return mSharedPreferences.getString(PLAQUE_PART_2, null);
    }

    /**
     * The stored key is "ClassId" (PLAQUE_CAR_TYPE_ID), not a name starting with "Plaque".
     */
    public String getPlaqueCarTypeId() {
        return mSharedPreferences.getString(PLAQUE_CAR_TYPE_ID, null);
    }

    /**
     * Each call commits synchronously, so setNumber's value is stored before it returns.
     */
    private void putString(String key, String value) {
        if (mEditor == null) {
            mEditor = LogHelper.getDefaultSharedPreferencesEditor(mContext);
        }
        mEditor.putString(key, value);
        mEditor.commit();
    }

    /**
     * The one way to an Editor, whose constructor only User can call.
     */
    public Editor getEditor() {
        // Each call starts a fresh batch. Edits made on another Editor are not seen here until
        // that Editor commits.
        return new Editor();
    }

    /**
     * Inner class, so it shares the outer instance's mSharedPreferences. For most fields, a setter
     * stores the raw value in storage but sends JSON null to the server when the value is empty,
     * per isStringEmpty or isIntegerEmpty.
     */
    public class Editor {

        /**
         * Holds every pending change until saveUserInfo or removeInfo commits it. It hides the
         * outer mEditor, so putString and this class never share an editor.
         */
        private SharedPreferences.Editor mEditor;
        /**
         * Accumulates only the fields set since the last save or reset. A field never set is
         * absent, which is not the same as being present as JSON null.
         */
        private JSONObject mJSONObject;

        private Editor() {
            mEditor = mSharedPreferences.edit();
            mJSONObject = new JSONObject();

        }

        /**
         * Storage keeps -1 as-is, but getPercentage reads a missing key as 0 rather than -1.
         */
        public void setCompletionProgressPercentage(int completionProgressPercentage) {
            mEditor.putInt(COMPLETION_PROGRESS_PERCENTAGE, completionProgressPercentage);
            try {
                if (!isIntegerEmpty(completionProgressPercentage)) {
                    mJSONObject.put(COMPLETION_PROGRESS_PERCENTAGE, completionProgressPercentage);
                } else {
                    mJSONObject.put(COMPLETION_PROGRESS_PERCENTAGE, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        /**
         * Storage gets the raw value, and an Android putString with null removes the key. JSON
         * gets explicit null for both null and "", so the server sees the field as cleared. Later
         * setters repeat this pattern.
         */
        public void setFirstName(String firstName) {
            mEditor.putString(FNAME, firstName);
            try {
                if (!isStringEmpty(firstName)) {
                    mJSONObject.put(FNAME, firstName);
                } else {
                    mJSONObject.put(FNAME, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setLastName(String lastName) {
            mEditor.putString(LNAME, lastName);

            try {
                if (!isStringEmpty(lastName)) {
                    mJSONObject.put(LNAME, lastName);
                } else {
                    mJSONObject.put(LNAME, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setFirstNameEN(String firstNameEN) {
            mEditor.putString(FNAME_EN, firstNameEN);
            try {
                if (!isStringEmpty(firstNameEN)) {
                    mJSONObject.put(FNAME_EN, firstNameEN);
                } else {
                    mJSONObject.put(FNAME_EN, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setLastNameEN(String lastNameEN) {
            mEditor.putString(LNAME_EN, lastNameEN);
            try {
                if (!isStringEmpty(lastNameEN)) {
                    mJSONObject.put(LNAME_EN, lastNameEN);
                } else {
                    mJSONObject.put(LNAME_EN, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setPassportId(String passportId) {
            mEditor.putString(PASSPORT_ID, passportId);
            try {
                if (!isStringEmpty(passportId)) {
                    mJSONObject.put(PASSPORT_ID, passportId);
                } else {
                    mJSONObject.put(PASSPORT_ID, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setPassportExpirationDate(String passportExpirationDate) {
            mEditor.putString(PASSPORT_EXPIRATION_DATE, passportExpirationDate);
            try {
                if (!isStringEmpty(passportExpirationDate)) {
                    mJSONObject.put(PASSPORT_EXPIRATION_DATE, passportExpirationDate);
                } else {
                    mJSONObject.put(PASSPORT_EXPIRATION_DATE, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setNationality(int nationality) {
            mEditor.putInt(NATIONALITY, nationality);
            try {
                if (!isIntegerEmpty(nationality)) {
                    mJSONObject.put(NATIONALITY, nationality);
                } else {
                    mJSONObject.put(NATIONALITY, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setNationalId(String nationalId) {
            mEditor.putString(NATIONAL_ID, nationalId);

            try {
                if (!isStringEmpty(nationalId)) {
                    mJSONObject.put(NATIONAL_ID, nationalId);
                } else {
                    mJSONObject.put(NATIONAL_ID, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setPostalCode(String postalCode) {
            mEditor.putString(POSTAL_CODE, postalCode);
            try {
                if (!isStringEmpty(postalCode)) {
                    mJSONObject.put(POSTAL_CODE, postalCode);
                } else {
                    mJSONObject.put(POSTAL_CODE, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        /**
         * No empty check here. On Android, org.json's put with a null value removes the key, so a
         * null username leaves the field out of the payload instead of sending null. setMobile and
         * setAvatarURL behave the same way.
         */
        public void setUsername(String username) {
            mEditor.putString(USERNAME, username);
            try {
                mJSONObject.put(USERNAME, username);
            } catch (JSONException ignore) {
            }
        }

        /**
         * Storage gets the full Gson text of the City, or "null" when city is null. The payload
         * carries only city.getId(), so the server never receives the name or other fields.
         */
        public void setCity(City city) {
            String jsonString = new Gson().toJson(city);
            mEditor.putString(CITY, jsonString);
            try {
                if (city != null) {
                    mJSONObject.put(CITY, city.getId());
                } else {
                    mJSONObject.put(CITY, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setProvince(Province province) {
            Gson gson = new Gson();
            String jString = gson.toJson(province);
            mEditor.putString(PROVINCE, jString);
            try {
                if (province != null) {
                    mJSONObject.put(PROVINCE, province.getId());
                } else {
                    mJSONObject.put(PROVINCE, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        /**
         * Storage and payload use different serialisers for the same list: Gson text for getPhones
         * to read back, and an org.json JSONArray for the server. The array is built before the
         * null check.
         */
        public void setPhones(ArrayList<Object> phones) {
            JSONArray jsonArray = new JSONArray(phones);
            Gson gson = new Gson();
            mEditor.putString(PHONES, gson.toJson(phones));
            try {
                if (phones != null) {
                    mJSONObject.put(PHONES, jsonArray);
                } else {
                    mJSONObject.put(PHONES, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setMobiles(ArrayList<Object> mobiles) {
            JSONArray jsonArray = new JSONArray(mobiles);
            Gson gson = new Gson();
            mEditor.putString(MOBILES, gson.toJson(mobiles));
            try {
                if (mobiles != null) {
                    mJSONObject.put(MOBILES, jsonArray);
                } else {
                    mJSONObject.put(MOBILES, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        /**
         * Storage keeps the date exactly as the caller gave it. Only the payload gets the
         * converted form.
         */
        public void setBirthdayDate(String date) {
            mEditor.putString(BIRTHDAY, date);
            // The server expects the Gregorian date as "yyyy-MM-dd 00:00:00"
            String serverDate = Numbers.dateConverter.convertShamsiStrToMiladi(date).concat(" 00:00:00");
            // If the converter returned "1990/05/21", the result would become "1990-05-21
            // 00:00:00". The regex "/" has no special meaning, so every slash is replaced.
            serverDate = serverDate.replaceAll("/", "-");
            try {
                // The conversion above runs whatever the input, but its result is sent only when
                // date is non-empty. Otherwise the payload gets null.
                if (!isStringEmpty(date)) {
                    mJSONObject.put(BIRTHDAY, serverDate);
                } else {
                    mJSONObject.put(BIRTHDAY, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setGender(int gender) {
            mEditor.putInt(GENDER, gender);
            try {
                if (!isIntegerEmpty(gender)) {
                    mJSONObject.put(GENDER, gender);
                } else {
                    mJSONObject.put(GENDER, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setMobile(String mobile) {
            mEditor.putString(MOBILE, mobile);
            try {
                mJSONObject.put(MOBILE, mobile);
            } catch (JSONException ignore) {
            }
        }

        public void setAddress(String address) {
            mEditor.putString(ADDRESS, address);
            try {
                if (!isStringEmpty(address)) {
                    mJSONObject.put(ADDRESS, address);
                } else {
                    mJSONObject.put(ADDRESS, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setEmail(String email) {
            mEditor.putString(EMAIL, email);
            try {
                if (!isStringEmpty(email)) {
                    mJSONObject.put(EMAIL, email);
                } else {
                    mJSONObject.put(EMAIL, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setPlaqueCode(String plaqueCode) {
            mEditor.putString(PLAQUE_CODE, plaqueCode);
            try {
                if (!isStringEmpty(plaqueCode)) {
                    mJSONObject.put(PLAQUE_CODE, plaqueCode);
                } else {
                    mJSONObject.put(PLAQUE_CODE, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setPlaqueLetterId(String plaqueLetterId) {
            mEditor.putString(PLAQUE_LETTER_ID, plaqueLetterId);
            try {
                if (!isStringEmpty(plaqueLetterId)) {
                    mJSONObject.put(PLAQUE_LETTER_ID, plaqueLetterId);
                } else {
                    mJSONObject.put(PLAQUE_LETTER_ID, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setPlaquePart1(String plaquePart1) {
            mEditor.putString(PLAQUE_PART_1, plaquePart1);
            try {
                if (!isStringEmpty(plaquePart1)) {
                    mJSONObject.put(PLAQUE_PART_1, plaquePart1);
                } else {
                    mJSONObject.put(PLAQUE_PART_1, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setPlaquePart2(String plaquePart2) {
            mEditor.putString(PLAQUE_PART_2, plaquePart2);
            try {
                if (!isStringEmpty(plaquePart2)) {
                    mJSONObject.put(PLAQUE_PART_2, plaquePart2);
                } else {
                    mJSONObject.put(PLAQUE_PART_2, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        /**
         * Uses the same conversion and rule as setBirthdayDate: storage keeps the caller's string,
         * and the payload gets the converted date with " 00:00:00" appended and dashes in place of
         * slashes.
         */
        public void setCarThirdPartyInsuranceExpirationDate(String thirdPartyInsuranceExpirationDate) {
            mEditor.putString(THIRD_PARTY_INSURANCE_EXPIRATION_DATE, thirdPartyInsuranceExpirationDate);
            String serverDate = Numbers.dateConverter.convertShamsiStrToMiladi(thirdPartyInsuranceExpirationDate).concat(" 00:00:00");
            serverDate = serverDate.replaceAll("/", "-");
            try {
                if (!isStringEmpty(thirdPartyInsuranceExpirationDate)) {
                    mJSONObject.put(THIRD_PARTY_INSURANCE_EXPIRATION_DATE, serverDate);
                } else {
                    mJSONObject.put(THIRD_PARTY_INSURANCE_EXPIRATION_DATE, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        /**
         * Storage gets the company's toString() text, while the payload gets its id. No getter
         * here reads either form back.
         */
        public void setCarThirdInsuranceCompany(InsuranceCompany thirdPartyInsuranceCompany) {
            mEditor.putString(THIRD_PARTY_INSURANCE_COMPANY, thirdPartyInsuranceCompany != null ? thirdPartyInsuranceCompany.toString() : null);
            try {
                if (thirdPartyInsuranceCompany != null) {
                    mJSONObject.put(THIRD_PARTY_INSURANCE_COMPANY, thirdPartyInsuranceCompany.getId());
                } else {
                    mJSONObject.put(THIRD_PARTY_INSURANCE_COMPANY, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setCarBodyInsuranceExpirationDate(String bodyInsuranceExpirationDate) {
            mEditor.putString(BODY_INSURANCE_EXPIRATION_DATE, bodyInsuranceExpirationDate);
            String serverDate = Numbers.dateConverter.convertShamsiStrToMiladi(bodyInsuranceExpirationDate).concat(" 00:00:00");
            serverDate = serverDate.replaceAll("/", "-");
            try {
                if (!isStringEmpty(bodyInsuranceExpirationDate)) {
                    mJSONObject.put(BODY_INSURANCE_EXPIRATION_DATE, serverDate);
                } else {
                    mJSONObject.put(BODY_INSURANCE_EXPIRATION_DATE, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        public void setCarBodyInsuranceCompany(InsuranceCompany bodyInsuranceCompany) {
            mEditor.putString(BODY_INSURANCE_COMPANY, bodyInsuranceCompany != null ? bodyInsuranceCompany.toString() : null);
            try {
                if (bodyInsuranceCompany != null) {
                    mJSONObject.put(BODY_INSURANCE_COMPANY, bodyInsuranceCompany.getId());
                } else {
                    mJSONObject.put(BODY_INSURANCE_COMPANY, JSONObject.NULL);
                }
            } catch (JSONException ignore) {
            }
        }

        /**
         * remove deletes the stored key on commit, and JSON null tells the server to clear the
         * field. The other reset methods work the same way.
         */
        public void resetCity() {
            mEditor.remove(CITY);
            try {
                mJSONObject.put(CITY, JSONObject.NULL);
            } catch (JSONException ignore) {
            }
        }

        public void resetFirstName() {
            mEditor.remove(FNAME);
            try {
                mJSONObject.put(FNAME, JSONObject.NULL);
            } catch (JSONException ignore) {
            }
        }

        public void resetNatinalId() {
            mEditor.remove(NATIONAL_ID);
            try {
                mJSONObject.put(NATIONAL_ID, JSONObject.NULL);
            } catch (JSONException ignore) {
            }
        }

        public void resetEmail() {
            mEditor.remove(EMAIL);
            try {
                mJSONObject.put(EMAIL, JSONObject.NULL);
            } catch (JSONException ignore) {
            }
        }

        /**
         * Stored with putLong, so a reader must use getLong for "id". The payload gets the number
         * unchanged, with no sentinel check.
         */
        public void setUserId(long userId) {
            mEditor.putLong(USER_ID, userId);

            try {
                mJSONObject.put(USER_ID, userId);
            } catch (JSONException ignore) {
            }
        }

        public void setAvatarURL(String url) {
            mEditor.putString(AVATAR, url);
            try {
                mJSONObject.put(AVATAR, url);
            } catch (JSONException ignore) {
            }
        }

        /**
         * Returns the live object, not a copy. Later setter calls keep changing it until
         * saveUserInfo replaces it.
         */
        public JSONObject getJSONObject() {
            return mJSONObject;
        }

        /**
         * commit writes to storage synchronously. The Android editor is cleared afterwards, so it
         * can be reused for the next batch.
         */
        public void saveUserInfo() {
            mEditor.commit();

            // Starts the next payload empty, so fields already saved are not sent again. The
            // payload that was just filled is still available only through a reference taken
            // earlier with getJSONObject.
            mJSONObject = new JSONObject();
        }

        /**
         * Drops every pending storage edit and payload entry by taking a new editor. The old
         * editor is never committed.
         */
        public void reset() {
            mEditor = mSharedPreferences.edit();
            mJSONObject = new JSONObject();
        }

        /**
         * Clears only the keys listed, so LNAME, NATIONAL_ID, EMAIL, the plaque and insurance
         * keys, and the sp_user_number value all stay stored. mJSONObject is left as it was.
         */
        public void removeInfo() {
            mEditor.remove(USER_ID);
            mEditor.remove(USERNAME);
            mEditor.remove(FNAME);
            mEditor.remove(CITY);
            mEditor.remove(ADDRESS);
            mEditor.remove(PHONES);
            mEditor.remove(ADDRESS);
            mEditor.remove(BIRTHDAY);
            mEditor.remove(GENDER);
            mEditor.remove(LATITUDE);
            mEditor.remove(LONGITUDE);
            mEditor.remove(AVATAR);

            // This commit also writes any setter changes still pending on the same editor, not
            // just the removals.
            mEditor.commit();
        }

        /**
         * A whitespace-only string such as " " counts as a value and is sent as it is.
         */
        public boolean isStringEmpty(String s) {
            return s == null || s.equals("");
        }

        /**
         * Only -1 counts as empty, so 0 and other negative numbers are sent as real values.
         */
        public boolean isIntegerEmpty(int x) {
            return x == EMPTY_INTEGER;
        }
    }
}
