package statistic.report;

import android.util.Log;

import com.selvirel.sdk.video.model.ReportInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's reporter, which cannot be had: keeps the last events it is
 * given in memory and logs them.
 */
public class ReportUtil {

    private static final String TAG = "ReportUtil";
    private static final int MAX_EVENTS = 100;
    private static final List<Object> EVENTS = new ArrayList<>();

    private static synchronized void keep(String source, Object event) {
        if (EVENTS.size() == MAX_EVENTS) {
            EVENTS.remove(0);
        }
        EVENTS.add(event);
        Log.d(TAG, source + ": " + event);
    }

    /**
     * Reports an event of the music notification.
     */
    public static void Eb(ReportInfo info) {
        keep("music", info);
    }

    public static void reportEvent(ReportInfo info) {
        keep("event", info);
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
            keep("task", this);
        }

        @Override
        public String toString() {
            return eventId + " " + fields;
        }
    }
}
