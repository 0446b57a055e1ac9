/*
 * Keeps a user's profile fields in the app's SharedPreferences and builds a JSON object that
 * describes profile changes. Reads go straight to the preferences through the outer class's
 * getters, with Gson decoding the fields stored as JSON text (city, province and the phone lists).
 * Writes go through the inner ProfileEditor, whose setters stage each value on one
 * SharedPreferences.Editor and copy it into a JSONObject, turning empty input into JSON null. The
 * JSON must be read before commit, because commit both saves the staged values and replaces the
 * JSON with an empty object.
 */
package com.github.io;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telnono.lib.mpl.co.prefs.SharedPrefsProvider;
import com.telnono.lib.mpl.d.model.Phone;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileStore {
    private static final String TAG = "HE1";
    /**
     * Single shared store returned by getInstance. It is created on the first call with the
     * context passed then and kept in a static field, so later calls reuse it whatever context
     * they pass.
     */
    private static UserProfileStore instance = null;
    /**
     * These key names are also the JSON field names: ProfileEditor uses each constant, or an
     * identical literal, for both the preference key and the JSON key. Renaming one changes both
     * the stored key and the outgoing JSON.
     */
    public static final String idKey = "id";

    public static final String usernameKey = "username";
    public static final String fNameKey = "FName";
    public static final String lNameKey = "LName";
    public static final String nationalIdKey = "NationalId";
    public static final String birthKey = "Birth";
    public static final String sexKey = "Sex";
    public static final String nationalityKey = "Nationality";
    public static final String provinceIdKey = "ProvinceID";
    public static final String cityIdKey = "CityID";
    public static final String postalCodeKey = "PostalCode";
    public static final String addressKey = "Address";
    public static final String fNameEnKey = "FNameEn";
    public static final String lNameEnKey = "LNameEn";
    public static final String passportIdKey = "PassportID";
    public static final String passportExpirationDateKey = "PassportExpirationDate";
    public static final String mobNoKey = "MobNo";
    public static final String phonesKey = "Phones";
    public static final String mobilesKey = "Mobiles";
    public static final String emailKey = "Email";
    public static final String avatarKey = "avatar";
    public static final String plaqueCodeKey = "PlaqueCode";
    public static final String plaqueLetterIdKey = "PlaqueLetterId";
    public static final String plaquePart1Key = "PlaquePart1";
    public static final String plaquePart2Key = "PlaquePart2";
    public static final String classIdKey = "ClassId";
    /**
     * Marker for int fields with no value. getSex and getNationality return it when the key is
     * absent, and ProfileEditor.isUnset treats the same -1 as unset and sends JSON null for it.
     */
    public static final int NO_VALUE = -1;
    public static final String latitudeKey = "latitude";
    public static final String longitudeKey = "longitude";
    public static final String completionProgressPercentageKey = "CompletionProgressPercentage";
    public static final String thirdPartyInsuranceExpirationDateKey = "ThirdPartyInsuranceExpirationDate";
    public static final String thirdPartyInsuranceCompanyKey = "ThirdPartyInsuranceCompany";
    public static final String bodyInsuranceExpirationDateKey = "BodyInsuranceExpirationDate";
    public static final String bodyInsuranceCompanyKey = "BodyInsuranceCompany";
    public static final String exclusiveIdKey = "exclusiveId";
    public static final String partnersKey = "Partners";
    /**
     * Created lazily by saveString and reused for every later single-value write. It is separate
     * from the editor each ProfileEditor holds.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    /**
     * The only key the outer class writes directly, through setUserNumber. It never appears in the
     * ProfileEditor JSON.
     */
    private static final String USER_NUMBER_KEY = "sp_user_number";

    private Context context;

    /**
     * Looks up the preferences once; every getter and each new ProfileEditor reads from this
     * instance.
     */
    public UserProfileStore(Context context) {
        this.context = context;
        preferences = SharedPrefsProvider.getPreferences(context);
    }

    public UserProfileStore() {
    }

    /**
     * Commits synchronously after each put, so the value is saved before the method returns. The
     * editor is cached, so all these writes share one editor.
     */
    private void saveString(String key, String value) {
        if (editor == null) editor = SharedPrefsProvider.getEditor(context);
        editor.putString(key, value);
        editor.commit();
    }

    private SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * Lazily creates the singleton. The context from the first call is kept for the life of the
     * process.
     */
    public static UserProfileStore getInstance(Context applicationContext) {
        if (instance == null) {
            instance = new UserProfileStore(applicationContext);
        }
        return instance;
    }

    public void setUserNumber(String number) {
        saveString(USER_NUMBER_KEY, number);
    }

    public String getAddress() {
        return getPreferences().getString(addressKey, null);
    }

    public String getBirth() {
        return getPreferences().getString(birthKey, null);
    }

    /**
     * The city is stored as Gson JSON text by ProfileEditor.setCity, and a missing key returns
     * null before parsing. setCity(null) stores the text "null", which Gson also parses back to
     * null.
     */
    public Province3 getCity() {
        Gson gson = new Gson();
        String json = getPreferences().getString(cityIdKey, null);
        if (json == null) return null;
        return gson.fromJson(json, Province3.class);
    }

    public String getEmail() {
        return getPreferences().getString(emailKey, null);
    }

    public String getFName() {
        return getPreferences().getString(fNameKey, null);
    }

    public String getFNameEn() {
        return getPreferences().getString(fNameEnKey, null);
    }

    /**
     * Returns NO_VALUE (-1) when the field was never set, the same value isUnset checks for.
     */
    public int getSex() {
        return getPreferences().getInt(sexKey, NO_VALUE);
    }

    public String getLName() {
        return getPreferences().getString(lNameKey, null);
    }

    public String getLNameEn() {
        return getPreferences().getString(lNameEnKey, null);
    }

    /**
     * Decodes the JSON array written by setMobiles. With nothing stored, Gson receives null text
     * and returns null, so callers can get null as well as an empty list. The List type token
     * still yields an ArrayList because that is Gson's default List implementation, and the
     * ArrayList return type relies on this.
     */
    public ArrayList<Phone> getMobiles() {
        Gson gson = new Gson();
        String json = getPreferences().getString(mobilesKey, null);
        Type type = new TypeToken<List<Phone>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public String getNationalId() {
        return getPreferences().getString(nationalIdKey, null);
    }

    public int getNationality() {
        return getPreferences().getInt(nationalityKey, NO_VALUE);
    }

    public String getUserNumber() {
        return getPreferences().getString(USER_NUMBER_KEY, null);
    }

    public String getPassportExpirationDate() {
        return getPreferences().getString(passportExpirationDateKey, null);
    }

    public String getPassportId() {
        return getPreferences().getString(passportIdKey, null);
    }

    /**
     * Defaults to 0, not NO_VALUE, so an absent value reads as zero percent rather than unset.
     */
    public int getCompletionProgressPercentage() {
        return getPreferences().getInt(completionProgressPercentageKey, 0);
    }

    /**
     * Decodes the same way as getMobiles, from the phonesKey text written by setPhones.
     */
    public ArrayList<Phone> getPhones() {
        Gson gson = new Gson();
        String json = getPreferences().getString(phonesKey, null);
        Type type = new TypeToken<List<Phone>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public String getClassId() {
        return getPreferences().getString(classIdKey, null);
    }

    public String getPlaqueCode() {
        return getPreferences().getString(plaqueCodeKey, null);
    }

    public String getPlaqueLetterId() {
        return getPreferences().getString(plaqueLetterIdKey, null);
    }

    public String getPlaquePart1() {
        return getPreferences().getString(plaquePart1Key, null);

    }

    public String getPlaquePart2() {
        return getPreferences().getString(plaquePart2Key, null);
    }

    public String getPostalCode() {
        return getPreferences().getString(postalCodeKey, null);
    }

    /**
     * setProvince stores the province as Gson JSON text, and it is decoded here as
     * StringPairParams. An absent key gives null.
     */
    public StringPairParams getProvince() {
        Gson gson = new Gson();
        String json = getPreferences().getString(provinceIdKey, null);
        if (json == null) return null;
        return gson.fromJson(json, StringPairParams.class);
    }

    /**
     * Batches profile changes. Each setter stages its value on one editor taken from the outer
     * preferences and records the same field in json, so json holds only the fields touched since
     * creation, reset or commit. Nothing reaches storage until commit, except clearProfile, which
     * commits on its own.
     */
    public class ProfileEditor {
        /**
         * Taken once when the ProfileEditor is built. reset replaces it, and the changes staged on
         * the old editor are never applied.
         */
        private SharedPreferences.Editor editor = getPreferences().edit();
        /**
         * Holds the fields set so far; reset and commit replace it with an empty object.
         */
        private JSONObject json = new JSONObject();

        /**
         * The constructor is private, so instances can only be created from code inside
         * UserProfileStore.
         */
        private ProfileEditor() {
        }

        /**
         * An empty or null address is stored in preferences as given but sent as JSON null. Most
         * string setters below follow this pattern.
         */
        public void setAddress(String address) {
            editor.putString(addressKey, address);
            try {
                if (!isEmpty(address))
                    json.put("Address", address);
                else
                    json.put("Address", JSONObject.NULL);
            } catch (JSONException ignored) {
            }
        }

        /**
         * The value goes to JSONObject.put with no empty check. In org.json a null value removes
         * the key rather than writing JSON null, so a null avatar is left out of the JSON, while
         * an empty string is sent unchanged.
         */
        public void setAvatar(String avatar) {
            editor.putString(avatarKey, avatar);
            try {
                json.put("avatar", avatar);
            } catch (JSONException ignored) {
            }
        }

        /**
         * Preferences keep the raw input. The JSON gets the output of DateUtils.normalizeSlashDate
         * with a midnight time appended and slashes turned into dashes, so a normalized yyyy/MM/dd
         * value becomes yyyy-MM-dd 00:00:00.
         */
        public void setBirth(String birth) {
            editor.putString(birthKey, birth);
            String birthFormatted = DateUtils.normalizeSlashDate(birth);
            birthFormatted = birthFormatted.concat(" 00:00:00");
            birthFormatted = birthFormatted.replaceAll("/", "-");
            try {
                // The empty test uses the raw argument, not the formatted string, because after
                // the concat the formatted string is never empty.
                if (!isEmpty(birth))
                    json.put("Birth", birthFormatted);
                else
                    json.put("Birth", JSONObject.NULL);
            } catch (JSONException ignored) {
            }
        }

        /**
         * Preferences get value.toString() and the JSON gets value.toJsonValue(). There is no null
         * branch, so value must not be null, since toString is called on it directly.
         */
        public void setBodyInsuranceCompany(SearchItem value) {
            editor.putString(bodyInsuranceCompanyKey, value.toString());
            try {
                json.put(bodyInsuranceCompanyKey, value.toJsonValue());
            } catch (JSONException ignored) {
            }
        }

        /**
         * Uses the same date handling as setBirth: raw text in preferences, the yyyy-MM-dd
         * 00:00:00 form in the JSON, and JSON null when the input is empty.
         */
        public void setBodyInsuranceExpirationDate(String bodyInsuranceExpirationDate) {
            editor.putString(bodyInsuranceExpirationDateKey, bodyInsuranceExpirationDate);
            String bodyInsuranceExpirationDateFormatted = DateUtils.normalizeSlashDate(bodyInsuranceExpirationDate);
            bodyInsuranceExpirationDateFormatted = bodyInsuranceExpirationDateFormatted.concat(" 00:00:00");
            bodyInsuranceExpirationDateFormatted = bodyInsuranceExpirationDateFormatted.replaceAll("/", "-");
            try {
                if (!isEmpty(bodyInsuranceExpirationDate))
                    json.put(bodyInsuranceExpirationDateKey, bodyInsuranceExpirationDateFormatted);
                else
                    json.put(bodyInsuranceExpirationDateKey, JSONObject.NULL);
            } catch (JSONException ignored) {
            }
        }

        /**
         * Works the same way as setBodyInsuranceCompany, under the third-party key, and value must
         * likewise be non-null.
         */
        public void setThirdPartyInsuranceCompany(SearchItem value) {
            editor.putString(thirdPartyInsuranceCompanyKey, value.toString());
            try {
                json.put(thirdPartyInsuranceCompanyKey, value.toJsonValue());
            } catch (JSONException ignored) {
            }
        }

        /**
         * Applies the same date conversion as setBirth to the third-party expiry date.
         */
        public void setThirdPartyInsuranceExpirationDate(String thirdPartyInsuranceExpirationDate) {
            editor.putString(thirdPartyInsuranceExpirationDateKey, thirdPartyInsuranceExpirationDate);
            String thirdPartyInsuranceExpirationDateFormatted = DateUtils.normalizeSlashDate(thirdPartyInsuranceExpirationDate);
            thirdPartyInsuranceExpirationDateFormatted = thirdPartyInsuranceExpirationDateFormatted.concat(" 00:00:00");
            thirdPartyInsuranceExpirationDateFormatted = thirdPartyInsuranceExpirationDateFormatted.replaceAll("/", "-");
            try {
                if (!isEmpty(thirdPartyInsuranceExpirationDate))
                    json.put(thirdPartyInsuranceExpirationDateKey, thirdPartyInsuranceExpirationDateFormatted);
                else
                    json.put(thirdPartyInsuranceExpirationDateKey, JSONObject.NULL);
            } catch (JSONException ignored) {
            }
        }

        /**
         * Stores the Gson text that getCity decodes, while the JSON gets value.toJsonValue()
         * rather than that text. A null city is stored as the text "null" and sent as JSON null.
         */
        public void setCity(Province3 value) {
            Gson gson = new Gson();
            // This local String named json hides the field of the same name, which is why the
            // lines below write this.json.
            String json = gson.toJson(value);
            editor.putString(cityIdKey, json);
            try {
                if (value != null)
                    this.json.put(cityIdKey, value.toJsonValue());
                else
                    this.json.put(cityIdKey, JSONObject.NULL);

            } catch (JSONException ignored) {
            }
        }

        /**
         * A value of -1 becomes JSON null but is still stored as -1, and
         * getCompletionProgressPercentage then returns -1 rather than its default 0.
         */
        public void setCompletionProgressPercentage(int value) {
            editor.putInt(UserProfileStore.completionProgressPercentageKey, value);
            try {
                if (!isUnset(value))
                    json.put(UserProfileStore.completionProgressPercentageKey, value);
                else
                    json.put(UserProfileStore.completionProgressPercentageKey, JSONObject.NULL);
            } catch (JSONException ignored) {
            }
        }

        public void setEmail(String email) {
            editor.putString(emailKey, email);
            try {
                if (!isEmpty(email))
                    json.put("Email", email);
                else
                    json.put("Email", JSONObject.NULL);
            } catch (JSONException ignored) {
            }

        }

        public void setFName(String fName) {
            editor.putString(fNameKey, fName);
            try {

                if (!isEmpty(fName))
                    json.put("FName", fName);
                else
                    json.put("FName", JSONObject.NULL);
            } catch (JSONException ignored) {

            }

        }

        public void setFNameEn(String fNameEn) {
            editor.putString(fNameEnKey, fNameEn);
            try {

                if (!isEmpty(fNameEn))
                    json.put("FNameEn", fNameEn);
                else
                    json.put("FNameEn", JSONObject.NULL);
            } catch (JSONException ignored) {

            }
        }

        /**
         * NO_VALUE (-1) is stored as -1 and sent as JSON null; any other int, including 0, is sent
         * as a number.
         */
        public void setSex(int sex) {
            editor.putInt(sexKey, sex);
            try {
                if (!isUnset(sex))
                    json.put("Sex", sex);
                else
                    json.put("Sex", JSONObject.NULL);
            } catch (JSONException ignored) {

            }
        }

        public void setLName(String lName) {
            editor.putString(lNameKey, lName);
            try {

                if (!isEmpty(lName))
                    json.put("LName", lName);
                else
                    json.put("LName", JSONObject.NULL);
            } catch (JSONException ignored) {

            }

        }

        public void setLNameEn(String lNameEn) {
            editor.putString(lNameEnKey, lNameEn);
            try {

                if (!isEmpty(lNameEn))
                    json.put("LNameEn", lNameEn);
                else
                    json.put("LNameEn", JSONObject.NULL);
            } catch (JSONException ignored) {

            }
        }

        /**
         * There is no empty check: an empty string is sent unchanged, and null drops the key from
         * the JSON, as in setAvatar.
         */
        public void setMobNo(String mobNo) {
            editor.putString(mobNoKey, mobNo);
            try {
                json.put("MobNo", mobNo);
            } catch (JSONException ignored) {
            }

        }

        /**
         * The list is serialized once for preferences and again into a JSONArray, so the JSON
         * holds a nested array rather than a quoted string. An empty list gives an empty array. A
         * null list gives JSON null, while preferences get the text "null", which getMobiles
         * decodes back to null.
         */
        public void setMobiles(ArrayList<Phone> mobiles) {
            Gson gson = new Gson();
            editor.putString(mobilesKey, gson.toJson(mobiles));
            try {
                if (mobiles != null)
                    json.put(mobilesKey, new JSONArray(gson.toJson(mobiles)));
                else
                    json.put(mobilesKey, JSONObject.NULL);
            } catch (JSONException ignored) {
            }

        }


        public void setNationalId(String nationalId) {
            editor.putString(nationalIdKey, nationalId);
            try {

                if (!isEmpty(nationalId))
                    json.put(nationalIdKey, nationalId);
                else
                    json.put(nationalIdKey, JSONObject.NULL);
            } catch (JSONException ignored) {

            }
        }

        /**
         * Follows the same -1 rule as setSex: -1 is stored but sent as JSON null.
         */
        public void setNationality(int value) {
            editor.putInt(nationalityKey, value);
            try {

                if (!isUnset(value))
                    json.put(nationalityKey, value);
                else
                    json.put(nationalityKey, JSONObject.NULL);
            } catch (JSONException ignored) {

            }
        }


        /**
         * Unlike the other date setters, this one puts the value into the JSON unchanged, with no
         * normalization or time suffix.
         */
        public void setPassportExpirationDate(String passportExpirationDate) {
            editor.putString(passportExpirationDateKey, passportExpirationDate);
            try {

                if (!isEmpty(passportExpirationDate))
                    json.put(passportExpirationDateKey, passportExpirationDate);
                else
                    json.put(passportExpirationDateKey, JSONObject.NULL);
            } catch (JSONException ignored) {

            }
        }

        public void setPassportId(String passportId) {
            editor.putString(passportIdKey, passportId);
            try {

                if (!isEmpty(passportId))
                    json.put(passportIdKey, passportId);
                else
                    json.put(passportIdKey, JSONObject.NULL);

            } catch (JSONException ignored) {

            }
        }


        /**
         * Uses the same two-step encoding as setMobiles, under phonesKey.
         */
        public void setPhones(ArrayList<Phone> value) {
            Gson gson = new Gson();
            editor.putString(phonesKey, gson.toJson(value));
            try {
                if (value != null)
                    json.put(phonesKey, new JSONArray(gson.toJson(value)));
                else
                    json.put(phonesKey, JSONObject.NULL);
            } catch (JSONException ignored) {

            }
        }

        public void setPlaqueCode(String plaqueCode) {
            editor.putString(plaqueCodeKey, plaqueCode);
            try {

                if (!isEmpty(plaqueCode))
                    json.put(plaqueCodeKey, plaqueCode);
                else
                    json.put(plaqueCodeKey, JSONObject.NULL);
            } catch (JSONException ignored) {

            }
        }

        public void setPlaqueLetterId(String plaqueLetterId) {
            editor.putString(plaqueLetterIdKey, plaqueLetterId);
            try {

                if (!isEmpty(plaqueLetterId))
                    json.put(plaqueLetterIdKey, plaqueLetterId);
                else
                    json.put(plaqueLetterIdKey, JSONObject.NULL);
            } catch (JSONException ignored) {

            }
        }

        public void setPlaquePart1(String plaquePart1) {
            editor.putString(plaquePart1Key, plaquePart1);
            try {

                if (!isEmpty(plaquePart1))
                    json.put(plaquePart1Key, plaquePart1);
                else
                    json.put(plaquePart1Key, JSONObject.NULL);
            } catch (JSONException ignored) {

            }
        }


        public void setPlaquePart2(String plaquePart2) {
            editor.putString(plaquePart2Key, plaquePart2);
            try {

                if (!isEmpty(plaquePart2))
                    json.put(plaquePart2Key, plaquePart2);
                else
                    json.put(plaquePart2Key, JSONObject.NULL);
            } catch (JSONException ignored) {

            }
        }

        public void setPostalCode(String postalCode) {
            editor.putString(postalCodeKey, postalCode);
            try {

                if (!isEmpty(postalCode))
                    json.put(postalCodeKey, postalCode);
                else
                    json.put(postalCodeKey, JSONObject.NULL);
            } catch (JSONException ignored) {

            }
        }

        /**
         * Mirrors setCity: Gson text goes to preferences for getProvince, and toJsonValue() goes
         * to the JSON.
         */
        public void setProvince(StringPairParams province) {
            Gson gson = new Gson();
            editor.putString(provinceIdKey, gson.toJson(province));
            try {

                if (province != null)
                    json.put(provinceIdKey, province.toJsonValue());
                else
                    json.put(provinceIdKey, JSONObject.NULL);
            } catch (JSONException ignored) {

            }
        }


        /**
         * The id is stored with putLong, so it must be read back with getLong, because
         * SharedPreferences throws ClassCastException when a key is read as another type. The id
         * is always put in the JSON, with no unset case.
         */
        public void setId(long id) {
            editor.putLong(idKey, id);
            try {
                json.put(idKey, id);
            } catch (JSONException ignored) {
            }
        }

        /**
         * There is no empty check; a null username drops the key from the JSON rather than sending
         * JSON null.
         */
        public void setUsername(String username) {
            editor.putString(usernameKey, username);
            try {
                json.put("username", username);
            } catch (JSONException ignored) {
            }
        }


        /**
         * Returns the live object, not a copy. Read it before commit or reset, which replace the
         * field; a reference already returned keeps its contents.
         */
        public JSONObject getJson() {
            return json;
        }


        /**
         * Only -1 counts as unset; other negative numbers are sent as numbers.
         */
        public boolean isUnset(int ph) {
            return ph == -1;
        }

        /**
         * Null and "" count as empty; a string of only spaces does not.
         */
        public boolean isEmpty(String value) {
            if (value == null || value.equals("")) return true;
            return false;
        }


        /**
         * Removes a fixed set of keys and commits at once, together with anything already staged
         * on this editor, and leaves json untouched. Keys not listed, such as emailKey,
         * nationalIdKey or mobilesKey, keep their values.
         */
        public void clearProfile() {
            editor.remove(idKey);
            editor.remove(usernameKey);
            editor.remove(fNameKey);
            editor.remove(cityIdKey);
            editor.remove("Address");
            editor.remove("Phones");
            editor.remove(addressKey);
            editor.remove(birthKey);
            editor.remove(sexKey);
            editor.remove(latitudeKey);
            editor.remove(longitudeKey);
            editor.remove(avatarKey);

            editor.commit();
        }

        /**
         * Drops staged edits by taking a fresh editor and empties the JSON; nothing is written to
         * storage.
         */
        public void reset() {
            editor = getPreferences().edit();
            json = new JSONObject();
        }

        /**
         * Stages removal of the stored city, so getCity returns null after commit. It also records
         * JSON null, so the cleared field still appears in the outgoing JSON.
         */
        public void clearCity() {
            editor.remove(cityIdKey);
            try {
                json.put(cityIdKey, JSONObject.NULL);
            } catch (JSONException ignored) {
            }

        }

        /**
         * Follows the same pattern as clearCity for the email: removal staged until commit, JSON
         * null recorded.
         */
        public void clearEmail() {
            editor.remove(emailKey);
            try {
                json.put(emailKey, JSONObject.NULL);
            } catch (JSONException ignored) {
            }

        }

        public void clearFName() {
            editor.remove(fNameKey);
            try {
                json.put(fNameKey, JSONObject.NULL);
            } catch (JSONException ignored) {
            }

        }



        /**
         * Stages removal of the national id and records JSON null for it, like the other clear
         * methods.
         */
        public void clearNationalId() {
            editor.remove(nationalIdKey);
            try {
                json.put(nationalIdKey, JSONObject.NULL);
            } catch (JSONException ignored) {

            }
        }


        /**
         * Writes the staged edits synchronously and then empties json. The editor is kept, so
         * later setters stage onto it for the next commit.
         */
        public void commit() {
            editor.commit();
            json = new JSONObject();
        }


    }
}
