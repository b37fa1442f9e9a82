/*
 * Turns Retrofit response bodies into objects of the endpoint's declared type with Gson. Retrofit
 * asks the factory once per return type, and the converter it returns then parses every response
 * of that type.
 */
package com.welmetec.zhns.common.ajxconvertfactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads response bodies (TokenBean, WrapperRspEntity) with Gson. ResponseBody and RequestBody are
 * left to Retrofit's own converters.
 */
public class AjxConverterFactory extends Converter.Factory {
    private final Gson gson;

    private AjxConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static AjxConverterFactory create() {
        return new AjxConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up here, once per type, and captured by the converter below.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return adapter.read(gson.newJsonReader(value.charStream()));
                } finally {
                    // Closing in finally frees the body even when parsing throws.
                    value.close();
                }
            }
        };
    }
}
