/*
 * Extracts the generated tracking token from a response and treats each missing level as a
 * failure. A null Data, token holder or token each throws ApiException with the same message, so a
 * caller cannot tell which level was absent. A returned token is therefore never null.
 */
package app.api.parsers;

import com.obromex.drivewise.network.ApiException;

import app.graphql.TrackingTokenQuery;

import jb.l_2;

import kb.m_2;

import p1.g_2;

final class TrackingTokenParser extends m_2<String> implements l_2<g_2<TrackingTokenQuery.Data>, String> {
  public static final TrackingTokenParser INSTANCE = new TrackingTokenParser();

  TrackingTokenParser() {
    super(1);
  }

  @Override
  public final String invoke(g_2<TrackingTokenQuery.Data> dataResponse) {
    kb.l_2.e(dataResponse, "dataResponse");
    TrackingTokenQuery.Data data = dataResponse.c;
    if (data == null) {
      throw sneakyThrow(new ApiException("TrackingTokenQuery parse error"));
    }

    TrackingTokenQuery.GenerateTrackingToken generateTrackingToken = data.getGenerateTrackingToken();
    if (generateTrackingToken == null) {
      throw sneakyThrow(new ApiException("TrackingTokenQuery parse error"));
    }

    String token = generateTrackingToken.getToken();
    if (token != null) {
      return token;
    } else {
      throw sneakyThrow(new ApiException("TrackingTokenQuery parse error"));
    }
  }

  // Throws the given exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast rethrows the ApiException as it is, without wrapping.
    throw (T) thrown;
  }
}
