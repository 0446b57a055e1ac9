/*
 * Holds one account's profile: type codes, counters, flags and an optional nested Transport. It is
 * Serializable so it can be stored or passed whole. getName picks a display name by type. update
 * merges a second Account into this one field by field, so a partial copy can refresh a fuller one
 * without blanking the fields it lacks.
 */
package ir.norrivio.raadcore.model;

import android.text.TextUtils;

import java.io.Serializable;

public class Account implements Serializable {

    public final static int TYPE_MERCHANT = 0;
    public final static int TYPE_LOCATION = 1;
    public final static int TYPE_USER = 2;
    public final static int TYPE_CLUB = 3;

    /**
     * A non-static inner class, so each Transport holds a hidden reference to its enclosing
     * Account, and Java serialization of a Transport writes that Account too.
     */
    public class Transport implements Serializable {
        public String id;
        public String name;
        public int type;
        public long value;
        public long countryId;
        public long provinceId;
        public long cityId;
    }

    public String id;
    public String subtitle;
    public String primaryColor;
    public String name;
    public String username;
    public String email;
    public String profilePicture;
    public String vipCover;
    public String description;
    public String mobile;
    public String gender;
    public String birthDate;
    public String shebaNumber;
    /**
     * deviceType and registerSource start at 0, which update treats as unset and never copies
     * over.
     */
    public int deviceType = 0;
    public int registerSource = 0;
    public int type;
    public int rate;
    public int followers;
    public int followings;
    public int posts;
    public int level;
    public int score;
    public int privacy;

    public boolean isFollowing;
    public boolean isVIP;
    public boolean registerComplete;
    public String createdISOTime;
    public float createdMicroTime;
    public long cityId;
    public long provinceId;

    public float distance;
    public Long discountValue;
    public Long discountPercent;
    public Long balance;
    public Transport transport;
    public String contactName;

    public boolean active;
    public boolean payment;
    public boolean deleted;

    /**
     * A TYPE_USER account always shows username, even when it is null. Other types show name
     * unless TextUtils.isEmpty finds it null or "", and then fall back to username; for example, a
     * merchant whose name is "" returns its username.
     */
    public String getName() {
        if (type == TYPE_USER)
            return username;
        else
            return !TextUtils.isEmpty(name) ? name : username;
    }

    /**
     * other must be non-null. Strings are copied only when non-null, and shebaNumber also only
     * when non-empty. Numbers are copied only when non-zero and booleans only when true, so a
     * merge never clears a flag back to false or sets type back to TYPE_MERCHANT (0). description,
     * createdISOTime, provinceId, discountValue, discountPercent, balance, transport and
     * contactName are not copied at all.
     */
    public void update(Account other) {
        if (other.id != null)
            this.id = other.id;
        if (other.subtitle != null)
            this.subtitle = other.subtitle;
        if (other.name != null)
            this.name = other.name;
        if (other.username != null)
            this.username = other.username;
        if (other.profilePicture != null)
            this.profilePicture = other.profilePicture;
        if (other.vipCover != null)
            this.vipCover = other.vipCover;
        if (other.primaryColor != null)
            this.primaryColor = other.primaryColor;

        if (other.birthDate != null)
            this.birthDate = other.birthDate;
        if (other.mobile != null)
            this.mobile = other.mobile;
        if (other.gender != null)
            this.gender = other.gender;
        if (other.email != null)
            this.email = other.email;

        if (other.isFollowing)
            this.isFollowing = other.isFollowing;
        if (other.isVIP)
            this.isVIP = other.isVIP;
        if (other.registerComplete)
            this.registerComplete = other.registerComplete;
        if (other.createdMicroTime != 0)
            this.createdMicroTime = other.createdMicroTime;
        if (other.cityId != 0)
            this.cityId = other.cityId;
        if (other.rate != 0)
            this.rate = other.rate;
        if (other.type != 0)
            this.type = other.type;
        if (other.deviceType != 0)
            this.deviceType = other.deviceType;
        if (other.registerSource != 0)
            this.registerSource = other.registerSource;
        if (other.shebaNumber != null && !other.shebaNumber.equals(""))
            this.shebaNumber = other.shebaNumber;
        if (other.followers != 0)
            this.followers = other.followers;
        if (other.followings != 0)
            this.followings = other.followings;
        if (other.posts != 0)
            this.posts = other.posts;
        if (other.score != 0)
            this.score = other.score;
        if (other.level != 0)
            this.level = other.level;
        if (other.distance != 0)
            this.distance = other.distance;
        if (other.privacy != 0)
            this.privacy = other.privacy;

        if (other.active)
            this.active = other.active;
        if (other.payment)
            this.payment = other.payment;
        if (other.deleted)
            this.deleted = other.deleted;
    }
}
