package statistic.report;

import android.util.Log;

import com.selvirel.sdk.video.model.ReportInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the analytics SDK, which cannot be had: keeps the events it is given (in memory)
 * and logs them.
 */
public class ReportUtil {
    private static final String TAG = "ReportUtil";
    private static final List<Object> sEvents = Collections.synchronizedList(new ArrayList<Object>());

    public static void reportEvent(ReportInfo info) {
        sEvents.add(info);
        Log.i(TAG, info.toString());
    }

    /**
     * Starts an event with the given id; its fields are added with put and it is kept on report.
     */
    public static Builder create(int eventId) {
        return new Builder(eventId);
    }

    /**
     * An event: its id and fields.
     */
    public static class Builder {
        public final int eventId;
        public final Map<String, String> fields = new LinkedHashMap<>();

        Builder(int eventId) {
            this.eventId = eventId;
        }

        public Builder put(String key, String value) {
            fields.put(key, value);
            return this;
        }

        public void report() {
            sEvents.add(this);
            Log.i(TAG, eventId + " " + fields);
        }
    }
}
