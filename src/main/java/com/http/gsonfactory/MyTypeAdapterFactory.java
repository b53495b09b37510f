/*
 * Registered with Gson, the factory picks an adapter by the raw type being read: numbers, String,
 * any Collection and the app's own classes each get a lenient reader, and every other type falls
 * through to Gson's defaults. The collection and model readers hand the real work to the adapter
 * Gson would use without this factory, rewriting only the tokens it cannot take.
 */
package com.http.gsonfactory;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

/**
 * Lets Gson read the server's loose JSON:
 * <ul>
 * <li>numbers: null, "" or text that is no number give null (a primitive field keeps 0); "12" and
 * "12.0" are read as numbers; true/false as 1/0;</li>
 * <li>strings: an object or array is kept as its JSON text;</li>
 * <li>lists: "" gives an empty list, a single object a list of that object ({} an empty list);</li>
 * <li>the app's own models: "", a number, a boolean or an array where an object is expected give
 * null.</li>
 * </ul>
 */
public class MyTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Generic arguments are dropped, so List<A> and ArrayList<B> match by class alone.
        Class<? super T> raw = type.getRawType();
        if (raw == int.class || raw == Integer.class) {
            return (TypeAdapter<T>) new NumberAdapter(NumberAdapter.INT);
        }
        if (raw == long.class || raw == Long.class) {
            return (TypeAdapter<T>) new NumberAdapter(NumberAdapter.LONG);
        }
        if (raw == double.class || raw == Double.class) {
            return (TypeAdapter<T>) new NumberAdapter(NumberAdapter.DOUBLE);
        }
        if (raw == float.class || raw == Float.class) {
            return (TypeAdapter<T>) new NumberAdapter(NumberAdapter.FLOAT);
        }
        if (raw == String.class) {
            // JsonElement's adapter is needed to turn an object or array back into text.
            return (TypeAdapter<T>) new StringAdapter(gson.getAdapter(JsonElement.class));
        }
        if (Collection.class.isAssignableFrom(raw)) {
            // getDelegateAdapter skips this factory, so the delegate is Gson's own collection
            // adapter and no loop arises; element types still pass through this factory.
            return new ListAdapter<>(gson.getDelegateAdapter(this, type), gson.getAdapter(JsonElement.class));
        }
        if (isOwnModel(raw)) {
            return new ModelAdapter<>(gson.getDelegateAdapter(this, type));
        }
        // Null tells Gson to ask the next factory, so maps, enums, booleans and library types keep
        // their default handling.
        return null;
    }

    /**
     * A class of the app (not of Java, Android or Gson) that Gson reads field by field.
     */
    private static boolean isOwnModel(Class<?> raw) {
        // Maps, JSON trees, enums, interfaces and arrays keep Gson's own handling even when
        // declared in the app.
        if (raw.isPrimitive() || raw.isArray() || raw.isEnum() || raw.isInterface()
                || Map.class.isAssignableFrom(raw) || JsonElement.class.isAssignableFrom(raw)) {
            return false;
        }
        String name = raw.getName();
        // Classes are told apart by package prefix; any other package, the app's or a third
        // party's, counts as a model.
        return !(name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("com.google.gson."));
    }

    private static final class NumberAdapter extends TypeAdapter<Number> {
        static final int INT = 0;
        static final int LONG = 1;
        static final int DOUBLE = 2;
        static final int FLOAT = 3;

        /**
         * One of INT, LONG, DOUBLE or FLOAT; any other value parses as a double.
         */
        private final int kind;

        NumberAdapter(int kind) {
            this.kind = kind;
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        }

        @Override
        public Number read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.BOOLEAN) {
                // true and false go through parse, so an int field gets 1 or 0 and a double 1.0 or
                // 0.0.
                return parse(in.nextBoolean() ? "1" : "0");
            }
            if (token == JsonToken.NUMBER || token == JsonToken.STRING) {
                // nextString also accepts a NUMBER token and returns its text, so both kinds share
                // one path, e.g. " 12 " trims to "12".
                String text = in.nextString().trim();
                if (text.isEmpty()) {
                    return null;
                }
                try {
                    return parse(text);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            // An object or array where a number belongs is consumed and read as null, leaving the
            // reader at the next value.
            in.skipValue();
            return null;
        }

        private Number parse(String text) {
            switch (kind) {
                case INT:
                    // BigDecimal accepts decimals and exponents; intValue drops the fraction, e.g.
                    // "12.7" gives 12 and "1e3" gives 1000, and a too-large value keeps only its
                    // low bits instead of throwing.
                    return new BigDecimal(text).intValue();
                case LONG:
                    return new BigDecimal(text).longValue();
                case FLOAT:
                    return Float.parseFloat(text);
                default:
                    return Double.parseDouble(text);
            }
        }
    }

    private static final class StringAdapter extends TypeAdapter<String> {
        private final TypeAdapter<JsonElement> elementAdapter;

        StringAdapter(TypeAdapter<JsonElement> elementAdapter) {
            this.elementAdapter = elementAdapter;
        }

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.BOOLEAN) {
                // A JSON boolean becomes the text "true" or "false".
                return Boolean.toString(in.nextBoolean());
            }
            if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                // The nested value is read whole and kept as its compact JSON text, e.g. {"a":1}
                // becomes that same string.
                return elementAdapter.read(in).toString();
            }
            return in.nextString();
        }
    }

    private static final class ListAdapter<T> extends TypeAdapter<T> {
        private final TypeAdapter<T> delegate;
        private final TypeAdapter<JsonElement> elementAdapter;

        ListAdapter(TypeAdapter<T> delegate, TypeAdapter<JsonElement> elementAdapter) {
            this.delegate = delegate;
            this.elementAdapter = elementAdapter;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            delegate.write(out, value);
        }

        @Override
        public T read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            // A scalar where a list belongs, such as "", is skipped and replaced by an empty list
            // built by the delegate.
            if (token == JsonToken.STRING || token == JsonToken.NUMBER || token == JsonToken.BOOLEAN) {
                in.skipValue();
                return delegate.fromJsonTree(new JsonArray());
            }
            if (token == JsonToken.BEGIN_OBJECT) {
                // The object is read as a tree first so its emptiness can be checked before the
                // delegate sees it.
                JsonElement object = elementAdapter.read(in);
                JsonArray array = new JsonArray();
                // A non-empty object becomes a one-element list, e.g. {"id":1} reads as
                // [{"id":1}].
                if (object.getAsJsonObject().size() > 0) {
                    array.add(object);
                }
                return delegate.fromJsonTree(array);
            }
            return delegate.read(in);
        }
    }

    private static final class ModelAdapter<T> extends TypeAdapter<T> {
        private final TypeAdapter<T> delegate;

        ModelAdapter(TypeAdapter<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            delegate.write(out, value);
        }

        @Override
        public T read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            // Anything but an object or null where a model belongs is skipped, so the field stays
            // null and the rest of the reply still parses.
            if (token == JsonToken.STRING || token == JsonToken.NUMBER || token == JsonToken.BOOLEAN
                    || token == JsonToken.BEGIN_ARRAY) {
                in.skipValue();
                return null;
            }
            return delegate.read(in);
        }
    }
}
