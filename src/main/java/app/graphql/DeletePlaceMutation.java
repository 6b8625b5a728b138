/*
 * Describes a GraphQL mutation that deletes a place by id and reads back the deleted place's id. b
 * writes the id variable through IdInputAdapter4. c builds the root field from MutationTypes.DATA
 * with the selections in app.graphql2.DeletePlaceMutation, and a returns the p1.b_2<Data> built
 * from DeletePlaceAdapter. d returns the mutation text that is sent with the variable.
 */
package app.graphql;

import app.adapter.DeletePlaceAdapter;
import app.adapter.IdInputAdapter4;
import app.schema.MutationTypes;

import java.io.IOException;

import kb.l_2;
import p1.k_2;

public final class DeletePlaceMutation implements p1.f0_2<DeletePlaceMutation.Data> {
  public static final Companion Companion = new Companion(null);

  /**
   * The only variable; equality and hashing use it alone, so two mutations for the same place are
   * equal.
   */
  private final String id;

  public DeletePlaceMutation(String id) {
    l_2.e(id, "id");
    this.id = id;
  }

  @Override
  public void b(t1.g_2 writer, p1.t_2 customScalarAdapters) throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    IdInputAdapter4.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public k_2 c() {
    // Rooted at the mutation type MutationTypes.DATA, where the query classes here use Types.DATA.
    k_2 build = (new k_2.a_2("data", MutationTypes.DATA.getType())).e(app.graphql2.DeletePlaceMutation.INSTANCE.getRootSelections()).c();
    return build;
  }

  @Override
  public p1.b_2<Data> a() {
    p1.b_2<Data> adapter = p1.d_2.d(DeletePlaceAdapter.INSTANCE, false, 1, null);
    return adapter;
  }

  @Override
  public String d() {
    return Companion.getDocument();
  }

  public final String getId() {
    return this.id;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DeletePlaceMutation)) {
      return false;
    } else {
      DeletePlaceMutation o = (DeletePlaceMutation)other;
      return l_2.a(this.id, o.id);
    }
  }

  @Override
  public int hashCode() {
    return this.id.hashCode();
  }

  @Override
  public String id() {
    // Fixed identifier, the same for every id.
    return "b032d03e1422131717aba8bc0e731d7f59a971051377096f6c5c7c002b12e0e8";
  }

  @Override
  public String name() {
    return "DeletePlaceMutation";
  }

  @Override
  public String toString() {
    return "DeletePlaceMutation(id=" + this.id + ")";
  }

  public static final class Data implements p1.f0_2.a_2 {
    /**
     * May be null; hashCode then returns 0 and toString prints null.
     */
    private final DeletePlace deletePlace;

    public Data(DeletePlace deletePlace) {
      this.deletePlace = deletePlace;
    }

    public final DeletePlace getDeletePlace() {
      return this.deletePlace;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof DeletePlaceMutation.Data)) {
        return false;
      } else {
        Data o = (Data)other;
        return l_2.a(this.deletePlace, o.deletePlace);
      }
    }

    @Override
    public int hashCode() {
      DeletePlace value = this.deletePlace;
      return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
      return "Data(deletePlace=" + this.deletePlace + ")";
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(kb.g_2 marker) {
      this();
    }

    public final String getDocument() {
      // $id is declared as ID! in the text, though this class holds it as a String.
      return "mutation DeletePlaceMutation($id: ID!) { deletePlace(id: $id) { id } }";
    }
  }

  public static final class DeletePlace {
    /**
     * Id of the deleted place as returned in the response; equals and hashCode use it alone.
     */
    private final String id;

    public DeletePlace(String id) {
      l_2.e(id, "id");
      this.id = id;
    }

    public final String getId() {
      return this.id;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof DeletePlace)) {
        return false;
      } else {
        DeletePlace o = (DeletePlace)other;
        return l_2.a(this.id, o.id);
      }
    }

    @Override
    public int hashCode() {
      return this.id.hashCode();
    }

    @Override
    public String toString() {
      return "DeletePlace(id=" + this.id + ")";
    }
  }
}
