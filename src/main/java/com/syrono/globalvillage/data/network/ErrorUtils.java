package com.syrono.globalvillage.data.network;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {


    /**
     * An unreadable error body yields an empty APIError instead of an IOException.
     */
    public static APIError parseError(Response<?> response) {
        Converter<ResponseBody, APIError> converter = Api.getUrl()
                .responseBodyConverter(APIError.class, new Annotation[0]);

        APIError error;

        try {
            error = converter.convert(response.errorBody());
        }catch (IOException e) {
            return new APIError();
        }
        return error;
    }

}
