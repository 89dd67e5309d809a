/*
 * Turns a failed HTTP response into an APIError using the converter from Api.getUrl(). message
 * gives display text for any Throwable, preferring the server's error body.
 */
package com.syrono.globalvillage.data.network;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorUtils {


    public static APIError parseError(Response<?> response) {
        Converter<ResponseBody, APIError> converter = Api.getUrl()
                .responseBodyConverter(APIError.class, new Annotation[0]);

        APIError error;

        try {
            error = converter.convert(response.errorBody());
        }catch (IOException e) {
            // An unreadable error body yields a newly constructed APIError instead of propagating
            // the IOException.
            return new APIError();
        }
        return error;
    }

    /**
     * The server's {"message": ...} for an HTTP error, else the failure's own message.
     */
    public static String message(Throwable e) {
        if (e instanceof HttpException) {
            return parseError(((HttpException) e).response()).message();
        }
        return e.getMessage();
    }

}
