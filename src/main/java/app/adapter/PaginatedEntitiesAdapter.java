/*
 * Converts a paginated places result, holding a pagination object and a list of entities, to and
 * from PlacesQuery.Places. fromJson collects each key selectName reports into a local variable and
 * builds the result once the keys run out, so missing keys stay null. Nested objects go to
 * PaginationAdapter and GeofenceAdapter3, each wrapped by Adapters.obj so that it reads inside its
 * own object.
 */
package app.adapter;

import app.graphql.PlacesQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PaginatedEntitiesAdapter implements Adapter<PlacesQuery.Places> {
   public static final PaginatedEntitiesAdapter INSTANCE = new PaginatedEntitiesAdapter();
   /**
    * The positions here are the case labels in fromJson: 0 is pagination and 1 is entities.
    */
   private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"pagination", "entities"});

   private PaginatedEntitiesAdapter() {
   }

   @Override
   public PlacesQuery.Places fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      PlacesQuery.Pagination pagination = null;
      List entities = null;

      while(true) {
         // Keys may come in any order, and each case stores its value and loops again until
         // selectName reports no listed key.
         switch (reader.selectName(RESPONSE_FIELDS)) {
            case 0:
               pagination = Adapters.nullable(Adapters.obj(PaginationAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            case 1:
               // Both the list and each entry may be null, so [null, {...}] decodes to a
               // two-element list whose first element is null.
               entities = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GeofenceAdapter3.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
               break;
            default:
               // Reached when selectName returns anything but 0 or 1; fields that never appeared
               // are passed as null.
               return new PlacesQuery.Places(pagination, entities);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PlacesQuery.Places value) throws IOException {
      // Both fields are always written, in list order, with null values emitted as JSON null.
      writer.name("pagination");
      Adapters.nullable(Adapters.obj(PaginationAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPagination());
      writer.name("entities");
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GeofenceAdapter3.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getEntities());
   }
}
