// Stand-in for the company's server, which can't be had: a JDK HttpServer on loopback that keeps its data (seeded
// from the plain data files in stubs/backend/) and answers each endpoint the app calls from that data and the
// request's params. Endpoints are declared as data in the same files; this class is the one generic engine.
// The app reaches it through Java's proxy settings (http.proxyHost / http.proxyPort), whatever host it names.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern VAR = Pattern.compile("\\$\\{([^}]+)}");

    private final JsonObject tables;
    private final JsonObject endpoints;
    /** "defaults": {table: {column: value}}: columns a table's rows lack take these values. */
    private final JsonObject defaults = new JsonObject();
    /** "rules": {table: [{"match": {column: value}, "fixed": {column: value}}]}: after each write to the table, its
     *  matching rows take those values (e.g. a voucher with nothing left is 不可用, whichever work spent it). */
    private final JsonObject rules = new JsonObject();
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** Counts the multipart uploads: ${_upload} in a template is this upload's number, so that a file sent again
     *  for the same record gets an address of its own. */
    private final AtomicInteger uploadCount = new AtomicInteger();
    private final List<String> calls = new ArrayList<>();
    /** The uploaded files kept, as sent, by the address stored for each: a GET of that address answers with them. */
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    /** The file parts of the upload being answered, in order (file ${_file} is uploads[_file - 1]). */
    private List<byte[]> uploads = new ArrayList<>();
    private HttpServer server;

    public Backend() {
        tables = new JsonObject();
        endpoints = new JsonObject();
    }

    /** Adds a data file: {"tables": {name: [rows]}, "endpoints": {name: spec}}. */
    public void load(Reader data) {
        JsonObject seed = JsonParser.parseReader(data).getAsJsonObject();
        if (seed.has("tables")) {
            for (Map.Entry<String, JsonElement> t : seed.getAsJsonObject("tables").entrySet()) {
                table(t.getKey()).addAll(t.getValue().getAsJsonArray());
            }
        }
        if (seed.has("endpoints")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("endpoints").entrySet()) {
                endpoints.add(e.getKey(), e.getValue());
            }
        }
        if (seed.has("defaults")) {
            for (Map.Entry<String, JsonElement> d : seed.getAsJsonObject("defaults").entrySet()) {
                defaults.add(d.getKey(), d.getValue());
            }
        }
        if (seed.has("rules")) {
            for (Map.Entry<String, JsonElement> r : seed.getAsJsonObject("rules").entrySet()) {
                rules.add(r.getKey(), r.getValue());
            }
        }
    }

    /** Starts on a free loopback port with the project's data files and points Java's HTTP proxy at it. */
    public static Backend startForApp() throws IOException {
        Backend b = new Backend();
        try (var files = Files.list(Paths.get("stubs/backend"))) {
            for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files.sorted()::iterator) {
                try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                    b.load(r);
                }
            }
        }
        b.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(b.port()));
        return b;
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The rows of a table as they stand now. */
    public JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    /** The endpoint names called so far, in order. */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    private void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(uri.getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        List<byte[]> sent = new ArrayList<>();
        // form-data, or "multipart/mixed" from an OkHttp MultipartBody built without a type (its parts are named the same)
        if (type.contains("multipart/")) {
            parseMultipart(body, type, params, sent);
            params.put("_upload", String.valueOf(uploadCount.incrementAndGet()));
        } else if (type.contains("json") || text.startsWith("{") || text.startsWith("[")) {
            params.put("_json", text);
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                // its values decoded as a form's are (the app URL-encodes some itself, e.g. a cart line's spec and remark)
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? decode(e.getValue().getAsString()) : e.getValue().toString());
                }
            }
        } else {
            parseForm(text, params);
        }
        // request headers as "header.<name in lower case>", e.g. the session's "header.token"
        ex.getRequestHeaders().forEach((k, v) -> params.putIfAbsent("header." + k.toLowerCase(), v.get(0)));
        // an address that is itself a declared endpoint answers, with proname as a param (an upload address that
        // runs the procedure proname names); other addresses ("query", "work") answer by proname
        String path = endpointOf(uri.getPath());
        String name = params.containsKey("proname") && !endpoints.has(path) ? params.get("proname") : path;
        // "api/order/orderSignFor/T1": with no endpoint of that name, the endpoint "api/order/orderSignFor" answers and
        // the rest of the path comes as the param "_path"
        int cut = name.lastIndexOf('/');
        if (!endpoints.has(name) && cut > 0 && endpoints.has(name.substring(0, cut))) {
            params.put("_path", name.substring(cut + 1));
            name = name.substring(0, cut);
        }
        // a GET of a kept upload's address (whatever its host) answers with the file's bytes, typed by their first bytes
        byte[] out = ex.getRequestMethod().equals("GET") ? files.get("http://" + ex.getRequestHeaders().getFirst("Host") + uri.getPath()) : null;
        String mime = out == null ? "application/json; charset=utf-8" : java.util.Objects.requireNonNullElse(
                java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(out)), "application/octet-stream");
        int status = 200;
        synchronized (this) {
            calls.add(name);
            uploads = sent;
            JsonObject spec = endpoints.has(name) ? endpoints.getAsJsonObject(name) : null;
            if (spec == null && out == null) {
                status = 404;
                out = ("{\"result\":\"fail\",\"reason\":\"no such endpoint: " + name + "\"}").getBytes(StandardCharsets.UTF_8);
            } else if (out == null) {
                out = answer(spec, params).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", mime);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** "/mob/form/sendKccMsg" -> "sendKccMsg"; "/mob/form/pay/alipay" -> "pay/alipay". */
    private static String endpointOf(String path) {
        int i = path.indexOf("/form/");
        return i >= 0 ? path.substring(i + 6) : path.replaceFirst("^/", "");
    }

    private String answer(JsonObject spec, Map<String, String> params) {
        if (spec.has("switch")) {
            // "switch": {"param": "action", "cases": {"delete": spec, ...}}: one endpoint, several works
            JsonObject sw = spec.getAsJsonObject("switch");
            JsonObject cases = sw.getAsJsonObject("cases");
            String v = params.getOrDefault(sw.get("param").getAsString(), "");
            if (cases.has(v)) {
                spec = cases.getAsJsonObject(v);
            }
        }
        String op = str(spec, "op", "query");
        JsonArray rows = table(str(spec, "table", "none"));
        if (defaults.has(str(spec, "table", "none"))) {
            for (JsonElement e : rows) {
                for (Map.Entry<String, JsonElement> d : defaults.getAsJsonObject(str(spec, "table", "none")).entrySet()) {
                    if (!e.getAsJsonObject().has(d.getKey())) {
                        e.getAsJsonObject().add(d.getKey(), d.getValue().deepCopy());
                    }
                }
            }
        }
        if (spec.has("lookup")) {
            // "lookup": {"param": name, "table": t, "where": {param: column}, "column": c, "split": s}: the column c of
            // the first matching row of another table becomes the param (its parts, split at s, joined by ","),
            // e.g. for "in": a record's list of codes
            JsonObject lk = spec.getAsJsonObject("lookup");
            String value = "";
            for (JsonElement e : table(lk.get("table").getAsString())) {
                if (matches(e.getAsJsonObject(), lk, params)) {
                    // "all": true takes the column of every matching row, joined by "," (e.g. the products used so far)
                    boolean all = lk.has("all") && lk.get("all").getAsBoolean();
                    value = (all && !value.isEmpty() ? value + "," : "") + str(e.getAsJsonObject(), lk.get("column").getAsString(), "");
                    if (!all) {
                        break;
                    }
                }
            }
            if (lk.has("split")) {
                value = String.join(",", value.split(Pattern.quote(lk.get("split").getAsString())));
            }
            params.put(lk.get("param").getAsString(), value);
        }
        if (spec.has("sums")) {
            // one "sums" object, or a list of them (totals over different filters)
            JsonArray all = spec.get("sums").isJsonArray() ? spec.getAsJsonArray("sums") : new JsonArray();
            if (all.isEmpty()) {
                all.add(spec.get("sums"));
            }
            for (JsonElement one : all) {
                sums(one.getAsJsonObject(), rows, params);
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : rows) {
            if (matches(e.getAsJsonObject(), spec, params)) {
                hits.add(e.getAsJsonObject());
            }
        }
        if (op.equals("upsert")) {
            // "upsert": update the matching rows, or insert a row when none match; "onInsert": spec fields used
            // only for that insert (e.g. a cart line's first values)
            op = hits.isEmpty() ? "insert" : "update";
            if (hits.isEmpty() && spec.has("onInsert")) {
                spec = spec.deepCopy();
                for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject("onInsert").entrySet()) {
                    spec.add(f.getKey(), f.getValue());
                }
            }
        }
        switch (op) {
            case "insert": {
                if (spec.has("perFile")) {
                    // "perFile": true inserts one row for each file of a multipart upload (${_files} rows, e.g. two
                    // photos sent in one request are two rows; each row's templates have that file's number as ${_file})
                    JsonObject once = spec.deepCopy();
                    once.remove("perFile");
                    String answer = reply(spec, "reply", params, null);
                    for (int i = 0; i < intParam(params, "_files", 0); i++) {
                        params.put("_file", String.valueOf(i + 1));
                        answer = answer(once, params);
                    }
                    return answer;
                }
                JsonObject row = new JsonObject();
                // "from": {"table": t, "where": {param: column}}, or a list of them tried in turn: the new row starts as
                // a copy of the first matching row of another table (e.g. a cart line takes the product's columns)
                JsonArray froms = !spec.has("from") ? new JsonArray() : spec.get("from").isJsonArray() ? spec.getAsJsonArray("from") : new JsonArray();
                if (spec.has("from") && froms.isEmpty()) {
                    froms.add(spec.get("from"));
                }
                for (JsonElement f : froms) {
                    JsonObject from = f.getAsJsonObject();
                    for (JsonElement e : table(str(from, "table", "none"))) {
                        if (row.size() == 0 && matches(e.getAsJsonObject(), from, params)) {
                            e.getAsJsonObject().entrySet().forEach(c -> row.add(c.getKey(), c.getValue().deepCopy()));
                        }
                    }
                }
                row.addProperty(str(spec, "key", "id"), String.valueOf(ids.incrementAndGet()));
                set(row, spec, params);
                if (spec.has("take")) {
                    // "take": {"table": t, "where"/"match": ..., "as": key, "columns": {from: to}}: the matching rows
                    // of another table move into the new row under the key, with those columns (renamed), and leave
                    // that table (e.g. a basket's lines into the order made from it)
                    JsonObject take = spec.getAsJsonObject("take");
                    JsonArray moved = new JsonArray();
                    JsonArray from = table(str(take, "table", "none"));
                    for (JsonElement e : from.deepCopy()) {
                        if (matches(e.getAsJsonObject(), take, params)) {
                            JsonObject line = new JsonObject();
                            for (Map.Entry<String, JsonElement> c : take.getAsJsonObject("columns").entrySet()) {
                                line.addProperty(c.getValue().getAsString(), str(e.getAsJsonObject(), c.getKey(), ""));
                            }
                            moved.add(line);
                            from.remove(e);
                        }
                    }
                    row.add(str(take, "as", "rows"), moved);
                }
                rows.add(row);
                rules(spec);
                then(spec, params, row);
                return reply(spec, "reply", params, row);
            }
            case "update":
                if (hits.isEmpty()) {
                    return reply(spec, "empty", params, null);
                }
                for (JsonObject row : hits) {
                    set(row, spec, params);
                }
                rules(spec);
                then(spec, params, hits.get(0));
                return reply(spec, "reply", params, hits.get(0));
            case "delete":
                if (hits.isEmpty()) {
                    return reply(spec, "empty", params, null);
                }
                for (JsonObject row : hits) {
                    rows.remove(row);
                }
                rules(spec);
                then(spec, params, hits.get(0));
                return reply(spec, "reply", params, hits.get(0));
            case "reply":
                return reply(spec, "reply", params, null);
            default:
                return query(spec, params, hits);
        }
    }

    /** Applies the "rules" of the table the work wrote to. */
    private void rules(JsonObject spec) {
        String table = str(spec, "table", "none");
        for (JsonElement rule : rules.has(table) ? rules.getAsJsonArray(table) : new JsonArray()) {
            for (JsonElement e : table(table)) {
                if (matches(e.getAsJsonObject(), rule.getAsJsonObject(), new LinkedHashMap<>())) {
                    set(e.getAsJsonObject(), rule.getAsJsonObject(), new LinkedHashMap<>());
                }
            }
        }
    }

    /** "then": [spec, ...]: further works run after an insert, update or delete, with the request's params and the
     *  written (or deleted) row's columns as ${new.column} (e.g. a submitted cart's lines moved to the new order, an
     *  install marking its machine installed, a withdrawn coupon's amount given back); the reply is the first's. */
    private void then(JsonObject spec, Map<String, String> params, JsonObject row) {
        if (!spec.has("then")) {
            return;
        }
        Map<String, String> more = new LinkedHashMap<>(params);
        row.entrySet().forEach(c -> more.put("new." + c.getKey(), str(row, c.getKey(), "")));
        for (JsonElement next : spec.getAsJsonArray("then")) {
            answer(next.getAsJsonObject(), more);
        }
    }

    private String query(JsonObject spec, Map<String, String> params, List<JsonObject> hits) {
        String shape = str(spec, "shape", "rows");
        if (shape.equals("one")) {
            if (hits.isEmpty()) {
                return reply(spec, "empty", params, null);
            }
            JsonObject out = spec.has("reply") ? substitute(spec.getAsJsonObject("reply"), params, hits.get(0)).getAsJsonObject() : new JsonObject();
            lists(out, spec, params);
            for (Map.Entry<String, JsonElement> e : hits.get(0).entrySet()) {
                if (!(spec.has("hide") && spec.getAsJsonArray("hide").contains(new JsonPrimitive(e.getKey())))) {
                    out.add(e.getKey(), e.getValue());
                }
            }
            return GSON.toJson(out);
        }
        if (spec.has("group")) {
            // "group": {"by": column, "sum": [columns], "max": [columns]}: one row for each value of the column (a copy of
            // its first matching row) with the listed columns summed over its matching rows, e.g. each dealer's sales in a
            // period, and the "max" columns the greatest text among them (e.g. a dealer's latest purchase date)
            JsonObject group = spec.getAsJsonObject("group");
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject h : hits) {
                String key = str(h, group.get("by").getAsString(), "");
                boolean first = !groups.containsKey(key);
                JsonObject g = first ? h.deepCopy() : groups.get(key);
                groups.put(key, g);
                for (JsonElement col : group.getAsJsonArray("sum")) {
                    String c = col.getAsString();
                    // added as written, so that sums of money keep their two decimals (12990.10 + 1299.20 = 14289.30)
                    java.math.BigDecimal before = new java.math.BigDecimal(first ? "0" : str(g, c, "0"));
                    g.addProperty(c, before.add(new java.math.BigDecimal(str(h, c, "0"))).toPlainString());
                }
                for (JsonElement col : group.has("max") ? group.getAsJsonArray("max") : new JsonArray()) {
                    if (str(h, col.getAsString(), "").compareTo(str(g, col.getAsString(), "")) > 0) {
                        g.add(col.getAsString(), h.get(col.getAsString()));
                    }
                }
            }
            hits = new ArrayList<>(groups.values());
        }
        // each row as it is answered (its nested sums and worked-out columns), before it is sorted and paged
        List<JsonObject> answered = new ArrayList<>();
        for (JsonObject h : hits) {
            answered.add(nest(h, spec, params));
        }
        hits = answered;
        if (spec.has("order")) {
            // "order": {"by": column (numeric), "param": request param}: descending when the param is "desc".
            // Without "by", the param is an order clause "column [asc|desc]" (e.g. sort=amount desc). The column may
            // be a nested sum or a worked-out column (e.g. a dealer's repair count or rate).
            JsonObject order = spec.getAsJsonObject("order");
            String how = params.getOrDefault(order.get("param").getAsString(), "").trim();
            String[] clause = how.split("\\s+");
            String by = order.has("by") ? order.get("by").getAsString() : clause[0];
            boolean desc = "desc".equals(order.has("by") ? how : clause[clause.length - 1]);
            hits = new ArrayList<>(hits);
            hits.sort((a, b) -> Double.compare(Double.parseDouble(str(a, by, "0")), Double.parseDouble(str(b, by, "0"))));
            if (desc) {
                java.util.Collections.reverse(hits);
            }
        }
        int total = hits.size();
        String pageParam = str(spec, "page", "page");
        int size = intParam(params, str(spec, "size", "rows"), spec.has("pageSize") ? spec.get("pageSize").getAsInt() : 10);
        if (params.containsKey(pageParam) && size > 0) {
            int page = Math.max(1, intParam(params, pageParam, 1));
            int from = Math.min(total, (page - 1) * size);
            hits = hits.subList(from, Math.min(total, from + size));
        }
        JsonArray list = new JsonArray();
        hits.forEach(list::add);
        if (shape.equals("list")) {
            return GSON.toJson(list);
        }
        // ${_total} in the reply template is the number of matching rows (e.g. a "totals" row's count).
        Map<String, String> withTotal = new LinkedHashMap<>(params);
        withTotal.put("_total", String.valueOf(total));
        JsonObject out = spec.has("reply") ? substitute(spec.getAsJsonObject("reply"), withTotal, null).getAsJsonObject() : new JsonObject();
        lists(out, spec, params);
        out.addProperty("total", total);
        // "as": the key of the rows (default "rows"), e.g. a tree's "seriesData"
        out.add(str(spec, "as", "rows"), list);
        return GSON.toJson(out);
    }

    /** "nest": {key: {"table": t, "on": {column of t: column of the row}}}: a copy of the row with, under each key,
     *  the rows of another table that belong to it (e.g. a category's subcategories); "where"/"range"/"match" pick
     *  among them by the request as a query does (e.g. a dealer's repairs in the period asked for). */
    private JsonObject nest(JsonObject row, JsonObject spec, Map<String, String> params) {
        if (!spec.has("nest") && !spec.has("columns")) {
            return row;
        }
        JsonObject copy = row.deepCopy();
        for (Map.Entry<String, JsonElement> n : (spec.has("nest") ? spec.getAsJsonObject("nest") : new JsonObject()).entrySet()) {
            JsonObject sub = n.getValue().getAsJsonObject();
            JsonArray found = new JsonArray();
            for (JsonElement e : table(str(sub, "table", "none"))) {
                boolean all = true;
                for (Map.Entry<String, JsonElement> on : sub.getAsJsonObject("on").entrySet()) {
                    all &= String.valueOf(str(e.getAsJsonObject(), on.getKey(), "")).equals(str(row, on.getValue().getAsString(), null));
                }
                if (all && matches(e.getAsJsonObject(), sub, params)) {
                    found.add(e);
                }
            }
            if (sub.has("sum")) {
                // "sum": a template worked out for each row found ("1" counts them, "=${row.a}-${row.b}"), added up: the
                // key gets that total instead of the rows (e.g. a salesperson's projects at one stage, "match" picking it);
                // a "nest" of its own is worked out on each row found first (e.g. each project's materials summed)
                double total = 0;
                for (JsonElement f : found) {
                    String v = substitute(sub.get("sum"), Map.of(), nest(f.getAsJsonObject(), sub, params)).getAsString();
                    total += v.isEmpty() ? 0 : Double.parseDouble(v);
                }
                copy.addProperty(n.getKey(), number(total));
            } else if (sub.has("columns")) {
                // "columns": {from: to}: the columns of the last row found (the latest written; "first": true, the first)
                // are copied onto the row instead (e.g. a machine's owner from its install record, the dealer's contact
                // beside its level, a folder's first picture)
                boolean first = sub.has("first") && sub.get("first").getAsBoolean();
                JsonObject picked = found.isEmpty() ? new JsonObject() : found.get(first ? 0 : found.size() - 1).getAsJsonObject();
                for (Map.Entry<String, JsonElement> c : sub.getAsJsonObject("columns").entrySet()) {
                    if (picked.has(c.getKey())) {
                        copy.add(c.getValue().getAsString(), picked.get(c.getKey()));
                    }
                }
            } else {
                copy.add(n.getKey(), found);
            }
        }
        if (spec.has("columns")) {
            // "columns": {column: template}: columns worked out from each answered row, its nested sums included, and
            // the request (${row.column}, ${param}: e.g. a name under the key the app reads, or a rate
            // "=100*${row.a}/${row.b}")
            for (Map.Entry<String, JsonElement> c : spec.getAsJsonObject("columns").entrySet()) {
                copy.add(c.getKey(), substitute(c.getValue(), params, copy));
            }
        }
        return copy;
    }

    /** "lists": {key: {"table": t, "where": {...}, "like": {...}}}: adds under each key the rows of another table that
     *  match the request (e.g. an order's pictures beside the order). */
    private void lists(JsonObject out, JsonObject spec, Map<String, String> params) {
        if (!spec.has("lists")) {
            return;
        }
        for (Map.Entry<String, JsonElement> l : spec.getAsJsonObject("lists").entrySet()) {
            JsonObject sub = l.getValue().getAsJsonObject();
            JsonArray found = new JsonArray();
            for (JsonElement e : table(str(sub, "table", "none"))) {
                if (matches(e.getAsJsonObject(), sub, params)) {
                    found.add(e);
                }
            }
            out.add(l.getKey(), found);
        }
    }

    /** Equality filters ("where": param -> column) and keyword filters ("like": param -> [columns]), each applied
     *  only when the request gives that param a value ("strict": true applies "where" always, e.g. a password). */
    private static boolean matches(JsonObject row, JsonObject spec, Map<String, String> params) {
        boolean strict = spec.has("strict") && spec.get("strict").getAsBoolean();
        if (spec.has("match")) {
            // "match": {column: value}: fixed filters, e.g. one kind of row of a shared table
            for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("match").entrySet()) {
                String want = w.getValue().getAsString();
                // a value "!v": the column holds anything but v (a missing column counts as ""), e.g. gifts chosen
                if (want.startsWith("!") ? want.substring(1).equals(str(row, w.getKey(), "")) : !want.equals(str(row, w.getKey(), null))) {
                    return false;
                }
            }
        }
        if (spec.has("where")) {
            for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("where").entrySet()) {
                String v = strict ? params.getOrDefault(w.getKey(), "") : params.get(w.getKey());
                if (v != null && (strict || !v.isEmpty()) && !v.equals(str(row, w.getValue().getAsString(), null))) {
                    return false;
                }
            }
        }
        if (spec.has("like")) {
            for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("like").entrySet()) {
                String v = params.get(w.getKey());
                if (v == null || v.isEmpty()) {
                    continue;
                }
                boolean any = false;
                for (JsonElement col : w.getValue().getAsJsonArray()) {
                    any |= String.valueOf(str(row, col.getAsString(), "")).contains(v);
                }
                if (!any) {
                    return false;
                }
            }
        }
        if (spec.has("range")) {
            // "range": {param: [column, ">=" or "<="]}: the column's text (e.g. a yyyy-MM-dd date) is at or after / at
            // or before the param's value, applied only when the param has a value
            for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("range").entrySet()) {
                String v = params.get(w.getKey());
                JsonArray r = w.getValue().getAsJsonArray();
                if (v != null && !v.isEmpty()) {
                    int c = str(row, r.get(0).getAsString(), "").compareTo(v);
                    if (r.get(1).getAsString().equals(">=") ? c < 0 : c > 0) {
                        return false;
                    }
                }
            }
        }
        if (spec.has("not")) {
            // "not": {param: column}: leaves out the row whose column holds the param's value, or one of its
            // comma-separated values (e.g. the record itself when looking for others like it, or the dealers that
            // bought a product), applied only when the param has a value
            for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("not").entrySet()) {
                String v = params.get(w.getKey());
                if (v != null && !v.isEmpty() && java.util.Arrays.asList(v.split(",")).contains(str(row, w.getValue().getAsString(), null))) {
                    return false;
                }
            }
        }
        if (spec.has("in")) {
            // "in": {param: column}: the column's value is one of the param's comma-separated values (always applied)
            for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("in").entrySet()) {
                String v = params.getOrDefault(w.getKey(), "");
                if (v.isEmpty() || !java.util.Arrays.asList(v.split(",")).contains(str(row, w.getValue().getAsString(), ""))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** "sums": {"where": {param: column}, "match"/"like"/"range"/"in" as below, "of": {name: "column" or "column*column"}}: totals over the matching rows
     *  of the table ("table": another table), given to the templates as ${sum.name} (e.g. a cart's count and amount). */
    private void sums(JsonObject sums, JsonArray rows, Map<String, String> params) {
        if (sums.has("table")) {
            rows = table(sums.get("table").getAsString());
        }
        JsonObject filter = new JsonObject();
        if (sums.has("where")) {
            filter.add("where", sums.get("where"));
        }
        for (String f : new String[]{"match", "like", "range", "in"}) {
            if (sums.has(f)) {
                filter.add(f, sums.get(f));
            }
        }
        for (Map.Entry<String, JsonElement> of : sums.getAsJsonObject("of").entrySet()) {
            double total = 0;
            for (JsonElement e : rows) {
                if (matches(e.getAsJsonObject(), filter, params)) {
                    double v = 1;
                    for (String col : of.getValue().getAsString().split("\\*")) {
                        // a number stands for itself: "of": {"count": "1"} counts the rows
                        v *= Double.parseDouble(col.trim().matches("[0-9.]+") ? col.trim() : str(e.getAsJsonObject(), col.trim(), "0"));
                    }
                    total += v;
                }
            }
            params.put("sum." + of.getKey(), number(total));
        }
        if (sums.has("rates")) {
            // "rates": {name: "a/b"}: 100 * sum.a / sum.b with two decimals (0 when sum.b is 0), e.g. a rate in %
            for (Map.Entry<String, JsonElement> r : sums.getAsJsonObject("rates").entrySet()) {
                String[] ab = r.getValue().getAsString().split("/");
                double a = Double.parseDouble(params.getOrDefault("sum." + ab[0].trim(), "0"));
                double b = Double.parseDouble(params.getOrDefault("sum." + ab[1].trim(), "0"));
                params.put("sum." + r.getKey(), number(b == 0 ? 0 : Math.round(10000 * a / b) / 100.0));
            }
        }
    }

    /** A template string "=a-b+c*d/e" (after ${...} are filled) is worked out as a sum of numbers and products (a
     *  division by 0 gives 0), with two decimals as the "rates" have. */
    private static String calc(String expr) {
        // "money(a)": a worked out with two decimals, as the app reads some amounts (e.g. a subsidy of "0.00")
        Matcher money = Pattern.compile("\\s*money\\((.*)\\)\\s*").matcher(expr);
        if (money.matches()) {
            return new java.math.BigDecimal(calc(money.group(1))).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        }
        // "min(a,b)": the smaller of two such sums, e.g. a subsidy capped by what is left of it
        Matcher min = Pattern.compile("\\s*min\\(([^,]*),([^)]*)\\)\\s*").matcher(expr);
        if (min.matches()) {
            return number(Math.min(Double.parseDouble(calc(min.group(1))), Double.parseDouble(calc(min.group(2)))));
        }
        double total = 0;
        Matcher m = Pattern.compile("([+-]?)\\s*([0-9.]+(\\s*[*/]\\s*[0-9.]+)*)").matcher(expr);
        while (m.find()) {
            double v = 1;
            Matcher f = Pattern.compile("([*/]?)\\s*([0-9.]+)").matcher(m.group(2));
            while (f.find()) {
                double x = Double.parseDouble(f.group(2));
                v = !f.group(1).equals("/") ? v * x : x == 0 ? 0 : v / x;
            }
            total += m.group(1).equals("-") ? -v : v;
        }
        return number(Math.round(total * 100) / 100.0);
    }

    private static String number(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : java.math.BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    /** "set": param -> column, for the params the request gives; "fixed": column -> value (with ${...});
     *  "add": param -> column adds the param's number to the column's. */
    private void set(JsonObject row, JsonObject spec, Map<String, String> params) {
        // "keep": true: a param sent empty leaves the column as it is (e.g. a cart line's size when none is chosen)
        boolean keep = spec.has("keep") && spec.get("keep").getAsBoolean();
        if (spec.has("set")) {
            for (Map.Entry<String, JsonElement> s : spec.getAsJsonObject("set").entrySet()) {
                if (params.containsKey(s.getKey()) && !(keep && params.get(s.getKey()).isEmpty() && row.has(s.getValue().getAsString()))) {
                    row.addProperty(s.getValue().getAsString(), params.get(s.getKey()));
                }
            }
        }
        // "copy": {"table": t, "where": {param: column}, "columns": {from: to}}, or a list of them: copies columns of the
        // first matching row of another table (e.g. the product's name into a new order)
        JsonArray copies = !spec.has("copy") ? new JsonArray() : spec.get("copy").isJsonArray() ? spec.getAsJsonArray("copy") : new JsonArray();
        if (spec.has("copy") && copies.isEmpty()) {
            copies.add(spec.get("copy"));
        }
        for (JsonElement one : copies) {
            JsonObject copy = one.getAsJsonObject();
            for (JsonElement e : table(str(copy, "table", "none"))) {
                if (matches(e.getAsJsonObject(), copy, params)) {
                    for (Map.Entry<String, JsonElement> c : copy.getAsJsonObject("columns").entrySet()) {
                        if (e.getAsJsonObject().has(c.getKey())) {
                            row.add(c.getValue().getAsString(), e.getAsJsonObject().get(c.getKey()));
                        }
                    }
                    break;
                }
            }
        }
        if (spec.has("fixed")) {
            for (Map.Entry<String, JsonElement> s : substitute(spec.getAsJsonObject("fixed"), params, row).getAsJsonObject().entrySet()) {
                row.add(s.getKey(), s.getValue());
            }
        }
        if (spec.has("files")) {
            // "files": {column: template}: one path for each file of a multipart upload (the template, with ${_file}
            // the file's number; the file is kept under it) added to the column's "|"-separated list, e.g. a visit's
            // photos ("sep": another separator, e.g. "," for a list that the app splits at commas)
            String sep = str(spec, "sep", "|");
            for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject("files").entrySet()) {
                StringBuilder list = new StringBuilder(str(row, f.getKey(), ""));
                for (int i = 1; i <= intParam(params, "_files", 0); i++) {
                    Map<String, String> one = new LinkedHashMap<>(params);
                    one.put("_file", String.valueOf(i));
                    list.append(list.length() > 0 ? sep : "").append(substitute(f.getValue(), one, row).getAsString());
                }
                row.addProperty(f.getKey(), list.toString());
            }
        }
        if (spec.has("add")) {
            for (Map.Entry<String, JsonElement> s : spec.getAsJsonObject("add").entrySet()) {
                if (params.containsKey(s.getKey())) {
                    String col = s.getValue().getAsString();
                    row.addProperty(col, number(Double.parseDouble(str(row, col, "0")) + Double.parseDouble(params.get(s.getKey()).trim())));
                }
            }
        }
    }

    private String reply(JsonObject spec, String which, Map<String, String> params, JsonObject row) {
        if (!spec.has(which)) {
            return which.equals("empty") ? "{\"result\":\"fail\",\"reason\":\"没有记录\"}" : "{\"result\":\"ok\"}";
        }
        JsonElement out = substitute(spec.get(which), params, row);
        if (which.equals("reply") && out.isJsonObject()) {
            // "lists" also go into a work's reply (e.g. the gift offers of the cart just submitted)
            lists(out.getAsJsonObject(), spec, params);
        }
        return GSON.toJson(out);
    }

    /** Copies a reply template, filling ${param}, ${row.column}, ${now}, ${today}, ${today+param}, ${this_year} and ${this_month}. */
    private JsonElement substitute(JsonElement t, Map<String, String> params, JsonObject row) {
        if (t.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
                o.add(e.getKey(), substitute(e.getValue(), params, row));
            }
            return o;
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            t.getAsJsonArray().forEach(e -> a.add(substitute(e, params, row)));
            return a;
        }
        if (t.isJsonPrimitive() && t.getAsJsonPrimitive().isString()) {
            Matcher m = VAR.matcher(t.getAsString());
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                String k = m.group(1);
                String v;
                if (k.equals("now")) {
                    v = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                } else if (k.equals("today") || k.startsWith("today+")) {
                    // ${today+days}: the day that many days on, the number read from the param "days"
                    String n = k.equals("today") ? "" : params.getOrDefault(k.substring(6), "").trim();
                    long days = n.isEmpty() ? 0 : (long) Double.parseDouble(n);
                    v = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
                } else if (k.equals("this_year") || k.equals("this_month")) {
                    // this year ("2026") and month ("03"), for rows kept by month
                    v = new SimpleDateFormat(k.equals("this_year") ? "yyyy" : "MM").format(new Date());
                } else if (k.startsWith("row.")) {
                    v = row == null ? "" : str(row, k.substring(4), "");
                } else {
                    v = params.getOrDefault(k, "");
                }
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            // a template that names ${_file} is the address of that file of the upload: the file is kept under it
            int n = intParam(params, "_file", 0);
            if (t.getAsString().contains("${_file}") && n > 0 && n <= uploads.size()) {
                files.put(sb.toString(), uploads.get(n - 1));
            }
            return new JsonPrimitive(sb.toString().startsWith("=") ? calc(sb.substring(1)) : sb.toString());
        }
        return t;
    }

    private static String str(JsonObject o, String key, String def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int intParam(Map<String, String> params, String key, int def) {
        try {
            return Integer.parseInt(params.get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(decode(k), decode(v));
        }
    }

    /** The app URL-encodes some values itself before they are sent: decode until stable. */
    private static String decode(String s) {
        try {
            String d = URLDecoder.decode(s, "UTF-8");
            while (!d.equals(s) && d.contains("%")) {
                s = d;
                d = URLDecoder.decode(s, "UTF-8");
            }
            return d;
        } catch (Exception e) {
            return s;
        }
    }

    /** Fields into params, each file part's bytes (as sent) into files; the body is read as ISO-8859-1, byte for char. */
    private static void parseMultipart(byte[] raw, String type, Map<String, String> into, List<byte[]> files) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            Matcher m = Pattern.compile("name=\"([^\"]*)\"(; filename=\"[^\"]*\")?").matcher(part);
            int sep = part.indexOf("\r\n\r\n");
            if (!m.find() || sep < 0) {
                continue;
            }
            if (m.group(2) != null) {
                files.add(part.substring(sep + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            } else {
                into.put(m.group(1), decode(new String(part.substring(sep + 4).replaceAll("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)));
            }
        }
        into.put("_files", String.valueOf(files.size()));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
