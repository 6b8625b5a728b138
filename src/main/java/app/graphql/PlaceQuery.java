/*
 * Defines a GraphQL query that fetches one place by its id, returning its address, name,
 * coordinates and radius. The operation holds only that id, and b() writes it as $id through
 * IdInputAdapter6. c() builds the field tree from Types and PlaceSelection, and a() supplies the
 * adapter typed to Data. The result is held in Data wrapping Place2, whose three doubles are
 * compared and hashed bit by bit through Double methods rather than with ==.
 */
package app.graphql;

import app.adapter.IdInputAdapter6;
import app.adapter.PlaceDataAdapter;
import app.graphql2.PlaceSelection;
import app.schema.Types;

import java.io.IOException;

import p1.k_2;
import p1.o0_2;

public final class PlaceQuery implements o0_2<PlaceQuery.Data> {
  public static final PlaceQueryCompanion companion = new PlaceQueryCompanion(null);

  private final String id;

  public PlaceQuery(String id) {
    kb.l_2.e(id, "id");
    this.id = id;
  }

  public final String getId() {
    return this.id;
  }

  public void b(t1.g_2 jsonWriter, p1.t_2 customScalarAdapters) throws IOException {
    kb.l_2.e(jsonWriter, "writer");
    kb.l_2.e(customScalarAdapters, "customScalarAdapters");
    // The adapter reads the id from this instance; the query declares only $id.
    IdInputAdapter6.INSTANCE.toJson(jsonWriter, customScalarAdapters, this);
  }

  public k_2 c() {
    // The field tree comes from PlaceSelection, so it must change along with queryText if the
    // selected fields change.
    return (new k_2.a_2("data", Types.companion.getType())).e(PlaceSelection.INSTANCE.getFields()).c();
  }

  public p1.b_2<Data> a() {
    return p1.d_2.d(PlaceDataAdapter.INSTANCE, false, 1, null);
  }

  public String d() {
    return companion.queryText();
  }

  public String id() {
    return "42476e131fd96ce795f143eb1ef6921a54a1fbdd2cc1a780b6dc8e5aa2830188";
  }

  public String name() {
    return "PlaceQuery";
  }

  public String toString() {
    return "PlaceQuery(id=" + this.id + ")";
  }

  public int hashCode() {
    String value = this.id;
    return value != null ? value.hashCode() : 0;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (other instanceof PlaceQuery) {
        PlaceQuery that = (PlaceQuery)other;
        if (kb.l_2.a(this.id, that.id)) {
          return true;
        }
      }

      return false;
    }
  }

  public static final class PlaceQueryCompanion {
    private PlaceQueryCompanion() {
    }

    public PlaceQueryCompanion(kb.g_2 marker) {
      this();
    }

    public final String queryText() {
      // $id is ID!, so a value is needed. The six selected fields map one to one onto the Place2
      // fields.
      return "query PlaceQuery($id: ID!) { place(id: $id) { id address name latitude longitude radius } }";
    }
  }

  public static final class Data implements o0_2.a_2 {
    private final Place2 place;

    public Data(Place2 place) {
      super();
      this.place = place;
    }

    public final Place2 getPlace() {
      return this.place;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (other instanceof Data) {
          Data that = (Data)other;
          if (kb.l_2.a(this.place, that.place)) {
            return true;
          }
        }

        return false;
      }
    }

    public String toString() {
      return "Data(place=" + this.place + ")";
    }

    public int hashCode() {
      Place2 value = this.place;
      return value != null ? value.hashCode() : 0;
    }
  }

  public static final class Place2 {
    private final String id;
    private final String address;
    private final String name;
    private final double latitude;
    private final double longitude;
    private final double radius;

    /**
     * The three strings go through kb.l_2.e before assignment. The doubles are primitives, so they
     * cannot be null, and they are stored as given with no range check.
     */
    public Place2(String id, String address, String name, double latitude, double longitude, double radius) {
      kb.l_2.e(id, "id");
      kb.l_2.e(address, "address");
      kb.l_2.e(name, "name");
      this.id = id;
      this.address = address;
      this.name = name;
      this.latitude = latitude;
      this.longitude = longitude;
      this.radius = radius;
    }

    public final String getId() {
      return this.id;
    }

    public final String getAddress() {
      return this.address;
    }

    public final String getName() {
      return this.name;
    }

    public final double getLatitude() {
      return this.latitude;
    }

    public final double getLongitude() {
      return this.longitude;
    }

    public final double getRadius() {
      return this.radius;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (other instanceof Place2) {
          Place2 that = (Place2)other;
          // Double.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as different, which
          // keeps equals consistent with the bit-based hashCode below.
          if (kb.l_2.a(this.id, that.id) && kb.l_2.a(this.address, that.address) && kb.l_2.a(this.name, that.name) && Double.compare(this.latitude, that.latitude) == 0 && Double.compare(this.longitude, that.longitude) == 0 && Double.compare(this.radius, that.radius) == 0) {
            return true;
          }
        }

        return false;
      }
    }

    public String toString() {
      // Prints "Place(" rather than "Place2(".
      return "Place(id=" + this.id + ", address=" + this.address + ", name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", radius=" + this.radius + ")";
    }

    public int hashCode() {
      int hash = this.id.hashCode();
      hash = (hash * 31 + this.address.hashCode()) * 31 + this.name.hashCode();
      long bits = Double.doubleToLongBits(this.latitude);
      // Folds the high and low 32 bits of the IEEE bits. For example, 1.0 has bits
      // 0x3FF0000000000000, which gives 0x3FF00000 = 1072693248. For 0.0 the bits are 0, so the
      // hash is 0, while -0.0 has its sign bit set and hashes differently.
      int latitudeHash = bits != 0L ? (int)(bits >>> 32 ^ bits) : 0;
      bits = Double.doubleToLongBits(this.longitude);
      int longitudeHash = bits != 0L ? (int)(bits >>> 32 ^ bits) : 0;
      bits = Double.doubleToLongBits(this.radius);
      // Folds in order id, address, name, latitude, longitude, radius, each step multiplying by 31
      // first.
      return ((hash * 31 + latitudeHash) * 31 + longitudeHash) * 31 + (bits != 0L ? (int)(bits >>> 32 ^ bits) : 0);
    }
  }
}
