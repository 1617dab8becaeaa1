/*
 * Maps between JSON objects and plain objects by reflection over their public fields that carry
 * the Json annotation. Reading goes through updateConfigurationFromJson, which picks a JSON key
 * for each annotated field and passes the field to handleArray, handlePrimitive or
 * handleComposite. Composite and object-array fields recurse back through
 * createConfigurationFromJson or updateConfigurationFromJson. Writing goes the other way through
 * createJsonFromConfiguration, which recurses into fields that are not basic types. Both
 * directions record the field list of each class they visit in one shared static map.
 */
package com.amazonaws.ivs.player;

import androidx.annotation.Nullable;

import com.amazonaws.ivs.player.json.Json;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ConfigurationParser {
    /**
     * Maps a class to the public fields returned by getFields. It is static, so every call in the
     * process shares it, and both traversal methods put into it after reading a class's fields.
     */
    static HashMap<Class, Field[]> classToFieldMap = new HashMap<>();

    public ConfigurationParser() {}

    public interface Encodable {
        JSONObject toJson() throws JSONException;

        void updateWithJson(JSONObject jsonValues) throws JSONException;
    }

    /**
     * Turns a reflective access failure into a JSONException, which is the one checked exception
     * that every public method here declares.
     */
    private static Object GetFieldValue(Field field, Object object) throws JSONException {
        try {
            return field.get(object);
        } catch (IllegalAccessException iae) {
            throw new JSONException("Couldn't get " + field.getName() + " value");
        }
    }

    /**
     * Field.set unboxes the value when the field is primitive, and an access failure is reported
     * as a JSONException with the field name and the value.
     */
    private static <T> void SetFieldValue(Field field, T value, Object object) throws JSONException {
        try {
            field.set(object, value);
        } catch (IllegalAccessException iae) {
            throw new JSONException("Couldn't set " + field.getName() + " with value " + value);
        }
    }

    //check to make sure we can set from this json array using type T
    private static <T> boolean checkJsonArrayType(JSONArray jsonArray, Class<T> type) throws JSONException {
        // Returns true only if every element is an instance of type. Integer elements also pass
        // when type is Long or Double, because JSON integers that fit in an int arrive as Integer.
        // For [1, 2.5] with Double both elements pass; with Integer the 2.5 fails. An empty array
        // passes.
        for (int index = 0; index < jsonArray.length(); index++) {
            var isArrayInteger = jsonArray.get(index) instanceof Integer;
            // Probing with boxed zeros is true for Long and Double, or a supertype such as Number,
            // and false for Integer, Boolean and String.
            var isTypeNumber = type.isInstance(0L) || type.isInstance(0.0);

            if (type.isInstance(jsonArray.get(index))
                    || (isArrayInteger && isTypeNumber)) continue;
            return false;
        }
        return true;
    }

    /**
     * Needs a no-argument constructor that Class.newInstance can reach. An access or instantiation
     * failure returns null instead of throwing; otherwise the new instance is filled from json,
     * and optional keys the JSON omits keep the constructor's defaults.
     */
    @Nullable
    public static <T> T createConfigurationFromJson(JSONObject json, Class<T> type) throws JSONException {
        T clazz;

        try {
            clazz = type.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            return null;
        }

        updateConfigurationFromJson(json, clazz);
        return clazz;
    }

    /**
     * config must not be null, because its class is read first. A null optional field is left out,
     * a null required field throws, and nested objects and object arrays are turned into JSON by
     * recursion.
     */
    @Nullable
    public static <T> JSONObject createJsonFromConfiguration(T config) throws JSONException {
        JSONObject json = new JSONObject();

        Field[] fields;
        if (classToFieldMap.containsValue(config.getClass())) {
            fields = classToFieldMap.get(config.getClass());
        } else {
            fields = config.getClass().getFields();
            classToFieldMap.put(config.getClass(), fields);
        }

        for (var field : fields) {
            String key = field.getName();
            var jsonAnnotation = field.getAnnotation(Json.class);
            if (jsonAnnotation == null) {
                continue;
            }

            var annotationKey = jsonAnnotation.value();
            if (!annotationKey.isEmpty()) {
                key = annotationKey;
            }

            var required = jsonAnnotation.required();
            var fieldValue = GetFieldValue(field, config);
            boolean isFieldValueNull = fieldValue == null;

            // Not required & value not null -> ok
            // Required & value not null -> ok
            // Required & value null -> exception
            // Not required & value null -> skip
            if (!required && isFieldValueNull) {
                continue;
            }

            if (required && isFieldValueNull) {
                throw new JSONException("Field " + field.getName() + " marked required, but was null");
            }

            // Arrays of non-basic elements become arrays of nested JSON objects, built one element
            // at a time. Arrays of primitives, boxed numbers, booleans or strings go through
            // JSONArray's array constructor.
            if (field.getType().isArray()) {
                Class<?> elementType = field.getType().getComponentType();
                if (!isBasicType(elementType)) {
                    var objectArray = (Object[]) GetFieldValue(field, config);
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < objectArray.length; ++i) {
                        var entry = elementType.cast(objectArray[i]);
                        jsonArray.put(createJsonFromConfiguration(entry));
                    }

                    json.put(key, jsonArray);
                } else {
                    json.put(key, new JSONArray(GetFieldValue(field, config)));
                }
            } else {
                var fieldType = field.getType();
                // Basic values are put as they are; any other type becomes its own JSONObject by
                // recursion.
                if (isBasicType(fieldType)) {
                    json.put(key, GetFieldValue(field, config));
                } else {
                    json.put(key, createJsonFromConfiguration(GetFieldValue(field, config)));
                }
            }
        }

        return json;
    }

    /**
     * Replaces the array field with a new array built from json[key]. It does not throw on a type
     * mismatch: if the value is not a JSONArray, or any element fails checkJsonArrayType, the
     * field becomes an empty array of the component type. For an int[] field, [1, 2] gives {1, 2}
     * and [1, "a"] gives {}.
     */
    private static <T> void handleArray(Field field, String key, JSONObject json, T object) throws JSONException {
        var fieldType = field.getType();
        var elementType = fieldType.getComponentType();

        if (json.get(key) instanceof JSONArray) {
            JSONArray jsonArray = json.getJSONArray(key);

            // Each branch covers both the primitive and the boxed array form, and Array.set
            // unwraps the boxed value when the target is a primitive array.
            if (fieldType == int[].class || fieldType == Integer[].class) {
                if (!checkJsonArrayType(jsonArray, Integer.class)) {
                    SetFieldValue(field, Array.newInstance(elementType, 0), object);
                } else {
                    var valueArray = Array.newInstance(elementType, jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Array.set(valueArray, i, jsonArray.getInt(i));
                    }
                    SetFieldValue(field, valueArray, object);
                }
            } else if (fieldType == long[].class || fieldType == Long[].class) {
                // Integer elements are accepted and widened by getLong, so [1, 5000000000] fills a
                // long[] with both values.
                if (!checkJsonArrayType(jsonArray, Long.class)) {
                    SetFieldValue(field, Array.newInstance(elementType, 0), object);
                } else {
                    var valueArray = Array.newInstance(elementType, jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Array.set(valueArray, i, jsonArray.getLong(i));
                    }
                    SetFieldValue(field, valueArray, object);
                }
            } else if (fieldType == double[].class || fieldType == Double[].class) {
                // The same widening applies here: [1, 2.5] gives {1.0, 2.5}.
                if (!checkJsonArrayType(jsonArray, Double.class)) {
                    SetFieldValue(field, Array.newInstance(elementType, 0), object);
                } else {
                    var valueArray = Array.newInstance(elementType, jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Array.set(valueArray, i, jsonArray.getDouble(i));
                    }
                    SetFieldValue(field, valueArray, object);
                }
            } else if (fieldType == boolean[].class || fieldType == Boolean[].class) {
                if (!checkJsonArrayType(jsonArray, Boolean.class)) {
                    SetFieldValue(field, Array.newInstance(elementType, 0), object);
                } else {
                    var valueArray = Array.newInstance(elementType, jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Array.set(valueArray, i, jsonArray.getBoolean(i));
                    }
                    SetFieldValue(field, valueArray, object);
                }
            } else if (fieldType == String[].class) {
                if (!checkJsonArrayType(jsonArray, String.class)) {
                    SetFieldValue(field, Array.newInstance(elementType, 0), object);
                } else {
                    var valueArray = Array.newInstance(elementType, jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Array.set(valueArray, i, jsonArray.getString(i));
                    }
                    SetFieldValue(field, valueArray, object);
                }
            } else {
                // Any other component type is treated as a nested configuration. Every element
                // must be a JSON object, and each one is built by createConfigurationFromJson for
                // the component type, so an element is null when that type cannot be instantiated.
                if (!checkJsonArrayType(jsonArray, JSONObject.class)) {
                    SetFieldValue(field, Array.newInstance(elementType, 0), object);
                } else {
                    var valueArray = Array.newInstance(elementType, jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Array.set(valueArray, i, createConfigurationFromJson(jsonArray.getJSONObject(i), elementType));
                    }
                    SetFieldValue(field, valueArray, object);
                }
            }
        } else {
            // A key that is present with a non-array value, including JSON null, empties the
            // field.
            SetFieldValue(field, Array.newInstance(elementType, 0), object);
        }
    }

    /**
     * json[key] must be a JSON object, or getJSONObject throws. A non-null field value is updated
     * in place, so fields the sub-object omits keep their current values. A null field gets a
     * fresh instance instead, and the result is written back in both cases.
     */
    private static <T> void handleComposite(Field field, String key, Class<?> fieldType, JSONObject json, T object) throws JSONException {
        var subJson = json.getJSONObject(key);
        var fieldValue = GetFieldValue(field, object);
        Object value;

        if (fieldValue == null) {
            value = createConfigurationFromJson(subJson, fieldType);
        } else {
            value = fieldValue;
            updateConfigurationFromJson(subJson, value);
        }

        SetFieldValue(field, value, object);
    }

    /**
     * Applies strict type checks that throw JSONException. The only conversion allowed is Integer
     * to long or double, so 3 fills a long as 3L and a double as 3.0, while 3.5 for an int field
     * throws. Basic types without a branch here, such as float or char, reach the final throw.
     */
    private static <T> void handlePrimitive(Field field, String key, Class<?> fieldType, JSONObject json, T object) throws JSONException {
        Object value = json.get(key);

        if (fieldType == int.class || fieldType == Integer.class) {
            if (!(value instanceof Integer)) {
                throw new JSONException("Found json element {" + key + "} expected type integer, found " + value.getClass().getName());
            }
            SetFieldValue(field, (Integer) value, object);
        } else if (fieldType == long.class || fieldType == Long.class) {
            if (value instanceof Long) {
                SetFieldValue(field, (Long) value, object);
            } else if (value instanceof Integer) {
                // Long types can get passed integer values.
                SetFieldValue(field, ((Integer) value).longValue(), object);
            } else {
                throw new JSONException("Found json element {" + key + "} expected type Long, found " + value.getClass().getName());
            }
        } else if (fieldType == double.class || fieldType == Double.class) {
            if (value instanceof Double) {
                SetFieldValue(field, (Double) value, object);
            } else if (value instanceof Integer) {
                // Doubles can get passed integer values.
                SetFieldValue(field, ((Integer) value).doubleValue(), object);
            } else {
                throw new JSONException("Found json element {" + key + "} expected type Double, found " + value.getClass().getName());
            }
        } else if (fieldType == boolean.class || fieldType == Boolean.class) {
            if (!(value instanceof Boolean)) {
                throw new JSONException("Found json element {" + key + "} expected type Boolean, found " + value.getClass().getName());
            }
            SetFieldValue(field, (Boolean) value, object);
        } else if (fieldType == String.class) {
            if (!(value instanceof String)) {
                throw new JSONException("Found json element {" + key + "} expected type String, found " + value.getClass().getName());
            }
            SetFieldValue(field, (String) value, object);
        } else {
            throw new JSONException("Unhandled primitive case for json");
        }
    }

    /**
     * Basic means any Java primitive, String, or boxed Integer, Long, Double or Boolean. Both
     * directions copy these leaf values directly and treat every other non-array type as a nested
     * configuration.
     */
    private static <T> boolean isBasicType(Class<T> fieldType) {
        if (fieldType.isPrimitive()) return true;
        if (fieldType == String.class) return true;
        if (fieldType == Integer.class) return true;
        if (fieldType == Long.class) return true;
        if (fieldType == Double.class) return true;
        if (fieldType == Boolean.class) return true;

        return false;
    }

    /**
     * Fields without the annotation are never touched, and an optional key absent from json leaves
     * the field's current value. A missing required key throws partway through the loop, so fields
     * visited before it may already have been changed.
     */
    public static <T> void updateConfigurationFromJson(JSONObject json, T object) throws JSONException {
        Field[] fields;
        if (classToFieldMap.containsValue(object.getClass())) {
            fields = classToFieldMap.get(object.getClass());
        } else {
            fields = object.getClass().getFields();
            classToFieldMap.put(object.getClass(), fields);
        }

        for (var field : fields) {
            String key;

            var jsonAnnotation = field.getAnnotation(Json.class);
            if (jsonAnnotation == null) {
                continue;
            }

            // An empty annotation value falls back to the field name as the key.
            key = jsonAnnotation.value();
            if (key.isEmpty()) {
                key = field.getName();
            }

            var required = jsonAnnotation.required();

            // Not required & doesn't have key -> skip
            // Required & has key -> ok
            // Required & doesn't have key -> exception
            // Not required & has key -> process json
            if (!required && !json.has(key)) {
                continue;
            }
            if (required && !json.has(key)) {
                throw new JSONException("Field " + field.getName() + " marked required, but was not found in json");
            }

            // Arrays are tested first because isBasicType reports an array type as non-basic,
            // which would send it to handleComposite.
            if (field.getType().isArray()) {
                handleArray(field, key, json, object);
            } else {
                var fieldType = field.getType();
                if (isBasicType(fieldType)) {
                    handlePrimitive(field, key, fieldType, json, object);
                } else {
                    handleComposite(field, key, fieldType, json, object);
                }
            }
        }
    }
}
