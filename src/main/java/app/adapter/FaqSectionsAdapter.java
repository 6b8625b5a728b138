/*
 * Reads and writes FaqSectionsQuery.Data, whose single required faqSections object is parsed and
 * written by PagedEntitiesAdapter wrapped in Adapters.obj.
 */
package app.adapter;

import app.graphql.FaqSectionsQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class FaqSectionsAdapter implements Adapter<FaqSectionsQuery.Data> {
   public static final FaqSectionsAdapter INSTANCE = new FaqSectionsAdapter();
   private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("faqSections");

   @Override
   public FaqSectionsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      FaqSectionsQuery.FaqSections faqSections = null;

      // The loop reads while the next name is faqSections (index 0). Any other index stops
      // reading, and a repeated key keeps its last value.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         faqSections = Adapters.obj(PagedEntitiesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
      }

      // faqSections is non-nullable, so a response without it fails here with a
      // NullPointerException rather than building Data with a null field.
      Intrinsics.checkNotNull(faqSections);
      return new FaqSectionsQuery.Data(faqSections);
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqSectionsQuery.Data value) throws IOException {
      writer.name("faqSections");
      Adapters.obj(PagedEntitiesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getFaqSections());
   }

   private FaqSectionsAdapter() {
   }
}
