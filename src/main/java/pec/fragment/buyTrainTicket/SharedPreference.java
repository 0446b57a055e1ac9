/*
 * Persists a passenger list and two balance figures in one private SharedPreferences file.
 * Passengers are stored as a single Gson JSON array string under one key. addPerson reads the
 * whole list, appends to it and rewrites it, so each addition is a full read-modify-write. Balance
 * and gift are stored as two longs, and getBalance returns them in a map keyed by the same key
 * constants.
 */
package pec.fragment.buyTrainTicket;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import pec.model.trainTicket.PersonalInfo;

public class SharedPreference {

    public static final String PREFS_NAME = "AppSharedPrefs";
    public static final String BALALNCE_KEY = "balanceSharedPrefsKey";
    public static final String GIFT_KEY = "giftSharedPrefsKey";

    public void savePersons(Context context, List<PersonalInfo> Personal) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();

        Gson gson = new Gson();
        String jsonPersons = gson.toJson(Personal);

        // Replaces any previously stored list entirely, and commit writes synchronously before
        // returning.
        editor.putString("UserSharedPrefsKey", jsonPersons);
        editor.commit();
    }


    public void addPerson(Context context, PersonalInfo person) {
        List<PersonalInfo> persons = getPersons(context);
        // A null result means nothing was stored yet. No duplicate check is made, so adding the
        // same person twice stores two entries.
        if (persons == null)
            persons = new ArrayList<>();
        persons.add(person);
        savePersons(context, persons);
    }


    public ArrayList<PersonalInfo> getPersons(Context context) {
        SharedPreferences settings;
        List<PersonalInfo> persons;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);

        if (settings.contains("UserSharedPrefsKey")) {
            String jsonFavorites = settings.getString("UserSharedPrefsKey", null);
            Gson gson = new Gson();
            PersonalInfo[] favoriteItems = gson.fromJson(jsonFavorites,
                    PersonalInfo[].class);

            // Copied into an ArrayList because Arrays.asList is fixed-size and addPerson must be
            // able to append.
            persons = Arrays.asList(favoriteItems);
            persons = new ArrayList<PersonalInfo>(persons);
        } else
            return null;

        // Returns null rather than an empty list when the key is absent, so callers must check, as
        // addPerson does.
        return (ArrayList<PersonalInfo>) persons;
    }


    /*balance*/
    public void saveBalance(Context context, Long balance, Long gift) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();

        // The Long arguments are unboxed here, so a null balance or gift throws
        // NullPointerException.
        editor.putLong(BALALNCE_KEY, balance);
        editor.putLong(GIFT_KEY, gift);

        editor.commit();
    }


    public HashMap<String, Long> getBalance(Context context) {
        SharedPreferences settings;
        Long balance, gift;
        HashMap<String, Long> balanceMap = new HashMap<>();

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);

        // Unset keys read as 0, so the map always holds both entries, for example 0 and 0 before
        // any save.
        balance = settings.getLong(BALALNCE_KEY, 0);
        gift = settings.getLong(GIFT_KEY, 0);

        balanceMap.put(BALALNCE_KEY, balance);
        balanceMap.put(GIFT_KEY, gift);

        return  balanceMap;
    }

}
