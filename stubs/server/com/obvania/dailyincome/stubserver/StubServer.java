// Stand-in for the app's web server, which cannot be had here: a small HTTP server on this
// machine that keeps each user's transactions and categories in memory and answers every URL the
// app calls, in the JSON shape that URL's listener parses, computed from what it keeps.
package com.obvania.dailyincome.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    private final HttpServer server;
    private final List<Map<String, String>> transactions = new ArrayList<>();
    private final List<Map<String, String>> categories = new ArrayList<>();
    private int lastId;

    // Starts answering on the loopback address at the port.
    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/", -1);
        Map<String, String> form = readForm(exchange.getRequestBody());
        // GET URLs end in the user id; a form names it, or carries it alone under the empty name.
        String user = path.length > 2 ? path[2] : form.containsKey("user_id") ? form.get("user_id") : value(form, "");
        String route = path[0] + (path.length > 1 ? "/" + path[1] : "");
        Map<String, Object> answer;
        switch (route) {
            case "summary":
                answer = summary(user);
                break;
            case "expense/list":
            case "income/list":
                answer = list(path[0], user);
                break;
            case "expense/add":
            case "income/add":
                answer = addTransaction(path[0], user, form);
                break;
            case "transaction/update":
            case "transaction/delete":
                answer = changeTransaction(path[1], user, form);
                break;
            case "category/list":
                answer = categoryList(user);
                break;
            case "category/add":
                answer = addCategory(user, form);
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] body = json(map("response", answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> summary(String user) {
        double income = total("income", user), expense = total("expense", user);
        if (owned(transactions, user).isEmpty()) {
            return map("status", 0, "message", "No transactions yet");
        }
        // The expenses spent in each of the user's categories.
        List<Object> summary = new ArrayList<>();
        for (Map<String, String> category : owned(categories, user)) {
            double spent = 0;
            for (Map<String, String> t : ofKind(user, "expense")) {
                spent += category.get("id").equals(t.get("category_id")) ? amount(t) : 0;
            }
            if (spent > 0) {
                summary.add(map("amount", format(spent), "category", category.get("name")));
            }
        }
        return map("status", 1, "message", "Summary", "income", income, "expense", expense,
                "balance", income - expense, "summary", summary);
    }

    private Map<String, Object> list(String kind, String user) {
        List<Object> items = new ArrayList<>();
        for (Map<String, String> t : ofKind(user, kind)) {
            items.add(map("id", t.get("id"), "title", value(t, "note"), "amount", value(t, "amount"),
                    "name", categoryName(t.get("category_id")), "note", value(t, "note"), "category", value(t, "category_id"),
                    "icon", "", "date", value(t, "date"), "type", value(t, "type"), "user_id", user));
        }
        Map<String, Object> answer = items.isEmpty() ? map("success", 0, "message", "No " + kind + " yet")
                : map("success", 1, "message", kind + " list");
        answer.put("total_" + kind, format(total(kind, user)));
        answer.put(kind + "s", items);
        return answer;
    }

    private Map<String, Object> addTransaction(String kind, String user, Map<String, String> form) {
        Map<String, String> t = new HashMap<>(form);
        t.remove("");
        t.put("id", String.valueOf(++lastId));
        t.put("kind", kind);
        t.put("user_id", user);
        transactions.add(t);
        return map("success", 1, "message", "The " + kind + " is added");
    }

    // An edit or a delete: the form names the transaction by its id.
    private Map<String, Object> changeTransaction(String change, String user, Map<String, String> form) {
        for (Map<String, String> t : owned(transactions, user)) {
            if (t.get("id").equals(form.get("id"))) {
                if (change.equals("delete")) {
                    transactions.remove(t);
                } else {
                    for (String field : new String[]{"amount", "note", "date", "category_id"}) {
                        if (form.containsKey(field)) {
                            t.put(field, form.get(field));
                        }
                    }
                }
                return map("success", 1, "message", "The transaction is " + change + "d");
            }
        }
        return map("success", 0, "message", "Which transaction is meant is not known");
    }

    private Map<String, Object> categoryList(String user) {
        List<Object> items = new ArrayList<>();
        for (Map<String, String> c : owned(categories, user)) {
            items.add(map("id", c.get("id"), "name", c.get("name"), "icon", "", "type", "", "user_id", user, "status", "1"));
        }
        Map<String, Object> answer = items.isEmpty() ? map("status", 0, "message", "No categories yet")
                : map("status", 1, "message", "Categories");
        answer.put("total", String.valueOf(items.size()));
        answer.put("categories", items);
        return answer;
    }

    private Map<String, Object> addCategory(String user, Map<String, String> form) {
        if (value(form, "name").trim().isEmpty()) {
            return map("success", 0, "message", "A category needs a name");
        }
        Map<String, String> c = new HashMap<>();
        c.put("id", String.valueOf(++lastId));
        c.put("name", form.get("name").trim());
        c.put("user_id", user);
        categories.add(c);
        return map("success", 1, "message", "The category is added");
    }

    private List<Map<String, String>> owned(List<Map<String, String>> records, String user) {
        List<Map<String, String>> owned = new ArrayList<>();
        for (Map<String, String> r : records) {
            if (user.equals(r.get("user_id"))) {
                owned.add(r);
            }
        }
        return owned;
    }

    private List<Map<String, String>> ofKind(String user, String kind) {
        List<Map<String, String>> of = new ArrayList<>();
        for (Map<String, String> t : owned(transactions, user)) {
            if (kind.equals(t.get("kind"))) {
                of.add(t);
            }
        }
        return of;
    }

    private double total(String kind, String user) {
        double total = 0;
        for (Map<String, String> t : ofKind(user, kind)) {
            total += amount(t);
        }
        return total;
    }

    // A transaction whose amount did not arrive counts as nothing.
    private static double amount(Map<String, String> t) {
        try {
            return Double.parseDouble(value(t, "amount"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String format(double amount) {
        return new DecimalFormat("0.##").format(amount);
    }

    private String categoryName(String id) {
        for (Map<String, String> c : categories) {
            if (c.get("id").equals(id)) {
                return c.get("name");
            }
        }
        return "";
    }

    private static String value(Map<String, String> map, String key) {
        return map.containsKey(key) ? map.get(key) : "";
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return form;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String json(Object value) {
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(json(e.getKey())).append(':').append(json(e.getValue()));
            }
            return out.append('}').toString();
        }
        if (value instanceof List) {
            StringBuilder out = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                out.append(out.length() > 1 ? "," : "").append(json(item));
            }
            return out.append(']').toString();
        }
        if (value instanceof Number) {
            return value.toString();
        }
        return "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
