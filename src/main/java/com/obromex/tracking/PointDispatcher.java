/*
 * Uploads TimePoint records to a server as MessagePack sent with gzip encoding, using one
 * single-thread scheduled executor owned by a lazily created singleton. Live points go through
 * dispatch as a one-off SinglePointDispatchTask, which inserts the point into the Database when
 * sendWithRetry returns false. Periodic dispatching schedules a PeriodicDispatchTask that sends up
 * to 100 stored points for one tracker uuid and deletes them once sent; afterExecute schedules the
 * next run after period seconds while the mode flags allow it. Both tasks share DispatchClient for
 * packing, headers and retries. setDatabase must come before any periodic start.
 */
package com.obromex.tracking;

import android.os.Build;
import android.text.TextUtils;

import app.tracking.AppInfo;
import app.tracking.SdPrefs;
import app.tracking.SettingsPrefs;
import app.tracking.TripPrefs;
import app.tracking.UserDataPrefs;

import com.obromex.tracking.data.Database;
import com.obromex.tracking.data.TimePoint;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;

class PointDispatcher {
    private static final String TAG = "g";

    /**
     * Static and shared by every task; it is prefixed to the tracker uuid to form the x-mobile-id
     * header of every request.
     */
    private static String mobileId = "";

    /**
     * One core thread, so tasks run one at a time: a periodic batch and a single-point send never
     * overlap, and a long retry loop delays everything queued behind it.
     */
    private DispatchExecutor dispatchExecutor = new DispatchExecutor(1);

    private PointDispatcher() {
        // With core timeout allowed, the single thread exits after 10 ms idle and is recreated for
        // the next task, so no thread is held between sends.
        dispatchExecutor.setKeepAliveTime(10, TimeUnit.MILLISECONDS);
        dispatchExecutor.allowCoreThreadTimeOut(true);
    }

    public void setDatabase(Database database) {
        dispatchExecutor.setDatabase(database);
    }

    void setMobileId(String value) {
        mobileId = value;
    }

    void startPeriodicDispatching(int periodSec) {
        // Until-stopped mode: the task reschedules itself every periodSec seconds whatever it
        // returns, until stopPeriodicDispatching clears the flag.
        dispatchExecutor.startPeriodicDispatching(periodSec, true, false);
    }

    public void dispatch(TimePoint tp) {
        dispatchExecutor.dispatch(tp);
    }

    static PointDispatcher getInstance() {
        return DispatcherHolder.instance;
    }

    void dispatchUntilNoMoreData() {
        // Period 0 in until-no-more-data mode: afterExecute schedules the next run at once while
        // PeriodicDispatchTask returns true and stops after the first false, such as when the
        // table is empty or a send is canceled.
        dispatchExecutor.startPeriodicDispatching(0, false, true);
    }

    void stopPeriodicDispatching() {
        dispatchExecutor.stopPeriodicDispatching();
    }

    /**
     * The JVM initializes this holder on first access, so the singleton is built on the first
     * getInstance call.
     */
    private static class DispatcherHolder {
        private static final PointDispatcher instance = new PointDispatcher();
    }

    /**
     * Also drives the periodic chain: scheduledFuture is the pending periodic run or null, and it
     * and the mode fields are read and written under the instance lock in afterExecute,
     * startPeriodicDispatching and stopPeriodicDispatching.
     */
    private static class DispatchExecutor extends ScheduledThreadPoolExecutor {
        /**
         * One OkHttpClient reused by every task this executor builds.
         */
        private OkHttpClient httpClient = new OkHttpClient.Builder().build();
        private Database database;
        private ScheduledFuture<?> scheduledFuture;
        private boolean dispatchUntilStopped;
        private boolean dispatchUntilNoMoreData;
        private int period;

        DispatchExecutor(int corePoolSize) {
            super(corePoolSize);
        }

        public void setDatabase(Database database) {
            this.database = database;
        }

        @Override
        protected synchronized void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);

            if (t == null && r instanceof Future && ((Future<?>) r).isDone()) {
                try {
                    Object res = ((Future<?>)r).get();
                    // Only PeriodicDispatchTask returns a non-null Boolean;
                    // SinglePointDispatchTask returns null and leaves scheduledFuture alone.
                    if(res != null) {
                        // Parsed as (result && dispatchUntilNoMoreData) || dispatchUntilStopped.
                        // Example: with until-no-more-data set and result false, scheduledFuture
                        // is cleared; with until-stopped set, a false result still schedules the
                        // next run. stopPeriodicDispatching clears both flags, so a run in
                        // progress when it is called ends the chain here.
                        if ((Boolean)res && dispatchUntilNoMoreData || dispatchUntilStopped) {
                            Logger.debug(TAG, "reset scheduledFuture");
                            scheduledFuture = schedule(new PeriodicDispatchTask(
                                    httpClient,
                                    UserDataPrefs.getInstance().get(),
                                    SdPrefs.getInstance().get(),
                                    database
                            ), period, TimeUnit.SECONDS);

                        } else {
                            Logger.debug(TAG, "clear scheduledFuture");
                            scheduledFuture = null;
                        }
                    }
                } catch (ExecutionException ee) {
                    // A task that threw: if it was the periodic run, scheduledFuture is cleared so
                    // the next startPeriodicDispatching creates a new chain; a failed single-point
                    // task does not touch it.
                    logException(ee);
                    t = ee.getCause();
                    if (r == scheduledFuture) {
                        scheduledFuture = null;
                    }
                } catch (InterruptedException ie) {
                    t = ie;
                    logException(ie);
                    // Restores the interrupt status on the pool thread after get() was
                    // interrupted.
                    Thread.currentThread().interrupt(); // ignore/reset
                } catch (Exception e) {
                    logException(e);
                    t = e;
                }
            } else {
                Logger.warn(TAG, "afterExecute, something unexpected");
            }
            if (t != null) {
                Logger.error(TAG, "afterExecute has exception");
                logException(t);
                t.printStackTrace();
            }
        }

        /**
         * Builds the message followed by one stack frame per line and logs it after the
         * exception's class name.
         */
        void logException(Throwable t){
            StringBuilder builder = new StringBuilder();

            builder.append(t.getMessage());
            StackTraceElement[] stackTraceElements = t.getStackTrace();
            if (stackTraceElements != null && stackTraceElements.length > 0) {
                for (StackTraceElement ste : stackTraceElements) {
                    builder.append("\n");
                    builder.append(ste.toString());
                }
            }


            String message = builder.toString();
            Logger.error(TAG, t.getClass().getSimpleName() + (TextUtils.isEmpty(message) ? "no message" : message));
        }

        /**
         * Throws IllegalStateException until setDatabase has been called. Period and mode flags
         * are replaced on every call, even when a run is already pending, so a later call changes
         * how the existing chain continues instead of starting a second one.
         */
        synchronized void startPeriodicDispatching(int periodSec, boolean dispatchUntilStopped, boolean dispatchUntilNoMoreData) {
            if (database == null) {
                throw new IllegalStateException("You should set database for PacketsDispatcher first.");
            }
            this.period = periodSec;
            this.dispatchUntilStopped = dispatchUntilStopped;
            this.dispatchUntilNoMoreData = dispatchUntilNoMoreData;
            Logger.debug(TAG, "startPeriodicDispatching: dispatchUntilStopped=" + dispatchUntilStopped + ", dispatchUntilNoMoreData=" + dispatchUntilNoMoreData);

            if (scheduledFuture == null) {
                Logger.debug("TAG", "Create new scheduledFuture");
                // The first run has no delay; the task is given what UserDataPrefs and SdPrefs
                // get() return at this moment.
                scheduledFuture = schedule(new PeriodicDispatchTask(
                                httpClient,
                                UserDataPrefs.getInstance().get(),
                                SdPrefs.getInstance().get(),
                                database
                        ), 0, TimeUnit.SECONDS);
            }
        }

        /**
         * Clearing both flags first lets afterExecute end the chain for a run already executing;
         * cancel(false) does not interrupt that run.
         */
        synchronized void stopPeriodicDispatching() {
            Logger.debug(TAG, "stopPeriodicDispatching");
            dispatchUntilStopped = false;
            dispatchUntilNoMoreData = false;
            final ScheduledFuture<?> future = scheduledFuture;
            if (future != null) {
                if(future.getClass().equals(RunnableScheduledFuture.class)) {
                    remove((RunnableScheduledFuture)scheduledFuture);
                }
                Logger.debug(TAG, "clear scheduledFuture(" + scheduledFuture.getClass() + ")");
                scheduledFuture.cancel(false);
                scheduledFuture = null;
            }
        }

        /**
         * Queued behind any running task. Unlike startPeriodicDispatching this does not require a
         * database; with none set, a send that returns false is simply not stored.
         */
        void dispatch(TimePoint tp) {
            submit(
                new SinglePointDispatchTask(
                        httpClient,
                        UserDataPrefs.getInstance().get(),
                        SdPrefs.getInstance().get(),
                        tp,
                        database
                ));
        }
    }


    /**
     * One batch per call, returning true when it deleted or sent points or filtered the whole
     * batch, and false when the table is empty or the send was canceled; exceptions from sending
     * propagate to afterExecute.
     */
    static class PeriodicDispatchTask extends DispatchClient implements Callable<Boolean> {
        private Database database;
        private String trackerUuid;

        PeriodicDispatchTask(
                OkHttpClient httpClient,
                UserDataPrefs.UserData driverInfo,
                SdPrefs.SdConfig serverSettings,
                Database database
        ) {
            super(httpClient, driverInfo, serverSettings);
            // The nickname stored here decides in call whether every batch carries the payload
            // header.
            this.trackerUuid = driverInfo.getNickname();
            this.database = database;
        }

        @Override
        public Boolean call() throws Exception {
            TimePoint testTp = database.getTimePointDao().getLast();
            if (testTp != null) {
                String tracker_uuid = testTp.getTrackerUuid();
                // A newest point without a tracker uuid cannot be sent; it is deleted and true is
                // returned so until-no-more-data mode comes back for the rest.
                if (TextUtils.isEmpty(tracker_uuid)) {
                    Logger.debug(TAG, "Removing point without uuid: " + testTp.getSpeedKpH() + "; " + testTp.getEvents().toString());
                    database.getTimePointDao().deletePoint(testTp);
                    return true;
                }
                boolean sendPointWithoutEvents = !TextUtils.isEmpty(trackerUuid);
                long now = System.currentTimeMillis();
                // The batch holds at most 100 points for the uuid of the point returned by
                // getLast; points of other uuids wait for later runs.
                List<TimePoint> timePoints = database.getTimePointDao().getRecent(100, tracker_uuid);
                Iterator<TimePoint> itr = timePoints.iterator();
                while (itr.hasNext()) {
                    TimePoint tp = itr.next();
                    // Points whose timestamp is more than 315273600000 ms away from now, in either
                    // direction, are deleted and removed from the batch without being sent.
                    if(Math.abs(tp.getDateTime().getTime() - now) > 315273600000L){
                        Logger.warn(TAG, tp.toString() + " timestamp filtered: " + (double)tp.getDateTime().getTime()  / 1000);
                        database.getTimePointDao().deletePoint(tp);
                        itr.remove();
                        continue;
                    }
                    if(!sendPointWithoutEvents && tp.hasEvents() && tp.getEvents().contains("start")){
                        sendPointWithoutEvents = true;
                    }
                }
                int timePointsSize = timePoints.size();
                // If filtering removed every point, nothing is sent but true is returned, so
                // until-no-more-data mode keeps going.
                if (timePointsSize != 0) { // disable requests without data
                    // The payload header is added when the nickname is set, when any point has a
                    // start event, or when the batch is one point with events. Example: three
                    // points without events and no nickname give a one-entry map holding only
                    // time_points.
                    boolean header = sendPointWithoutEvents || timePointsSize == 1 && timePoints.get(0).hasEvents();
                    MessageBufferPacker packer = MessagePack.newDefaultBufferPacker();
                    if (!header) {
                        // The map header count must match the entries that follow: 1 for
                        // time_points alone, 2 when packPayloadHeader adds the data entry first.
                        packer.packMapHeader(1);
                    } else {
                        packer.packMapHeader(2);
                        packPayloadHeader(packer);
                    }
                    packer.packString("time_points");
                    packer.packArrayHeader(timePointsSize);
                    for (TimePoint tp : timePoints) {
                        packTimePoint(tp, packer);
                    }

                    // Points are deleted whenever sendWithRetry returns true, which includes a
                    // second 401 or 403 in a row; a canceled send returns false and keeps them,
                    // and an exception keeps them too.
                    if (sendWithRetry(tracker_uuid, packer.toByteArray(), true, "Few timepoints: " + timePoints.size())) {
                        database.getTimePointDao().deletePoints(timePoints);
                    } else {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Sends one point, always with the payload header.
     */
    static class SinglePointDispatchTask extends DispatchClient implements Callable<Void> {
        TimePoint point;
        private Database database;

        SinglePointDispatchTask(OkHttpClient httpClient, UserDataPrefs.UserData driverInfo, SdPrefs.SdConfig serverSettings, TimePoint point, Database database) {
            super(httpClient, driverInfo, serverSettings);
            this.point = point;
            this.database = database;
        }

        @Override
        public Void call() throws Exception {
            // A null point returns without sending or storing anything.
            if (point != null) {
                MessageBufferPacker packer = MessagePack.newDefaultBufferPacker();
                packer.packMapHeader(2);
                packPayloadHeader(packer);
                packer.packString("time_points");
                packer.packArrayHeader(1);
                packTimePoint(point, packer);

                // sendWithRetry keeps retrying retryable results, so this can hold the executor
                // thread through many delayed attempts; only an empty-token cancellation returns
                // false and leads to the insert.
                if (!sendWithRetry(point.getTrackerUuid(), packer.toByteArray(), true, point.getEvents().toString()) && database != null) {
                    Logger.debug(TAG, "Single dispatch failed, saved for later.");
                    database.getTimePointDao().insertPoint(point);
                }
            }
            return null;
        }

    }

    /**
     * Holds per-task send state: token retry flag, refreshed token, nickname flag and retry delay
     * live in the instance, so each new task starts with fresh retry state.
     */
    static class DispatchClient {
        private OkHttpClient httpClient;
        private UserDataPrefs.UserData driverInfo;
        private static final MediaType MEDIA_TYPE = MediaType.parse("application/msgpack");
        /**
         * Set by the first 401 or 403 and cleared only when a second one ends the send; a success
         * after the refresh leaves it set.
         */
        private boolean tokenRetried = false;
        /**
         * Once set, every later request from this client uses it instead of the token from
         * serverSettings.
         */
        private String refreshedToken;
        private boolean nicknamePacked = false;
        private SdPrefs.SdConfig serverSettings;

        /**
         * 0 means no retry yet. nextRetryDelay then yields 10, 20, 40, 80, 160 and 320 seconds,
         * and 600 seconds from then on, because 640 seconds exceeds the cap.
         */
        private long retryDelayMs = 0;


        DispatchClient(OkHttpClient httpClient, UserDataPrefs.UserData driverInfo, SdPrefs.SdConfig serverSettings){
            this.httpClient = httpClient;
            this.driverInfo = driverInfo;
            this.serverSettings = serverSettings;
        }

        /** Returns 1 when done, 2 when the request should be retried, 3 when dispatching is canceled. */
        private int sendRequest(String trackerUuid, byte[] data, boolean shouldCompress, String logContent) throws Exception {

            // The token comes from the SdPrefs snapshot taken when the task was built, or from a
            // refresh after an auth failure. If it is empty, SdPrefs.store(trackerUuid) is asked
            // for one.
            String token = refreshedToken != null ? refreshedToken : serverSettings.getValue();
            if(TextUtils.isEmpty(token)){
                token = SdPrefs.getInstance().store(trackerUuid);
                if(TextUtils.isEmpty(token)){
                    Logger.error(TAG, "Empty token, dispatching canceled: " + logContent);
                    return 3;
                }
            }
            // The endpoint URL comes from serverSettings.getKey(); x-mobile-id is mobileId
            // followed directly by the tracker uuid, with no separator.
            String url = serverSettings.getKey();
            String mobileIdFull = mobileId + trackerUuid;
            Request.Builder builder = new Request.Builder();
            builder.url(url)
                    .header("x-mobile-id", mobileIdFull)
                    .header("authorization", "Bearer " + token);
            if (shouldCompress) {
                final byte[] compressed = TrackingUtils.compressGzip(data);
                builder.header("Content-Encoding", "gzip")
                        .post(RequestBody.create(MEDIA_TYPE, compressed));
            } else {
                builder.post(RequestBody.create(MEDIA_TYPE, data));
            }

            int code;
            Response response;
            ResponseBody body;
            // Any exception while executing the call counts as retryable (2), so sendWithRetry
            // keeps waiting and resending while the network is down.
            try {
                response = httpClient.newCall(builder.build()).execute();

                code = response.code();
                body = response.body();
            } catch (Exception e) {
                Logger.warn(TAG, "Unable to send the request; " + e.getMessage());
                return 2;
            }

            String responseError = null;
            // The body is parsed as JSON only to build an error text from its message and errors
            // fields; a body that is not JSON is logged and otherwise ignored.
            if (body != null) {
                String body_string = body.string();
                String responseBody = body_string;
                try {
                    JSONObject bodyJson = new JSONObject(responseBody);
                    if(bodyJson.has("message")) responseError = bodyJson.getString("message");
                    if(bodyJson.has("errors")) responseError += ": " + bodyJson.getString("errors");
                }catch (JSONException e){
                    Logger.warn(TAG, "Cannot parse response: " + responseBody);
                }
            } else {
                Logger.warn(TAG, "Response body is null");
            }

            // 2xx is done; 401 and 403 refresh the token once and resend; any other 4xx throws,
            // ending the task with an exception; 5xx is retryable; any other code throws. Example:
            // a 503 returns 2, and sendWithRetry sleeps 10 s before the first retry.
            if (code >= 200 && code <= 299) {
                Logger.info(TAG, "Data sent: " + code);
                return 1;
            } else if (code == 401 || code == 403) {
                Logger.error(TAG, code + ": " + responseError);
                if (!tokenRetried) {
                    refreshedToken = SdPrefs.getInstance().store(trackerUuid);
                    tokenRetried = true;
                    // The resend is recursive and shares this client's state; its result, or its
                    // exception, becomes this call's result.
                    return sendRequest(trackerUuid, data, shouldCompress, logContent);
                }
                else {
                    tokenRetried = false;
                    Logger.error(TAG, "Token failure; dispatching canceled: " + logContent);
                    // Returning 1 makes sendWithRetry report success, so the caller treats the
                    // data as handled and a batch is deleted.
                    return 1;
                }
            }
            else if(code >= 400 && code <= 499){
                Logger.error(TAG, code+": " + responseError);
                throw new Exception(code+": " + responseError);
            }
            else if(code >= 500){
                // The x-request-id response header, when present, is added to the log for server
                // errors.
                String tempXRequestId = response.header("x-request-id");
                Logger.error(TAG, code+": " + responseError + (tempXRequestId != null ? "; x-request-id:" + tempXRequestId : ""));
                return 2;
            }
            else {
                Logger.error(TAG, "Unknown error. " + responseError);
                throw new Exception("Unknown error. "+responseError);
            }
        }

        /**
         * Loops until sendRequest returns 1 (true) or 3 (false); a 2 sleeps for nextRetryDelay and
         * resends the same bytes. Exceptions from sendRequest, and an interrupt during the sleep,
         * propagate to the task.
         */
        boolean sendWithRetry(String trackerUuid, byte[] data, boolean shouldCompress, String logContent) throws Exception {

            while(true) {
                int result = sendRequest(trackerUuid, data, shouldCompress, logContent);

                switch (result) {
                    case 1:
                        // nicknamePacked is set only by packPayloadHeader, so batches packed
                        // without the header never clear the nickname.
                        if (nicknamePacked) {
                            UserDataPrefs.getInstance().setNickname(null);
                        }
                        return true;
                    case 3:
                        return false;
                }

                Thread.sleep(nextRetryDelay());
            }
        }

        /**
         * Writes the data key and its map: 4 entries (application, module, phone, device_info), or
         * 5 with transfer_to_driver_id first when the nickname is non-empty. The caller must count
         * data as one entry in its own map header.
         */
        void packPayloadHeader(MessageBufferPacker packer) throws IOException {
            AppInfo appInfo = AppInfo.getInstance();
            String transferToDriverId = driverInfo.getNickname();
            packer.packString("data");
            if(TextUtils.isEmpty(transferToDriverId)) {
                packer.packMapHeader(4);
            }
            else {
                packer.packMapHeader(5);
                packer.packString("transfer_to_driver_id");
                packer.packString(transferToDriverId);

                // The stored nickname is cleared once a payload carrying it has been sent.
                nicknamePacked = true;
            }

            packer.packString("application");
            packer.packMapHeader(4);
                packer.packString("name");
                packer.packString(appInfo.getAppLabel());
                packer.packString("version");
                packer.packString(appInfo.getVersion());
                packer.packString("env");
                packer.packString(appInfo.getPackageName());
                packer.packString("account");
                packer.packString(driverInfo.getId());
            packer.packString("module");
            packer.packMapHeader(1);
                packer.packString("version");
                packer.packString("2.4.27");
            packer.packString("phone");
            packer.packMapHeader(3);
                packer.packString("uuid");
                packer.packString(driverInfo.getEmail());
                packer.packString("system");
                packer.packString("Android " + Build.VERSION.RELEASE);
                packer.packString("model");
                packer.packString(Build.MANUFACTURER + " " + Build.MODEL);

            packer.packString("device_info");
            // device_info is a 3-entry map only when the SettingsPrefs retries value is 1;
            // otherwise it is an empty string, which still fills the slot counted in the header
            // above.
            if (SettingsPrefs.getInstance().get().getRetries() == 1){
                packer.packMapHeader(3);
                packer.packString("type");
                packer.packString("BOSCH");
                packer.packString("hardware_version");
                packer.packString("TEP120");
                packer.packString("software_version");
                packer.packString(TripPrefs.getInstance().get().getLabel());
            } else {
                packer.packString("");
            }
        }

        /**
         * The outer map holds timestamp, location when latitude and longitude are both non-zero,
         * events when present, and data. The data header counts one entry more than the JSON
         * fields packed into it, and that last entry is the driver_uuid pair written at the end.
         * Example: position, events and two-field additional data give an outer header of 4 and a
         * data header of 3.
         */
        void packTimePoint(TimePoint tp, MessageBufferPacker packer) throws IOException {
            boolean position = tp.getLatitude() != 0 && tp.getLongitude() != 0;
            boolean events = tp.hasEvents();
            packer.packMapHeader(events ? (position ? 3 : 2) + 1 : (position ? 3 : 2));

            packer.packString("timestamp");
            // Epoch milliseconds become seconds as a double, e.g. 1500 ms is packed as 1.5.
            packer.packDouble((double)tp.getDateTime().getTime() / 1000);

            if(position) {
                packer.packString("location");
                packer.packMapHeader(7);
                packer.packString("horizontal_accuracy");
                packer.packFloat(tp.getHorizontalAccuracy());
                packer.packString("vertical_accuracy");
                packer.packFloat(tp.getVerticalAccuracy());
                packer.packString("heading");
                packer.packFloat(tp.getHeading());
                packer.packString("altitude");
                packer.packDouble(tp.getAltitude());
                packer.packString("latitude");
                packer.packDouble(tp.getLatitude());
                packer.packString("longitude");
                packer.packDouble(tp.getLongitude());
                packer.packString("speed");
                packer.packFloat(tp.getSpeedKpH());
            }

            if(events) {
                Set<String> e = tp.getEvents();
                packer.packString("events");
                packer.packArrayHeader(e.size());
                for (String s : e) {
                    packer.packString(s);
                }
                packer.packString("data");
                String addData = tp.getAdditionalData();
                // A missing additional-data string, or one that fails to parse, leaves data
                // holding only driver_uuid (header 1); parse errors are logged, not thrown.
                if(!TextUtils.isEmpty(addData)) {
                    JSONObject addDataJson = null;
                    try {
                            addDataJson = new JSONObject(addData);
                    } catch (JSONException jsonE) {
                        Logger.error(TAG, "Error parsing additional data for " + e + " event");
                        jsonE.printStackTrace();
                    }
                    int jsonLength = addDataJson != null ? addDataJson.length() : 0;
                    packer.packMapHeader(jsonLength + 1);

                    if(jsonLength > 0){
                        // Packed without its own header because the header above, with its extra
                        // driver_uuid slot, already counts these fields.
                        packJsonObject(packer, addDataJson, false);
                    }
                } else {
                    packer.packMapHeader(1);
                }
            } else {
                packer.packString("data");
                packer.packMapHeader(1);
            }

            packer.packString("driver_uuid");
            packer.packString(driverInfo.getToken());
        }

        /**
         * Each key is followed by exactly one value: nested objects write their own header, arrays
         * go through packJsonArray, other values through packValue, and a value that cannot be
         * read is packed as nil so the entry count stays right.
         */
        private void packJsonObject(MessageBufferPacker packer, JSONObject jsonObject, boolean writeMapHeader) throws IOException {
            if(writeMapHeader) packer.packMapHeader(jsonObject.length());
            Iterator<String> jsonIT = jsonObject.keys();
            String jsonKey;
            while (jsonIT.hasNext()){
                jsonKey = jsonIT.next();
                packer.packString(jsonKey); //map key

                try {
                    Object value = jsonObject.get(jsonKey);
                    if(value instanceof JSONArray){
                        packJsonArray(packer, (JSONArray) value, jsonKey);
                    } else if(value instanceof JSONObject){
                        packJsonObject(packer, (JSONObject) value, true);
                    } else {
                        packValue(packer, value);
                    }
                } catch (JSONException ee) {
                    Logger.error(TAG, "Error parsing additional data value: " + jsonKey);
                    ee.printStackTrace();
                    packer.packNil();
                }

            }
        }

        private void packJsonArray(MessageBufferPacker packer, JSONArray jsonArray, String key) throws IOException {
            // The header equals the array length and every index packs exactly one value, nil on a
            // read error, so the count always matches.
            packer.packArrayHeader(jsonArray.length());

            for(int j = 0; j < jsonArray.length(); j++){
                try {
                    Object value = jsonArray.get(j);
                    if(value instanceof JSONObject){
                        packJsonObject(packer, (JSONObject) value, true);
                    }
                    else if(value instanceof JSONArray){
                        packJsonArray(packer, (JSONArray) value, key);
                    }
                    else {
                        packValue(packer, value);
                    }
                } catch (JSONException x) {
                    Logger.error(TAG, "Error parsing additional data value for array " + key + ", index: " + j);
                    x.printStackTrace();
                    packer.packNil();
                }
            }
        }

        /*
        Object must be primitive or wrapped primitive
         */
        private void packValue(MessageBufferPacker packer, Object value) throws IOException {
            // Only the exact classes String, Integer, Float, Long and Double are packed as such;
            // any other class becomes nil with an error log, and a Java null becomes nil with a
            // warning.
            if(value != null) {
                if (String.class.equals(value.getClass())) {
                    packer.packString((String) value);
                } else if (Integer.class.equals(value.getClass())) {
                    packer.packInt((Integer) value);
                } else if (Float.class.equals(value.getClass())) {
                    packer.packFloat((Float) value);
                } else if (Long.class.equals(value.getClass())) {
                    packer.packLong((Long) value);
                } else if (Double.class.equals(value.getClass())) {
                    packer.packDouble((Double) value);
                } else {
                    packer.packNil();
                    Logger.error(TAG, "Unable to pack primitive: " + value.toString());
                }
            } else {
                packer.packNil();
                Logger.warn(TAG, "Packing null.");
            }
        }

        /**
         * The delay is never reset within a client, so each later retry in the same task waits at
         * least as long as the one before.
         */
        private long nextRetryDelay() {
            if (retryDelayMs == 0) {
                retryDelayMs = 10000;
            } else {
                retryDelayMs *= 2;
            }
            if (retryDelayMs > 600000) {
                retryDelayMs = 600000;
            }
            return retryDelayMs;
        }

    }

}
