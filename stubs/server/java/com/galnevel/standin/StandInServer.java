// Stand-in server: stands in for Baidu's place search and street-view hosts, the panorama lookup
// and the app's own backend, answering from the data files in standin/.
package com.galnevel.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import fi.iki.elonen.NanoHTTPD;

public class StandInServer extends NanoHTTPD {

    public static final int PORT = 8090;
    private static StandInServer instance;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonArray places = load("places.json");
    private final JsonArray spots = load("spots.json");
    private final JsonArray panoramas = load("panoramas.json");
    private final Map<String, String> users = new ConcurrentHashMap<>();

    private StandInServer() {
        super("127.0.0.1", PORT);
    }

    public static synchronized StandInServer startOnce() {
        if (instance == null) {
            instance = new StandInServer();
            try {
                instance.start(SOCKET_READ_TIMEOUT, true);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(PORT));
        }
        return instance;
    }

    private static JsonArray load(String name) {
        return JsonParser.parseReader(new InputStreamReader(StandInServer.class.getClassLoader()
                .getResourceAsStream("standin/" + name), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        int scheme = uri.indexOf("://");
        if (scheme >= 0) {
            int slash = uri.indexOf('/', scheme + 3);
            uri = slash < 0 ? "/" : uri.substring(slash);
        }
        Map<String, String> parms = session.getParms();
        try {
            if (uri.equals("/place/v2/search")) {
                return json(placeSearch(parms.getOrDefault("query", ""), parms.getOrDefault("region", "")));
            }
            if (uri.equals("/") && "qsdata".equals(parms.get("qt"))) {
                return json(panorama(parms));
            }
            if (uri.startsWith("/api/") && Method.POST.equals(session.getMethod())) {
                Map<String, String> files = new HashMap<>();
                session.parseBody(files);
                JsonObject body = JsonParser.parseString(files.get("postData")).getAsJsonObject();
                if (uri.equals("/api/user/register")) {
                    return json(register(body));
                } else if (uri.equals("/api/user/login")) {
                    return json(login(body));
                } else if (uri.equals("/api/scenicspot/search")) {
                    return json(searchSpots(body));
                }
            }
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e));
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
    }

    private Response json(Object answer) {
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", gson.toJson(answer));
    }

    /**
     * Ignores ak, page_size and page_num and returns every match in one list, unlike Baidu's place
     * search, which requires an ak and pages its results.
     */
    private Map<String, Object> placeSearch(String query, String region) {
        if (query.isEmpty()) {
            return Map.of("status", 2, "message", "Parameter Invalid");
        }
        String q = query.toLowerCase();
        JsonArray results = new JsonArray();
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject();
            String city = p.get("city").getAsString();
            boolean nameHit = p.get("name").getAsString().toLowerCase().contains(q)
                    || p.get("address").getAsString().toLowerCase().contains(q);
            boolean regionHit = region.isEmpty() || region.equals("全球") || city.contains(region) || region.contains(city);
            if (nameHit && regionHit) {
                JsonObject r = new JsonObject();
                r.add("name", p.get("name"));
                r.add("address", p.get("address"));
                r.add("city", p.get("city"));
                JsonObject location = new JsonObject();
                location.add("lat", p.get("lat"));
                location.add("lng", p.get("lng"));
                r.add("location", location);
                results.add(r);
            }
        }
        return Map.of("status", 0, "message", "ok", "results", results);
    }

    private Map<String, Object> panorama(Map<String, String> parms) {
        boolean metres = parms.containsKey("x");
        double a = Double.parseDouble(parms.get(metres ? "x" : "lng"));
        double b = Double.parseDouble(parms.get(metres ? "y" : "lat"));
        JsonObject best = null;
        double bestDistance = 300;
        for (JsonElement e : panoramas) {
            JsonObject p = e.getAsJsonObject();
            double d = metres ? Math.hypot(p.get("x").getAsDouble() - a, p.get("y").getAsDouble() - b)
                    : haversine(b, a, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        JsonArray content = new JsonArray();
        if (best != null) {
            JsonObject hit = new JsonObject();
            hit.add("ID", best.get("id"));
            hit.add("X", best.get("x"));
            hit.add("Y", best.get("y"));
            content.add(hit);
        }
        return Map.of("content", content);
    }

    private static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static Map<String, Object> reply(int code, String message, Object data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }

    private Map<String, Object> register(JsonObject body) {
        String name = body.get("username").getAsString();
        if (users.putIfAbsent(name, body.get("password").getAsString()) != null) {
            return reply(400, "用户名已存在", null);
        }
        return reply(200, "注册成功", null);
    }

    private Map<String, Object> login(JsonObject body) {
        String name = body.get("username").getAsString();
        if (!body.get("password").getAsString().equals(users.get(name))) {
            return reply(401, "用户名或密码错误", null);
        }
        return reply(200, "ok", Map.of("username", name, "token", UUID.randomUUID().toString(), "features", Map.of()));
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private Map<String, Object> searchSpots(JsonObject body) {
        String keyword = text(body, "keyword");
        String source = text(body, "source");
        String city = text(body, "city");
        long countryId = number(body, "countryId");
        long id = number(body, "id");
        boolean vipOnly = body.has("vipOnly") && body.get("vipOnly").getAsBoolean();
        JsonElement international = body.get("international");
        JsonArray hits = new JsonArray();
        for (JsonElement e : spots) {
            JsonObject s = e.getAsJsonObject();
            String spotCity = s.get("city").getAsString();
            if ((keyword.isEmpty() || s.get("title").getAsString().contains(keyword))
                    && (source.isEmpty() || source.equals(s.get("source").getAsString()))
                    && (countryId == 0 || countryId == s.get("countryId").getAsLong())
                    && (id == 0 || id == s.get("id").getAsLong())
                    && (!vipOnly || s.get("vip").getAsBoolean())
                    && (international == null || international.isJsonNull()
                        || international.getAsBoolean() == s.get("international").getAsBoolean())
                    && (city.isEmpty() || spotCity.contains(city) || city.contains(spotCity))) {
                hits.add(s);
            }
        }
        int from = (int) number(body, "page") * 10;
        JsonArray content = new JsonArray();
        for (int i = from; i < Math.min(from + 10, hits.size()); i++) {
            content.add(hits.get(i));
        }
        return reply(200, "ok", Map.of("content", content));
    }
}
