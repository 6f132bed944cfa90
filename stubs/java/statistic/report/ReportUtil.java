package statistic.report;

import android.util.Log;

import com.selvirel.sdk.video.model.ReportInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's reporter, which cannot be had: it keeps the last events it is
 * given, in order, with a copy of their parameters, and logs them. Nothing is sent anywhere.
 */
public class ReportUtil {
    private static final String TAG = "ReportUtil";
    private static final int MAX_EVENTS = 100;
    private static final List<Event> EVENTS = new ArrayList<>();

    /**
     * One kept event: its name and its parameters as they were when it was reported.
     */
    public static class Event {
        public final String name;
        public final Map<String, String> params;

        Event(String name, Map<String, String> params) {
            this.name = name;
            this.params = Collections.unmodifiableMap(params);
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    /**
     * Reports an event of the music notification.
     */
    public static void Eb(ReportInfo info) {
        keep("music", info.toMap());
    }

    public static void reportEvent(ReportInfo info) {
        keep("event", info.toMap());
    }

    public static void reportVideoShow(ReportInfo info) {
        keep("video_show", info.toMap());
    }

    public static void reportVideoClick(ReportInfo info) {
        keep("video_click", info.toMap());
    }

    public static void reportVideoListItem(ReportInfo info) {
        keep("video_list_item", info.toMap());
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
            keep("event_" + eventId, new LinkedHashMap<>(fields));
        }
    }

    /**
     * The events kept so far, oldest first.
     */
    public static synchronized List<Event> getEvents() {
        return new ArrayList<>(EVENTS);
    }

    private static synchronized void keep(String name, Map<String, String> params) {
        if (EVENTS.size() == MAX_EVENTS) {
            EVENTS.remove(0);
        }
        Event event = new Event(name, params);
        EVENTS.add(event);
        Log.i(TAG, event.toString());
    }
}
