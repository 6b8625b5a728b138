/*
 * Gathers stored heartbeat records into an encoded header value and records new heartbeats. It
 * works with a HeartBeatStorage produced by a supplied lambda, a background executor and a
 * user-agent source. flushHeartBeats stores the current time with the user agent,
 * getHeartBeatHeader drains every stored record into a gzipped, Base64-encoded JSON string, and
 * getHeartBeatCode reports whether a global heartbeat is due. All three storage paths lock on this
 * instance, so a drain and a store never interleave.
 */
package app.heartbeat;

import android.content.Context;
import android.util.Base64OutputStream;

import androidx.core.os.v_2;

import app.version.LibraryInfoProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import k6.b_2;

import l5.b0_2;
import l5.c_2;
import l5.e_2;

import org.json.JSONArray;
import org.json.JSONObject;

public class HeartBeatController implements HeartBeatHeaderProvider, HeartBeatInfo {

  private final b_2<HeartBeatStorage> storage;

  private final Set<HeartBeatConsumer> heartBeatProviders;

  private final Executor executor;

  private final b_2<LibraryInfoProvider> userAgentPublisher;

  private final Context context;

  private HeartBeatController(Context context, String storageKey,
      Set<HeartBeatConsumer> heartBeatProviders,
      b_2<LibraryInfoProvider> userAgentPublisher, Executor executor) {
    // Storage is handed over as a lambda, so HeartBeatStorage is only created when that lambda
    // runs.
    this(() -> createStorage(context, storageKey), heartBeatProviders, executor,
        userAgentPublisher, context);
  }

  /**
   * Builds a c_2 registration that lists this class and its two interfaces and five b
   * requirements, including an Executor qualified by k5.a_2. Its factory calls create with that
   * same qualifier.
   */
  public static c_2<HeartBeatController> component() {
    b0_2 backgroundExecutor = b0_2.a(k5.a_2.class, Executor.class);
    return c_2
        .d(HeartBeatController.class, HeartBeatHeaderProvider.class, HeartBeatInfo.class)
        .b(l5.r_2.k(Context.class))
        .b(l5.r_2.k(com.google.firebase.f_2.class))
        .b(l5.r_2.o(HeartBeatConsumer.class))
        .b(l5.r_2.m(LibraryInfoProvider.class))
        .b(l5.r_2.l(backgroundExecutor)).f(container -> create(backgroundExecutor, container))
        .d();
  }

  private static HeartBeatController create(
      b0_2 backgroundExecutor,
      e_2 container) {
    // The storage key is the result of calling o on the container's com.google.firebase.f_2
    // instance.
    Context appContext = container.a(Context.class);
    return new HeartBeatController(
        appContext,
        container.a(com.google.firebase.f_2.class).o(),
        container.g(HeartBeatConsumer.class),
        container.d(LibraryInfoProvider.class),
        (Executor) container.e(backgroundExecutor));
  }

  private String createHeartBeatPayload() throws Exception {
    synchronized (this) {
      HeartBeatStorage heartBeatStorage = storage.get();
      List<TranslationEntryAdapter> heartBeats = heartBeatStorage.getAllHeartBeats();
      // Records are cleared right after being read and inside the same lock. A concurrent
      // persistHeartBeat therefore cannot add a record between the read and the clear and have it
      // wiped unsent.
      heartBeatStorage.clearHeartBeats();
      JSONArray heartBeatArray = new JSONArray();

      for (int i = 0; i < heartBeats.size(); ++i) {
        TranslationEntryAdapter heartBeat = heartBeats.get(i);
        JSONObject entry = new JSONObject();
        entry.put("agent", heartBeat.getUserAgent());
        entry.put("dates", new JSONArray(heartBeat.getUsedDates()));
        heartBeatArray.put(entry);
      }

      // The JSON has the form {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}, with one
      // object per stored record.
      JSONObject payload = new JSONObject();
      payload.put("heartbeats", heartBeatArray);
      payload.put("version", "2");
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      // Flags 11: URL-safe Base64 without padding or line wrapping, over gzipped JSON
      try (Base64OutputStream base64Stream = new Base64OutputStream(output, 11)) {
        // The inner gzip stream closes first so its trailer reaches the Base64 stream. That stream
        // then closes and flushes its final characters before output is read.
        try (OutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
          gzipStream.write(payload.toString().getBytes("UTF-8"));
        }
      }
      return output.toString("UTF-8");
    }
  }

  private Void persistHeartBeat() throws Exception {
    synchronized (this) {
      storage.get().storeHeartBeat(System.currentTimeMillis(),
          userAgentPublisher.get().getUserAgent());
      return null;
    }
  }

  @Override
  public Task<String> getHeartBeatHeader() {
    // When v_2.a(context) is false, the task completes at once with an empty string and storage is
    // never read.
    return !v_2.a(context)
      ? Tasks.forResult("")
      : Tasks.call(executor, () -> createHeartBeatPayload());
  }

  /**
   * Synchronized on this, the same lock that payload creation and persistence use. When storage
   * reports a global heartbeat is due, it is marked sent before GLOBAL is returned; otherwise the
   * result is NONE.
   */
  @Override
  public synchronized HeartBeatInfo.HeartBeatCode getHeartBeatCode(String tag) {
    long currentTimeMillis = System.currentTimeMillis();
    HeartBeatStorage heartBeatStorage = storage.get();
    if (heartBeatStorage.shouldSendGlobalHeartBeat(currentTimeMillis)) {
      heartBeatStorage.markGlobalHeartBeatSent();
      return HeartBeatCode.GLOBAL;
    } else {
      return HeartBeatCode.NONE;
    }
  }

  public Task<Void> flushHeartBeats() {
    // When no HeartBeatConsumer is registered, or when v_2.a(context) is false, nothing is stored
    // and the task completes with null.
    if (heartBeatProviders.size() <= 0) {
      return Tasks.forResult(null);
    } else {
      return !v_2.a(context)
          ? Tasks.forResult(null)
            : Tasks.call(executor, () -> persistHeartBeat());
    }
  }

  HeartBeatController(
      b_2<HeartBeatStorage> storage,
      Set<HeartBeatConsumer> heartBeatProviders,
      Executor executor,
      b_2<LibraryInfoProvider> userAgentPublisher,
      Context context) {
    this.storage = storage;
    this.heartBeatProviders = heartBeatProviders;
    this.executor = executor;
    this.userAgentPublisher = userAgentPublisher;
    this.context = context;
  }

  private static HeartBeatStorage createStorage(Context context,
      String storageKey) {
    return new HeartBeatStorage(context, storageKey);
  }
}
