/*
 * Parses JSON with Gson into BaseResponse, using a TypeToken so the generic payload type reaches
 * Gson, and checks when getData falls back from data to rows.
 */
package com.es.ohcartoon.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** BaseResponse.getData: a list payload may come in data or, when data is empty, in rows. */
public class BaseResponseTest {

    @Test
    public void emptyListDataFallsBackToRows() {
        assertEquals(Arrays.asList("a"), list("{\"data\":[\"a\"],\"rows\":[\"b\"]}"));
        assertEquals(Arrays.asList("b", "c"), list("{\"data\":[],\"rows\":[\"b\",\"c\"]}"));
        // Empty data with no rows gives null rather than an empty list, while both empty gives the
        // empty list from rows.
        assertNull(list("{\"data\":[]}"));
        assertEquals(Collections.emptyList(), list("{\"data\":[],\"rows\":[]}"));
        // Only an empty list falls back: missing data stays missing, whatever rows holds.
        assertNull(list("{\"rows\":[\"b\"]}"));
        // An object payload is never an empty list, so the 3 in data wins over the 4 in rows.
        BaseResponse<NetAPPInfo> app = new Gson().fromJson("{\"data\":{\"versionNum\":3},\"rows\":{\"versionNum\":4}}",
                new TypeToken<BaseResponse<NetAPPInfo>>() { }.getType());
        assertEquals(3, app.getData().getVersionNum());
    }

    private static List<String> list(String json) {
        BaseResponse<List<String>> response = new Gson().fromJson(json, new TypeToken<BaseResponse<List<String>>>() { }.getType());
        return response.getData();
    }
}
