/*
 * Stand-in for the app's backend API server: loads the seed data file (stubs/server/seed.json),
 * which holds only what the hospital side would create (doctors, departments, schedules, articles,
 * banners, order-cancel sentences, drugs, the app version).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class Seed {
    public final JsonObject root;

    Seed(JsonObject root) { this.root = root; }

    /** From the class path (stubs/server is a test resource dir), else from stubs/server/seed.json on disk. */
    static Seed load() {
        try (InputStream in = Seed.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new Seed(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
            for (Path p : new Path[]{Path.of("stubs/server/seed.json"), Path.of("seed.json")}) {
                if (Files.exists(p)) return new Seed(JsonParser.parseString(Files.readString(p)).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        throw new IllegalStateException("seed.json not found (class path or stubs/server/seed.json)");
    }

    JsonArray arr(String key) { return root.getAsJsonArray(key); }

    JsonObject config() { return root.getAsJsonObject("config"); }

    String cfg(String key) { return config().get(key).getAsString(); }

    JsonObject doctor(String id) {
        for (JsonElement e : arr("doctors")) if (s(e.getAsJsonObject(), "doctorId").equals(id)) return e.getAsJsonObject();
        return null;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean hasRole(JsonObject doctor, String role) {
        for (JsonElement e : doctor.getAsJsonArray("roles")) if (e.getAsString().equals(role)) return true;
        return false;
    }
}
