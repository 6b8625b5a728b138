/*
 * Reads the translated release note from a response as a pair of short description and full body,
 * wrapped in NullableValue. A missing Data object is an error and throws ApiException, while a
 * missing release note or translation is a normal empty result.
 */
package app.api.parsers;

import androidx.core.util.Pair;

import com.obromex.drivewise.network.ApiException;

import jb.l_2;

import kb.m_2;

import app.common.NullableValue;

import p1.g_2;

import app.graphql.ReleaseNotesQuery;

final class ReleaseNotesParser extends m_2<NullableValue<Pair<String, String>>> implements l_2<g_2<ReleaseNotesQuery.Data>, NullableValue<Pair<String, String>>> {
  public static final ReleaseNotesParser INSTANCE = new ReleaseNotesParser();

  ReleaseNotesParser() {
    super(1);
  }

  @Override
  public final NullableValue<Pair<String, String>> invoke(g_2<ReleaseNotesQuery.Data> dataResponse) {
    kb.l_2.e(dataResponse, "dataResponse");

    ReleaseNotesQuery.Data data = dataResponse.c;
    if (data == null) {
      throw sneakyThrow(new ApiException("ReleaseNotesQuery parse error"));
    }

    ReleaseNotesQuery.ReleaseNote releaseNote = data.getReleaseNote();
    if (releaseNote == null) {
      return NullableValue.empty();
    }

    ReleaseNotesQuery.Translation translation = releaseNote.getTranslation();
    if (translation == null) {
      return NullableValue.empty();
    }

    // The two texts go into the pair without any null check of their own.
    return NullableValue.of(Pair.create(translation.getShortDescription(), translation.getFullBody()));
  }

  // Throws the given exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast lets the ApiException pass through unchanged.
    throw (T) thrown;
  }
}
