// A small stand-in for Realm (io.realm), written for this project from the app's own calls.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// One in-memory Store per file path, shared by every Realm handle on it; the file holds JSON
// {"version","schema","objects"}, AES/GCM-encrypted when the configuration has a key.
public class Realm {
    static Context context;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Store> STORES = new HashMap<>();

    private final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public static void init(Context context) {
        Realm.context = context.getApplicationContext();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        // A second configuration with another key for an already open path just reloads the file
        // here, where Realm throws IllegalArgumentException for a path opened with a different
        // configuration.
        Store store = STORES.computeIfAbsent(configuration.file.getAbsolutePath(), p -> new Store(configuration.file));
        store.open(configuration);
        // Each call makes a new handle, unlike Realm, which caches one instance per thread and
        // configuration and counts references, so only the last close() releases it.
        return new Realm(store);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        store.list(clazz);
        return new RealmQuery<>(store, clazz, null);
    }

    public void beginTransaction() {
        checkOpen();
        if (store.snapshot != null) throw new IllegalStateException("Already in a transaction");
        store.snapshot = new HashMap<>();
        store.objects.forEach((name, list) -> store.snapshot.put(name, new ArrayList<>(list)));
    }

    public void commitTransaction() {
        checkOpen();
        store.check();
        store.snapshot = null;
        store.save();
        // Listeners run synchronously here, on commit and on load, and cancelTransaction notifies
        // none; Realm delivers change notifications asynchronously through the thread's Looper.
        store.changed();
    }

    public void cancelTransaction() {
        checkOpen();
        store.check();
        store.objects.clear();
        store.objects.putAll(store.snapshot);
        store.snapshot = null;
        store.modCount++;
    }

    public boolean isInTransaction() {
        checkOpen();
        return store.snapshot != null;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        store.check();
        E copy = store.attach(copy(object));
        store.list(object.getClass()).add(copy);
        store.modCount++;
        return copy;
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        // Unmanaged objects are copied too, where Realm throws IllegalArgumentException for
        // objects that are not valid managed ones.
        for (E object : objects) copies.add(copy(object));
        return copies;
    }

    // A closed handle is unusable; getInstance hands out a new one.
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm handle is closed");
    }

    public String getPath() {
        checkOpen();
        return store.file.getAbsolutePath();
    }

    public void writeEncryptedCopyTo(File destination, byte[] key) {
        checkOpen();
        // An existing destination file is overwritten here, where Realm refuses to write a copy
        // over an existing file.
        store.write(destination, key);
        Store target = STORES.get(destination.getAbsolutePath());
        if (target != null) target.load(key, target.version);
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        return (E) GSON.fromJson(GSON.toJsonTree(object), object.getClass());
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    static Object value(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static final class Store {
        final File file;
        byte[] key;
        long version;
        long modCount;
        String stamp;
        Map<String, List<RealmModel>> snapshot;
        final Map<String, List<String>> schema = new LinkedHashMap<>();
        final Map<String, List<RealmModel>> objects = new LinkedHashMap<>();
        final Map<String, JsonArray> raw = new LinkedHashMap<>();
        final List<RealmResults<?>> watched = new ArrayList<>();

        Store(File file) {
            this.file = file;
        }

        private String fileStamp() {
            return file.exists() ? file.lastModified() + ":" + file.length() : "";
        }

        // Reads the file again when it changed outside this store or another key is given.
        void open(RealmConfiguration c) {
            if (stamp == null || !stamp.equals(fileStamp()) || !Arrays.equals(key, c.key)) load(c.key, c.schemaVersion);
            // A configured version lower than the stored one is silently ignored here, where Realm
            // throws IllegalArgumentException.
            if (version < c.schemaVersion) {
                if (c.migration != null) c.migration.migrate(new DynamicRealm(this), version, c.schemaVersion);
                version = c.schemaVersion;
                save();
            }
        }

        void load(byte[] k, long v) {
            Map<String, List<String>> s = new LinkedHashMap<>();
            Map<String, JsonArray> r = new LinkedHashMap<>();
            if (file.exists()) {
                try {
                    byte[] bytes = Files.readAllBytes(file.toPath());
                    if (k != null) bytes = crypt(Cipher.DECRYPT_MODE, k, bytes);
                    JsonObject root = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
                    v = root.get("version").getAsLong();
                    for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("schema").entrySet()) {
                        List<String> fields = new ArrayList<>();
                        for (JsonElement f : e.getValue().getAsJsonArray()) fields.add(f.getAsString());
                        s.put(e.getKey(), fields);
                    }
                    for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("objects").entrySet()) r.put(e.getKey(), e.getValue().getAsJsonArray());
                } catch (Exception e) {
                    throw new IllegalStateException("Unable to open " + file + " (wrong key or not a realm file)", e);
                }
            }
            key = k;
            version = v;
            schema.clear();
            schema.putAll(s);
            raw.clear();
            raw.putAll(r);
            objects.clear();
            snapshot = null;
            stamp = fileStamp();
            changed();
        }

        void save() {
            write(file, key);
            stamp = fileStamp();
        }

        void write(File target, byte[] k) {
            JsonObject all = new JsonObject();
            raw.forEach(all::add);
            objects.forEach((name, list) -> {
                JsonArray array = new JsonArray();
                for (RealmModel o : list) array.add(GSON.toJsonTree(o));
                all.add(name, array);
            });
            JsonObject root = new JsonObject();
            root.addProperty("version", version);
            root.add("schema", GSON.toJsonTree(schema));
            root.add("objects", all);
            try {
                byte[] bytes = root.toString().getBytes(StandardCharsets.UTF_8);
                Files.write(target.toPath(), k == null ? bytes : crypt(Cipher.ENCRYPT_MODE, k, bytes));
            } catch (Exception e) {
                throw new IllegalStateException("Unable to write " + target, e);
            }
        }

        private static byte[] crypt(int mode, byte[] k, byte[] in) throws Exception {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKeySpec aes = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(k), "AES");
            if (mode == Cipher.DECRYPT_MODE) {
                cipher.init(mode, aes, new GCMParameterSpec(128, in, 0, 12));
                return cipher.doFinal(in, 12, in.length - 12);
            }
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            cipher.init(mode, aes, new GCMParameterSpec(128, iv));
            byte[] body = cipher.doFinal(in);
            byte[] out = Arrays.copyOf(iv, 12 + body.length);
            System.arraycopy(body, 0, out, 12, body.length);
            return out;
        }

        void changed() {
            modCount++;
            for (RealmResults<?> results : new ArrayList<>(watched)) results.notifyListeners();
        }

        void check() {
            if (snapshot == null) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }

        <E> E attach(E object) {
            // Objects stay plain Java objects, so field writes outside a transaction go unchecked
            // and reach the file at the next save, where a managed Realm object throws
            // IllegalStateException.
            if (object instanceof RealmObject) ((RealmObject) object).store = this;
            return object;
        }

        // The stored objects of a class; its stored schema must hold every field the class declares.
        List<RealmModel> list(Class<?> clazz) {
            String name = clazz.getSimpleName();
            List<String> declared = new ArrayList<>();
            for (Field f : clazz.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) declared.add(f.getName());
            }
            // A schema mismatch shows up only here, lazily, as IllegalStateException and only for
            // declared fields missing from storage, where Realm checks at getInstance and throws
            // RealmMigrationNeededException.
            List<String> stored = schema.get(name);
            if (stored == null) schema.put(name, declared);
            else if (!stored.containsAll(declared)) {
                throw new IllegalStateException("Migration is required: " + name + " is stored with fields " + stored + " but declares " + declared);
            }
            List<RealmModel> list = objects.get(name);
            if (list == null) {
                list = new ArrayList<>();
                JsonArray array = raw.remove(name);
                if (array != null) for (JsonElement e : array) list.add(attach((RealmModel) GSON.fromJson(e, clazz)));
                objects.put(name, list);
                if (snapshot != null) snapshot.put(name, new ArrayList<>(list));
            }
            return list;
        }

        void delete(RealmModel object) {
            check();
            list(object.getClass()).removeIf(o -> o == object);
            modCount++;
        }
    }
}
