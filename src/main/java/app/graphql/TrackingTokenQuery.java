/*
 * Defines a GraphQL query that sends a meid string and reads back a generated token. The
 * operation's only state is the meid, which b() writes as $meid through MeidAdapter. c() roots the
 * field tree in Types, with selections taken from TrackingTokenMutation, and a() supplies the
 * GenerateTrackingTokenAdapter wrapper for Data. The result is held in Data wrapping
 * GenerateTrackingToken, and both compare by value.
 */
package app.graphql;

import app.adapter.GenerateTrackingTokenAdapter;
import app.adapter.MeidAdapter;
import app.graphql2.TrackingTokenMutation;
import app.schema.Types;

import java.io.IOException;

import p1.k_2;
import p1.o0_2;

public final class TrackingTokenQuery implements o0_2<TrackingTokenQuery.Data> {
  public static final TrackingTokenQueryCompanion companion = new TrackingTokenQueryCompanion(null);

  /**
   * Passed through kb.l_2.e in the constructor; it is the only field, so it alone drives equals,
   * hashCode and the written variables.
   */
  private final String meid;

  public TrackingTokenQuery(String meid) {
    kb.l_2.e(meid, "meid");
    this.meid = meid;
  }

  public final String getMeid() {
    return this.meid;
  }

  public void b(t1.g_2 jsonWriter, p1.t_2 customScalarAdapters) throws IOException {
    kb.l_2.e(jsonWriter, "writer");
    kb.l_2.e(customScalarAdapters, "customScalarAdapters");
    MeidAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, this);
  }

  public k_2 c() {
    // Although the query text starts with "query", the selections come from
    // TrackingTokenMutation.getRootSelections(), and the root is typed by Types.
    return (new k_2.a_2("data", Types.companion.getType())).e(TrackingTokenMutation.INSTANCE.getRootSelections()).c();
  }

  public p1.b_2<Data> a() {
    return p1.d_2.d(GenerateTrackingTokenAdapter.INSTANCE, false, 1, null);
  }

  public String d() {
    return companion.queryText();
  }

  public String id() {
    // Fixed for every instance, whatever meid it holds.
    return "959c2f3a902e1cebd0975b03f14750ddd8e2f5b211a736d27cd9bd38f5ddb88f";
  }

  public String name() {
    return "TrackingTokenQuery";
  }

  public String toString() {
    return "TrackingTokenQuery(meid=" + this.meid + ")";
  }

  public int hashCode() {
    String value = this.meid;
    return value != null ? value.hashCode() : 0;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (other instanceof TrackingTokenQuery) {
        TrackingTokenQuery that = (TrackingTokenQuery)other;
        if (kb.l_2.a(this.meid, that.meid)) {
          return true;
        }
      }

      return false;
    }
  }

  public static final class TrackingTokenQueryCompanion {
    private TrackingTokenQueryCompanion() {
    }

    public TrackingTokenQueryCompanion(kb.g_2 marker) {
      this();
    }

    public final String queryText() {
      // $meid is String!, so a value is needed. Only token is selected, which is the single field
      // of GenerateTrackingToken.
      return "query TrackingTokenQuery($meid: String!) { generateTrackingToken(meid: $meid) { token } }";
    }

  }

  /**
   * Wraps the generateTrackingToken root field, which may be null; a null field hashes to 0.
   */
  public static final class Data implements o0_2.a_2 {
    private final GenerateTrackingToken generateTrackingToken;

    public Data(GenerateTrackingToken generateTrackingToken) {
      super();
      this.generateTrackingToken = generateTrackingToken;
    }

    public final GenerateTrackingToken getGenerateTrackingToken() {
      return this.generateTrackingToken;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (other instanceof Data) {
          Data that = (Data)other;
          if (kb.l_2.a(this.generateTrackingToken, that.generateTrackingToken)) {
            return true;
          }
        }

        return false;
      }
    }

    public String toString() {
      return "Data(generateTrackingToken=" + this.generateTrackingToken + ")";
    }

    public int hashCode() {
      GenerateTrackingToken value = this.generateTrackingToken;
      return value != null ? value.hashCode() : 0;
    }
  }

  public static final class GenerateTrackingToken {
    private final String token;

    /**
     * The token goes through kb.l_2.e before it is stored.
     */
    public GenerateTrackingToken(String token) {
      kb.l_2.e(token, "token");
      this.token = token;
    }

    public final String getToken() {
      return this.token;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (other instanceof GenerateTrackingToken) {
          GenerateTrackingToken that = (GenerateTrackingToken)other;
          if (kb.l_2.a(this.token, that.token)) {
            return true;
          }
        }

        return false;
      }
    }

    public String toString() {
      return "GenerateTrackingToken(token=" + this.token + ")";
    }

    public int hashCode() {
      String value = this.token;
      // Equal to the token's String.hashCode, for example 97 for "a".
      return value != null ? value.hashCode() : 0;
    }
  }
}
