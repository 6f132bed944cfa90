package backend;

import com.selvirel.sdk.QkdHttpUrl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the config paths of the app's server (the calls of ConfigService): config values
 * by key, app, init, cold-start and dynamic config, ad menus, heartbeat, version check, card and
 * domain config, parameter reports, and the plain requests to /collect/... which it records and
 * answers. Its state is this server's one ConfigHandlers object.
 */
public class ConfigHandlers {

    /** Config values by key. */
    public final Map<String, Object> values = new ConcurrentHashMap<>();
    /** Dynamic parameters by name. */
    public final Map<String, Object> dynamic = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> adMenus = new CopyOnWriteArrayList<>();
    /** Cards; each has a "typeId". */
    public final List<Map<String, Object>> cards = new CopyOnWriteArrayList<>();
    /** Domains handed out besides this server's own address. */
    public final List<String> domains = new CopyOnWriteArrayList<>();
    public volatile int latestVersionCode;
    public volatile String latestVersionName = "";
    public volatile String downloadUrl = "";
    /** Fields of each cold start reported. */
    public final List<Map<String, String>> coldStarts = new CopyOnWriteArrayList<>();
    /** Parameters of each postParams report. */
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    /** Each request to /collect/...: method, path and params. */
    public final List<Map<String, Object>> collected = new CopyOnWriteArrayList<>();

    static void register(BackendServer server) {
        ConfigHandlers config = server.state(ConfigHandlers.class);
        server.handle(QkdHttpUrl.Encrypt.configBasePath, config::value);
        server.handle("/config/app", request -> new LinkedHashMap<>(config.values));
        server.handle(QkdHttpUrl.Encrypt.appStartPath, request -> config.startConfig());
        server.handle(QkdHttpUrl.Encrypt.appColdStartPath, config::coldStart);
        server.handle(QkdHttpUrl.Encrypt.appDynamicConfigPath, request -> new LinkedHashMap<>(config.dynamic));
        server.handle(QkdHttpUrl.Encrypt.appCommonAdMenusPath, request -> new ArrayList<>(config.adMenus));
        server.handle(QkdHttpUrl.Encrypt.heartPath, request -> map("serverTime", System.currentTimeMillis()));
        server.handle(QkdHttpUrl.Encrypt.appCheckVersionPath, config::checkVersion);
        server.handle("/config/card", config::cards);
        server.handle("/config/domain", config::domains);
        server.handle(QkdHttpUrl.Other.reportPath, config::report);
        server.handle("/collect/*", config::collect);
    }

    /** The value under the key; null for a key with none. */
    private Object value(BackendServer.Request request) {
        String key = request.param("key");
        if (key == null || key.isEmpty()) {
            throw new BackendServer.Refusal(1, "key is required");
        }
        return values.get(key);
    }

    private Map<String, Object> startConfig() {
        Map<String, Object> data = map("serverTime", System.currentTimeMillis());
        data.put("config", new LinkedHashMap<>(values));
        return data;
    }

    private Object coldStart(BackendServer.Request request) {
        coldStarts.add(new LinkedHashMap<>(request.params));
        return startConfig();
    }

    /** Whether a version newer than the client's versionCode is out, and which. */
    private Object checkVersion(BackendServer.Request request) {
        int current;
        try {
            current = Integer.parseInt(request.param("versionCode"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refusal(1, "versionCode is required");
        }
        Map<String, Object> data = map("update", current < latestVersionCode);
        data.put("versionCode", latestVersionCode);
        data.put("versionName", latestVersionName);
        data.put("url", downloadUrl);
        return data;
    }

    /** All cards, or those of the typeId asked for. */
    private Object cards(BackendServer.Request request) {
        String typeId = request.param("typeId");
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> card : cards) {
            if (typeId == null || typeId.equals(String.valueOf(card.get("typeId")))) {
                result.add(card);
            }
        }
        return result;
    }

    /** This server's own address first, then the other domains. */
    private Object domains(BackendServer.Request request) {
        List<String> result = new ArrayList<>();
        result.add("http://" + request.header("Host") + "/");
        result.addAll(domains);
        return map("domains", result);
    }

    /** Stores the parameters; answers how many reports are stored. */
    private Object report(BackendServer.Request request) {
        reports.add(new LinkedHashMap<>(request.params));
        return reports.size();
    }

    /** Records the request; answers its method, path and params. */
    private Object collect(BackendServer.Request request) {
        Map<String, Object> record = map("method", request.method);
        record.put("path", request.path);
        record.put("params", new LinkedHashMap<>(request.params));
        collected.add(record);
        return record;
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }
}
