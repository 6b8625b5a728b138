/*
 * Converts the decline-trip-reasons query result into a list of DeclineTripReason objects. This
 * parser never throws for missing data. When data or its reasons list is null, it returns the
 * result of o_2.h() instead. Entries that are null, or that DeclineTripReason.fromTripReasonData
 * turns into null, are dropped.
 */
package app.api.parsers;

import com.obromex.drivewise.content.DeclineTripReason;

import app.graphql.DeclineTripReasonsQuery;

import java.util.ArrayList;
import java.util.List;

import jb.Function1;

import kb.Intrinsics;

import kb.Lambda;

import p1.g_2;

import ya.o_2;

final class DeclineTripReasonsParser extends Lambda<List<? extends DeclineTripReason>> implements Function1<g_2<DeclineTripReasonsQuery.Data>, List<? extends DeclineTripReason>> {
    public static final DeclineTripReasonsParser INSTANCE = new DeclineTripReasonsParser();

    DeclineTripReasonsParser() {
        super(1);
    }

    @Override
    public final List<DeclineTripReason> invoke(g_2<DeclineTripReasonsQuery.Data> dataResponse) {
        Intrinsics.e(dataResponse, "dataResponse");
        // list stays null unless the reasons list exists, and that null selects the fallback at
        // the end.
        List<DeclineTripReason> list = null;
        DeclineTripReasonsQuery.Data data = dataResponse.c;
        if (data != null) {
            List<DeclineTripReasonsQuery.DeclineTripReason2> declineTripReasons = data.getDeclineTripReasons();
            if (declineTripReasons != null) {
                Iterable<DeclineTripReasonsQuery.DeclineTripReason2> reasonsData = declineTripReasons;
                List<DeclineTripReason> destination = new ArrayList<>();
                for (DeclineTripReasonsQuery.DeclineTripReason2 reasonData : reasonsData) {
                    // A null entry and a null conversion result are both skipped. For example,
                    // three entries with one null give a two-element list, kept in source order.
                    DeclineTripReason fromTripReasonData = reasonData == null ? null : DeclineTripReason.fromTripReasonData(reasonData);
                    if (fromTripReasonData != null) {
                        destination.add(fromTripReasonData);
                    }
                }
                list = destination;
            }
        }
        // An empty but non-null reasons list yields an empty ArrayList, not the fallback.
        if (list == null) {
            return o_2.h();
        }
        return list;
    }
}
