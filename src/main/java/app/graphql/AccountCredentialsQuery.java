/*
 * Describes the variable-free GraphQL query currentUser, which fetches the user's id, phone and
 * email. The outer class supplies the fixed query text through DOCUMENT, builds its Data adapter
 * from AccountCurrentUserDataAdapter and takes its selections from CurrentUserContactSelections.
 * CurrentUser holds the three selected fields and Data wraps it, and both accept null values.
 */
package app.graphql;

import app.adapter.AccountCurrentUserDataAdapter;
import app.graphql2.CurrentUserContactSelections;
import app.schema.Types;

import kb.g_2;
import kb.l_2;
import kb.w_2;

import p1.k_2;

public final class AccountCredentialsQuery implements p1.o0_2<AccountCredentialsQuery.Data> {
    /**
     * One shared instance, since the query text never varies.
     */
    public static final Document DOCUMENT = new Document(null);

    /**
     * Every field may be null: the constructor checks nothing, and hashCode substitutes 0 for a
     * null.
     */
    public static final class CurrentUser {
        private final String email;
        private final String id;
        private final String phone;

        public CurrentUser(String id, String phone, String email) {
            this.id = id;
            this.phone = phone;
            this.email = email;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getId() {
            return this.id;
        }

        public final String getPhone() {
            return this.phone;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CurrentUser)) {
                return false;
            }
            CurrentUser currentUser = (CurrentUser) obj;
            if (l_2.a(this.id, currentUser.id) && l_2.a(this.phone, currentUser.phone) && l_2.a(this.email, currentUser.email)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds id, phone and email in that order with multiplier 31. For example, all three
            // null gives 0.
            String id = this.id;
            int idHash = (id == null ? 0 : id.hashCode()) * 31;
            String phone = this.phone;
            int phoneHash = (idHash + (phone == null ? 0 : phone.hashCode())) * 31;
            String email = this.email;
            return phoneHash + (email != null ? email.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "CurrentUser(id=" + this.id + ", phone=" + this.phone + ", email=" + this.email + ')';
        }
    }

    public static final class Data implements p1.o0_2.a_2 {
        private final CurrentUser currentUser;

        /**
         * currentUser may be null; hashCode then returns 0 and toString prints currentUser=null.
         */
        public Data(CurrentUser currentUser) {
            this.currentUser = currentUser;
        }

        public final CurrentUser getCurrentUser() {
            return this.currentUser;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return l_2.a(this.currentUser, ((Data) obj).currentUser);
        }

        @Override
        public int hashCode() {
            CurrentUser currentUser = this.currentUser;
            return currentUser == null ? 0 : currentUser.hashCode();
        }

        @Override
        public String toString() {
            return "Data(currentUser=" + this.currentUser + ')';
        }
    }

    public static final class Document {
        private Document() {
        }

        /**
         * The g_2 argument is ignored, so DOCUMENT passes null.
         */
        public Document(g_2 marker) {
            this();
        }

        public final String query() {
            // Declares no variables and passes no arguments. That is why b() writes nothing and
            // equals ignores instance state.
            return "query AccountCredentialsQuery { currentUser { id phone email } }";
        }
    }

    @Override
    public String name() {
        return "AccountCredentialsQuery";
    }

    @Override
    public p1.b_2<Data> a() {
        return p1.d_2.d(AccountCurrentUserDataAdapter.INSTANCE, false, 1, null);
    }

    @Override
    public String d() {
        return DOCUMENT.query();
    }

    @Override
    public k_2 c() {
        // Built anew on each call from the root name "data", the type from Types and the
        // current-user field list.
        return new k_2.a_2("data", Types.Companion.getType()).e(CurrentUserContactSelections.instance.getCurrentUserFields()).c();
    }

    // The query has no variables to write.
    @Override
    public void b(t1.g_2 writer, p1.t_2 customScalarAdapters) {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
    }

    // Without variables, all instances of this query are equal.
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == AccountCredentialsQuery.class;
    }

    @Override
    public int hashCode() {
        // Depends only on the class, so every instance shares one hash, as equals requires.
        return w_2.b(AccountCredentialsQuery.class).hashCode();
    }

    @Override
    public String id() {
        return "780190ccd23f363f23f4e00a284f581f3f86a451f49b8b2b47ec437ddc05c37a";
    }
}
