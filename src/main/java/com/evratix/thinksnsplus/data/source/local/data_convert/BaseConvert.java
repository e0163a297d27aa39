package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;

/**
 * Stores a nested object (or a list of them) in one TEXT column as its JSON. Each subclass names
 * the stored type, e.g. {@code new TypeToken<List<ImageBean>>(){}.getType()}.
 */
public abstract class BaseConvert<T> implements PropertyConverter<T, String> {

    private static final Gson GSON = new Gson();
    private final Type type;

    protected BaseConvert(Type type) {
        this.type = type;
    }

    @Override
    public T convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return GSON.fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(T entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty, type);
    }
}
