/*
 * Stores the signed-in user's profile in SharedPreferences and builds the JSON that sends profile
 * changes elsewhere. Getters read single keys, and list or object values are stored as Gson JSON
 * text. The inner Editor writes each change twice: to a pending preferences edit, and to a
 * JSONObject that uses the same key names. Empty strings and -1 integers become JSON null in that
 * object. saveUserInfo commits the edit and clears the JSONObject, so callers read getJSONObject
 * before calling it.
 */
package com.telnono.lib.mpl.co.model.old;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnono.lib.mpl.co.tools.Util;
import com.telnono.lib.mpl.co.prefs.SharedPrefsProvider;
import com.telnono.lib.mpl.fr.pr.data.Province;
import com.telnono.lib.mpl.fr.pr.data.InsuranceCompany;
import com.telnono.lib.mpl.fr.pr.data.City;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User {

    private static final String TAG = "User";
    /**
     * Preference key used only by getNumber and setNumber. Unlike the public keys, it never goes
     * into the Editor's JSON.
     */
    private static final String NUMBER = "sp_user_number";

    /**
     * Each constant is both a preferences key and the matching JSON field name in the Editor's
     * output.
     */
    public static final String USER_ID = "id";
    public static final String USERNAME = "username";
    public static final String ID = "exclusiveId";
    public static final String FNAME = "FName";
    public static final String LNAME = "LName";
    public static final String FNAME_EN = "FNameEn";
    public static final String LNAME_EN = "LNameEn";
    public static final String GENDER = "Sex";
    public static final String NATIONAL_ID = "NationalId";
    public static final String PASSPORT_ID = "PassportID";
    public static final String PASSPORT_EXPIRATION_DATE = "PassportExpirationDate";
    public static final String BIRTHDAY = "Birth";
    public static final String AVATAR = "avatar";
    public static final String EMAIL = "Email";
    public static final String PHONES = "Phones";
    public static final String MOBILES = "Mobiles";
    public static final String MOBILE = "MobNo";
    public static final String PROVINCE = "ProvinceID";
    public static final String CITY = "CityID";
    public static final String POSTAL_CODE = "PostalCode";
    public static final String ADDRESS = "Address";
    public static final String PLAQUE_CODE = "PlaqueCode";
    public static final String PLAQUE_PART_1 = "PlaquePart1";
    public static final String PLAQUE_PART_2 = "PlaquePart2";
    public static final String PLAQUE_CAR_TYPE_ID = "ClassId";
    public static final String BODY_INSURANCE_EXPIRATION_DATE = "BodyInsuranceExpirationDate";
    public static final String BODY_INSURANCE_COMPANY = "BodyInsuranceCompany";
    public static final String THIRD_PARTY_INSURANCE_EXPIRATION_DATE = "ThirdPartyInsuranceExpirationDate";
    public static final String THIRD_PARTY_INSURANCE_COMPANY = "ThirdPartyInsuranceCompany";
    public static final String NATIONALITY = "Nationality";
    public static final String PLAQUE_LETTER_ID = "PlaqueLetterId";
    public static final String COMPLETION_PROGRESS_PERCENTAGE = "CompletionProgressPercentage";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String PARTNERS = "Partners";

    /**
     * Sentinel for an integer that has no value. Editor.isIntegerEmpty tests for it, and getGender
     * and getNationality return -1 when their key is absent.
     */
    public static final int EMPTY_INTEGER = -1;

    /**
     * Shared instance created on the first getInstance call. Later calls keep the first Context
     * whatever they pass.
     */
    private static User mInstance;

    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Created lazily by putString. It is separate from the Editor inner class's own preferences
     * editor.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Every getter reads mSharedPreferences, and only this constructor sets it.
     */
    public User(Context context) {
        mContext = context;
        mSharedPreferences = SharedPrefsProvider.getPreferences(context);
    }

    /**
     * Leaves the context and preferences unset, so the getters and putString need an instance
     * built with a Context.
     */
    public User() {
    }

    public static User getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new User(context);
        }
        return mInstance;
    }

    /**
     * Writes and commits at once, outside the Editor's batched changes and its JSON.
     */
    private void putString(String key, String string) {
        if (mEditor == null) {
            mEditor = SharedPrefsProvider.getEditor(mContext);
        }
        mEditor.putString(key, string);
        mEditor.commit();
    }

    public String getAddress() {
        return mSharedPreferences.getString(ADDRESS, null);
    }

    public String getBirthDate() {
        return mSharedPreferences.getString(BIRTHDAY, null);
    }

    /**
     * Turns the Gson text written by Editor.setCity back into a City. An absent key gives null.
     */
    public City getCity() {
        Gson gson = new Gson();
        String json = mSharedPreferences.getString(CITY, null);
        if (json == null) {
            return null;
        } else {
            return gson.fromJson(json, City.class);
        }
    }

    public String getEmaile() {
        return mSharedPreferences.getString(EMAIL, null);
    }

    public String getFirstName() {
        return mSharedPreferences.getString(FNAME, null);
    }

    public String getFnameEn() {
        return mSharedPreferences.getString(FNAME_EN, null);
    }

    /**
     * Returns -1, the EMPTY_INTEGER value, when no gender was saved.
     */
    public int getGender() {
        return mSharedPreferences.getInt(GENDER, -1);
    }

    public String getLastName() {
        return mSharedPreferences.getString(LNAME, null);
    }

    public String getLnameEn() {
        return mSharedPreferences.getString(LNAME_EN, null);
    }

    /**
     * Parses the Gson array text saved by Editor.setMobiles. An absent key gives null, since Gson
     * returns null for null input.
     */
    public ArrayList<Object> getMobiles() {
        Gson gson = new Gson();
        String mobileJson = mSharedPreferences.getString(MOBILES, null);
        TypeToken<List<Object>> token = new TypeToken<List<Object>>() {
        };
        return (ArrayList<Object>) gson.fromJson(mobileJson, token.getType());
    }

    public String getNationalId() {
        return mSharedPreferences.getString(NATIONAL_ID, null);
    }

    public int getNationality() {
        return mSharedPreferences.getInt(NATIONALITY, -1);
    }

    public String getNumber() {
        return mSharedPreferences.getString(NUMBER, null);
    }

    public void setNumber(String number) {
        putString(NUMBER, number);
    }

    public String getPassportExpirationDate() {
        return mSharedPreferences.getString(PASSPORT_EXPIRATION_DATE, null);
    }

    public String getPassportId() {
        return mSharedPreferences.getString(PASSPORT_ID, null);
    }

    /**
     * Defaults to 0, not -1, when nothing was saved.
     */
    public int getPercentage() {
        return mSharedPreferences.getInt(COMPLETION_PROGRESS_PERCENTAGE, 0);
    }

    /**
     * Same parsing as getMobiles, for the text saved by Editor.setPhones.
     */
    public ArrayList<Object> getPhones() {
        Gson gson = new Gson();
        String phoneJson = mSharedPreferences.getString(PHONES, null);

        TypeToken<List<Object>> token = new TypeToken<List<Object>>() {
        };
        return (ArrayList<Object>) gson.fromJson(phoneJson, token.getType());
    }

    public String getPlaqueCarTypeId() {
        return mSharedPreferences.getString(PLAQUE_CAR_TYPE_ID, null);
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

    public String getPostalCode() {
        return mSharedPreferences.getString(POSTAL_CODE, null);
    }

    /**
     * Mirrors getCity for the Gson text saved by Editor.setProvince.
     */
    public Province getProvince() {
        Gson gson = new Gson();
        String json = mSharedPreferences.getString(PROVINCE, null);
        if (json == null) {
            return null;
        } else {
            return gson.fromJson(json, Province.class);
        }
    }


    /**
     * Collects one batch of profile changes. Each setter stores the raw value in the preferences
     * edit and a normalised value in mJSONObject. Nothing reaches storage until saveUserInfo or
     * removeInfo commits it.
     */
    public class Editor {

        private SharedPreferences.Editor mEditor;
        private JSONObject mJSONObject;

        /**
         * Starts a fresh preferences edit and an empty change set. The constructor is private, so
         * instances come only from inside User.
         */
        private Editor() {
            mEditor = User.this.mSharedPreferences.edit();
            mJSONObject = new JSONObject();
        }

        /**
         * Returns the live object, not a copy. It holds only the changes made since construction,
         * reset or saveUserInfo.
         */
        public JSONObject getJSONObject() {
            return mJSONObject;
        }

        /**
         * True only for -1. Zero and other negative numbers count as real values.
         */
        public boolean isIntegerEmpty(int integer) {
            if (integer == EMPTY_INTEGER) {
                return true;
            }
            return false;
        }

        /**
         * Both null and "" count as empty, and either one is sent as JSON null.
         */
        public boolean isStringEmpty(String string) {
            if (null == string || string.equals("")) {
                return true;
            }
            return false;
        }

        /**
         * Removes these profile keys and commits at once. It leaves mJSONObject untouched, and
         * keys not listed here, such as EMAIL, LNAME and the plaque fields, stay stored.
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
            mEditor.commit();

        }

        /**
         * Drops the uncommitted edits, since a new edit() replaces the old editor without
         * committing it, and starts an empty JSON change set.
         */
        public void reset() {
            mEditor = User.this.mSharedPreferences.edit();
            mJSONObject = new JSONObject();
        }

        /**
         * Removes the stored city and also records an explicit JSON null, so the outgoing change
         * set shows the city as cleared rather than leaving it out.
         */
        public void resetCity() {
            mEditor.remove(CITY);
            try {
                mJSONObject.put(CITY, JSONObject.NULL);
            } catch (JSONException exception) {
            }
        }

        public void resetEmail() {
            mEditor.remove(EMAIL);
            try {
                mJSONObject.put(EMAIL, JSONObject.NULL);
            } catch (JSONException exception) {
            }
        }

        public void resetFirstName() {
            mEditor.remove(FNAME);
            try {
                mJSONObject.put(FNAME, JSONObject.NULL);
            } catch (JSONException exception) {
            }
        }

        public void resetNatinalId() {
            mEditor.remove(NATIONAL_ID);
            try {
                mJSONObject.put(NATIONAL_ID, JSONObject.NULL);
            } catch (JSONException exception) {
            }
        }

        /**
         * Commits every pending preference change. It then replaces the JSONObject, so a later
         * getJSONObject returns an empty object.
         */
        public void saveUserInfo() {
            mEditor.commit();
            mJSONObject = new JSONObject();
        }

        /**
         * Preferences get the value exactly as passed, even "". Only the JSON side turns null or
         * "" into JSON null.
         */
        public void setAddress(String address) {
            mEditor.putString(ADDRESS, address);
            try {
                if (!isStringEmpty(address)) {
                    mJSONObject.put(ADDRESS, address);
                } else {
                    mJSONObject.put(ADDRESS, JSONObject.NULL);
                }
            } catch (JSONException exception) {
            }
        }

        /**
         * No empty check here. A null URL is put into the JSONObject as null, which org.json
         * treats as removing the key, so the field is left out instead of sent as null.
         */
        public void setAvatarURL(String url) {
            mEditor.putString(AVATAR, url);
            try {
                mJSONObject.put(AVATAR, url);
            } catch (JSONException exception) {
            }
        }

        /**
         * Preferences keep the input unchanged, and the JSON gets a converted, timestamped form.
         * For example, a converted value of 2020/03/21 becomes 2020-03-21 00:00:00. Empty input
         * skips conversion and sends JSON null.
         */
        public void setBirthdayDate(String birthdayDate) {
            mEditor.putString(BIRTHDAY, birthdayDate);
            String saveDateToServer = isStringEmpty(birthdayDate) ? null : Util.DateAndTime.convertShamsiStrToMiladi(birthdayDate)
                    .concat(" 00:00:00")
                    .replaceAll("/", "-");
            try {
                if (!isStringEmpty(saveDateToServer)) {
                    mJSONObject.put(BIRTHDAY, saveDateToServer);
                } else {
                    mJSONObject.put(BIRTHDAY, JSONObject.NULL);
                }
            } catch (JSONException exception) {
            }
        }

        /**
         * Preferences store the company's toString() text, while the JSON sends only its id. A
         * null company throws NullPointerException before anything is written.
         */
        public void setCarBodyInsuranceCompany(InsuranceCompany carBodyInsuranceCompany) {
            mEditor.putString(BODY_INSURANCE_COMPANY, carBodyInsuranceCompany.toString());
            try {
                mJSONObject.put(BODY_INSURANCE_COMPANY, carBodyInsuranceCompany.getId());
            } catch (JSONException exception) {
            }
        }

        /**
         * Same conversion and formatting as setBirthdayDate, for the body insurance expiry date.
         */
        public void setCarBodyInsuranceExpirationDate(String carBodyInsuranceExpirationDate) {
            mEditor.putString(BODY_INSURANCE_EXPIRATION_DATE, carBodyInsuranceExpirationDate);
            String saveDateToServer = isStringEmpty(carBodyInsuranceExpirationDate) ? null : Util.DateAndTime.convertShamsiStrToMiladi(carBodyInsuranceExpirationDate)
                    .concat(" 00:00:00")
                    .replaceAll("/", "-");
            try {
                if (!isStringEmpty(saveDateToServer)) {
                    mJSONObject.put(BODY_INSURANCE_EXPIRATION_DATE, saveDateToServer);
                } else {
                    mJSONObject.put(BODY_INSURANCE_EXPIRATION_DATE, JSONObject.NULL);
                }
            } catch (JSONException exception) {
            }
        }

        /**
         * Same split as setCarBodyInsuranceCompany: toString() text is stored locally and the id
         * goes into the JSON.
         */
        public void setCarThirdInsuranceCompany(InsuranceCompany carThirdInsuranceCompany) {
            mEditor.putString(THIRD_PARTY_INSURANCE_COMPANY, carThirdInsuranceCompany.toString());
            try {
                mJSONObject.put(THIRD_PARTY_INSURANCE_COMPANY, carThirdInsuranceCompany.getId());
            } catch (JSONException exception) {
            }
        }

        /**
         * Same conversion and formatting as setBirthdayDate, for the third-party insurance expiry
         * date.
         */
        public void setCarThirdPartyInsuranceExpirationDate(String carThirdPartyInsuranceExpirationDate) {
            mEditor.putString(THIRD_PARTY_INSURANCE_EXPIRATION_DATE, carThirdPartyInsuranceExpirationDate);
            String saveDateToServer = isStringEmpty(carThirdPartyInsuranceExpirationDate) ? null : Util.DateAndTime.convertShamsiStrToMiladi(carThirdPartyInsuranceExpirationDate)
                    .concat(" 00:00:00")
                    .replaceAll("/", "-");
            try {
                if (!isStringEmpty(saveDateToServer)) {
                    mJSONObject.put(THIRD_PARTY_INSURANCE_EXPIRATION_DATE, saveDateToServer);
                } else {
                    mJSONObject.put(THIRD_PARTY_INSURANCE_EXPIRATION_DATE, JSONObject.NULL);
                }
            } catch (JSONException exception) {
            }
        }

        /**
         * Preferences get the whole City as Gson text, which is what getCity parses, while the
         * JSON sends only its id. A null city is written by Gson as the text null.
         */
        public void setCity(City city) {
            Gson gson = new Gson();
            mEditor.putString(CITY, gson.toJson(city));
            try {
                if (city != null) {
                    mJSONObject.put(CITY, city.getId());
                } else {
                    mJSONObject.put(CITY, JSONObject.NULL);
                }
            } catch (JSONException exception) {
            }
        }

        /**
         * A value of -1 is stored locally as -1 but sent as JSON null. getPercentage would then
         * return -1 rather than its default of 0.
         */
        public void setCompletionProgressPercentage(int completionProgressPercentage) {
            mEditor.putInt(COMPLETION_PROGRESS_PERCENTAGE, completionProgressPercentage);
            try {
                if (!isIntegerEmpty(completionProgressPercentage)) {
                    mJSONObject.put(COMPLETION_PROGRESS_PERCENTAGE, completionProgressPercentage);
                } else {
                    mJSONObject.put(COMPLETION_PROGRESS_PERCENTAGE, JSONObject.NULL);
                }
            } catch (JSONException exception) {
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
            } catch (JSONException exception) {
            }
        }

        /**
         * Same pattern as setAddress: raw value stored locally, and empty values sent as JSON
         * null.
         */
        public void setFirstName(String firstName) {
            mEditor.putString(FNAME, firstName);
            try {
                if (!isStringEmpty(firstName)) {
                    mJSONObject.put(FNAME, firstName);
                } else {
                    mJSONObject.put(FNAME, JSONObject.NULL);
                }
            } catch (JSONException exception) {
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
            } catch (JSONException exception) {
            }
        }

        /**
         * -1 is sent as JSON null, and 0 or any other number is sent as given.
         */
        public void setGender(int gender) {
            mEditor.putInt(GENDER, gender);
            try {
                if (!isIntegerEmpty(gender)) {
                    mJSONObject.put(GENDER, gender);
                } else {
                    mJSONObject.put(GENDER, JSONObject.NULL);
                }
            } catch (JSONException exception) {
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
            } catch (JSONException exception) {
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
            } catch (JSONException exception) {
            }
        }

        /**
         * Writes the single MobNo key, not the Mobiles list. There is no empty check, so a null
         * value drops the key from the JSON.
         */
        public void setMobile(String mobile) {
            mEditor.putString(MOBILE, mobile);
            try {
                mJSONObject.put(MOBILE, mobile);
            } catch (JSONException exception) {
            }
        }

        /**
         * Preferences get the list as Gson text, which getMobiles reads back, while the JSON gets
         * a JSONArray built from the same list. A null list is sent as JSON null.
         */
        public void setMobiles(ArrayList<Object> mobilesList) {
            JSONArray jsonArray = new JSONArray(mobilesList);
            mEditor.putString(MOBILES, new Gson().toJson(mobilesList));
            try {
                if (mobilesList != null) {
                    mJSONObject.put(MOBILES, jsonArray);
                } else {
                    mJSONObject.put(MOBILES, JSONObject.NULL);
                }
            } catch (JSONException exception) {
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
            } catch (JSONException exception) {
            }
        }

        /**
         * Uses the same -1 rule as setGender.
         */
        public void setNationality(int nationality) {
            mEditor.putInt(NATIONALITY, nationality);
            try {
                if (!isIntegerEmpty(nationality)) {

                    mJSONObject.put(NATIONALITY, nationality);
                } else {
                    mJSONObject.put(NATIONALITY, JSONObject.NULL);
                }
            } catch (JSONException exception) {
            }
        }

        /**
         * Unlike the insurance dates and the birthday, this date is stored and sent without
         * conversion.
         */
        public void setPassportExpirationDate(String passportExpirationDate) {
            mEditor.putString(PASSPORT_EXPIRATION_DATE, passportExpirationDate);
            try {
                if (!isStringEmpty(passportExpirationDate)) {
                    mJSONObject.put(PASSPORT_EXPIRATION_DATE, passportExpirationDate);
                } else {
                    mJSONObject.put(PASSPORT_EXPIRATION_DATE, JSONObject.NULL);
                }
            } catch (JSONException exception) {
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
            } catch (JSONException exception) {
            }
        }

        /**
         * Same dual encoding as setMobiles, under the Phones key.
         */
        public void setPhones(ArrayList<Object> phonesList) {
            JSONArray jsonArray = new JSONArray(phonesList);
            mEditor.putString(PHONES, new Gson().toJson(phonesList));
            try {
                if (phonesList != null) {
                    mJSONObject.put(PHONES, jsonArray);
                } else {
                    mJSONObject.put(PHONES, JSONObject.NULL);
                }
            } catch (JSONException exception) {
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
            } catch (JSONException exception) {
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
            } catch (JSONException exception) {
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
            } catch (JSONException exception) {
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
            } catch (JSONException exception) {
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
            } catch (JSONException exception) {
            }
        }

        /**
         * Same split as setCity: full Gson text stored locally, and the id or JSON null sent out.
         */
        public void setProvince(Province province) {
            mEditor.putString(PROVINCE, new Gson().toJson(province));
            try {
                if (province != null) {
                    mJSONObject.put(PROVINCE, province.getId());
                } else {
                    mJSONObject.put(PROVINCE, JSONObject.NULL);
                }
            } catch (JSONException exception) {
            }
        }

        /**
         * Stored as a long, so it must be read back with getLong. It is always included in the
         * JSON, with no empty check.
         */
        public void setUserId(long userID) {
            mEditor.putLong(USER_ID, userID);
            try {
                mJSONObject.put(USER_ID, userID);
            } catch (JSONException exception) {
            }
        }

        /**
         * No empty check. A null username is removed from the JSON instead of sent as null.
         */
        public void setUsername(String username) {
            mEditor.putString(USERNAME, username);
            try {
                mJSONObject.put(USERNAME, username);
            } catch (JSONException exception) {
            }
        }
    }
}
