/*
 * Applies the notification settings returned by the update mutation to a Vehicle given at
 * construction, then returns that same Vehicle. Unlike the singleton parsers here, each instance
 * holds its own vehicle, so a new parser is built for each vehicle. Missing data or missing
 * settings throw ApiException through sneakyThrow.
 */
package app.api.parsers;

import com.obromex.drivewise.content.NotificationSettings;
import com.obromex.drivewise.content.Vehicle;
import com.obromex.drivewise.network.ApiException;

import app.graphql.UpdateNotificationSettingsMutation;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

final class UpdateNotificationSettingsParser extends Lambda<Vehicle> implements Function1<g_2<UpdateNotificationSettingsMutation.Data>, Vehicle> {
    /**
     * This vehicle is updated in place by invoke and returned, so the caller receives the same
     * object it passed in.
     */
    final Vehicle vehicle;

    UpdateNotificationSettingsParser(Vehicle vehicle2) {
        super(1);
        this.vehicle = vehicle2;
    }

    @Override
    public final Vehicle invoke(g_2<UpdateNotificationSettingsMutation.Data> dataResponse) {
        Intrinsics.e(dataResponse, "dataResponse");
        UpdateNotificationSettingsMutation.Data data = dataResponse.c;
        if (data != null) {
            UpdateNotificationSettingsMutation.UpdateNotificationSettings updateNotificationSettings = data.getUpdateNotificationSettings();
            if (updateNotificationSettings != null) {
                // The settings are rebuilt through NotificationSettings.fromFirstSettingsData and
                // stored before returning. When the response lacks them, the vehicle is left
                // untouched and the exception follows.
                this.vehicle.setNotificationSettings(NotificationSettings.fromFirstSettingsData(updateNotificationSettings));
                return this.vehicle;
            }
        }
        throw sneakyThrow(new ApiException("UpdateNotificationSettingsMutation parse error"));
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The erased cast rethrows the throwable as it is; the RuntimeException return type is
        // never produced.
        throw (T) throwable;
    }
}
