/*
 * Converts a list of Long ids to comma-joined text and back without using Gson.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list of ids in one TEXT column as comma separated numbers, e.g. "3,5,8".
 */
public class LongListConvert implements PropertyConverter<List<Long>, String> {

    @Override
    public List<Long> convertToEntityProperty(String databaseValue) {
        List<Long> result = new ArrayList<>();
        if (databaseValue == null || databaseValue.isEmpty()) {
            return result;
        }
        // Each piece must be a plain number, so "3,5,8" gives [3, 5, 8]. A piece such as " 5", or
        // the empty piece from ",3", throws NumberFormatException, while split drops trailing
        // empty pieces.
        for (String item : databaseValue.split(",")) {
            result.add(Long.valueOf(item));
        }
        return result;
    }

    @Override
    public String convertToDatabaseValue(List<Long> entityProperty) {
        StringBuilder sb = new StringBuilder();
        for (Long id : entityProperty) {
            // Null entries are skipped, so [3, null, 8] is stored as "3,8" and reads back without
            // the null. An empty list becomes "", which reads back as an empty list.
            if (id == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.toString();
    }
}
