/*
 * Persists a user's id, email and token in one preferences file behind a shared instance, and
 * carries a nickname alongside them in memory only. Saves that go through saveKeepingNickname
 * reuse the in-memory nickname when the new snapshot has none. Replacing the stored data therefore
 * does not drop it.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Token is read from key "c", which writeTo also writes. Nickname is never stored, so it is null
 * after every load or reset.
 */
public class UserDataPrefs extends BasePrefs<UserDataPrefs.UserData> {

    public void load(final Context context) {
        super.open(context, "com.obromex.tracking.ud");
    }

    public void setNickname(final String nickname) {
        // Setting current first means the empty-name fallback in saveKeepingNickname resolves to
        // this same value, so an empty nickname is saved as given.
        this.current.nickname = nickname;
        final UserData data = new UserData(this.current.getId(), this.current.getEmail(), this.current.getToken());
        data.nickname = nickname;
        this.saveKeepingNickname(data);
    }

    public void saveKeepingNickname(final UserData data) {
        // TextUtils.isEmpty treats null and "" alike, so a snapshot built with the three-argument
        // constructor, whose nickname is null, picks up the current one.
        if (TextUtils.isEmpty(data.nickname))
            data.nickname = this.current.nickname;
        super.save(data);
    }

    @Override
    protected UserData fromPreferences(final SharedPreferences prefs) {
        // Each field defaults to an empty string when its key is missing.
        return new UserData(prefs.getString("a", ""), prefs.getString("b", ""), prefs.getString("c", ""));
    }

    private UserDataPrefs() {
    }

    public static UserDataPrefs getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final UserDataPrefs INSTANCE;
        static {
            INSTANCE = new UserDataPrefs();
        }
    }

    public static class UserData extends PrefsValue {

        private String id;
        private String email;
        private String token;
        private String nickname;

        public UserData(final String id, final String email, final String token) {
            super();
            this.id = id;
            this.email = email;
            this.token = token;
        }

        // Only id, email and token are persisted.
        @Override
        protected void writeTo(final SharedPreferences.Editor prefs) {
            prefs.putString("a",this.id).putString("b",this.email).putString("c",this.token);
        }

        public String getId() {
            return this.id;
        }

        public String getToken() {
            return this.token;
        }

        public String getEmail() {
            return this.email;
        }

        public String getNickname() {
            return this.nickname;
        }
    }
}
